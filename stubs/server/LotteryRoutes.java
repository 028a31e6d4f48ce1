// Backend stand-in, the lottery (/delight/...): the hall's lists, a draw's detail and rankings,
// earning a ticket after a rewarded video (each ticket is an entry; a draw allows a user `limit`
// of them, one per COOL_DOWN), records, favourites, messages and winners' posts. Every call first
// draws the draws that are due (see Draws).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class LotteryRoutes implements RouteGroup {
    private final Store store;
    private final Draws draws;

    public LotteryRoutes(Store store) {
        this.store = store;
        this.draws = store.draws;
    }

    @Override
    public void register(Router router) {
        on(router, "/joinRecord/marquee/list", this::marquee);
        on(router, "/carousel/list", this::banners);
        on(router, "/athleticEvents/dailyWelfare/list", req -> Reply.ok(page(req, briefs(draws.open("daily")))));
        on(router, "/athleticEvents/limitLottery/list", req -> Reply.ok(page(req, briefs(draws.open("limit")))));
        on(router, "/athleticEvents/newZone/list", req -> Reply.ok(page(req, briefs(draws.open("new")))));
        on(router, "/joinRecord/getCoupleInfo", req -> Reply.ok(Reply.obj("couple", draws.joinedBy(req.user().id).isEmpty())));
        on(router, "/athleticEvents/getInfo", this::info);
        on(router, "/athleticEvents/guessYouLike/list", this::guess);
        on(router, "/athleticEvents/participateNext", this::next);
        on(router, "/joinRecord/joinTotalNum/list", this::people);
        on(router, "/joinRecord/rankDesc/list", this::odds);
        on(router, "/watchDetail/timeInterval", this::interval);
        on(router, "/watchDetail/over", this::over);
        on(router, "/joinRecord/await/list", req -> records(req, 1));
        on(router, "/joinRecord/list", req -> records(req, req.intParam("winStatus", 0)));
        on(router, "/joinMsg/list", this::messages);
        on(router, "/enshrine/add", req -> star(req, req.intParam("prizeId", 0), true));
        on(router, "/enshrine/remove", req -> star(req, req.intParam("ensId", 0), false));
        on(router, "/enshrine/list", this::stars);
        on(router, "/baskSingle/list", this::shares);
        on(router, "/baskSingle/add", this::addShare);
    }

    private void on(Router router, String path, Router.Handler handler) {
        router.app("/delight" + path, req -> {
            draws.drawDue();
            return handler.handle(req);
        });
    }

    private Draws.Draw draw(Req req) {
        Draws.Draw d = draws.draw(req.intParam("prizeId", 0));
        if (d == null) throw new Reply.Failure(1, "活动不存在");
        return d;
    }

    /** Winners of the drawn draws, latest first. */
    private Reply marquee(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Draws.Draw d : draws.drawn()) {
            Store.User u = store.user(d.winner);
            list.add(Reply.obj("prizeId", d.id, "nickname", u.nickname, "photo", store.url(u.photo), "prizeName", d.name));
        }
        return Reply.ok(list);
    }

    private Reply banners(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Draws.Banner b : draws.banners()) list.add(Reply.obj("imgPath", store.url(b.imgPath), "jumpPath", b.jumpPath));
        return Reply.ok(list);
    }

    /** A draw as the lists show it; lotteryRules: the head count (way 1) or the draw's time. */
    private Map<String, Object> brief(Draws.Draw d) {
        return Reply.obj("prizeId", d.id, "prizeTitle", d.title, "prizeName", d.name, "prizeCover", store.url(d.cover),
                "lotteryWay", d.way, "lotteryRules", d.way == 1 ? String.valueOf(d.people)
                        : new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(d.end)));
    }

    private List<Map<String, Object>> briefs(List<Draws.Draw> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Draws.Draw d : list) out.add(brief(d));
        return out;
    }

    /** The draw with the caller's tickets and chance, and its winner once drawn. */
    private Reply info(Req req) {
        Draws.Draw d = draw(req);
        int me = req.user().id;
        int mine = draws.tickets(d, me), all = draws.tickets(d).size();
        Map<String, Object> m = brief(d);
        m.putAll(Reply.obj("graphicDetails", d.details, "buyLinks", d.buyLinks, "joinOfNum", draws.joiners(d).size(),
                "haveGot", mine, "videoNum", mine, "friendPower", 0, "theOdds", all == 0 ? 0.0 : (double) mine / all));
        if (d.winner != 0) {
            Store.User w = store.user(d.winner);
            m.putAll(Reply.obj("winnersId", w.id, "winnersName", w.nickname, "winnersPhoto", store.url(w.photo)));
        }
        return Reply.ok(m);
    }

    private Reply guess(Req req) {
        List<Draws.Draw> list = draws.open(null);
        list.removeIf(d -> d.id == req.intParam("prizeId", 0));
        return Reply.ok(page(req, briefs(list)));
    }

    /** The first open draw the caller may still take a ticket in. */
    private Reply next(Req req) {
        int me = req.user().id;
        for (Draws.Draw d : draws.open(null)) {
            if (draws.tickets(d, me) < d.limit) return Reply.ok(Reply.obj("prizeId", d.id));
        }
        return Reply.fail(1, "暂无可参与的抽奖");
    }

    private Map<String, Object> rank(Draws.Draw d, int userId) {
        Store.User u = store.user(userId);
        int mine = draws.tickets(d, userId), all = draws.tickets(d).size();
        return Reply.obj("userId", u.id, "nickname", u.nickname, "photo", store.url(u.photo),
                "joinTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(draws.joinTime(d, userId))),
                "joinNum", String.valueOf(mine), "totalJoinNum", String.valueOf(all), "theOdds", (double) mine / all);
    }

    /** The joiners in the order they joined, with their number under a top-level `total`. */
    private Reply people(Req req) {
        Draws.Draw d = draw(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int userId : draws.joiners(d)) list.add(rank(d, userId));
        return Reply.raw(Reply.obj("code", 0, "msg", "success", "data", page(req, list), "total", list.size()));
    }

    /** The joiners, most tickets first. */
    private Reply odds(Req req) {
        Draws.Draw d = draw(req);
        List<Integer> ids = draws.joiners(d);
        ids.sort((a, b) -> draws.tickets(d, b) - draws.tickets(d, a));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int userId : ids) list.add(rank(d, userId));
        return Reply.ok(page(req, list));
    }

    /** May the caller earn a ticket in the draw now (isWatch), and if not yet, the seconds to wait. */
    private Reply interval(Req req) {
        Draws.Draw d = draw(req);
        int me = req.user().id;
        long last = draws.lastTicket(me);
        long wait = last == 0 ? 0 : (last + Draws.COOL_DOWN - System.currentTimeMillis() + 999) / 1000;
        return Reply.ok(Reply.obj("isWatch", d.drawnAt == 0 && draws.tickets(d, me) < d.limit, "interval", Math.max(0, wait)));
    }

    /** A rewarded video was watched: the caller takes a ticket in the draw. */
    private Reply over(Req req) {
        Draws.Draw d = draw(req);
        int me = req.user().id;
        if (d.drawnAt != 0) return Reply.fail(1, "活动已开奖");
        if (draws.tickets(d, me) >= d.limit) return Reply.fail(1, "当前活动抽奖次数已达上限");
        if (System.currentTimeMillis() - draws.lastTicket(me) < Draws.COOL_DOWN) return Reply.fail(1, "操作太频繁，请稍后再试");
        draws.join(d, me);
        return Reply.ok();
    }

    /** The caller's draws: 1 waiting for the draw, 3 won, 2 not won. */
    private Reply records(Req req, int status) {
        int me = req.user().id;
        List<Draws.Draw> list = new ArrayList<>();
        for (Draws.Draw d : draws.joinedBy(me)) {
            int s = d.drawnAt == 0 ? 1 : d.winner == me ? 3 : 2;
            if (s == status) list.add(d);
        }
        return Reply.ok(page(req, briefs(list)));
    }

    /** One message per draw the caller joined, with its state (1 waiting, 2 not won, 3 won). */
    private Reply messages(Req req) {
        int me = req.user().id;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Draws.Draw d : draws.joinedBy(me)) {
            int s = d.drawnAt == 0 ? 1 : d.winner == me ? 3 : 2;
            String content = s == 1 ? "您已参与「" + d.title + "」抽奖，等待开奖"
                    : s == 3 ? "恭喜您抽中「" + d.title + "」" : "「" + d.title + "」已开奖，很遗憾您未中奖";
            list.add(Reply.obj("title", d.title, "content", content, "winStatus", s));
        }
        return Reply.ok(page(req, list));
    }

    /** Favourites are kept as the relation "enshrine" from the user to the draw; ensId is the draw's id. */
    private Reply star(Req req, int drawId, boolean on) {
        int me = req.user().id;
        if (draws.draw(drawId) == null) return Reply.fail(1, "活动不存在");
        store.relate("enshrine", me, drawId, on);
        return Reply.ok();
    }

    private Reply stars(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : store.relatedFrom("enshrine", req.user().id)) {
            Draws.Draw d = draws.draw(id);
            list.add(Reply.obj("ensId", d.id, "prizeId", d.id, "prizeTitle", d.title, "prizeCover", store.url(d.cover),
                    "lotteryWay", d.way));
        }
        return Reply.ok(page(req, list));
    }

    private Reply shares(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Draws.Share s : draws.shares()) {
            Store.User u = store.user(s.userId);
            Draws.Draw d = draws.draw(s.drawId);
            List<String> urls = new ArrayList<>();
            for (String key : s.images == null ? new String[0] : s.images.split(",")) {
                if (!key.isEmpty()) urls.add(store.url(key));
            }
            list.add(Reply.obj("userId", u.id, "nickname", u.nickname, "photo", store.url(u.photo),
                    "prizeId", d.id, "prizeTitle", d.title, "prizeCover", store.url(d.cover), "lotteryWay", d.way,
                    "sunComment", s.comment, "sunImages", String.join(",", urls),
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(s.time))));
        }
        return Reply.ok(page(req, list));
    }

    /** A winner's post about the prize won. */
    private Reply addShare(Req req) {
        Draws.Draw d = draw(req);
        int me = req.user().id;
        if (d.winner != me) return Reply.fail(1, "中奖后才能晒单");
        draws.share(me, d, req.text("sunComment"), req.text("sunImages"));
        return Reply.ok();
    }

    private static <T> List<T> page(Req req, List<T> all) {
        return Reply.page(all, req.intParam("pageNum", 1), Math.max(1, req.intParam("pageSize", 10)));
    }
}
