// Backend stand-in, the Me area: points and free call cards, levels, the online / do-not-disturb
// switch, the host profile form and labels, avatar and nickname, logging out and deleting the
// account, feedback, the fans list, the VIP privacy switches, visitors and footprints, and the reward
// callback of the rewarded-video service. The last block holds calls the Me area needs that other
// areas also answer (MainActivity's start, reports).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class MeRoutes implements RouteGroup {
    /** Points credited for one rewarded video. */
    public static final int AD_REWARD_SCORE = 10;
    /** VIP experience where levels 1..10 begin. */
    private static final double[] VIP_STEPS = {1, 100, 300, 600, 1000, 2000, 5000, 10000, 20000, 50000};
    /** The VIP level that unlocks the privacy switches. */
    private static final int PRIVACY_LEVEL = 8;
    private static final int PAGE_SIZE = 20;

    private final Store store;

    public MeRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.ext("/adv/watch/last", req -> Reply.ok(Reply.obj(
                        "score", req.user().score, "freeNum", req.user().callCards)))
                .ext("/adv/reward", this::adReward)
                .app("/userExp/level/selectOne", this::level)
                .app("/userext/changeSwitch", this::changeSwitch)
                .servlet("A-user-search", "my_info", this::myInfo)
                .servlet("A-user-mod", "mod_info", this::modInfo)
                .servlet("A-user-search", "evalue_search2", req -> Reply.raw(store.labels))
                .app("/userext/updateById", this::updateById)
                .servlet("A-user-mod", "statuschange", this::statusChange)
                .app("/userext/withdrawAccount", req -> {
                    store.deleteUser(req.user().id);
                    return Reply.ok();
                })
                .servlet("A-user-mod", "masschat", this::fans)
                .app("/userExp/level/queryPrivacy", req -> Reply.ok(req.user().privacy))
                .app("/userExp/level/modifyPrivacy", this::modifyPrivacy)
                .ext("/visit/list", this::visits);
        // MainActivity's start
        router.servlet("A-user-search", "android_version", req -> Reply.raw(Reply.obj("type", store.control)))
                .app("/process/userdata/getGirlOtherInfo", req -> Reply.ok(Reply.obj("id", req.user().id)))
                .ext("/setting/version", req -> Reply.ok(store.release));
    }

    /**
     * The ad service's server-side reward callback for the user id the ad was requested for; each
     * transaction is credited once.
     */
    private Reply adReward(Req req) {
        String trans = req.text("trans_id");
        boolean valid = !trans.isEmpty() && store.user(req.intParam("user_id", 0)) != null;
        if (valid) store.creditAdReward(req.intParam("user_id", 0), trans, AD_REWARD_SCORE);
        return Reply.raw(Reply.obj("isValid", valid));
    }

    private static int vipLevel(Store.User user) {
        return user.isVip == 1 ? user.vipLevel : 0;
    }

    private static double vipStep(int level) {
        return level <= 0 ? 0 : VIP_STEPS[Math.min(level, VIP_STEPS.length) - 1];
    }

    /** The VIP level and where it lies between its own start and the next level's. */
    private Reply level(Req req) {
        Store.User user = store.user(req.intParam("userId", req.user().id));
        if (user == null) return Reply.fail(1, "用户不存在");
        int level = vipLevel(user), next = Math.min(level + 1, VIP_STEPS.length);
        return Reply.ok(Reply.obj("vipLevel", level, "vipExp", user.isVip == 1 ? user.vipExp : 0,
                "vipCurrentExp", vipStep(level), "vipNextExp", vipStep(next), "vipNextLevel", next,
                "airBubbles", user.airBubbles));
    }

    /** switchStatus 1 = online, 0 = do not disturb. */
    private Reply changeSwitch(Req req) {
        Store.User user = req.user();
        int status = req.intParam("switchStatus", -1);
        if (status != 0 && status != 1) return Reply.fail(1, "参数错误");
        user.videoSwitch = status;
        user.online = status == 1 ? 1 : 3;
        return Reply.ok(Reply.obj("online", user.online));
    }

    private Store.User byParam1(Req req) {
        Store.User user = store.user(req.intParam("param1", 0));
        if (user == null) throw new Reply.Failure(1, "用户不存在");
        return user;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** A host's profile form, as a bare one-element array. */
    private Reply myInfo(Req req) {
        Store.User u = byParam1(req);
        List<String> pictures = new ArrayList<>();
        for (String picture : u.pictures) pictures.add(store.url(picture));
        return Reply.raw(List.of(Reply.obj(
                "nickname", text(u.nickname), "phonenum", text(u.phone), "height", text(u.height),
                "weight", text(u.weight), "constellation", text(u.constellation), "introduce", text(u.introduce),
                "image_label", text(u.imageLabel), "signature", text(u.signature), "photo", text(store.url(u.photo)),
                "pictures", String.join(",", pictures), "gender", text(u.gender))));
    }

    /** Saves the form; the phone is only changed by binding it with a code, the pictures elsewhere. */
    private Reply modInfo(Req req) {
        Store.User u = byParam1(req);
        String nickname = req.text("param3");
        if (nickname.isEmpty()) return Reply.text("昵称不能为空");
        u.nickname = nickname;
        u.height = req.text("param5");
        u.weight = req.text("param6");
        u.constellation = req.text("param7");
        u.imageLabel = req.text("param10");
        u.signature = req.text("param11");
        if (!req.text("param13").isEmpty()) u.gender = req.text("param13");
        return Reply.text("success");
    }

    /** New nickname and/or avatar of the caller; "" leaves one as it is. */
    private Reply updateById(Req req) {
        Store.User user = req.user();
        String nickname = req.text("nickname"), photo = req.text("photo");
        if (nickname.isEmpty() && photo.isEmpty()) return Reply.fail(1, "资料未修改");
        if (!nickname.isEmpty()) user.nickname = nickname;
        if (!photo.isEmpty()) user.photo = photo;
        return Reply.ok();
    }

    private Reply statusChange(Req req) {
        byParam1(req).online = req.intParam("param2", 0);
        return Reply.raw(Reply.obj("success", "1"));
    }

    /** The host's fans, for a mass message. */
    private Reply fans(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : store.relatedTo("follow", byParam1(req).id)) list.add(Reply.obj("user_id", String.valueOf(id)));
        return Reply.raw(list);
    }


    /** The switches are a privilege of VIP level 8 and above. */
    private Reply modifyPrivacy(Req req) {
        Store.User user = req.user();
        if (vipLevel(user) < PRIVACY_LEVEL) return Reply.fail(1, "VIP等级不够");
        Store.Privacy p = user.privacy;
        p.messageRead = req.intParam("messageRead", p.messageRead);
        p.onlineHidden = req.intParam("onlineHidden", p.onlineHidden);
        p.focusHidden = req.intParam("focusHidden", p.focusHidden);
        p.distanceHidden = req.intParam("distanceHidden", p.distanceHidden);
        return Reply.ok(p);
    }

    /** type 0: who visited me (最近来访), 1: whom I visited (浏览足迹); latest first, for VIPs. */
    private Reply visits(Req req) {
        Store.User me = req.user();
        if (me.isVip != 1) return Reply.fail(1, "开通贵族后可查看");
        boolean toMe = req.intParam("type", 0) == 0;
        List<Integer> ids = toMe ? store.relatedTo("visit", me.id) : store.relatedFrom("visit", me.id);
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int id : Reply.page(ids, req.intParam("page", 1), PAGE_SIZE)) {
            Store.User other = store.user(id);
            if (other == null) continue;
            int from = toMe ? other.id : me.id, to = toMe ? me.id : other.id;
            list.add(Reply.obj("userId", other.id, "nickname", text(other.nickname), "photo", store.url(other.photo),
                    "isVip", other.isVip, "num", store.relatedCount("visit", from, to),
                    "time", format.format(new Date(store.relatedTime("visit", from, to)))));
        }
        return Reply.ok(Reply.obj("list", list));
    }
}
