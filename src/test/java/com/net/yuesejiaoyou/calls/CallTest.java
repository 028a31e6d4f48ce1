/*
 * Tests calls between a user (20001) and a host (10001) against the local server. Each test sets
 * coins, call cards, photos or online state in the store, then opens the app as one side through
 * home(). The other side is played through CallRoutes, which places, accepts or hangs up calls and
 * reports the call signals seen. Billing is checked in coins: 20 per minute leaves the caller's
 * 100 at 80 and gives the host 20. The @After hook hangs up any call left open, because the call
 * client lives on past a single test.
 */
package com.net.yuesejiaoyou.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.CallCommentActivity;
import com.net.yuesejiaoyou.activity.GukeActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.activity.ZhuboActivity;
import com.net.yuesejiaoyou.fragment.ZhuboAudioFragment;
import com.net.yuesejiaoyou.main.adapter.RecommendGirlAdapter;
import com.net.yuesejiaoyou.main.view.HomeFragment;
import com.net.yuesejiaoyou.main.view.RecommendGirlFragment;
import com.net.yuesejiaoyou.main.view.UserHomeActivity;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.tencent.mmkv.MMKV;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.mt.views.MtBeautyPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.RongIMClient;
import server.CallRoutes;
import server.Store;

/** Calling a host, a host answering, the beauty panel on the host's video, and voice calls. */
public class CallTest extends AppTest {
    /**
     * USER is the caller and HOST the host in every test; billAsHost and the message checks use
     * these ids.
     */
    private static final int USER = 20001, HOST = 10001;

