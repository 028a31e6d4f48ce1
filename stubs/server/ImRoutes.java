// Backend stand-in, IM area: the IM token (getRongYunUserSign) and the transport the RongCloud
// stand-in uses: /im/connect, /im/send, /im/pull (messages kept in the Store).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ImRoutes implements RouteGroup {
    private final Store store;

    public ImRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.app("/message/getRongYunUserSign", req -> Reply.ok(Reply.obj("sign", store.imToken(req.user().id))))
                .root("/im/connect", this::connect)
                .root("/im/send", this::send)
                .root("/im/pull", this::pull);
    }

    private Store.User imUser(Req req) {
        Store.User user = store.userByImToken(req.param("token"));
        if (user == null) throw new Reply.Failure(401, "token 无效");
        if (user.banned) throw new Reply.Failure(403, "账号已封禁");
        return user;
    }

    private Reply connect(Req req) {
        Store.User user = imUser(req);
        return Reply.ok(Reply.obj("userId", String.valueOf(user.id), "conn", store.newImSession(user.id)));
    }

    private Reply send(Req req) {
        Store.User user = imUser(req);
        String targetId = req.text("targetId");
        if (targetId.isEmpty()) return Reply.fail(1, "targetId 为空");
        Store.Message m = store.addMessage(String.valueOf(user.id), targetId, req.intParam("type", 1),
                req.text("objectName"), req.text("content"), req.text("pushContent"));
        return Reply.ok(Reply.obj("messageId", m.messageId, "sentTime", m.sentTime, "uid", m.uid));
    }

    private Reply pull(Req req) {
        Store.User user = imUser(req);
        // a later connect of the same user (another device) ends this connection
        if (req.param("conn") != null && req.longParam("conn", 0) != store.imSession(user.id)) {
            return Reply.fail(409, "账号已在其他设备登录");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Message m : store.messagesFor(user.id, req.longParam("after", 0))) {
            list.add(Reply.obj("messageId", m.messageId, "senderUserId", m.senderUserId, "targetId", m.targetId,
                    "type", m.type, "objectName", m.objectName, "content", m.content,
                    "sentTime", m.sentTime, "uid", m.uid));
        }
        return Reply.ok(list);
    }
}
