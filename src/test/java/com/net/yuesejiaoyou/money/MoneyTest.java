/*
 * Robolectric tests that drive the wallet, recharge, first-charge, VIP, invitation and withdrawal
 * screens against the in-process server Store. Each test seeds Store records, walks from the main
 * tabs by clicks, and waits for asynchronously loaded text before asserting. Assertions cover both
 * the screen and the Store's orders, balance, score and withdrawals. Orders come out unpaid, since
 * the payment paths here never confirm, and tests that need a payment set the order's paid flag
 * themselves.
 */
package com.net.yuesejiaoyou.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.AlipayActivity;
import com.net.yuesejiaoyou.activity.IncomeActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.activity.ShareActivity;
import com.net.yuesejiaoyou.activity.TixianDetailActivity;
import com.net.yuesejiaoyou.activity.TuiguangActivity;
import com.net.yuesejiaoyou.activity.TuijianActivity;
import com.net.yuesejiaoyou.activity.WalletActivity;
import com.net.yuesejiaoyou.activity.WebActivity;
import com.net.yuesejiaoyou.activity.WebRechargeActivity;
import com.net.yuesejiaoyou.mvvm.main.view.FirstChargeActivity;
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity;
import com.net.yuesejiaoyou.mvvm.user.view.VipIntroductionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Store;

/** Wallet, recharge, first charge, VIP, invitations and withdrawals. */
public class MoneyTest extends AppTest {
    /**
     * The signed-in user in every test; the tests that seed no coins expect this user's balance to
     * start at 200.
     */
    private static final int ME = 20001;

    /** Logged in and started; the dark landing's dating hall leads to the tabs. */
    private MainActivity tabs(int userId) {
        loggedInAs(userId);
        launch();
        MainActivity main = next(MainActivity.class);
        leaveLanding(main);
        return main;
    }

    /**
     * Selects the tab tagged "3" by tag rather than by index, and the wallet, VIP and share
     * buttons are found on that tab.
     */
    private MainActivity meTab(int userId) {
        MainActivity main = tabs(userId);
        RadioGroup radios = main.findViewById(R.id.radioGroup);
        click(radios.findViewWithTag("3"));
        return main;
    }

    private void waitForText(TextView view, String text) {
        // contentEquals compares with any CharSequence the view holds, and the wait covers text
        // that arrives after a network load.
        waitUntil(() -> text.contentEquals(view.getText()));
    }

    /** The list's row at the position, once it is loaded and laid out. */
    private View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null until the row is bound and laid out, and
        // returning null keeps waitFor polling.
        return waitFor(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /**
     * Orders in the Store's list order; tests use get(0) for the first order they created.
     */
    private List<Store.Order> orders() {
        return store.orders();
    }

    @Test
    public void walletShowsTheBalanceAndBills() {
        store.user(ME).coins = 260;
        store.createOrder(ME, "充值", "30", "支付宝").coins = 300;
        orders().get(0).paid = true; // as if paid: the stand-in applies it
        // These paid orders set no coins, so they add nothing to the balance checked below.
        for (int i = 0; i < 20; i++) store.createOrder(ME, "充值", "6", "微信").paid = true; // more than a page
        MainActivity main = meTab(ME);
        click(main.findViewById(R.id.wallet));
        WalletActivity wallet = next(WalletActivity.class);
        // Expects 560: the 260 set above plus the 300 coins of the paid Alipay order.
        waitForText(wallet.findViewById(R.id.vbi), "560");

        click(wallet.findViewById(R.id.incomedetails));
        IncomeActivity income = next(IncomeActivity.class);
        waitUntil(() -> texts(income).contains("300被窝币"));
        // The wallet is still open behind the income screen, so its recharge-details button opens
        // a second IncomeActivity.
        click(wallet.findViewById(R.id.recharge_detail));
        IncomeActivity recharges = next(IncomeActivity.class);
        RecyclerView rows = recharges.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() > 0);
        // Scrolls far past the end so the list loads further pages; the Alipay bill is only
        // expected to appear after this.
        rows.scrollBy(0, 100_000);
        waitUntil(() -> texts(recharges).contains("支付宝充值"));
        assertTrue(texts(recharges).contains("30元"));
    }

