// Backend stand-in, moments area: the moments feed (pinned, latest, mine, one user's), publishing and
// deleting a moment, likes and comments; short videos: the lists (a user's liked and bought ones too),
// likes, paying to watch, deleting;
// and the video service (the app asks vod.cn-shanghai.aliyuncs.com, which reaches this server as a
// proxy): CreateUploadVideo hands out this server as the place to upload to, GetPlayInfo answers a
// play URL of the uploaded file here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MomentsRoutes implements RouteGroup {
    private static final int VIDEO_PAGE = 10;
    /** What a video uploaded as paid ("reward") costs to watch. */
    static final int PAID_VIDEO_PRICE = 20;
    static final String VOD_HOST = "vod.cn-shanghai.aliyuncs.com";

    private final Store store;

    public MomentsRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.app("/userdynamic/list", req -> Reply.ok(page(req, store.moments())))
                .app("/usinessbaudit/list", req -> Reply.ok(page(req, store.moments())))
                .app("/userdynamic/dynamicTop", this::top)
                .app("/userdynamic/getMyDynamic", req -> Reply.ok(page(req, mine(req.user().id))))
                .app("/userdynamic/userList", req -> Reply.ok(page(req, mine(req.intParam("userId", 0)))))
                .app("/userdynamic/addDynamic", this::add)
                .app("/userdynamic/delete", this::delete)
                .app("/userdynamiczan/dianZan", req -> like(req, true))
                .app("/userdynamiczan/cancelZan", req -> like(req, false))
                .app("/userdynamiccomment/save", this::comment)
                .app("/userdynamiccomment/getListByDynamicId", this::comments)
                .app("/videotable/getVideos", this::videoFeed)
                .app("/videotable/payForVideo", this::pay)
                .servlet("A-user-search", "videolist", this::userVideos)
                .servlet("A-user-mod", "i_like", req -> collected(req, false))
                .servlet("A-user-mod", "i_buy", req -> collected(req, true))
                .servlet("A-user-mod", "setlike", this::likeVideo)
                .servlet("A-user-del", "del_video", this::deleteVideo)
                .foreign(VOD_HOST, this::vod);
    }

    private Store.Moment moment(Req req) {
        Store.Moment moment = store.moment(req.intParam("dynamicId", 0));
        if (moment == null) throw new Reply.Failure(1, "动态不存在");
        return moment;
    }

    /** A moment as the feed items read it, seen by the caller (isZan). */
    private Map<String, Object> item(Store.Moment m, Store.User viewer) {
        Store.User u = store.user(m.userId);
        List<String> urls = new ArrayList<>();
        for (String picture : m.pictures) urls.add(store.url(picture));
        return Reply.obj(
                "id", m.id, "userId", m.userId, "nickName", u.nickname, "headUrl", store.url(u.photo),
                "gender", u.gender, "age", u.age, "content", m.content,
                "picUrl", urls.isEmpty() ? null : String.join(",", urls), "createTime", m.createTime,
                "commentNum", m.comments.size(), "zanNum", m.likedBy.size(),
                "isZan", viewer != null && m.likedBy.contains(viewer.id) ? 1 : 0,
                "isV", u.isV, "isVip", u.isVip, "vipLevel", u.vipLevel, "vipExp", u.vipExp);
    }

    /** One page (page from 1, size default 10) of the moments, as items. */
    private List<Map<String, Object>> page(Req req, List<Store.Moment> moments) {
        Store.User viewer = req.userOrNull();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Moment m : Reply.page(moments, req.intParam("page", 1), Math.max(1, req.intParam("size", 10)))) {
            list.add(item(m, viewer));
        }
        return list;
    }

    private List<Store.Moment> mine(int userId) {
        List<Store.Moment> list = new ArrayList<>();
        for (Store.Moment m : store.moments()) {
            if (m.userId == userId) list.add(m);
        }
        return list;
    }

    private Reply top(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Moment m : store.moments()) {
            if (m.top) list.add(item(m, req.userOrNull()));
        }
        return Reply.ok(list);
    }

    /** content and picUrl (a JSON array of uploaded keys or URLs; a comma-joined text also does). */
    private Reply add(Req req) {
        Store.User user = req.user();
        List<String> pictures = new ArrayList<>();
        JsonElement picUrl = req.json().get("picUrl");
        if (picUrl != null && picUrl.isJsonArray()) {
            for (JsonElement e : picUrl.getAsJsonArray()) pictures.add(e.getAsString());
        } else {
            for (String s : req.text("picUrl").split(",")) pictures.add(s);
        }
        pictures.removeIf(s -> s.trim().isEmpty());
        String content = req.text("content");
        if (content.isEmpty() && pictures.isEmpty()) return Reply.fail(1, "请输入内容");
        store.addMoment(user.id, content, pictures);
        return Reply.ok();
    }

    private Reply delete(Req req) {
        Store.User user = req.user();
        Store.Moment moment = moment(req);
        if (moment.userId != user.id) return Reply.fail(1, "只能删除自己的动态");
        store.deleteMoment(moment.id);
        return Reply.ok();
    }

    private Reply like(Req req, boolean on) {
        Store.User user = req.user();
        Store.Moment moment = moment(req);
        moment.likedBy.remove((Integer) user.id);
        if (on) moment.likedBy.add(user.id);
        return Reply.raw(Reply.obj("code", 0, "msg", on ? "点赞成功" : "已取消点赞"));
    }

    private Reply comment(Req req) {
        Store.User user = req.user();
        Store.Moment moment = moment(req);
        String content = req.text("content");
        if (content.isEmpty()) return Reply.fail(1, "请输入评论信息");
        Store.Comment comment = new Store.Comment();
        comment.userId = user.id;
        comment.content = content;
        comment.createTime = Store.now();
        moment.comments.add(comment);
        return Reply.raw(Reply.obj("code", 0, "msg", "评论成功"));
    }

    /** A page of 10 of the moment's comments, latest first. */
    private Reply comments(Req req) {
        Store.Moment moment = moment(req);
        int from = (Math.max(1, req.intParam("page", 1)) - 1) * 10;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = moment.comments.size() - 1 - from; i >= 0 && list.size() < 10; i--) {
            Store.Comment c = moment.comments.get(i);
            Store.User u = store.user(c.userId);
            list.add(Reply.obj("nickName", u.nickname, "headUrl", store.url(u.photo), "gender", u.gender,
                    "content", c.content, "createTime", c.createTime));
        }
        return Reply.ok(list);
    }

    // ---- short videos

    /** A video as Videoinfo reads it, seen by the viewer: ispay 0 free, 1 to pay, 2 paid for (or own). */
    private Map<String, Object> video(Store.Video v, Store.User viewer) {
        Store.User u = store.user(v.userId);
        int me = viewer == null ? 0 : viewer.id;
        int ispay = v.price == 0 ? 0 : v.buyers.contains(me) || v.userId == me ? 2 : 1;
        return Reply.obj("id", v.id, "userid", String.valueOf(u.id), "videoId", v.videoId,
                "videoPhoto", store.url(v.cover), "photo", store.url(u.photo), "nickname", u.nickname,
                "city", u.city, "online", u.online, "price", u.price, "status", 1,
                "likeNum", String.valueOf(v.likes), "iszan", v.likedBy.contains(me) ? 1 : 0,
                "isguanzhu", store.related("follow", me, u.id) ? 1 : 0, "ispay", ispay);
    }

    private List<Map<String, Object>> videoPage(List<Store.Video> videos, int page, Store.User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Video v : Reply.page(videos, page, VIDEO_PAGE)) list.add(video(v, viewer));
        return list;
    }

    /** type 1 the latest, 2 the most liked, 3 those of the hosts the caller follows. */
    private Reply videoFeed(Req req) {
        Store.User viewer = req.userOrNull();
        List<Store.Video> videos = store.videos();
        int type = req.intParam("type", 1);
        if (type == 2) videos.sort(Comparator.comparingInt((Store.Video v) -> v.likes).reversed());
        if (type == 3) videos.removeIf(v -> viewer == null || !store.related("follow", viewer.id, v.userId));
        return Reply.ok(Reply.obj("list", videoPage(videos, req.intParam("page", 1), viewer)));
    }

    /**
     * A user's videos, a page of 10 and the sentinel element the app drops. param1 13: param2 page,
     * param3 user; param1 10: param2 user, param3 page. The app server wraps the list, the 8095
     * servlet answers it bare.
     */
    private Reply userVideos(Req req) {
        boolean userFirst = "10".equals(req.text("param1"));
        int userId = req.intParam(userFirst ? "param2" : "param3", 0);
        int page = req.intParam(userFirst ? "param3" : "param2", 1);
        List<Map<String, Object>> list = videoPage(store.videosOf(userId), page, req.userOrNull());
        list.add(Reply.obj());
        return req.base() == Router.Base.UI ? Reply.raw(list) : Reply.ok(Reply.obj("list", list));
    }

    /**
     * The videos param1 liked (or bought), latest first: param2 the page, param3 its size, and the
     * sentinel element the app drops.
     */
    private Reply collected(Req req, boolean bought) {
        Store.User user = store.user(req.intParam("param1", 0));
        List<Store.Video> videos = store.videos();
        videos.removeIf(v -> user == null || !(bought ? v.buyers : v.likedBy).contains(user.id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Video v : Reply.page(videos, req.intParam("param2", 1), Math.max(1, req.intParam("param3", VIDEO_PAGE)))) {
            list.add(video(v, user));
        }
        list.add(Reply.obj());
        return Reply.raw(list);
    }

    /** Unlocks a video for the caller: result 0 when the coins don't reach its price. */
    private Reply pay(Req req) {
        Store.User user = req.user();
        Store.Video video = store.video(req.text("videoId"));
        if (video == null) return Reply.fail(1, "视频不存在");
        if (video.price > 0 && !video.buyers.contains(user.id) && video.userId != user.id) {
            if (user.coins < video.price) return Reply.ok(Reply.obj("result", 0));
            user.coins -= video.price;
            store.user(video.userId).coins += video.price;
            video.buyers.add(user.id);
        }
        return Reply.ok(Reply.obj("result", 1));
    }

    /** Toggles param1's like of video param2; success is the new state (1 liked). */
    private Reply likeVideo(Req req) {
        int userId = req.intParam("param1", 0);
        Store.Video video = store.video(req.text("param2"));
        if (video == null || store.user(userId) == null) return Reply.raw(Reply.obj("success", "-1"));
        boolean on = !video.likedBy.contains(userId);
        if (on) {
            video.likedBy.add(userId);
            video.likes++;
        } else {
            video.likedBy.remove((Integer) userId);
            video.likes--;
        }
        return Reply.raw(Reply.obj("success", on ? "1" : "0"));
    }

    /** param1 deletes their video param2 (its id at the video service). */
    private Reply deleteVideo(Req req) {
        Store.Video video = store.video(req.text("param2"));
        if (video == null || video.userId != req.intParam("param1", 0)) return Reply.raw(Reply.obj("success", "0"));
        store.deleteVideo(video);
        return Reply.raw(Reply.obj("success", "1"));
    }

    /** The video service's API, by Action. */
    private Reply vod(Req req) {
        switch (req.text("Action")) {
            case "GetPlayInfo":
                return playInfo(req);
            case "CreateUploadVideo":
                return createUpload(req);
            default:
                return Reply.status(404, Reply.GSON.toJson(Reply.obj("Code", "InvalidAction.NotFound")));
        }
    }

    /** The cover and a play URL on this server (where the upload was kept). */
    private Reply playInfo(Req req) {
        Store.Video video = store.video(req.text("VideoId"));
        if (video == null) {
            return Reply.status(404, Reply.GSON.toJson(Reply.obj("Code", "InvalidVideo.NotFound")));
        }
        return Reply.raw(Reply.obj("RequestId", UUID.randomUUID().toString().toUpperCase(),
                "VideoBase", Reply.obj("VideoId", video.videoId, "CoverURL", store.url(video.cover), "Status", "Normal"),
                "PlayInfoList", Reply.obj("PlayInfo", List.of(Reply.obj(
                        "PlayURL", store.url("/files/" + file(video.videoId)), "Format", "mp4", "Status", "Normal")))));
    }

    private static String file(String videoId) {
        return "vod/" + videoId + ".mp4";
    }

    /**
     * A new upload: its video id, and where to put the file (this server, bucket "files", so that
     * the PUT lands on /files/vod/<id>.mp4) with temporary keys, both Base64 JSON. The app's shared
     * client sends its token along; with UserData {"Extend":{"ispay":n}} the upload is a short video
     * of that user (paid when ispay is 1).
     */
    private Reply createUpload(Req req) {
        Store.User user = req.userOrNull();
        if (user == null) return Reply.status(403, Reply.GSON.toJson(Reply.obj("Code", "Forbidden")));
        String videoId = UUID.randomUUID().toString().replace("-", "");
        String userData = req.text("UserData");
        if (!userData.isEmpty()) {
            JsonObject extend = JsonParser.parseString(userData).getAsJsonObject().getAsJsonObject("Extend");
            Store.Video video = store.addVideo(user.id, videoId, null);
            if (extend != null && extend.has("ispay") && extend.get("ispay").getAsInt() == 1) {
                video.price = PAID_VIDEO_PRICE;
            }
        }
        String endpoint = store.url("/files").replaceFirst("/files$", "");
        Base64.Encoder base64 = Base64.getEncoder();
        String address = Reply.GSON.toJson(Reply.obj("Endpoint", endpoint, "Bucket", "files", "FileName", file(videoId)));
        String auth = Reply.GSON.toJson(Reply.obj("AccessKeyId", "STS.stand-in",
                "AccessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                "SecurityToken", UUID.randomUUID().toString()));
        return Reply.raw(Reply.obj("RequestId", UUID.randomUUID().toString().toUpperCase(), "VideoId", videoId,
                "UploadAddress", base64.encodeToString(address.getBytes(StandardCharsets.UTF_8)),
                "UploadAuth", base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8))));
    }
}
