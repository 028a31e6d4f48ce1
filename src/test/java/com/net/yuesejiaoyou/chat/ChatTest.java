/*
 * Robolectric tests that drive the app's chat features from the UI and check the results both on
 * screen and in the server-side `store`. Each test first seeds the store with texts, coins, VIP
 * fields or relations. It then reaches the screen through the helpers at the end: `openMain` logs
 * in and leaves the landing, `msgTab` shows the message list, and `openChat` opens a conversation
 * and waits for its user to load. It acts with `click`, `type` or `send`, then polls with
 * `waitUntil`/`waitFor`, because list loads, IM delivery and requests finish asynchronously. Reads
 * such as `lastFromMe` and `giftsSent` check what the server actually received, not only what the
 * chat shows.
 */
package com.net.yuesejiaoyou.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.BlackActivity;
import com.net.yuesejiaoyou.activity.ExitActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.activity.SettingActivity;
import com.net.yuesejiaoyou.im.view.MsgFragment;
import com.net.yuesejiaoyou.me.view.MeFragment;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.im.view.ChooseBubbleActivity;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationFragmentEx;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;

import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imlib.RongIMClient;
import server.Store;

/** The message list, a conversation, gifts, bubbles, the black list, pushes and being logged out. */
public class ChatTest extends AppTest {
    /**
     * ME is the logged-in ordinary user; HOST and HOST2 are two hosts who write to ME. The tests
     * only change fields of these users, so the store must already hold all three ids.
     */
    private static final int ME = 20001, HOST = 10001, HOST2 = 10002;

    @Test
    public void messageListShowsUnreadCountsAndClearsAll() {
        // HOST sends one text and HOST2 sends two, so the rows should show unread counts of 1 and
        // 2, and the tab badge their sum, 3.
        store.sendText(HOST, ME, "你好呀");
        store.sendText(HOST2, ME, "在吗");
        store.sendText(HOST2, ME, "理理我");
        MainActivity main = openMain(ME);
        View list = msgTab(main);
        // The list fills only after the IM connection and the conversation load, so the test waits
        // for both hosts' rows.
        waitUntil(() -> texts(list).contains("林小雨") && texts(list).contains("苏晴"));
        // HOST2's row must show its newer text, and the row's last text is its unread count.
        assertTrue(texts(row(list, "苏晴")).contains("理理我\n"));
        assertTrue(texts(row(list, "苏晴")).endsWith("\n2\n"));
        assertTrue(texts(row(list, "林小雨")).endsWith("\n1\n"));
        TextView badge = main.findViewById(R.id.unread);
        assertEquals("3", badge.getText().toString());
        assertTrue(badge.isShown());

        // The clear button asks for confirmation; the button labelled 清空 in the newest dialog
        // removes every conversation.
        click(list.findViewById(R.id.clear));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清空"));
        waitUntil(() -> texts(list).contains("暂无会话"));
        assertEquals("清除成功", toast());
        // With no conversations left, the unread sum is zero and the badge is hidden.
        assertFalse(badge.isShown());
    }

    @Test
    public void chatSendsFilteredPaidTextAndGetsTheAnswer() {
        // 25 coins covers one message. The check below shows the price is 10 (25 − 10 = 15), and
        // the next test uses 5, which is below it.
        store.user(ME).coins = 25;
        store.sendText(HOST, ME, "你好呀");
        ConversationActivity chat = openChat(openMain(ME), "你好呀");
        assertEquals("林小雨", ((TextView) chat.findViewById(R.id.actionbar_title)).getText().toString());
        send(chat, "加我微信聊");
        // the banned word goes out as "*", and the host's price for a message is spent
        waitUntil(() -> lastFromMe() != null);
        // This reads the raw JSON the server stored, so the word is replaced before the message
        // leaves the app, not only when it is displayed.
        assertTrue(lastFromMe().content.contains("\"content\":\"加我*聊\""));
        assertEquals(15, store.user(ME).coins);
        waitUntil(() -> texts(chat).contains("加我*聊"));

        // A reply sent while the conversation is open must show up in it without reopening.
        store.sendText(HOST, ME, "好呀，晚上聊");
        waitUntil(() -> texts(chat).contains("好呀，晚上聊"));
    }

