// Backend stand-in, profiles area: a user's card, photo wall and videos, visits, follow, guard,
// the black list, reports and video shares.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProfileRoutes implements RouteGroup {
    /** What becoming a host's guard costs (the app shows 188). */
    static final int GUARD_PRICE = 188;
    private static final int BLACK_PAGE = 20;
    private static final int VIDEO_PAGE = 10;

    private final Store store;

    public ProfileRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.app("/process/userdata/getZhuboInfo", this::card)
                .app("/userext/getZhuboPictures", this::pictures)
                .ext("/visit/step", this::visit)
                .app("/guard/guardZhubo", this::guard)
                .app("/userext/isMyBlack", req -> Reply.ok(Reply.obj("isBlack",
                        store.related("black", req.user().id, req.intParam("userId", 0)) ? 1 : 0)))
                .app("/userext/setToBlack", req -> black(req, true))
                .app("/userext/cancelBlack", req -> black(req, false))
                .app("/userext/getMyBlackList", this::blackList)
                .servlet("A-user-mod", "guanzhu", this::follow)
                .servlet("A-user-mod", "report", this::report)
                .servlet("A-user-search", "sharevideo", this::shareVideo);
    }

    private Store.User target(int id) {
        Store.User user = store.user(id);
        if (user == null) throw new Reply.Failure(1, "该用户不存在");
        return user;
    }

    /** The card as the viewer (the caller, if signed in) sees it; data.result is its JSON text. */
    private Reply card(Req req) {
        Store.User u = target(req.intParam("zhuboId", 0));
        Store.User viewer = req.userOrNull();
        int me = viewer == null ? 0 : viewer.id;
        List<String> pictures = new ArrayList<>();
        for (String picture : u.pictures) pictures.add(store.url(picture));
        Map<String, Object> card = Reply.obj(
                "id", u.id, "uid", String.valueOf(u.id), "nickname", u.nickname, "photo", store.url(u.photo),
                "price", u.price, "is_v", String.valueOf(u.isV), "city", u.city, "signature", u.signature,
                "online", u.online, "jieting", u.jieting, "pictures", String.join(",", pictures),
                "isVip", u.isVip, "vipLevel", u.vipLevel, "vipExp", u.vipExp,
                "user_is_guanzhu", store.related("follow", me, u.id) ? 1 : 0,
                "isguanzhu", String.valueOf(store.relatedTo("follow", u.id).size()),
                "isFocus", String.valueOf(store.relatedFrom("follow", u.id).size()),
                "is_guard", store.related("guard", me, u.id) ? 1 : 0,
                // 1: this user has blocked the viewer
                "isBlack", store.related("black", u.id, me) ? 1 : 0);
        return Reply.ok(Reply.obj("result", Reply.GSON.toJson(card)));
    }

    private Reply pictures(Req req) {
        Store.User u = target(req.intParam("zhuboId", 0));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < u.pictures.size(); i++) {
            list.add(Reply.obj("id", i + 1, "picUrl", store.url(u.pictures.get(i)), "status", 3));
        }
        return Reply.ok(Reply.obj("pictures", list));
    }

    /** A visit to another user's page; the visitor lists read these relations. */
    private Reply visit(Req req) {
        Store.User me = req.user();
        Store.User to = target(req.intParam("toId", 0));
        if (to.id != me.id) store.relate("visit", me.id, to.id, true);
        return Reply.ok();
    }

    /** Becoming a host's guard costs GUARD_PRICE coins, which go to her; 500 when they are lacking. */
    private Reply guard(Req req) {
        Store.User me = req.user();
        Store.User host = target(req.intParam("zhuboId", 0));
        if (host.isV != 1) return Reply.fail(1, "只能守护主播");
        if (me.coins < GUARD_PRICE) return Reply.fail(500, "余额不足");
        me.coins -= GUARD_PRICE;
        host.coins += GUARD_PRICE;
        store.relate("guard", me.id, host.id, true);
        return Reply.ok();
    }

    private Reply black(Req req, boolean on) {
        Store.User me = req.user();
        Store.User target = target(req.intParam("targetId", 0));
        store.relate("black", me.id, target.id, on);
        return Reply.raw(Reply.obj("code", 0, "msg", on ? "拉黑成功" : "取消拉黑成功"));
    }

    private Reply blackList(Req req) {
        List<Integer> ids = store.relatedFrom("black", req.user().id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : Reply.page(ids, req.intParam("page", 1), BLACK_PAGE)) {
            Store.User u = store.user(id);
            list.add(Reply.obj("targetId", String.valueOf(u.id), "nickName", u.nickname, "headUrl", store.url(u.photo)));
        }
        return Reply.ok(Reply.obj("list", list));
    }

    /** Follows or unfollows (param1 follows param2), answering the new state. */
    private Reply follow(Req req) {
        int from = target(req.intParam("param1", 0)).id;
        Store.User to = target(req.intParam("param2", 0));
        boolean on = !store.related("follow", from, to.id);
        store.relate("follow", from, to.id, on);
        return Reply.raw(Reply.obj("success", on ? "1" : "0"));
    }

    private Reply report(Req req) {
        Store.Report report = new Store.Report();
        report.from = req.intParam("param1", 0);
        report.target = req.intParam("param2", 0);
        report.text = req.text("param3");
        report.image = req.text("param4");
        report.phone = req.text("param5");
        report.time = System.currentTimeMillis();
        if (report.text.isEmpty() || store.user(report.target) == null) return Reply.raw(Reply.obj("success", "0"));
        store.addReport(report);
        return Reply.raw(Reply.obj("success", "1"));
    }

    private Reply shareVideo(Req req) {
        Store.Video video = store.video(req.text("param2"));
        if (video == null) return Reply.raw(Reply.obj("success", "0"));
        video.shares++;
        return Reply.raw(Reply.obj("success", "1"));
    }
}