    @Before
    public void cameraAndMicrophoneAllowed() {
        // Granted before each test so that the call pages can open the camera and microphone
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A call still going on at the end is hung up (the call client outlives the test's app). */
    @After
    public void hangUpWhatIsLeft() {
        RongCallSession call = RongCallClient.getInstance().getCallSession();
        if (call != null) RongCallClient.getInstance().hangUpCall(call.getCallId());
        // Idles so the hang-up is processed before the next test starts.
        idle();
    }

    @Test
    public void callAHostFromHerPageGiveAGiftAndRateTheCall() {
        // The user has both coins and a call card, so the popup offers both ways to pay and the
        // test picks coins.
        store.user(USER).coins = 100;
        store.user(USER).callCards = 1;
        MainActivity main = home(USER);
        UserHomeActivity page = hostPage(main);
        click(page.findViewById(R.id.call));
        click(inPopup(R.id.money_call)); // coins, not the call card
        GukeActivity calling = next(GukeActivity.class);
        // Waits until the server has recorded the user's invite; only then can the host accept.
        waitUntil(() -> CallRoutes.lastInvite(store, USER, HOST) != null);
        CallRoutes.accept(store, HOST, USER); // her phone rings and she answers
        FrameLayout remote = calling.findViewById(R.id.remote_video_view_container);
        // The call counts as connected once the remote video container holds a view and the
        // per-minute rate text is shown.
        waitUntil(() -> remote.getChildCount() > 0 && texts(calling).contains("20被窝币/分钟"));
        TextView follow = calling.findViewById(R.id.tv_focus);
        click(follow);
        waitUntil(() -> follow.getText().toString().equals("已关注"));
        // The follow tap must reach the server as a follow relation from user to host.
        assertTrue(store.related("follow", USER, HOST));

        // her app bills each minute begun
        Store.Call call = store.activeCall(USER);
        // Each billing request must return 1. After the first one, user 80 and host 20.
        assertEquals(1, billAsHost());
        // Moves the call's start back a minute, so the next request bills a second minute: 100 −
        // 2×20 = 60 for the user and 2×20 = 40 for the host.
        call.start -= 60_000;
        assertEquals(1, billAsHost());
        assertEquals(60, store.user(USER).coins);
        assertEquals(40, store.user(HOST).coins);

        click(calling.findViewById(R.id.id_send_red_packet));
        Dialog gifts = ShadowDialog.getLatestDialog();
        RecyclerView grid = gifts.findViewById(R.id.recyclerView);
        // The gift dialog loads three gifts from the server; the first one costs 10 coins.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        click(item(grid, 0));
        click(gifts.findViewById(R.id.songli_yes));
        waitUntil(() -> texts(calling).contains("礼物支出：10被窝币"));
        // 60 − 10 = 50, so the gift is charged to the server's coin balance too.
        assertEquals(50, store.user(USER).coins);
        // The gift must also go to the host as a YS:GiftMessage that names the rose.
        waitUntil(() -> store.messages().stream().anyMatch(m -> m.objectName.equals("YS:GiftMessage")
                && m.targetId.equals("" + HOST) && m.content.contains("玫瑰")));

        click(calling.findViewById(R.id.btn_endcall));
        CallCommentActivity rate = next(CallCommentActivity.class);
        // The rating page sums the two billed minutes: 2 minutes, 40.0 coins.
        waitUntil(() -> texts(rate).contains("通话: 2 分钟"));
        assertTrue(texts(rate).contains("花费: 40.0被窝币"));
        click(item(rate.findViewById(R.id.recyclerView), 0));
        click(rate.findViewById(R.id.besure));
        waitUntil(rate::isFinishing);
        // the host gets the rating as a text
        waitUntil(() -> store.messages().stream().anyMatch(m -> m.objectName.equals("RC:TxtMsg")
                && m.targetId.equals("" + HOST) && m.content.contains("视频评价：喜欢，“温柔”")));
        // The first tag is stored with its colour after an @ sign, and the call is marked liked
        // and ended by the caller.
        assertEquals("温柔@#FF92E7", call.evaluation);
        assertEquals("like", call.isLike);
        assertEquals("caller", call.endedBy);
        // Waits for both signals before comparing the list, so the check does not race the
        // hang-up.
        waitUntil(() -> CallRoutes.signals(store, USER, HOST).size() == 2);
        assertEquals(List.of("Invite", "Hangup"), CallRoutes.signals(store, USER, HOST));
        // Ending the call must return to MainActivity, not close it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void tooFewCoinsOpensRechargeAndAnOfflineHostIsAskedAbout() {
        // With zero coins and no call card, the call button must lead to recharging instead of a
        // call.
        store.user(USER).coins = 0; // no coins, no call card
        MainActivity main = home(USER);
        UserHomeActivity page = hostPage(main);
        click(page.findViewById(R.id.call));
        // The recharge dialog appears after a server round trip, so its button is polled for.
        click(waitFor(() -> button("去充值")));
        next(RechargeActivity.class);

        store.user(USER).coins = 100;
        store.user(HOST).online = 0;
        // Now the user has coins but the host is offline. The second tap must first ask whether to
        // call an offline host.
        tapAgain(page.findViewById(R.id.call));
        waitFor(() -> button("取消"));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("对方离线，是否继续拨打？"));
        // No call reaches the server while the dialog is still open.
        assertTrue(store.calls().isEmpty());
    }

    @Test
    public void aHostAnswersIsBilledAndHerVideoIsChecked() {
        store.user(USER).coins = 100;
        // Of these three values, only the first has its meaning shown here, and the line after
        // this one checks it.
        store.setProperty("check_jh_interval", "1,120,5"); // the first screenshot check 1 s into a call
        home(HOST);
        // The app has read the setting once MMKV holds JH_FIRST = 1. 30 is only the fallback for a
        // missing key, so it cannot pass by accident.
        waitUntil(() -> MMKV.defaultMMKV().getInt("JH_FIRST", 30) == 1);
        Store.Call call = CallRoutes.placeCall(store, USER, HOST, true);
        ZhuboActivity ringing = next(ZhuboActivity.class);
        waitUntil(() -> texts(ringing).contains("请求 视频通话..."));
        assertTrue(texts(ringing).contains("张伟"));
        click(ringing.findViewById(R.id.comfirm));
        // The first minute is billed when the host answers: the user goes from 100 to 80 and the
        // host gets 20.
        waitUntil(() -> call.minutes == 1);
        assertEquals(80, store.user(USER).coins);
        assertEquals(20, store.user(HOST).coins);
        waitUntil(() -> {
            // Each poll advances the main looper by 100 ms so that camera frames flow and the
            // timed screenshot check can fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the camera's frames
            return !call.screenshots.isEmpty();
        });
        // The first screenshot must have been uploaded as a file the store holds.
        assertNotNull(store.file(call.screenshots.get(0)));

        click(ringing.findViewById(R.id.btn_endcall));
        assertTrue(ringing.isFinishing());
        // The host ends the call, which must close the ringing page, set the call's end and add a
        // third signal.
        waitUntil(() -> call.end != 0 && CallRoutes.signals(store, HOST, USER).size() == 3);
        assertEquals("host", call.endedBy);
        assertEquals(List.of("Ringing", "Accept", "Hangup"), CallRoutes.signals(store, HOST, USER));
    }

    @Test
    public void aHostRefusesACallAndHerBillingEndsOnceTheCallerCannotPay() {
        // Zero coins, so the second call below cannot be paid once it is answered.
        store.user(USER).coins = 0;
        home(HOST);
        Store.Call refused = CallRoutes.placeCall(store, USER, HOST, true);
        click(next(ZhuboActivity.class).findViewById(R.id.refuse));
        waitUntil(() -> refused.end != 0 && store.messages().stream()
                .anyMatch(m -> m.objectName.equals("YSCall:Hangup") && m.content.contains("REJECT")));
        // The refusal posts two hang-ups (the call client's disconnect and the refusal's own), and a
        // hang-up ends whatever call its sender is in: the caller calls again once both have landed.
        sleep(500);

        Store.Call unpaid = CallRoutes.placeCall(store, USER, HOST, true); // the caller has no coins
        ZhuboActivity answered = next(ZhuboActivity.class);
        click(answered.findViewById(R.id.comfirm));
        // The host's page closes by itself after answering, with a balance toast.
        waitUntil(answered::isFinishing);
        assertTrue(ShadowToast.showedToast("余额不足"));
        // The server ended the call for lack of coins before any minute was billed.
        assertEquals("coins", unpaid.endedBy);
        assertEquals(0, unpaid.minutes);
    }

    @Test
    public void aHostWithoutAPhotoIsCalledWithACallCard() {
        // The host has no photo, and a call card is the only way to pay; the free-call option must
        // start a call marked free.
        store.user(USER).callCards = 1;
        store.user(HOST).photo = null;
        callFromTheList(home(USER), HOST);
        click(inPopup(R.id.free_call));
        next(GukeActivity.class);
        waitUntil(() -> store.activeCall(USER) != null);
        assertTrue(store.activeCall(USER).free);
    }

    @Test
    public void aVoiceCallFromTheHomeListRingsTheHostUntilSheHangsUp() {
        store.user(USER).coins = 100;
        callFromTheList(home(USER), HOST);
        GukeActivity calling = next(GukeActivity.class);
        waitUntil(() -> CallRoutes.lastInvite(store, USER, HOST) != null);
        // A call from the list's row button is offered as audio.
        assertEquals("AUDIO", CallRoutes.lastInvite(store, USER, HOST).get("mediaType").getAsString());
        CallRoutes.accept(store, HOST, USER);
        // On a voice call the caller sees the calling layout, and the video hang-up button stays
        // hidden.
        waitUntil(() -> calling.findViewById(R.id.ll_calling).isShown());
        assertFalse(calling.findViewById(R.id.btn_endcall).isShown());

        // The host's side hangs up through the server. The caller's page must close with the
        // hung-up toast.
        CallRoutes.hangUpAs(store, HOST, USER, USER, HOST);
        waitUntil(calling::isFinishing);
        assertTrue(ShadowToast.showedToast("对方已挂断"));
        // The only call stored is the voice call, with video false.
        assertFalse(store.calls().get(0).video);
    }

    @Test
    public void aHostAnswersAVoiceCallOnTheVoicePageIsBilledAndHangsUp() {
        store.user(USER).coins = 100;
        home(HOST);
        Store.Call call = CallRoutes.placeCall(store, USER, HOST, false);
        ZhuboActivity ringing = next(ZhuboActivity.class);
        waitUntil(() -> texts(ringing).contains("请求 语音通话..."));
        click(ringing.findViewById(R.id.comfirm));
        // After answering, the voice fragment replaces the video view inside the same ringing
        // activity.
        ZhuboAudioFragment voice = fragment(ringing, ZhuboAudioFragment.class);
        waitUntil(() -> call.minutes == 1);
        assertEquals(80, store.user(USER).coins);
        assertEquals(20, store.user(HOST).coins);

        // A voice call's hang-up button is in the fragment, not in the activity's layout.
        click(voice.requireView().findViewById(R.id.btn_endcall1));
        assertTrue(ringing.isFinishing());
        waitUntil(() -> call.end != 0 && CallRoutes.signals(store, HOST, USER).size() == 3);
        assertEquals("host", call.endedBy);
        assertEquals(List.of("Ringing", "Accept", "Hangup"), CallRoutes.signals(store, HOST, USER));
    }

    @Test
    public void theBeautyPanelKeepsTheChosenFilter() {
        store.user(USER).coins = 100;
        home(HOST);
        ZhuboActivity first = answer();
        MtBeautyPanel panel = beautyPanel(first);
        click(withText(panel, "美颜"));
        click(withText(panel, "滤镜"));
        click(item(find(panel, RecyclerView.class), 2));
        // Choosing the third filter must store position 2 in the beauty library's preferences.
        assertEquals(2, MtSharedPreferences.getInstance().getFilterSelectedPosition());

        click(first.findViewById(R.id.btn_endcall));
        // Waits until the server holds no active call for the host, so the next placeCall starts a
        // new call.
        waitUntil(() -> store.activeCall(HOST) == null);
        MtBeautyPanel next = beautyPanel(answer()); // the next call's panel reads it back
        click(withText(next, "美颜"));
        click(withText(next, "滤镜"));
        // The next call's panel must show the stored filter as selected.
        assertTrue(item(find(next, RecyclerView.class), 2).isSelected());
    }

    // ---- helpers

    /** What a login leaves, then the launcher: MainActivity with the IM connection up. */
    private MainActivity home(int userId) {
        // The store's login state comes first, then the launcher, so the app opens straight into
        // MainActivity.
        loggedInAs(userId);
        launch();
        MainActivity main = next(MainActivity.class);
        // A test only goes on once the IM client reports CONNECTED.
        waitUntil(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return main;
    }

    /** The host's page, opened as the lists open a user. */
    private UserHomeActivity hostPage(MainActivity main) {
        UserManager.goDetail(HOST, main);
        UserHomeActivity page = next(UserHomeActivity.class);
        // The host's name appears once her profile has loaded from the server.
        waitUntil(() -> texts(page).contains("林小雨"));
        return page;
    }

    /** The home tab's recommended page: the user taps the call button on the host's row (a voice call). */
    private void callFromTheList(MainActivity main, int hostId) {
        // The landing is left first, because the tab layout and its lists sit behind it.
        leaveLanding(main);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Polls the home fragment's child fragments until the recommended page has a view; null
        // means not yet.
        RecyclerView list = waitFor(() -> {
            for (Fragment f : fragment(main, HomeFragment.class).getChildFragmentManager().getFragments()) {
                if (f instanceof RecommendGirlFragment && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
            }
            return null;
        });
        RecommendGirlAdapter rows = (RecommendGirlAdapter) list.getAdapter();
        // Finds the host's index in the adapter's data, returning null until the rows have loaded.
        int row = waitFor(() -> {
            for (int i = 0; i < rows.getData().size(); i++) if (rows.getItem(i).getId() == hostId) return i;
            return null;
        });
        // Header rows come before the data, so the adapter position is the header count plus the
        // data index.
        click(item(list, rows.getHeaderLayoutCount() + row).findViewById(R.id.call));
    }

    /** The user calls the host (as the stand-in does for a caller) and the host accepts. */
    private ZhuboActivity answer() {
        // Video is true, so the host's video page with the beauty panel opens.
        CallRoutes.placeCall(store, USER, HOST, true);
        ZhuboActivity call = next(ZhuboActivity.class);
        click(call.findViewById(R.id.comfirm));
        return call;
    }

    private MtBeautyPanel beautyPanel(ZhuboActivity call) {
        // The beauty container is polled until it exists, then until the panel has been added; its
        // first child is taken as the panel.
        ViewGroup control = waitFor(() -> call.findViewById(R.id.beauty_control));
        waitUntil(() -> control.getChildCount() > 0);
        return (MtBeautyPanel) control.getChildAt(0);
    }

    /** The host's app charges the running call: data.result of payForOnlineVideoOrAudio. */
    private int billAsHost() {
        try {
            // The same POST that the host's app sends, with the host's token from store.login and
            // an empty JSON body.
            URL url = new URL("http://" + server.address() + "/yuese-appserver-new/videooraudio/payForOnlineVideoOrAudio");
            // NO_PROXY sends the request directly to the local server, whatever proxy the JVM is
            // set up with.
            HttpURLConnection http = (HttpURLConnection) url.openConnection(java.net.Proxy.NO_PROXY);
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("token", store.login(HOST));
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Reads data.result from the JSON body. A missing field makes this line throw, and
                // an IOException becomes an AssertionError that fails the test.
                return com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                        .getAsJsonObject("data").get("result").getAsInt();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The list's item at the position, laid out as on a screen. */
    private View item(RecyclerView list, int position) {
        // Measures at exactly 1080 px wide and at most 1920 px high, then lays out, so that the
        // rows that fit have view holders. A position beyond what fits has no holder, and this
        // method then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A button of the dialog shown last, by its text. */
    private View button(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null while there is no dialog or it is not showing, so callers can poll with
        // waitFor.
        return dialog == null || !dialog.isShowing() ? null : withText(dialog.getWindow().getDecorView(), label);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first from the root itself: the first view of the type in child order wins.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
