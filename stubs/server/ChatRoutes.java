// Backend stand-in, private chat area: a user's card, the paid-message check (signed as the app
// verifies it), the banned words, the black list, gifts (catalogue, balance, giving), the VIP state
// and levels with the chat bubble.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ChatRoutes implements RouteGroup {
    /** What one message costs a user writing to a host (VIP members write free). */
    static final int MESSAGE_PRICE = 10;
    /** The salt the app puts between oldSign and the data's JSON before MD5. */
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";
    /** sendMessgae results as the app reads them. */
    private static final int TOO_FEW_COINS = 0, ALLOWED = 1, BLOCKED = 4, BANNED_WORD = 5;
    private static final int BLACK_PAGE = 10;

    private final Store store;

    public ChatRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.app("/chatSet/sendMessgae", this::sendMessage)
                .app("/chatSet/getChatFilters", req -> Reply.ok(Reply.obj("chatFilers", store.chatFilters())))
                .servlet("A-user-mod", "gift_list", req -> Reply.raw(giftList()))
                .app("/gift/sendGift", this::sendGift)
                .app("/userExp/level/modifyAirBubbles", this::modifyBubble);
    }

    /**
     * Before a message goes out: refused when the receiver blocked the sender or it holds a banned
     * word; a user writing to a host pays MESSAGE_PRICE coins unless VIP (too few: result 0).
     * The answer is signed: mSign = md5(oldSign + "&" + salt + "&" + data's JSON).
     */
    private Reply sendMessage(Req req) {
        Store.User me = req.user();
        Store.User to = store.user(req.intParam("zhuboId", 0));
        if (to == null) return Reply.fail(1, "用户不存在");
        int result;
        String msg = "success";
        if (store.related("black", to.id, me.id)) {
            result = BLOCKED;
            msg = "您被对方拉黑了";
        } else if (hasBannedWord(req.text("content"))) {
            result = BANNED_WORD;
            msg = "发送内容包含敏感词";
        } else if (me.isV != 1 && to.isV == 1 && me.isVip != 1) {
            result = me.coins >= MESSAGE_PRICE ? ALLOWED : TOO_FEW_COINS;
            if (result == ALLOWED) me.coins -= MESSAGE_PRICE;
            else msg = "余额不足";
        } else {
            result = ALLOWED;
        }
        Map<String, Object> data = Reply.obj("result", result);
        String oldSign = UUID.randomUUID().toString().replace("-", "");
        String mSign = Store.md5(oldSign + "&" + SIGN_SALT + "&" + Reply.GSON.toJson(data));
        return Reply.raw(Reply.obj("code", 0, "msg", msg, "data", data, "oldSign", oldSign, "mSign", mSign));
    }

    private boolean hasBannedWord(String content) {
        for (String word : store.chatFilters()) {
            if (!word.isEmpty() && content.contains(word)) return true;
        }
        return false;
    }



    private List<Map<String, Object>> giftList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Gift g : store.gifts()) {
            list.add(Reply.obj("id", g.id, "name", g.name, "photo", store.url(g.photo),
                    "animation", store.url(g.animation), "price", String.valueOf(g.price)));
        }
        return list;
    }


    /** Gives a gift: its price is spent from the sender's coins (code 500 when they are too few). */
    private Reply sendGift(Req req) {
        Store.User me = req.user();
        Store.User to = store.user(req.intParam("toUserId", 0));
        Store.Gift gift = store.gift(req.intParam("giftId", 0));
        if (to == null || gift == null) return Reply.fail(1, "赠送失败");
        if (!store.giveGift(me, to, gift)) return Reply.fail(500, "余额不足");
        return Reply.ok();
    }



    /** Chat bubbles are for VIP members of level 8 and above. */
    private Reply modifyBubble(Req req) {
        Store.User me = req.user();
        if (me.isVip != 1 || me.vipLevel < 8) return Reply.fail(1, "您的VIP等级过低");
        me.airBubbles = req.intParam("airBubbles", 0);
        return Reply.ok();
    }
}
