/*
 * Drives MainActivity under Robolectric against the `store` backend. Each test opens the home
 * screen for a seeded user id through the base class's `home` or `tabs`. It then polls with
 * `waitUntil` until asynchronous loads land, and asserts on views, MMKV values, toasts and
 * dialogs. Setup such as `store.control`, `isVip` or `online` is changed before the screen or
 * action that reads it. The tests that send or receive messages first wait for RongIMClient to
 * report CONNECTED.
 */
package com.net.yuesejiaoyou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.HelloActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.im.view.MsgFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import io.rong.imlib.RongIMClient;
import server.Store;

/** MainActivity: the dark landing, the hosts' mass greeting, the IM login and its unread badge. */
public class MainTest extends HomeAreaTest {

    @Test
    public void darkLandingShowsHostsOnTheArcThenTheTabs() {
        // User 20001 lands on the dark landing page. The arc fills asynchronously, so the test
        // waits for at least 20 adapter items and one laid-out child before reading the centre
        // host's details.
        MainActivity main = home(20001);
        RecyclerView arc = main.findViewById(R.id.recyclerView);
        waitUntil(() -> arc.getAdapter().getItemCount() >= 20 && arc.getChildCount() > 0);
        // the host in the middle of the arc is the best earner (recommended order): her price and answer rate
        TextView price = main.findViewById(R.id.like);
        // The price view is filled only after the arc settles, hence a poll rather than a direct
        // assert.
        waitUntil(() -> "30".equals(price.getText().toString()));
        assertEquals("接通率：88%", ((TextView) main.findViewById(R.id.callCompletingRate)).getText().toString());
        // The bottom tabs stay hidden while the landing page is up.
        assertEquals(View.GONE, main.findViewById(R.id.radioGroup).getVisibility());

        View datingHall = main.findViewById(R.id.datingHall);
        waitUntil(() -> datingHall.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lottery).getVisibility());
        // After the click the landing view is removed from the hierarchy (findViewById returns
        // null), not just hidden. The ViewPager and the four tab labels take its place.
        click(datingHall);
        assertNull(main.findViewById(R.id.datingHall));
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewPager).getVisibility());
        assertTrue(texts(main).contains("首页\n动态\n消息\n我的"));
    }

    @Test
    public void reviewModeHidesDatingHallAndLottery() {
        // `control` "0" is set on the store before launch. Waiting for the app to copy it into
        // MMKV, then `idle()`, lets the landing apply it. The views end up INVISIBLE, not GONE.
        store.control = "0";
        MainActivity main = home(20001);
        waitUntil(() -> "0".equals(MMKV.defaultMMKV().getString("control", null)));
        idle();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.datingHall).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.lottery).getVisibility());
    }

    @Test
    public void hostGreetsEveryOnlineUser() {
        // User 10001 is made VIP before home opens. The test waits until the app has stored the
        // vip flag and the IM client is connected before tapping the greeting icon.
        store.user(10001).isVip = 1;
        MainActivity main = home(10001);
        waitUntil(() -> MMKV.defaultMMKV().getBoolean("vip", false) && imConnected());
        click(main.findViewById(R.id.iv_hello));
        HelloActivity hello = next(HelloActivity.class);
        View send = hello.findViewById(R.id.tv_send);
        // The first send has an empty text field, so only the content-required toast is expected.
        click(send);
        assertTrue(ShadowToast.showedToast("请输入群发内容"));
        type(hello.findViewById(R.id.edittext), "晚上好");
        click(send);
        // No user is online yet, so a non-empty greeting is refused with a toast.
        waitUntil(() -> ShadowToast.showedToast("暂时没有在线用户"));

        // Two users go online between attempts, so the third send reaches both.
        store.user(20002).online = 1;
        store.user(20003).online = 1;
        click(send);
        // Each poll advances the clock 250 ms through `later`, so delayed work after sending can
        // run. The loop ends once HelloActivity is finishing.
        waitUntil(() -> {
            later(250);
            return hello.isFinishing();
        });
        assertTrue(ShadowToast.showedToast("发送成功"));
        // Collects target ids of stored messages from 10001 that carry the greeting text. The Set
        // drops duplicates, so the check is on which users were greeted, not on how many messages
        // were sent.
        Set<String> greeted = new HashSet<>();
        for (Store.Message m : store.messages()) {
            if (m.senderUserId.equals("10001") && m.content.contains("晚上好")) greeted.add(m.targetId);
        }
        assertEquals(Set.of("20002", "20003"), greeted);
    }

    @Test
    public void greetingIsForVipHostsOnly() {
        // 10001 is not VIP here. The wait is for `user_vip` to appear in the app's "Acitivity"
        // preferences, so the profile has loaded before the tap.
        MainActivity main = home(10001);
        waitUntil(() -> app.getSharedPreferences("Acitivity", 0).contains("user_vip"));
        click(main.findViewById(R.id.iv_hello));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("贵族专属特权"));
        // No Intent was queued, so no greeting screen was opened.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unreadBadgeFromTheImStandInAndClearAll() {
        // The test waits for the IM connection before the store sends a text from 10001 to 20001,
        // so the message comes in through the connected client and the badge reads 1.
        MainActivity main = tabs(20001);
        waitUntil(this::imConnected);
        TextView unread = main.findViewById(R.id.unread);
        store.sendText(10001, 20001, "在吗");
        waitUntil(() -> unread.getVisibility() == View.VISIBLE && "1".equals(unread.getText().toString()));

        // The radio buttons carry string tags, and tag "2" selects the message tab. Its fragment
        // is fetched through `tab` once its view exists.
        click(((RadioGroup) main.findViewById(R.id.radioGroup)).findViewWithTag("2"));
        Fragment messages = waitFor(() -> tab(main, MsgFragment.class));
        click(messages.requireView().findViewById(R.id.clear));
        // Confirms the clear-all dialog by its button text. The badge must then drop to GONE.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清空");
        waitUntil(() -> unread.getVisibility() == View.GONE);

        // the update check runs 6 s after the start: the stand-in's release is this version, no prompt
        later(7000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * True only in the CONNECTED state; any connecting or disconnected state counts as not
     * connected.
     */
    private boolean imConnected() {
        return RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /**
     * Returns the first fragment of the type whose view has been created, or null. Callers poll
     * it, so a fragment that is added but not yet laid out is not returned early.
     */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

}
