// Backend stand-in, home area: the host lists (hosts are users with isV 1), the top hosts, the
// banners, the first-charge flag, the rankings added up from the Store's records with the caller's own
// place and its reward (paid once when claimed), the hosts' mass greeting, and what MainActivity asks
// at start (the review flag, VIP, the update check).
package server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HomeRoutes implements RouteGroup {
    private static final int PAGE_SIZE = 10;

    private final Store store;

    public HomeRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.app("/process/userdata/getZhubo", this::hosts)
                .app("/process/userdata/homePageTop", this::topHosts)
                .app("/process/userdata/zhuboSendMessage2", this::greetingTargets)
                .app("/census/getInfo", this::census)
                .app("/census/getUserInfo", req -> Reply.ok(award(store.census(req.intParam("type", 1),
                        period(req.intParam("mold", 1)), req.user().id))))
                .app("/census/rewards", this::claim)
                .servlet("A-user-search", "activity_search", req -> Reply.raw(banners()));
        for (int dateType = 1; dateType <= 5; dateType++) {
            int mold = dateType;
            router.ext("/adv/score/census/" + mold, req -> Reply.ok(rows(sums(period(mold), true, "points"), "score")));
        }
    }


    /** A host as the home lists read it. */
    private Map<String, Object> item(Store.User u) {
        List<String> urls = new ArrayList<>();
        List<Map<String, Object>> pics = new ArrayList<>();
        for (String picture : u.pictures) {
            urls.add(store.url(picture));
            pics.add(Reply.obj("picUrl", store.url(picture), "status", 3));
        }
        return Reply.obj("id", u.id, "userId", u.id, "nickname", u.nickname, "photo", store.url(u.photo),
                "city", u.city, "signature", u.signature, "price", u.price, "online", u.online, "jieting", u.jieting,
                "pictures", String.join(",", urls), "pics", pics, "vipLevel", u.isVip == 1 ? 1 : 0,
                "vipExp", u.isVip == 1 ? 1.0 : 0.0);
    }

    private List<Store.User> hostList() {
        List<Store.User> hosts = new ArrayList<>();
        for (Store.User u : store.users()) {
            if (u.isV == 1 && !u.banned) hosts.add(u);
        }
        return hosts;
    }

    /** Coins each host took in (calls and gifts), over all time. */
    private Map<Integer, Long> income() {
        return sums(period(0), true, "call", "gift");
    }

    /** type 1 active: online first; 2 recommended: by income; 3 new: newest first. Pages of 10. */
    private Reply hosts(Req req) {
        req.user();
        List<Store.User> hosts = hostList();
        int type = req.intParam("type", 1);
        if (type == 2) {
            Map<Integer, Long> income = income();
            hosts.sort(Comparator.comparing((Store.User u) -> -income.getOrDefault(u.id, 0L)));
        } else if (type == 3) {
            hosts.sort(Comparator.comparing((Store.User u) -> u.registerTime).thenComparing(u -> u.id).reversed());
        } else {
            hosts.sort(Comparator.comparing((Store.User u) -> u.online >= 1 && u.online <= 3 ? u.online : 4));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User host : Reply.page(hosts, req.intParam("page", 1), PAGE_SIZE)) list.add(item(host));
        return Reply.ok(Reply.obj("list", list));
    }

    /** The hosts who took in the most, with the number of paid calls they took. */
    private Reply topHosts(Req req) {
        req.user();
        Map<Integer, Long> income = income();
        Map<Integer, Long> calls = new HashMap<>();
        for (Store.Record r : store.records(0, Long.MAX_VALUE, "call")) calls.merge(r.to, 1L, Long::sum);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : ranked(income)) {
            Store.User u = store.user(id);
            if (u == null || u.isV != 1 || u.banned) continue;
            list.add(Reply.obj("id", u.id, "nickname", u.nickname, "photo", store.url(u.photo),
                    "signature", u.signature, "price", u.price, "jieting", u.jieting,
                    "orderTotal", calls.getOrDefault(u.id, 0L)));
        }
        return Reply.ok(list);
    }

    private List<Map<String, Object>> banners() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Banner b : store.banners) {
            list.add(Reply.obj("photo", store.url(b.photo), "photo_item", b.photo_item));
        }
        return list;
    }



    /** A host greets every online user who is no host: the app then messages each over IM. */
    private Reply greetingTargets(Req req) {
        Store.User host = req.user();
        if (host.isV != 1) return Reply.fail(1, "仅主播可用");
        if (req.text("content").isEmpty()) return Reply.fail(1, "请输入群发内容");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User u : store.users()) {
            if (u.isV != 1 && u.online == 1 && !u.banned) list.add(Reply.obj("id", String.valueOf(u.id)));
        }
        return Reply.ok(Reply.obj("list", list));
    }

    private Reply census(Req req) {
        req.user();
        return Reply.ok(Reply.obj("list", rows(ranking(req.intParam("type", 3), period(req.intParam("mold", 1))), "money")));
    }

    /** Ranking `type` over the span: 3 hosts by coins from calls, 1 hosts by coins from gifts, 2 users by coins spent. */
    private Map<Integer, Long> ranking(int type, long[] span) {
        return type == 2 ? sums(span, false, "call", "gift") : sums(span, true, type == 1 ? "gift" : "call");
    }

    /** A user's own place as the award panel reads it: the amount, and the reward with its state. */
    private Map<String, Object> award(Store.Census census) {
        Store.User u = store.user(census.userId);
        return Reply.obj("id", census.id, "nickname", u.nickname, "photo", store.url(u.photo),
                "money", String.valueOf(ranking(census.type, census.span).getOrDefault(u.id, 0L)),
                "rewardAmount", String.valueOf(reward(census)), "receiveStatus", census.receiveStatus);
    }

    /** Coins the place pays: the first places of the 美丽榜 (type 1) get the Store's rankRewards. */
    private int reward(Store.Census census) {
        int place = ranked(ranking(census.type, census.span)).indexOf(census.userId);
        return census.type != 1 || place < 0 || place >= store.rankRewards.size() ? 0 : store.rankRewards.get(place);
    }

    /** The caller claims the reward of a place once its period is over; it is paid once. */
    private Reply claim(Req req) {
        Store.Census census = store.census(req.intParam("censusId", 0));
        if (census == null || census.userId != req.user().id) return Reply.fail(1, "奖励不存在");
        if (census.span[1] > System.currentTimeMillis()) return Reply.fail(1, "榜单尚未结束");
        int reward = reward(census);
        if (reward == 0) return Reply.fail(1, "没有可领取的奖励");
        if (!store.claim(census, reward)) return Reply.fail(1, "奖励已领取");
        return Reply.ok(award(census));
    }

    /**
     * Amounts per user over the span, added up for the receiver (to) or the payer (from).
     */
    private Map<Integer, Long> sums(long[] span, boolean byReceiver, String... kinds) {
        Map<Integer, Long> sums = new HashMap<>();
        for (Store.Record r : store.records(span[0], span[1], kinds)) {
            sums.merge(byReceiver ? r.to : r.from, r.amount, Long::sum);
        }
        return sums;
    }

    /** The period of `mold`: 1 today, 5 yesterday, 2 this week, 3 last week, else all time. */
    private static long[] period(int mold) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        switch (mold) {
            case 1: return span(today, today.plusDays(1));
            case 5: return span(today.minusDays(1), today);
            case 2: return span(monday, monday.plusWeeks(1));
            case 3: return span(monday.minusWeeks(1), monday);
            default: return new long[]{0, Long.MAX_VALUE};
        }
    }

    private static long[] span(LocalDate from, LocalDate until) {
        ZoneId zone = ZoneId.systemDefault();
        return new long[]{from.atStartOfDay(zone).toInstant().toEpochMilli(),
                until.atStartOfDay(zone).toInstant().toEpochMilli()};
    }

    private static List<Integer> ranked(Map<Integer, Long> sums) {
        List<Integer> ids = new ArrayList<>(sums.keySet());
        ids.sort(Comparator.comparing((Integer id) -> -sums.get(id)));
        return ids;
    }

    /** Ranking rows, best first, with the amount under `field` (money or score). */
    private List<Map<String, Object>> rows(Map<Integer, Long> sums, String field) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : ranked(sums)) {
            Store.User u = store.user(id);
            if (u == null) continue;
            list.add(Reply.obj("uid", String.valueOf(u.id), "nickname", u.nickname, "photo", store.url(u.photo),
                    field, String.valueOf(sums.get(id))));
        }
        return list;
    }
}
