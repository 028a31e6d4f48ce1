/*
 * Drives the profile screens through their real views under Robolectric and checks both what they
 * show and what the backing store records. Each test signs in as a fixed account id and opens a
 * host's UserHomeActivity or a user's UserHomePageActivity, reaching it from the landing list,
 * through openUser, or by starting it directly. It then clicks through chat, call, follow, guard,
 * report, block and share, and compares the resulting toasts, started intents, popups and dialogs
 * with the expected text. Screen data is awaited with waitUntil before it is read, and after each
 * action the test checks the store's relations, messages, reports or coin balances.
 */
package com.net.yuesejiaoyou.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.BlackActivity;
import com.net.yuesejiaoyou.activity.GuardInfoActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.activity.ReportActivity;
import com.net.yuesejiaoyou.activity.SettingActivity;
import com.net.yuesejiaoyou.fragment.PhotoFragment;
import com.net.yuesejiaoyou.fragment.VideoFragment;
import com.net.yuesejiaoyou.main.adapter.DarkHomeAdapter;
import com.net.yuesejiaoyou.main.view.UserHomeActivity;
import com.net.yuesejiaoyou.mvvm.user.view.UserHomePageActivity;
import com.net.yuesejiaoyou.widget.GiftDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import server.Store;

/** A host's page, a user's page, follow, guard, report, black list, share. */
public class ProfilesTest extends ProfileBase {
    /**
     * Account ids in the store. The pages and IM extras show them as decimal strings, so "10001"
     * and "20002" in the assertions are HOST and VIP_USER.
     */
    private static final int HOST = 10001, USER = 20001, VIP_USER = 20002, OTHER = 20003;

    /** The host's page as the landing's arc opens it, for the signed-in user. */
    private UserHomeActivity hostPage(int viewer, int host) {
        loggedInAs(viewer);
        // Starts the page directly with the "userId" extra carrying the int id, bypassing the
        // landing list that the first test goes through.
        UserHomeActivity page = start(UserHomeActivity.class, new Intent(app, UserHomeActivity.class).putExtra("userId", host));
        // The page has loaded once the name view shows the stored nickname, so callers can click
        // its buttons right away.
        waitUntil(() -> store.user(host).nickname.equals(text(page, R.id.name)));
        return page;
    }

