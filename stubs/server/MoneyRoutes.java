// Backend stand-in, money area: balance and bills, coin packages, pay orders (created unpaid: the
// pay services are stand-ins and nothing here marks an order paid), first charge, VIP plans and
// state, points for VIP, invitations and their earnings, the withdrawal account and withdrawals.
package server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MoneyRoutes implements RouteGroup {
    private final Store store;

    public MoneyRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.servlet("A-user-search", "vliao_zongjine", this::balance)
                .servlet("A-user-search", "payprice", this::coinPackages)
                .servlet("A-user-add", "wxpaymj01", req -> wxOrder(req, false))
                .servlet("A-user-add", "zfbpay", req -> alipayOrder(req, false))
                .servlet("A-vip-order-add", "wxpaymj01", req -> wxOrder(req, true))
                .servlet("A-vip-order-add", "zfbpay", req -> alipayOrder(req, true))
                .servlet("A-user-search", "shourumingxi", this::incomeBills)
                .servlet("A-user-search", "my_v_search", this::spendingBills)
                .servlet("A-user-search", "tixianmingxi", this::withdrawalList)
                .app("/property/getPropertyByKey", this::properties)
                .app("/h5/wxpay", req -> h5Order(req, false, req.text("price")))
                .ext("/h5/wxpay_vip", req -> h5Order(req, true, req.text("payPrice")))
                .app("/codepay/pay", this::codePayOrder)
                .rootPrefix("/pay/", this::payPage)
                .app("/incomedetail/firstCharge", this::firstCharge)
                .ext("/order/list", this::paidOrders)
                .ext("/notice/list", req -> Reply.ok(List.of()))
                .ext("/sys_vip/list", req -> Reply.ok(Reply.obj("list", store.vipPlans())))
                .ext("/user_vip/vip_info", this::vipInfo)
                .ext("/adv/exchange/vip", this::pointsForVip)
                .app("/incomedetail/getSharaInfo", this::shareInfo)
                .app("/cashwithdrawl/getSharaTotal", this::shareTotal)
                .app("/cashwithdrawl/getSharePeople", this::sharePeople)
                .app("/cashwithdrawl/getSharaInfos", this::shareIncome)
                .app("/cashwithdrawl/withdrawInit", this::withdrawInit)
                .app("/cashwithdrawl/applyForCash", this::applyForCash)
                .app("/cashwithdrawl/bindAccount", this::bindAccount);
    }

    /** The caller: its token, else the user id the old servlet calls send. */
    private Store.User payer(Req req, String idParam) {
        Store.User user = req.userOrNull();
        if (user == null) user = store.user(req.intParam(idParam, -1));
        if (user == null) throw new Reply.Failure(401, "请先登录");
        return user;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private Reply balance(Req req) {
        return Reply.raw(List.of(Reply.obj("money", store.balance(payer(req, "param1")))));
    }

    private Reply coinPackages(Req req) {
        List<Object> list = new ArrayList<>();
        for (Store.CoinPackage p : store.coinPackages()) list.add(Reply.obj("price", p.price, "v_num", p.coins));
        return Reply.raw(list);
    }

    // ---- orders: each is stored unpaid; the answer is what the pay service (a stand-in) gets

    /** The VIP plan of a price in yuan ("18.0"), as the VIP screens send it. */
    private Store.VipPlan planOfPrice(String yuan) {
        try {
            int cents = Math.round(Float.parseFloat(yuan) * 100);
            for (Store.VipPlan plan : store.vipPlans()) {
                if (plan.cost == cents) return plan;
            }
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    /** A new unpaid order: a VIP plan of that price, or coins (the coin count, else the price). */
    private Store.Order order(Store.User user, boolean vip, String price, String coins, String payType) {
        if (vip) {
            Store.VipPlan plan = planOfPrice(price);
            if (plan == null) return null;
            Store.Order order = store.createOrder(user.id, "购买贵族", price, payType);
            order.vipId = plan.id;
            order.coins = plan.give;
            return order;
        }
        int count;
        try {
            count = Integer.parseInt(coins);
        } catch (NumberFormatException e) {
            // the first-charge offer names its item (ITEM1...): its coins are its price
            count = (int) Float.parseFloat(price);
        }
        Store.Order order = store.createOrder(user.id, "充值", price, payType);
        order.coins = count;
        return order;
    }

    /** WeChat app pay: recharge (query userid, price, num) or VIP (param1, param3). */
    private Reply wxOrder(Req req, boolean vip) {
        Store.User user = vip ? payer(req, "param1") : payer(req, "userid");
        Store.Order order = vip ? order(user, true, req.text("param3"), null, "微信")
                : order(user, false, req.text("price"), req.text("num"), "微信");
        if (order == null) return Reply.raw(Reply.obj("retcode", "FAIL", "retmsg", "没有这个价格的贵族"));
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String stamp = String.valueOf(order.time / 1000);
        String prepay = "prepay" + order.id;
        // The appId and partnerid are fixed strings, and sign is an MD5 of prepayid, nonce and
        // timestamp alone, whereas a WeChat Pay app prepay answer carries the merchant's own app
        // id and partner id and a sign computed over all the pay parameters with the merchant key.
        return Reply.raw(Reply.obj("appId", "wx-stand-in", "partnerid", "stand-in", "prepayid", prepay,
                "nonceStr", nonce, "timeStamp", stamp, "sign", Store.md5(prepay + nonce + stamp)));
    }

    /** Alipay: param1 user, param3 price, param5 coins; the order string goes to PayTask. */
    private Reply alipayOrder(Req req, boolean vip) {
        Store.User user = payer(req, "param1");
        Store.Order order = order(user, vip, req.text("param3"), req.text("param5"), "支付宝");
        if (order == null) return Reply.raw(Reply.obj("retcode", "FAIL", "retmsg", "没有这个价格的贵族"));
        // This order string has only out_trade_no, total_amount and subject as bare pairs, with no
        // app_id, method, biz_content, sign_type or sign; the order string that Alipay's app
        // PayTask takes carries those fields and a signature.
        return Reply.raw(Reply.obj("orderInfo", "out_trade_no=" + order.id + "&total_amount=" + order.amount
                + "&subject=" + order.what));
    }

    /** WeChat H5: the page to open is this server's pay page of the order. */
    private Reply h5Order(Req req, boolean vip, String price) {
        Store.Order order = order(req.user(), vip, price, price, "微信H5");
        if (order == null) return Reply.fail(1, "没有这个价格的贵族");
        return Reply.ok(Reply.obj("mweb_url", store.url("/pay/" + order.id)));
    }

    /** Code pay: the VIP screens send the plan's yuan price ("18.0"), the recharge screens coins. */
    private Reply codePayOrder(Req req) {
        String price = req.text("price");
        Store.User user = req.user();
        Store.Order order = order(user, price.contains("."), price, price, "扫码支付");
        if (order == null) return Reply.fail(1, "没有这个价格的贵族");
        return Reply.ok(Reply.obj("orderuid", String.valueOf(user.id), "uid", "stand-in", "istype", "2",
                "orderid", String.valueOf(order.id), "price", order.amount,
                "return_url", store.url("/pay/" + order.id), "goodsname", order.what,
                "notify_url", store.url("/pay/" + order.id), "key", Store.md5(order.id + order.amount)));
    }

    /** The H5 pay page of an order: it waits for a payment that never comes here. */
    private Reply payPage(Req req) {
        Store.Order order;
        try {
            order = store.order(Long.parseLong(req.path().substring("/pay/".length())));
        } catch (NumberFormatException e) {
            order = null;
        }
        if (order == null) return Reply.status(404, "no order");
        return Reply.bytes(("<html><body><p>订单 " + order.id + "：" + order.what + " " + order.amount + "元</p>"
                + "<p>" + (order.paid ? "已支付" : "等待支付") + "</p></body></html>").getBytes(
                StandardCharsets.UTF_8), "text/html;charset=utf-8");
    }

    /** result 0: the user never paid a recharge, so the first-charge offer shows. */
    private Reply firstCharge(Req req) {
        Store.User user = req.user();
        store.settle(user);
        for (Store.Order order : store.orders()) {
            if (order.userId == user.id && order.paid && order.vipId == null) return Reply.ok(Reply.obj("result", 1));
        }
        return Reply.ok(Reply.obj("result", 0));
    }

    private Reply paidOrders(Req req) {
        Store.User user = req.user();
        store.settle(user);
        List<Object> list = new ArrayList<>();
        for (Store.Order order : store.orders()) {
            if (order.userId == user.id && order.paid) {
                list.add(0, Reply.obj("payType", order.payType, "payWhat", order.what,
                        "payTime", time(order.time), "payPrice", order.amount));
            }
        }
        return Reply.ok(Reply.obj("list", Reply.page(list, req.intParam("currPage", 1), req.intParam("pageSize", 20))));
    }

    private Reply properties(Req req) {
        Map<String, Object> answer = Reply.obj();
        JsonElement keys = req.json().get("myKeys");
        if (keys != null && keys.isJsonArray()) {
            for (JsonElement key : keys.getAsJsonArray()) {
                Store.Property p = store.property(key.getAsString());
                if (p != null) answer.put(key.getAsString(), p);
            }
        }
        return Reply.ok(answer);
    }

    // ---- bills and withdrawals

    /** Income lines, and the element the app drops from the end of this list. */
    private Reply incomeBills(Req req) {
        Store.User user = payer(req, "param1");
        store.settle(user);
        List<Object> list = new ArrayList<>();
        for (Store.Bill bill : store.bills(user.id)) {
            if (bill.coins > 0) list.add(billLine(user, bill, "money", bill.coins));
        }
        list.add(Reply.obj());
        return Reply.raw(list);
    }

    private Reply spendingBills(Req req) {
        Store.User user = payer(req, "param1");
        List<Object> list = new ArrayList<>();
        for (Store.Bill bill : store.bills(user.id)) {
            if (bill.coins < 0) list.add(billLine(user, bill, "num", -bill.coins));
        }
        return Reply.raw(list);
    }

    /** A bill line: the other party's name and photo (or the user's own), the amount under its key. */
    private Map<String, Object> billLine(Store.User user, Store.Bill bill, String amountKey, int amount) {
        Store.User who = bill.otherId == null ? null : store.user(bill.otherId);
        if (who == null) who = user;
        Map<String, Object> line = Reply.obj("type", bill.type, "nickname", who.nickname,
                "photo", store.url(who.photo), "time", time(bill.time));
        line.put(amountKey, String.valueOf(amount));
        return line;
    }

    private Reply withdrawalList(Req req) {
        List<Object> list = new ArrayList<>();
        for (Store.Withdrawal w : store.withdrawals(payer(req, "param1").id)) {
            list.add(Reply.obj("status", w.status, "time", time(w.time), "cash", String.valueOf(w.cash)));
        }
        return Reply.raw(list);
    }

    private Reply withdrawInit(Req req) {
        Store.User user = req.user();
        return Reply.ok(Reply.obj("vbimoney", String.valueOf(store.balance(user)),
                "cash_lower", store.intProperty("cash_lower"),
                "account_name", user.accountName, "account_num", user.accountNum));
    }

    /** status 1 filed, 2 one a day, 3 more than the balance; below the minimum is refused. */
    private Reply applyForCash(Req req) {
        Store.User user = req.user();
        int cash = req.intParam("cash", 0);
        int lower = store.intProperty("cash_lower");
        if (user.accountNum == null) return Reply.fail(1, "请先绑定提现账号");
        if (cash <= 0 || cash < lower) return Reply.fail(1, "提现金额不低于" + lower + "元");
        if (cash > store.balance(user)) return Reply.ok(Reply.obj("status", "3"));
        String today = time(System.currentTimeMillis()).substring(0, 10);
        for (Store.Withdrawal w : store.withdrawals(user.id)) {
            if (time(w.time).startsWith(today)) return Reply.ok(Reply.obj("status", "2"));
        }
        store.withdraw(user, cash);
        return Reply.ok(Reply.obj("status", "1"));
    }

    private Reply bindAccount(Req req) {
        Store.User user = req.user();
        String num = req.text("account_num"), name = req.text("account_name");
        if (num.isEmpty() || name.isEmpty()) return Reply.fail(1, "请输入支付宝账号和实名姓名");
        user.accountNum = num;
        user.accountName = name;
        return Reply.ok();
    }

    // ---- VIP and points

    private Reply vipInfo(Req req) {
        Store.User user = req.user();
        if (!store.isVip(user)) return Reply.fail(1, "未开通贵族");
        return Reply.ok(Reply.obj("endTime", time(user.vipUntil)));
    }



    private Reply pointsForVip(Req req) {
        Store.User user = req.user();
        Store.VipPlan plan = store.vipPlan(req.intParam("vipId", -1));
        if (plan == null) return Reply.fail(1, "没有这个贵族套餐");
        if (user.score < plan.score) return Reply.fail(1, "积分不足");
        user.score -= plan.score;
        store.addVip(user, plan);
        return Reply.ok("兑换成功");
    }

    // ---- invitations: the users who signed up with my invite code, and what they paid or withdrew

    /** Lines of what invitees did, latest last: [user, type (1 sign-up, 2 recharge, 3 withdrawal), amount, reward, time]. */
    private List<Object[]> inviteEvents(Store.User me) {
        List<Object[]> events = new ArrayList<>();
        int regBoy = store.intProperty("share_reg_boy"), regGirl = store.intProperty("share_reg_girl");
        int cz = store.intProperty("share_cz_boy"), tx = store.intProperty("share_tx_girl");
        for (Store.User u : store.users()) {
            if (u.invitedBy == null || u.invitedBy != me.id) continue;
            events.add(new Object[]{u, 1, 0, "男".equals(u.gender) ? regBoy : regGirl, u.registerTime});
            store.settle(u);
            for (Store.Order order : store.orders()) {
                if (order.userId == u.id && order.paid && order.vipId == null) {
                    events.add(new Object[]{u, 2, order.amount, order.coins * cz / 100, time(order.time)});
                }
            }
            for (Store.Withdrawal w : store.withdrawals(u.id)) {
                events.add(new Object[]{u, 3, w.cash, w.cash * tx / 100, time(w.time)});
            }
        }
        return events;
    }

    /** [people, coins earned, points earned] */
    private int[] inviteTotals(Store.User me) {
        int[] totals = new int[3];
        for (Object[] e : inviteEvents(me)) {
            if ((int) e[1] == 1) {
                totals[0]++;
                totals[2] += (int) e[3];
            } else {
                totals[1] += (int) e[3];
            }
        }
        return totals;
    }

    private Reply shareInfo(Req req) {
        int[] totals = inviteTotals(req.user());
        return Reply.ok(Reply.obj("sharaTotalMoney", String.valueOf(totals[1]), "sharaCount", String.valueOf(totals[0]),
                "share_reg_boy", String.valueOf(store.intProperty("share_reg_boy")),
                "share_cz_boy", String.valueOf(store.intProperty("share_cz_boy")),
                "share_reg_girl", String.valueOf(store.intProperty("share_reg_girl")),
                "share_tx_girl", String.valueOf(store.intProperty("share_tx_girl"))));
    }

    private Reply shareTotal(Req req) {
        int[] totals = inviteTotals(req.user());
        return Reply.ok(Reply.obj("userShareTotalEntity", Reply.obj("sharePerson", totals[0],
                "shareMoney", totals[1], "shareGrade", totals[2])));
    }

    private Reply sharePeople(Req req) {
        List<Object> list = new ArrayList<>();
        for (Object[] e : inviteEvents(req.user())) {
            if ((int) e[1] != 1) continue;
            Store.User u = (Store.User) e[0];
            list.add(0, Reply.obj("targetId", u.id, "targetNick", u.nickname, "targetHead", store.url(u.photo),
                    "createTime", e[4], "memo", "奖励" + e[3] + "积分", "type", 1));
        }
        return Reply.ok(Reply.obj("list", Reply.page(list, req.intParam("page", 1), 20)));
    }

    private Reply shareIncome(Req req) {
        List<Object> list = new ArrayList<>();
        for (Object[] e : inviteEvents(req.user())) {
            Store.User u = (Store.User) e[0];
            String reward = (int) e[1] == 1 ? e[3] + "积分" : e[3] + "被窝币";
            list.add(0, Reply.obj("targetId", u.id, "targetNick", u.nickname, "createTime", e[4],
                    "num", String.valueOf(e[2]), "memo", "奖励" + reward, "type", e[1]));
        }
        return Reply.ok(Reply.obj("list", Reply.page(list, req.intParam("page", 1), 20)));
    }
}