    @Test
    public void rechargeCreatesUnpaidOrdersUntilOneIsPaid() {
        MainActivity main = meTab(ME);
        click(main.findViewById(R.id.wallet));
        WalletActivity wallet = next(WalletActivity.class);
        click(wallet.findViewById(R.id.recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        RecyclerView packages = recharge.findViewById(R.id.recyclerView);
        // The five recharge packages must be loaded before row 1 can be tapped; the shown balance
        // is the starting 200.
        waitUntil(() -> packages.getAdapter().getItemCount() == 5);
        waitForText(recharge.findViewById(R.id.tv_coin), "200");

        // Each pass reopens the pay popup for package 1 (300 coins) with a different way, and each
        // confirm must add exactly one order.
        int[] ways = {R.id.pop_zfb, R.id.pop_wx, R.id.pop_wxh5, R.id.pop_wxcode};
        for (int i = 0; i < ways.length; i++) {
            click(row(packages, 1));
            View pay = inPopup(R.id.btn_confirm).getRootView();
            assertTrue(((TextView) pay.findViewById(R.id.pop_text)).getText().toString().contains("300"));
            click(pay.findViewById(ways[i]));
            click(pay.findViewById(R.id.btn_confirm));
            // Copied into a local so the lambda captures an effectively final value: after pass
            // i=2 the wait is for 3 orders.
            int count = i + 1;
            waitUntil(() -> orders().size() == count);
        }
        // the Alipay SDK answers not paid; H5 and code pay open their pages, which never complete
        waitUntil(() -> ShadowToast.showedToast("支付失败"));
        // The two started pages are keyed by class name because the test does not rely on the
        // order they were started in.
        Map<String, Intent> pages = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            Intent page = waitFor(() -> shadowOf(app).getNextStartedActivity());
            pages.put(page.getComponent().getClassName(), page);
        }
        Intent h5 = pages.get(WebRechargeActivity.class.getName());
        // The H5 way is third in the loop, and its URL is expected to end in /pay/3.
        assertTrue(h5.getStringExtra("url").endsWith("/pay/3"));
        assertTrue(texts(start(WebRechargeActivity.class, h5)).contains("微信支付"));
        assertTrue(pages.containsKey(WebActivity.class.getName()));
        for (Store.Order order : orders()) {
            assertEquals(ME, order.userId);
            assertEquals(300, order.coins);
            assertFalse(order.paid);
        }
        // No order is paid, so the balance is still the starting 200.
        assertEquals(200, store.balance(store.user(ME)));

        click(recharge.findViewById(R.id.bt_back));
        assertTrue(recharge.isFinishing());
        // Marking the first order paid should raise the reopened wallet to 200 + 300 = 500; the
        // wallet button was already tapped once in this test.
        orders().get(0).paid = true;
        tapAgain(main.findViewById(R.id.wallet));
        WalletActivity again = next(WalletActivity.class);
        waitForText(again.findViewById(R.id.vbi), "500");
    }

    @Test
    public void firstChargeOfferCreatesAnUnpaidOrder() {
        MainActivity main = tabs(ME);
        // Polls until the first-charge banner exists and is visible, returning it for the click.
        View banner = waitFor(() -> {
            View v = main.findViewById(R.id.firstCharge);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        click(banner);
        FirstChargeActivity offer = next(FirstChargeActivity.class);
        RadioGroup items = offer.findViewById(R.id.radioGroup);
        // Picks the offer's second item, which the asserts below expect to be 50 yuan for 50
        // coins.
        click(items.getChildAt(1));
        click(offer.findViewById(R.id.alipay));
        click(offer.findViewById(R.id.add));
        waitUntil(() -> orders().size() == 1);
        waitUntil(() -> ShadowToast.showedToast("支付失败"));
        tapAgain(offer.findViewById(R.id.weichatPay));
        click(offer.findViewById(R.id.add));
        waitUntil(() -> orders().size() == 2);
        for (Store.Order order : orders()) {
            assertEquals(50, order.coins);
            assertEquals("50", order.amount);
            assertFalse(order.paid);
        }
        assertEquals(200, store.balance(store.user(ME)));
        // Failed payments leave the offer screen open so another way can be tried.
        assertFalse(offer.isFinishing());
    }

    @Test
    public void buyVipCreatesAnUnpaidOrderUntilItIsPaid() {
        MainActivity main = meTab(ME);
        click(main.findViewById(R.id.vip));
        UserVipActivity vip = next(UserVipActivity.class);
        TextView state = vip.findViewById(R.id.levelInfo);
        waitForText(state, "还未开通VIP");
        click(vip.findViewById(R.id.add));
        click(inPopup(R.id.buy));
        // The confirm button's root view is the pay popup's content, used to reach the payment-way
        // buttons.
        View pay = inPopup(R.id.btn_confirm).getRootView();
        click(pay.findViewById(R.id.pop_zfb));
        click(pay.findViewById(R.id.btn_confirm));
        waitUntil(() -> orders().size() == 1);
        Store.Order order = orders().get(0);
        // A VIP order carries the plan id rather than relying on coins; the plan bought here is id
        // 2.
        assertEquals(Integer.valueOf(2), order.vipId);
        assertFalse(order.paid);
        waitUntil(() -> ShadowToast.showedToast("支付失败"));
        assertFalse(store.isVip(store.user(ME)));

        // Paying the same order object in the Store, then reopening the VIP screen so it reloads
        // the state.
        order.paid = true;
        tapAgain(main.findViewById(R.id.vip));
        UserVipActivity again = next(UserVipActivity.class);
        TextView paid = again.findViewById(R.id.levelInfo);
        // The level text changes from the not-opened message to an expiry message, and the balance
        // goes from 200 to 300.
        waitUntil(() -> paid.getText().toString().endsWith("天到期"));
        assertEquals(300, store.balance(store.user(ME))); // the plan's bonus coins
    }

    @Test
    public void pointsBuyVipOnlyWhenThereAreEnough() {
        // 100 points are too few: choosing points turns the confirm button into a disabled "not
        // enough points" label.
        store.user(ME).score = 100;
        MainActivity main = meTab(ME);
        click(main.findViewById(R.id.vip));
        UserVipActivity vip = next(UserVipActivity.class);
        waitForText(vip.findViewById(R.id.levelInfo), "还未开通VIP");
        click(vip.findViewById(R.id.add));
        click(inPopup(R.id.buy));
        View pay = inPopup(R.id.btn_confirm).getRootView();
        click(pay.findViewById(R.id.pop_score));
        TextView confirm = pay.findViewById(R.id.btn_confirm);
        assertEquals("账户积分不足", confirm.getText().toString());
        assertFalse(confirm.isEnabled());

        // a privilege's page offers the same purchase
        store.user(ME).score = 1000;
        // Row 0 of the privilege list opens its introduction, which offers the same purchase
        // popup.
        click(row(vip.findViewById(R.id.recyclerView), 0));
        VipIntroductionActivity intro = next(VipIntroductionActivity.class);
        click(intro.findViewById(R.id.add));
        click(inPopup(R.id.buy));
        View pay2 = inPopup(R.id.btn_confirm).getRootView();
        click(pay2.findViewById(R.id.pop_score));
        click(pay2.findViewById(R.id.btn_confirm));
        waitUntil(() -> ShadowToast.showedToast("购买成功"));
        assertTrue(store.isVip(store.user(ME)));
        // 1000 points less the plan's price leave 200, so the plan costs 800 points, and no order
        // is created for a points purchase.
        assertEquals(200, store.user(ME).score);
        assertTrue(orders().isEmpty());
    }

    @Test
    public void inviteEarningsShow() {
        // User 20002 is recorded as invited by ME and has one paid 30-yuan order, which the share
        // screen sums as earnings of 30 from 1 invitee.
        Store.User friend = store.user(20002);
        friend.invitedBy = ME;
        store.createOrder(friend.id, "充值", "30", "支付宝").coins = 300;
        orders().get(0).paid = true;
        MainActivity main = meTab(ME);
        click(main.findViewById(R.id.share));
        ShareActivity share = next(ShareActivity.class);
        waitForText(share.findViewById(R.id.tv_count), "邀请累计收益30，累计邀请1人");
        click(share.findViewById(R.id.btn_share));
        click(inPopup(R.id.item_weixin));
        // The test device has no WeChat client, so sharing to WeChat ends in this toast.
        assertEquals("微信客户端未安装", toast());

        click(share.findViewById(R.id.tv_detail));
        TuiguangActivity detail = next(TuiguangActivity.class);
        // The detail screen names the invited friend and totals 10 points and 30 coins for the one
        // invite.
        waitUntil(() -> texts(detail).contains("李强")
                && texts(detail).contains("你一共邀请了 1 人，共获得 10 积分，累计收益 30被窝币 。"));
        // This tab switches the detail list to the per-invite recharge records.
        click(detail.findViewById(R.id.wenben3));
        waitUntil(() -> texts(detail).contains("邀请 “用户：20002” 成功充值30元"));
    }

    @Test
    public void withdrawalIsFiledWithinTheBalance() {
        MainActivity main = meTab(ME);
        click(main.findViewById(R.id.wallet));
        WalletActivity wallet = next(WalletActivity.class);
        click(wallet.findViewById(R.id.withdrawal));
        TuijianActivity withdraw = next(TuijianActivity.class);
        waitForText(withdraw.findViewById(R.id.tv_money), "200");

        // The account screen collects the payout account and name, and finishes on confirm.
        click(withdraw.findViewById(R.id.tv_account));
        AlipayActivity account = next(AlipayActivity.class);
        type(account.findViewById(R.id.tv_account), "pay@example.com");
        type(account.findViewById(R.id.tv_num), "张伟");
        click(account.findViewById(R.id.queding));
        waitUntil(account::isFinishing);
        // Hands the finished account screen's result back to the withdrawal screen, which then
        // shows the entered account.
        returnResult(withdraw, account);
        waitForText(withdraw.findViewById(R.id.tv_account), "pay@example.com");

        TextView amount = withdraw.findViewById(R.id.tv_num);
        // The checks run in order: 500 exceeds the 200 balance, 20 is under the 50 minimum, and
        // 120 is accepted.
        type(amount, "500");
        click(withdraw.findViewById(R.id.btn_confirm));
        assertEquals("超过可提现金额", toast());
        type(amount, "20");
        click(withdraw.findViewById(R.id.btn_confirm));
        assertEquals("提现金额不低于50元", toast());
        type(amount, "120");
        click(withdraw.findViewById(R.id.btn_confirm));
        waitUntil(withdraw::isFinishing);
        assertEquals("提现请求提交成功,等待后台审核", toast());
        assertEquals(120, store.withdrawals(ME).get(0).cash);
        // Filing the withdrawal takes it from the balance at once: 200 - 120 = 80.
        assertEquals(80, store.balance(store.user(ME)));

        // The wallet is still open under the finished withdrawal screen, so its withdrawal-details
        // button lists the new record.
        click(wallet.findViewById(R.id.withdrawaldetails));
        TixianDetailActivity records = next(TixianDetailActivity.class);
        waitUntil(() -> texts(records).contains("提现金额：120被窝币"));
    }
}