    @Test
    public void hostFromTheLandingShowsHerPageAndItsButtons() {
        MainActivity main = startAs(USER);
        Fragment landing = main.getSupportFragmentManager().findFragmentByTag("dark_home");
        RecyclerView arc = landing.getView().findViewById(R.id.recyclerView);
        DarkHomeAdapter hosts = (DarkHomeAdapter) arc.getAdapter();
        // The landing list fills after the activity starts, so the test waits for its count before
        // reading any item.
        waitUntil(() -> hosts.getItemCount() > 0);
        int position = 0;
        while (hosts.getItem(position).getId() != HOST) position++;
        click(arc.findViewHolderForAdapterPosition(position).itemView);

        UserHomeActivity page = next(UserHomeActivity.class);
        Store.User host = store.user(HOST);
        waitUntil(() -> host.nickname.equals(text(page, R.id.name)));
        // The id view shows HOST as plain decimal text.
        assertEquals("10001", text(page, R.id.id));
        assertEquals(host.city, text(page, R.id.address));
        // Price and connect rate are fixed texts that this host's record must produce: 20 coins
        // per minute and a 96% connect rate.
        assertEquals("20币/分钟", text(page, R.id.price));
        assertEquals("接通率：96%", text(page, R.id.jieTing));
        // The visit from USER to HOST is asserted at once, after the name has shown. The user-page
        // test waits for its visit instead.
        assertTrue(store.related("visit", USER, HOST));
        // photos, videos and moments tabs
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertEquals("相册", tabs.getTabAt(0).getText());
        assertEquals("小视频", tabs.getTabAt(1).getText());
        assertEquals("动态", tabs.getTabAt(2).getText());
        // The photo wall is compared by its adapter item count, and the video wall by the size of
        // its BaseQuickAdapter data list. Both are awaited, because they fill after the page does.
        waitUntil(() -> listOf(page, PhotoFragment.class).getAdapter().getItemCount() == host.pictures.size());
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) listOf(page, VideoFragment.class).getAdapter()).getData().size()
                == store.videosOf(HOST).size());

        click(page.findViewById(R.id.msg));
        Intent chat = started();
        // target gives the started class name relative to the app package, hence the leading dot.
        assertEquals(".mvvm.im.view.ConversationActivity", target(chat));
        assertEquals("10001", chat.getStringExtra("targetId"));
        click(page.findViewById(R.id.report));
        Intent report = started();
        assertEquals(".activity.ReportActivity", target(report));
        // assertEquals(int, Object) boxes HOST to an Integer, so this passes only if the "user"
        // extra is an Integer and not the id as a String.
        assertEquals(HOST, report.getSerializableExtra("user"));
        click(page.findViewById(R.id.gift));
        // The gift button opens a dialog rather than starting an activity.
        assertTrue(dialog() instanceof GiftDialog && dialog().isShowing());

        // the system builds her page anew: its photo and video walls are still hers
        UserHomeActivity again = recreate(page);
        waitUntil(() -> listOf(again, PhotoFragment.class).getAdapter().getItemCount() == host.pictures.size());
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) listOf(again, VideoFragment.class).getAdapter()).getData().size()
                == store.videosOf(HOST).size());
    }

    @Test
    public void aHostCanNeitherChatWithNorCallAnotherHost() {
        // Viewer 10002 is another host, opening HOST's page.
        UserHomeActivity page = hostPage(10002, HOST);
        click(page.findViewById(R.id.msg));
        assertToast("女生不能与女生聊天");
        click(page.findViewById(R.id.call));
        assertToast("主播不能跟主播通话");
        // Neither refusal starts an activity: no intent is pending after both clicks.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aHostOpensAUsersPageChatsAndInvitesHimToACall() {
        MainActivity main = startAs(HOST);
        // A host viewing a user gets UserHomePageActivity, not the host page.
        UserHomePageActivity page = openUser(main, VIP_USER, UserHomePageActivity.class);
        waitUntil(() -> "李强".equals(text(page, R.id.tv_name)));
        assertEquals("ID: | 20002", text(page, R.id.tv_id));
        assertEquals("南京", text(page, R.id.city));
        ImageView vip = page.findViewById(R.id.vipNum);
        assertEquals(View.VISIBLE, vip.getVisibility());
        // The badge is checked by the drawable resource it was created from, which is vip_icon3
        // for this account.
        assertEquals(R.drawable.vip_icon3, shadowOf(vip.getDrawable()).getCreatedFromResId());
        // Here the visit, from the host to the user, is awaited rather than asserted at once.
        waitUntil(() -> store.related("visit", HOST, VIP_USER));

        click(page.findViewById(R.id.chat));
        Intent chat = started();
        assertEquals(".mvvm.im.view.ConversationActivity", target(chat));
        assertEquals("20002", chat.getStringExtra("targetId"));
        // hosts see the call button: it sends an invitation over IM
        assertEquals(View.VISIBLE, page.findViewById(R.id.callView).getVisibility());
        click(page.findViewById(R.id.call));
        assertToast("已发送邀请");
        // The invitation is found among the store's IM messages by object name, sender and target,
        // with both ids as strings.
        waitUntil(() -> store.messages().stream().anyMatch(m -> m.objectName.equals("YS:InviteCallMessage")
                && m.senderUserId.equals("10001") && m.targetId.equals("20002")));
    }

    @Test
    public void followTwiceReturnsToUnfollowedAndAPageShowsTheStoredState() {
        MainActivity main = startAs(USER);
        UserHomePageActivity page = openUser(main, OTHER, UserHomePageActivity.class);
        waitUntil(() -> "赵敏".equals(text(page, R.id.tv_name)));
        assertEquals(View.GONE, page.findViewById(R.id.callView).getVisibility()); // only hosts invite to calls
        assertEquals("关注", text(page, R.id.tv_focus));
        // One click changes three things together: the button text, the follow relation in the
        // store, and the count in starNum. The second click reverses all three.
        click(page.findViewById(R.id.tv_focus));
        waitUntil(() -> "已关注".equals(text(page, R.id.tv_focus)));
        assertTrue(store.related("follow", USER, OTHER));
        assertEquals("1", text(page, R.id.starNum));
        // pause() comes before each repeated click on the same control in this class.
        pause();
        click(page.findViewById(R.id.tv_focus));
        waitUntil(() -> "关注".equals(text(page, R.id.tv_focus)));
        assertFalse(store.related("follow", USER, OTHER));
        assertEquals("0", text(page, R.id.starNum));

        // a host followed earlier: her page shows it, and the heart unfollows
        store.relate("follow", USER, HOST, true);
        // Started without hostPage, so the page opens under the session that startAs(USER) began.
        UserHomeActivity host = start(UserHomeActivity.class, new Intent(app, UserHomeActivity.class).putExtra("userId", HOST));
        ImageView like = host.findViewById(R.id.like);
        // The heart is read by its drawable resource: user_home_like while followed,
        // user_home_give_a_like after unfollowing. The drawable is null until the page sets it,
        // hence the null check.
        waitUntil(() -> like.getDrawable() != null && shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.user_home_like);
        click(like);
        waitUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.user_home_give_a_like);
        assertFalse(store.related("follow", USER, HOST));
    }

    /** The guard button (binding.wechat) is hidden in this version; its dialogs are driven as it would be. */
    @Test
    public void guardAHostCostsCoinsAndIsRefusedWithoutThem() {
        UserHomeActivity page = hostPage(USER, HOST);
        View guard = page.findViewById(R.id.wechat);
        // The button is INVISIBLE, but performClick still runs its click listener, so the flow can
        // be driven without showing the button.
        assertEquals(View.INVISIBLE, guard.getVisibility());
        // not VIP: the offer to become one
        guard.performClick();
        // Without the VIP flag, the guard click offers VIP, and taking the offer opens
        // UserVipActivity.
        clickText(dialog().getWindow().getDecorView(), "领取贵族");
        assertEquals(".mvvm.user.view.UserVipActivity", target(started()));

        // Setting "vip" in the default MMKV lets the next clicks reach the guard popups. The coin
        // balance is set in the store directly.
        MMKV.defaultMMKV().putBoolean("vip", true);
        store.user(USER).coins = 100;
        guardOnce(page, guard);
        // 100 coins is below the price of 188, so the guard is refused and neither the balance nor
        // the relation changes.
        assertToast("余额不足");
        assertEquals(100, store.user(USER).coins);
        assertFalse(store.related("guard", USER, HOST));

        store.user(USER).coins = 500;
        guardOnce(page, guard);
        assertToast("守护成功");
        // 500 − 188 leaves 312 coins, and the guard relation is stored.
        assertEquals(500 - 188, store.user(USER).coins);
        assertTrue(store.related("guard", USER, HOST));
    }

    /**
     * Runs one pass through the guard flow, in the order its screens appear. The first popup's
     * confirm opens a second popup that shows the price of 188. That popup's help link opens
     * GuardInfoActivity, which its back button finishes. Its pop_btn then leads to a dialog
     * confirmed with "确定", and the caller checks the outcome.
     */
    private void guardOnce(UserHomeActivity page, View guard) {
        pause();
        guard.performClick();
        click(popup().getContentView().findViewById(R.id.confirm));
        // popup() is read again after the confirm click, so pop is the second popup, not the
        // first.
        PopupWindow pop = popup();
        assertEquals("守护值+188(188被窝币)", ((TextView) pop.getContentView().findViewById(R.id.tv_price)).getText().toString());
        click(pop.getContentView().findViewById(R.id.pop_help));
        GuardInfoActivity info = next(GuardInfoActivity.class);
        assertTrue(texts(info).contains("守护说明"));
        click(info.findViewById(R.id.bt_back));
        assertTrue(info.isFinishing());
        click(pop.getContentView().findViewById(R.id.pop_btn));
        clickText(dialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void reportAUserWithAPicture() throws IOException {
        MainActivity main = startAs(USER);
        UserHomePageActivity page = openUser(main, OTHER, UserHomePageActivity.class);
        waitUntil(() -> "赵敏".equals(text(page, R.id.tv_name)));
        // The report icon opens a popup menu, and its "举报" (report) entry leads to ReportActivity.
        click(page.findViewById(R.id.iv_jubao));
        choose(popup(), "举报");
        ReportActivity report = next(ReportActivity.class);

        type(report.findViewById(R.id.edittext), "发布违规内容");
        type(report.findViewById(R.id.et_phone), "13800000001");
        click(report.findViewById(R.id.commit));
        // With the text and phone filled in but no picture, commit is refused.
        assertToast("请上传图片");
        // the picture: the picker opens, and its choice comes back to the screen's callback
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(report.findViewById(R.id.imageview));
        assertTrue(target(started()).contains("PictureSelector"));
        LocalMedia picture = new LocalMedia();
        picture.setRealPath(picture(report.getCacheDir()));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(picture);
        // The selector activity is only started and never run. Its choice is delivered by calling
        // the result listener in the selector's shared config with one LocalMedia, whose real path
        // is the file written by picture.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        idle();
        click(report.findViewById(R.id.commit));

        assertToast("举报成功");
        assertTrue(report.isFinishing());
        // The first report in the store holds sender, target, text and phone. Its image key must
        // resolve to a stored file.
        Store.Report stored = store.reports().get(0);
        assertEquals(USER, stored.from);
        assertEquals(OTHER, stored.target);
        assertEquals("发布违规内容", stored.text);
        assertEquals("13800000001", stored.phone);
        assertNotNull(store.file(stored.image));
    }

    /**
     * Writes a 64×64 PNG filled with one opaque colour into dir as evidence.png, replacing any
     * existing file of that name, and returns its absolute path so the report has a real image
     * file to upload.
     */
    private static String picture(File dir) throws IOException {
        File file = new File(dir, "evidence.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void blockFromAPageAndUnblockInTheBlackList() {
        MainActivity main = startAs(USER);
        UserHomePageActivity page = openUser(main, OTHER, UserHomePageActivity.class);
        waitUntil(() -> "赵敏".equals(text(page, R.id.tv_name)));
        click(page.findViewById(R.id.iv_jubao));
        // The "拉黑" (block) entry stores the black relation straight from the page.
        choose(popup(), "拉黑");
        assertToast("拉黑成功");
        assertTrue(store.related("black", USER, OTHER));

        // The settings screen is started directly rather than reached through the main activity.
        SettingActivity settings = start(SettingActivity.class, new Intent(app, SettingActivity.class));
        click(settings.findViewById(R.id.tv_black));
        BlackActivity black = next(BlackActivity.class);
        RecyclerView list = black.findViewById(R.id.recyclerView);
        waitUntil(() -> texts(black).contains("赵敏"));
        // Row 0 is expected to be OTHER, the entry this test added. Its quxiao button removes the
        // block, and the name then leaves the list.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quxiao));
        assertToast("取消拉黑成功");
        waitUntil(() -> !texts(black).contains("赵敏"));
        assertFalse(store.related("black", USER, OTHER));
    }

    @Test
    public void shareAProfile() {
        UserHomeActivity page = hostPage(USER, HOST);
        click(page.findViewById(R.id.share));
        PopupWindow share = popup();
        String shown = texts(share.getContentView());
        // The share popup must list WeChat, Moments and QQ Zone.
        assertTrue(shown.contains("微信") && shown.contains("朋友圈") && shown.contains("QQ空间"));
        click(share.getContentView().findViewById(R.id.item_weixin));
        // No WeChat client is installed under the test, so WeChat sharing ends with this toast,
        // and the popup closes.
        assertToast("微信客户端未安装或微信客户端是非官方版本。");
        assertGone(share);

        pause();
        click(page.findViewById(R.id.share));
        share = popup();
        click(share.getContentView().findViewById(R.id.item_qq));
        // QQ Zone sharing ends with "分享失败" (share failed), and the popup closes here too.
        assertToast("分享失败");
        assertGone(share);

        // the invitation's QR code is saved to the pictures
        pause();
        click(page.findViewById(R.id.share));
        // Both storage permissions are granted before the QR image is clicked to save it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View qr = popup().getContentView().findViewById(R.id.iv_qrcode);
        sleep(1500);
        idle();
        click(qr);
        assertToast("图片已保存");
    }
}