    @Test
    public void tooFewCoinsOpensRechargeAndABlockedUserIsRefused() {
        // 5 coins is below the 10-coin message price, so the send is stopped and a popup offers
        // recharge.
        store.user(ME).coins = 5;
        store.sendText(HOST, ME, "你好呀");
        ConversationActivity chat = openChat(openMain(ME), "你好呀");
        send(chat, "在的");
        click(inPopup(R.id.pop_recharge));
        assertEquals(RechargeActivity.class.getName(), nextIntent().getComponent().getClassName());

        // Now there are coins enough, but HOST has blacklisted ME: the first user id is the one
        // who blocks.
        store.user(ME).coins = 100;
        store.relate("black", HOST, ME, true);
        send(chat, "在的");
        waitUntil(() -> "您被对方拉黑了".equals(toast()));
        // The refusal comes before any charge: nothing from ME reaches the server and the 100
        // coins stay.
        assertEquals(null, lastFromMe());
        assertEquals(100, store.user(ME).coins);
    }

    @Test
    public void callButtonAsksToPayTheHostsPrice() {
        store.sendText(HOST, ME, "你好呀");
        ConversationActivity chat = openChat(openMain(ME), "你好呀");
        // `getLatestDialog` keeps returning the last dialog from any earlier step, so the current
        // one is saved to tell when a new dialog appears.
        Dialog before = ShadowDialog.getLatestDialog();
        click(chat.findViewById(R.id.btn_call));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        // The confirm dialog quotes HOST's per-minute call price.
        assertTrue(texts(ShadowDialog.getLatestDialog())
                .contains("你是否花费20被窝币/分，向TA发起视频聊天？"));
    }

