// Backend stand-in, calls area: the checks before a call (free call cards, the host's state, the apply), the
// billing while it goes on (the host's tick bills each minute begun from the caller's coins to the host and
// ends the call when they run out; a free call uses one call card and lasts a minute), the hang-up, the
// periodic screenshot check, the call's record by its room, the rating after the call, and what the call
// pages use beside: the host's card, the gift catalogue and sending a gift, follow, guard, the in-call text check.
// The call's signals travel as IM messages (YSCall:*, see io.rong.calllib.message.CallSignalMessage); the
// static helpers at the end let a test play the other side of a call through the same messages.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CallRoutes implements RouteGroup {
    /** One billed minute of a call, in ms. */
    private static final long MINUTE = 60_000;

    private final Store store;

    public CallRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.ext("/adv/freeCallRestriction", this::freeCalls)
                .app("/process/userdata/zhuboOnline", this::hostState)
                .app("/videooraudio/applyForVideoOrAudio", req -> apply(req, false))
                .app("/freevideooraudionew/applyForVideoOrAudio", req -> apply(req, true))
                .app("/videooraudio/kehuCheck", this::callerCheck)
                .app("/freevideooraudionew/kehuCheck", this::callerCheck)
                .app("/videooraudio/payForOnlineVideoOrAudio", this::bill)
                .app("/freevideooraudionew/payForOnlineVideoOrAudio", this::bill)
                .app("/videooraudio/offForVideoOrAudio", this::hangUp)
                .app("/freevideooraudionew/offForVideoOrAudio", this::hangUp)
                .app("/videooraudio/getVideoNotesIdByRoomId", this::recordOfRoom)
                .app("/freevideooraudionew/getVideoNotesIdByRoomId", this::recordOfRoom)
                .app("/aliyunOSS/getJianhuang", this::screenshot)
                .app("/evaluatelist/getEvaluateInfo", this::evaluateInfo)
                .app("/evaluatelist/save", this::evaluate);
    }

    private static int price(Store.User host) {
        try {
            return Integer.parseInt(host.price);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Store.User other(Req req, String param) {
        Store.User user = store.user(req.intParam(param, 0));
        if (user == null) throw new Reply.Failure(1, "用户不存在");
        return user;
    }

    private Reply freeCalls(Req req) {
        Store.User me = req.user();
        return Reply.ok(Reply.obj("freeNum", me.callCards, "isUse", me.callCards));
    }

    /** Before calling: "1" go, "2" do-not-disturb, "3" busy, "4" offline, "0" too few coins, "5" banned, "6" blocked. */
    private Reply hostState(Req req) {
        Store.User me = req.user();
        Store.User host = other(req, "zhuboId");
        String result;
        if (host.banned) result = "5";
        else if (store.related("black", host.id, me.id)) result = "6";
        else if (me.coins < price(host) && me.callCards == 0) result = "0";
        else if (host.online == 3) result = "2";
        else if (host.online == 2 || store.activeCall(host.id) != null) result = "3";
        else if (host.online != 1) result = "4";
        else result = "1";
        return Reply.ok(Reply.obj("result", result));
    }

    /** The caller asks to call: "1" the call is kept and may ring, "2" too few coins (or no call card), "3" busy. */
    private Reply apply(Req req, boolean free) {
        Store.User me = req.user();
        Store.User host = other(req, "toId");
        if (host.banned || host.isV != 1 || store.related("black", host.id, me.id)) {
            return Reply.ok(Reply.obj("result", "0"));
        }
        if (free ? me.callCards < 1 : me.coins < price(host)) return Reply.ok(Reply.obj("result", "2"));
        if (store.activeCall(host.id) != null) return Reply.ok(Reply.obj("result", "3"));
        Store.Call old = store.activeCall(me.id);
        if (old != null) end(old, "caller");
        store.newCall(me.id, host.id, req.text("roomId"), req.intParam("type", 1) == 1, free);
        return Reply.ok(Reply.obj("result", "1"));
    }

    private static void end(Store.Call call, String by) {
        call.end = System.currentTimeMillis();
        call.endedBy = by;
    }

    /** The caller's heartbeat: result 1 while the call goes on, 0 once it has ended. */
    private Reply callerCheck(Req req) {
        Store.User me = req.user();
        Store.Call call = store.activeCall(me.id);
        return Reply.ok(Reply.obj("result", call != null && call.callerId == me.id ? 1 : 0));
    }

    /**
     * The host's tick: bills each minute begun. result 1 paid, 2 the caller has less than two minutes left,
     * 0 the coins (or the free minute) ran out and the call is ended; no result when the host is in no call.
     */
    private Reply bill(Req req) {
        Store.User host = req.user();
        Store.Call call = store.activeCall(host.id);
        if (call == null || call.hostId != host.id) return Reply.ok(Reply.obj());
        return Reply.ok(Reply.obj("result", bill(store, call)));
    }

    static int bill(Store store, Store.Call call) {
        long now = System.currentTimeMillis();
        Store.User caller = store.user(call.callerId);
        if (call.start == 0) {
            call.start = now;
            if (call.free) {
                if (caller.callCards < 1) {
                    end(call, "coins");
                    return 0;
                }
                caller.callCards--;
                call.minutes = 1;
            }
        }
        if (call.free) {
            if (now - call.start >= MINUTE) {
                end(call, "coins");
                return 0;
            }
            return 1;
        }
        int price = price(store.user(call.hostId));
        int due = (int) ((now - call.start) / MINUTE) + 1;
        while (call.minutes < due) {
            if (!store.pay(call.callerId, call.hostId, price)) {
                end(call, "coins");
                return 0;
            }
            call.minutes++;
            call.paid += price;
        }
        return caller.coins < 2 * price ? 2 : 1;
    }

    /** Either side hangs up; a repeat, or a hang-up with no call going on, is answered the same. */
    private Reply hangUp(Req req) {
        Store.User me = req.user();
        Store.Call call = store.activeCall(me.id);
        if (call != null) end(call, call.callerId == me.id ? "caller" : "host");
        return Reply.ok("ok");
    }

    /** The host's screenshot of the call, uploaded to this server: kept with the call; porn: "normal". */
    private Reply screenshot(Req req) {
        Store.User host = req.user();
        String key = req.text("imgUrl");
        if (store.file(key) == null) return Reply.fail(1, "图片不存在");
        Store.Call call = store.activeCall(host.id);
        if (call != null) call.screenshots.add(key);
        return Reply.ok(Reply.obj("porn", "normal"));
    }

    /** The caller's last call with the host in this room. */
    private Store.Call callIn(Store.User me, int hostId, String roomId) {
        List<Store.Call> calls = store.calls();
        for (int i = calls.size() - 1; i >= 0; i--) {
            Store.Call call = calls.get(i);
            if (call.callerId == me.id && call.hostId == hostId && call.roomId.equals(roomId)) return call;
        }
        return null;
    }

    /** The record id of the caller's call in this room (the voice page asks it when it hangs up). */
    private Reply recordOfRoom(Req req) {
        Store.User me = req.user();
        for (Store.Call call : store.calls()) {
            if (call.callerId == me.id && call.roomId.equals(req.text("roomId"))) return Reply.ok(String.valueOf(call.id));
        }
        return Reply.fail(1, "通话不存在");
    }

    private Reply evaluateInfo(Req req) {
        Store.User me = req.user();
        Store.User host = other(req, "zhuboId");
        Store.Call call = callIn(me, host.id, req.text("roomId"));
        if (call == null) return Reply.fail(1, "通话不存在");
        List<Map<String, Object>> labs = new ArrayList<>();
        for (String label : store.callLabels()) {
            String[] parts = label.split("@");
            labs.add(Reply.obj("labName", parts[0], "labcolor", parts[1]));
        }
        return Reply.ok(Reply.obj(
                "videoInfo", Reply.obj("photo", store.url(host.photo), "price", host.price,
                        "nickname", host.nickname, "recordId", String.valueOf(call.id), "time", call.minutes),
                "labs", labs));
    }

    private Reply evaluate(Req req) {
        Store.User me = req.user();
        Store.Call call = store.call(req.longParam("recordId", 0));
        if (call == null || call.callerId != me.id) return Reply.fail(1, "通话不存在");
        call.evaluation = req.text("plValue");
        call.isLike = req.text("isLike");
        return Reply.ok();
    }









    // ---- the other side of a call, for tests: the same YSCall signals the call stand-in sends

    private static Store.Message signal(Store store, int from, int to, String type, Object... fields) {
        return store.addMessage(String.valueOf(from), String.valueOf(to), 1, "YSCall:" + type,
                Reply.GSON.toJson(Reply.obj(fields)), null);
    }

    /** The last call invite one user sent the other, or null. */
    public static JsonObject lastInvite(Store store, int from, int to) {
        List<Store.Message> messages = store.messages();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Store.Message m = messages.get(i);
            if (m.objectName.equals("YSCall:Invite") && m.senderUserId.equals(String.valueOf(from))
                    && m.targetId.equals(String.valueOf(to))) {
                return JsonParser.parseString(m.content).getAsJsonObject();
            }
        }
        return null;
    }

    /** The host's phone rings and she accepts the call the caller placed to her. */
    public static void accept(Store store, int hostId, int callerId) {
        JsonObject invite = lastInvite(store, callerId, hostId);
        String callId = invite.get("callId").getAsString();
        signal(store, hostId, callerId, "Ringing", "callId", callId);
        signal(store, hostId, callerId, "Accept", "callId", callId, "mediaType", invite.get("mediaType").getAsString());
    }

    /** One side of the call hangs up (the call the caller placed to the host), telling the other. */
    public static void hangUpAs(Store store, int from, int to, int callerId, int hostId) {
        JsonObject invite = lastInvite(store, callerId, hostId);
        signal(store, from, to, "Hangup", "callId", invite.get("callId").getAsString(), "reason", "HANGUP");
    }

    /**
     * A user calls a host as the app does: the apply (the call kept here) and the invite with the caller's
     * photo, nickname, room and free flag (CallExtra). Returns the call.
     */
    public static Store.Call placeCall(Store store, int callerId, int hostId, boolean video) {
        Store.User caller = store.user(callerId);
        String roomId = System.currentTimeMillis() + String.valueOf(callerId);
        Store.Call call = store.newCall(callerId, hostId, roomId, video, false);
        String extra = Reply.GSON.toJson(Reply.obj("photo", store.url(caller.photo), "nickname", caller.nickname,
                "roomid", roomId, "free", false));
        signal(store, callerId, hostId, "Invite", "callId", "call-" + call.id,
                "mediaType", video ? "VIDEO" : "AUDIO", "extra", extra);
        return call;
    }

    /** The signal types (Ringing, Accept, Hangup...) one user sent the other, oldest first. */
    public static List<String> signals(Store store, int from, int to) {
        List<String> types = new ArrayList<>();
        for (Store.Message m : store.messages()) {
            if (m.objectName.startsWith("YSCall:") && m.senderUserId.equals(String.valueOf(from))
                    && m.targetId.equals(String.valueOf(to))) {
                types.add(m.objectName.substring("YSCall:".length()));
            }
        }
        return types;
    }
}