    @Test
    public void vipSendsAPictureFromTheAlbumThatTheOtherOpensFullSize() throws Exception {
        store.user(ME).isVip = 1;
        store.sendText(HOST, ME, "你好呀");
        // The permissions are granted up front so the album and camera actions run without
        // stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ConversationActivity chat = openChat(openMain(ME), "你好呀");
        // The IM input bar: its "+" opens the plugin panel, whose 相册 entry starts the album
        // picker.
        View input = conversation(chat).getRongExtension();
        click(withText(input, "+"));
        click(row(input, "相册"));
        // The picker is started for a result; the test answers it itself below.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real 64×64 PNG is written so the upload has bytes that can be compared afterwards.
        File picture = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file's URI as the picker's result, as a gallery app would.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> lastFromMe() != null);
        Store.Message sent = lastFromMe();
        assertEquals("RC:ImgMsg", sent.objectName);
        // the picture went up to the stand-in, and its address goes with the message
        String address = new JSONObject(sent.content).getString("imageUri");
        // The address must start with the server's files URL. The rest of it is the file's key in
        // the store, and its bytes must equal the file on disk.
        String files = "http://" + server.address() + "/files/";
        assertTrue(address.startsWith(files));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), store.file(address.substring(files.length())).bytes);

        // the other side gets the same message (here the host's picture comes to this user)
        RecyclerView messages = (RecyclerView) find(chat.getWindow().getDecorView(), RecyclerView.class::isInstance);
        // The count is taken before the new message is added, so the new item lands at position
        // `before`.
        int before = messages.getAdapter().getItemCount();
        store.addMessage(String.valueOf(HOST), String.valueOf(ME), 1, sent.objectName, sent.content, "[图片]");
        // Returns null, which keeps the poll going, until the new item exists and is laid out. The
        // picture bubble is the clickable FrameLayout inside it.
        View bubble = waitFor(() -> {
            RecyclerView.ViewHolder last = messages.getAdapter().getItemCount() == before ? null
                    : messages.findViewHolderForAdapterPosition(before);
            return last == null ? null : find(last.itemView, v -> v instanceof FrameLayout && v.hasOnClickListeners());
        });
        // The thumbnail has loaded into the bubble.
        assertNotNull(((ImageView) find(bubble, ImageView.class::isInstance)).getDrawable());
        click(bubble);
        PicturePagerActivity big = next(PicturePagerActivity.class);
        // The full-size viewer receives the same uploaded address as its data.
        assertEquals(address, big.getIntent().getDataString());
        ImageView shown = (ImageView) find(big.getWindow().getDecorView(), ImageView.class::isInstance);
        // The large image loads asynchronously from that address.
        waitUntil(() -> shown.getDrawable() != null);
    }

    @Test
    public void giftInChatSpendsCoinsAndShowsTheGift() {
        // A rose costs 10 (100 − 10 = 90). The sports car picked later costs more than the 90
        // coins left.
        store.user(ME).coins = 100;
        store.sendText(HOST, ME, "你好呀");
        ConversationActivity chat = openChat(openMain(ME), "你好呀");
        click(chat.findViewById(R.id.btn_gift));
        Dialog gifts = ShadowDialog.getLatestDialog();
        RecyclerView grid = gifts.findViewById(R.id.recyclerView);
        // The grid holds three gifts, and the balance label has loaded the 100 coins from the
        // store.
        waitUntil(() -> grid.getChildCount() == 3 && "100".contentEquals(((TextView) gifts.findViewById(R.id.tv_coin)).getText()));
        click(row(grid, "玫瑰"));
        click(gifts.findViewById(R.id.songli_yes));
        waitUntil(() -> store.giftsSent().size() == 1);
        assertEquals(90, store.user(ME).coins);
        waitUntil(() -> texts(chat).contains("你赠送TA一个[玫瑰]"));
        waitUntil(() -> lastFromMe() != null);   // the chat shows a message before the stand-in has it
        assertEquals("YS:GiftMessage", lastFromMe().objectName);
        // The gift animation view plays in the chat.
        assertTrue(chat.findViewById(R.id.svgaImage).isShown());

        click(chat.findViewById(R.id.btn_gift));
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView grid2 = again.findViewById(R.id.recyclerView);
        waitUntil(() -> grid2.getChildCount() == 3);
        click(row(grid2, "跑车"));
        click(again.findViewById(R.id.songli_yes));
        // (the request's loading dialog may come first)
        waitUntil(() -> ShadowDialog.getLatestDialog() != again
                && texts(ShadowDialog.getLatestDialog()).contains("余额不足"));
        // The refused gift is neither recorded nor charged.
        assertEquals(1, store.giftsSent().size());
        assertEquals(90, store.user(ME).coins);
    }

    @Test
    public void bubbleChoiceIsKeptForVipOfLevel8() {
        Store.User me = store.user(ME);
        me.isVip = 1;
        me.vipLevel = 8;
        // `airBubbles` holds the chosen bubble's position in the list; 5 is the saved choice that
        // should show as checked.
        me.airBubbles = 5;
        store.sendText(HOST, ME, "你好呀");
        ConversationActivity chat = openChat(openMain(ME), "你好呀");
        // The conversation screen loads the VIP state on start; the bubble screen checks it, so
        // the test waits for it first.
        waitUntil(UserManager::getIsVip);                                    // the start has loaded the VIP state
        // Entry 2 of the ⋯ menu opens bubble choice.
        moreMenu(chat, 2);
        ChooseBubbleActivity bubbles = next(ChooseBubbleActivity.class);
        RecyclerView list = bubbles.findViewById(R.id.recyclerView);
        // The check is matched by the drawable's resource id, because `getChildAt(5)` exists only
        // once the list has more than 5 children laid out.
        waitUntil(() -> list.getChildCount() > 5 && shadowOf(((ImageView) list.getChildAt(5).findViewById(R.id.chooseIcon))
                .getDrawable()).getCreatedFromResId() == R.mipmap.ic_vip_checked);          // the saved bubble is checked
        click(list.getChildAt(2));
        click(bubbles.findViewById(R.id.add));
        // `me` is the store's own user object, so the saved choice shows up in place as position
        // 2.
        waitUntil(() -> me.airBubbles == 2);
    }

    @Test
    public void bubbleNeedsVip() {
        loggedInAs(ME);
        // The bubble screen is started directly for ME, who is not made VIP in this test.
        ChooseBubbleActivity bubbles = start(ChooseBubbleActivity.class, new Intent(app, ChooseBubbleActivity.class));
        click(bubbles.findViewById(R.id.add));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("你还没有开通贵族"));
        // The dialog's button leads to the VIP page.
        click(withText(dialog, "领取贵族"));
        assertEquals(UserVipActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void blockFromChatThenUnblockInBlackList() {
        store.sendText(HOST, ME, "你好呀");
        MainActivity main = openMain(ME);
        ConversationActivity chat = openChat(main, "你好呀");
        // Entry 1 of the menu is the block entry, and its label is checked along with the tap.
        assertEquals("拉黑", moreMenu(chat, 1));
        waitUntil(() -> "拉黑成功".equals(toast()));
        // The relation now runs from ME to HOST, the reverse of the one set in the recharge test.
        assertTrue(store.related("black", ME, HOST));
        chat.finish();

        // Tag "3" selects the tab that shows MeFragment.
        click(main.findViewById(R.id.radioGroup).findViewWithTag("3"));
        click(fragment(main, MeFragment.class).getView().findViewById(R.id.listSetting));
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.tv_black));
        BlackActivity black = next(BlackActivity.class);
        waitUntil(() -> texts(black).contains("林小雨"));
        // The list has a single row, so the first matching button is HOST's unblock button.
        click(black.findViewById(R.id.quxiao));
        waitUntil(() -> !store.related("black", ME, HOST) && !texts(black).contains("林小雨"));
    }

    @Test
    public void messageInTheBackgroundGoesToThePushReceiver() {
        loggedInAs(ME);
        // Normal mode, as `openMain` sets it; in test mode messages are dropped.
        MMKV.defaultMMKV().putString("control", "1");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class)).setup();
        // MainActivity is built from the intent that the splash started.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextIntent()).setup();
        // The IM connection must be up before the app goes to the background, or the message would
        // not arrive live.
        waitUntil(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // the user leaves the app
        main.pause().stop();
        splash.pause().stop();
        store.sendText(HOST, ME, "晚上好");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until the first notification is posted.
        Notification push = waitFor(() -> shadowOf(notifications).getAllNotifications().stream().findFirst().orElse(null));
        // shown because the app's SealNotificationReceiver left the arrived push to the SDK
        assertEquals("晚上好", push.extras.getString(Notification.EXTRA_TEXT));
        // Both controllers are destroyed so their activities do not carry over into later tests.
        main.destroy();
        splash.destroy();
    }

    @Test
    public void loggedInElsewhereShowsExitAndLogsOut() {
        MainActivity main = openMain(ME);
        waitUntil(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // A second session for ME makes the server end the first one.
        store.newImSession(ME); // the same account connects on another device
        ExitActivity exit = next(ExitActivity.class);
        assertTrue(texts(exit).contains("您的账号在别处登录"));
        // The kicked user is cleared at once, and the splash is started before the exit button is
        // pressed.
        assertEquals(null, UserManager.getUser());
        assertEquals(SplashActivity.class.getName(), nextIntent().getComponent().getClassName());
        click(exit.findViewById(R.id.exit_login));
        // The exit button starts the splash again and closes this screen.
        assertEquals(SplashActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void bannedAccountShowsExit() {
        openMain(ME);
        waitUntil(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // Banning the account while it is connected opens the exit screen.
        store.ban(ME);
        ExitActivity exit = next(ExitActivity.class);
        assertTrue(texts(exit).contains("您已被封号"));
    }

    // ---- helpers

    /** From the start, logged in, in normal mode (control as MainVm.getAndroidVersion keeps it: test mode drops messages). */
    private MainActivity openMain(int userId) {
        loggedInAs(userId);
        MMKV.defaultMMKV().putString("control", "1");
        // Starts the app from its launcher screen.
        launch();
        MainActivity main = next(MainActivity.class);
        View hall = main.findViewById(R.id.datingHall);
        // The dating-hall button exists only when the landing is shown, so it is tapped only if
        // present.
        if (hall != null) click(hall);
        return main;
    }

    private View msgTab(MainActivity main) {
        // Tag "2" selects the message tab, whose content is MsgFragment.
        click(main.findViewById(R.id.radioGroup).findViewWithTag("2"));
        return fragment(main, MsgFragment.class).getView();
    }

    /** Opens the conversation whose last message is this text from the message list. */
    private ConversationActivity openChat(MainActivity main, String lastMessage) {
        View list = msgTab(main);
        waitUntil(() -> texts(list).contains(lastMessage));
        click(row(list, lastMessage));
        ConversationActivity chat = next(ConversationActivity.class);
        // Waits until the conversation's ViewModel has loaded the other user, since the title and
        // prices depend on it.
        waitUntil(() -> chat.getViewModel().getUser().getValue() != null);
        return chat;
    }

    private static ConversationFragmentEx conversation(ConversationActivity chat) {
        // The fragment is registered under ConversationFragment's name even though it is the app's
        // subclass.
        return (ConversationFragmentEx) chat.getSupportFragmentManager()
                .findFragmentByTag(ConversationFragment.class.getCanonicalName());
    }

    private void send(ConversationActivity chat, String text) {
        ConversationFragmentEx fragment = conversation(chat);
        type(fragment.getRongExtension().getInputEditText(), text);
        click(fragment.getRongExtension().getSendBtn());
    }

    /** The ⋯ menu (its entries: report, block/unblock, bubble) and a tap on one; answers the entry's text. */
    private String moreMenu(ConversationActivity chat, int position) {
        click(chat.findViewById(R.id.iv_jb));
        ListView menu = (ListView) waitFor(() -> find(popup().getContentView(), ListView.class::isInstance));
        // The entry's view is built from the adapter instead of being taken from the laid-out
        // list, so the click does not depend on layout. `idle` then runs the work the click posts.
        View item = menu.getAdapter().getView(position, null, menu);
        menu.performItemClick(item, position, position);
        idle();
        return ((TextView) item).getText().toString();
    }

    private Store.Message lastFromMe() {
        List<Store.Message> messages = store.messages();
        // Scans from the end, so it returns ME's newest message stored on the server, or null if
        // ME has sent none.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).senderUserId.equals(String.valueOf(ME))) return messages.get(i);
        }
        return null;
    }

    private Intent nextIntent() {
        // Polls, because an activity may be started from posted work rather than at once.
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

}
