/*
 * Robolectric tests that drive the app from launch into the Me tab as a logged-in user, then check
 * what the screens show and what reaches the server's Store. Each test first seeds user data in
 * `store`. It then calls openMe, which launches the app, builds MainActivity from the started
 * intent, waits for the token login and the tab's refresh, and returns the Me fragment's view. The
 * helpers opens, shown, dialogView and frames read started intents, visible text and the latest
 * dialog, and advance the main looper. The MainActivity controller stays in `main`, so tests can
 * pause and resume it around child screens and closeMain can tear it down afterwards.
 */
package com.net.yuesejiaoyou.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chuanglan.shanyan_sdk.ShanYanAuthActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.AboutActivity;
import com.net.yuesejiaoyou.activity.Answer1Activity;
import com.net.yuesejiaoyou.activity.BindPhoneActivity;
import com.net.yuesejiaoyou.activity.ChildrenActivity;
import com.net.yuesejiaoyou.activity.CollectActivity;
import com.net.yuesejiaoyou.activity.EditActivity;
import com.net.yuesejiaoyou.activity.HelpActivity;
import com.net.yuesejiaoyou.activity.LabelActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.activity.ModifyAvatarActivity;
import com.net.yuesejiaoyou.activity.MyVideoActivity;
import com.net.yuesejiaoyou.activity.NickActivity;
import com.net.yuesejiaoyou.activity.OtherActivity;
import com.net.yuesejiaoyou.activity.SettingActivity;
import com.net.yuesejiaoyou.activity.SafeActivity;
import com.net.yuesejiaoyou.activity.ShareActivity;
import com.net.yuesejiaoyou.activity.SignActivity;
import com.net.yuesejiaoyou.activity.StepActivity;
import com.net.yuesejiaoyou.activity.VideoAdActivity;
import com.net.yuesejiaoyou.activity.WalletActivity;
import com.net.yuesejiaoyou.activity.WebActivity;
import com.net.yuesejiaoyou.me.view.MeFragment;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PermissionSetActivity;
import com.net.yuesejiaoyou.mvvm.user.view.UserPrivacyActivity;
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity;
import com.net.yuesejiaoyou.service.MessageService;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.MeRoutes;
import server.Store;

/** The Me tab, points from a rewarded video, profile editing, visitors, settings, privacy, teen mode. */
public class MeTest extends AppTest {
    /**
     * Set only by openMe, so it stays null when a test fails before MainActivity is built;
     * closeMain checks for that.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        try {
            // Runs the remaining lifecycle in order (pause, stop, destroy) so one test's activity
            // does not outlive it.
            if (main != null) main.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already finished and destroyed by the app
        }
    }

    /** From the start: the logged-in user launches the app, reaches MainActivity and taps the Me tab. */
    private View openMe(int userId) {
        loggedInAs(userId);
        launch();
        // The launched first screen starts MainActivity itself; the test takes that intent from
        // the shadow application's queue rather than building MainActivity directly.
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps whatever extras the first screen put on it;
        // setup() takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = main.get();
        // the token login has stored the id the older screens read, and the review flag is known
        SharedPreferences sp = app.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        waitUntil(() -> !sp.getString("user_uid", "").isEmpty() && !UserManager.isTest());
        // the token was checked a moment ago: the older screens check it again only after five minutes
        sp.edit().putLong("checkhttplogin", System.currentTimeMillis()).commit();
        // When UserManager.isZhuBo() is false, the datingHall view is clicked first so that the
        // tab bar below is used from the same state in every test.
        if (!UserManager.isZhuBo()) click(activity.findViewById(R.id.datingHall));
        // Holds the current user object by reference; the wait below compares by identity, so any
        // newly posted object ends the wait, even one equal to the old.
        Object before = UserManager.getUserObserver().getValue();
        // The radio buttons are found by tag, and "3" is the Me tab here.
        click(activity.findViewById(R.id.radioGroup).findViewWithTag("3"));
        waitUntil(() -> UserManager.getUserObserver().getValue() != before);   // the tab's own refresh is back
        // Only the activity's top-level fragments are searched; requireView throws if the Me
        // fragment has no view yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) return f.requireView();
        }
        throw new AssertionError("no Me tab");
    }

    /** The app started the screen of this type (only checked: it belongs to another area). */
    private void opens(View view, Class<?> type) {
        click(view);
        // getNextStartedActivity removes the oldest unread intent from the queue, so an earlier
        // unread start would be read here instead of the one from this click.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /**
     * Joins the text of every visible TextView in the tree, depth first, one per line; a view that
     * is not VISIBLE hides its whole subtree because the check returns before the children are
     * visited.
     */
    private static String shown(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Root view of the most recently shown dialog, which is searched for buttons by text; fails
     * when no dialog has been shown.
     */
    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Lets time pass on the main thread (layout frames, delayed work). */
    private void frames(long ms) {
        // idleFor moves the paused main looper's clock forward by ms and runs each task that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void meTabShowsTheStandInsDataAndSwitchesOnline() {
        // Seeds score 35, two call cards and VIP level 2 with 150 experience, so each value can be
        // found in the tab's text or drawables.
        Store.User user = store.user(20001);
        user.score = 35;
        user.callCards = 2;
        user.isVip = 1;
        user.vipLevel = 2;
        user.vipExp = 150;
        View me = openMe(20001);
        // The profile arrives asynchronously, so the test waits for the points text before reading
        // the rest.
        waitUntil(() -> shown(me).contains("35 积分"));
        String text = shown(me);
        assertTrue(text, text.contains("张伟") && text.contains("ID: 20001") && text.contains("剩余2张"));
        TextView name = me.findViewById(R.id.name);
        // Index 2 of getCompoundDrawables is the right-hand drawable; the wait ends once the name
        // has one, which it only gets after the user's data is applied.
        waitUntil(() -> name.getCompoundDrawables()[2] != null);

        // videoSwitch 0 is do-not-disturb: the switch is on; turning it off goes online at the stand-in
        SwitchButton online = me.findViewById(R.id.switchBtn);
        assertTrue(online.isChecked());
        click(online);
        // Each click changes videoSwitch at the store and shows a toast; the second click checks
        // the way back.
        waitUntil(() -> user.videoSwitch == 1 && "已修改为在线".equals(toast()));
        click(online);
        waitUntil(() -> user.videoSwitch == 0 && "已修改为勿扰".equals(toast()));

        // For user 20001 both head and setting open ModifyAvatarActivity, while the host 10001
        // gets EditActivity from head in hostEditsHerProfile.
        opens(me.findViewById(R.id.head), ModifyAvatarActivity.class);
        opens(me.findViewById(R.id.setting), ModifyAvatarActivity.class);
        opens(me.findViewById(R.id.moments), MyVideoActivity.class);
        opens(me.findViewById(R.id.wallet), WalletActivity.class);
        opens(me.findViewById(R.id.share), ShareActivity.class);
        opens(me.findViewById(R.id.rank), RankActivity.class);
        opens(me.findViewById(R.id.listSetting), SettingActivity.class);
        opens(me.findViewById(R.id.vip), UserVipActivity.class);
        opens(me.findViewById(R.id.listVip), UserVipActivity.class);
        opens(me.findViewById(R.id.youth), ChildrenActivity.class);
        click(me.findViewById(R.id.service));
        // The service entry starts an external ACTION_VIEW intent rather than an app screen, so
        // only the action is compared.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void rewardedVideoCreditsPointsOnceAndTheCooldownRefusesASecond() {
        View me = openMe(20001);
        // A fresh user starts with 0 points, and the label reads "赚积分" until an ad has been
        // watched.
        waitUntil(() -> shown(me).contains("0 积分"));
        SuperTextView points = me.findViewById(R.id.getPoints);
        assertEquals("赚积分", points.getLeftString().toString());
        click(points);
        // MainActivity goes to the background while the ad screen is in front, as on a device; it
        // is resumed after the result is delivered.
        main.pause();
        VideoAdActivity ad = next(VideoAdActivity.class);
        // The ad screen finishes itself once the reward is granted, and the score is already
        // credited at the store by then.
        waitUntil(ad::isFinishing);
        assertEquals(MeRoutes.AD_REWARD_SCORE, store.user(20001).score);
        returnResult(main.get(), ad);
        main.resume();
        waitUntil(() -> shown(me).contains(MeRoutes.AD_REWARD_SCORE + " 积分"));
        // After a watched ad the label shows something other than "赚积分" while the cooldown runs.
        assertFalse("赚积分".contentEquals(points.getLeftString()));

        click(points);
        // A tap inside the cooldown starts no screen and leaves the score at one reward.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(MeRoutes.AD_REWARD_SCORE, store.user(20001).score);
        // five minutes after the last ad, the next one may be watched
        MMKV.defaultMMKV().putLong("user_last_ad_time", System.currentTimeMillis() - 300_000L);
        opens(points, VideoAdActivity.class);
    }

    @Test
    public void hostEditsHerProfile() throws Exception {
        // Granting storage access before the profile opens lets the album choice below start the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // User 10001's head opens EditActivity, the profile editor that the remaining steps use.
        View me = openMe(10001);
        click(me.findViewById(R.id.head));
        EditActivity edit = next(EditActivity.class);
        TextView nickname = edit.findViewById(R.id.nickname_text);
        waitUntil(() -> "林小雨".contentEquals(nickname.getText()));

        click(edit.findViewById(R.id.ll_nickname));
        NickActivity nick = next(NickActivity.class);
        type(nick.findViewById(R.id.xinnicheng), "小雨");
        click(nick.findViewById(R.id.ascertain));
        returnResult(edit, nick);

        click(edit.findViewById(R.id.ll_label));
        LabelActivity labels = next(LabelActivity.class);
        RecyclerView list = labels.findViewById(R.id.recyclerView);
        // Each pass lets 20 ms of frames run so the list lays out its rows; at least two are
        // needed because two labels are clicked.
        waitUntil(() -> {
            frames(20);
            return list.getChildCount() >= 2;
        });
        click(list.getChildAt(0));
        click(list.getChildAt(1));
        click(labels.findViewById(R.id.confirm));
        returnResult(edit, labels);

        click(edit.findViewById(R.id.ll_personality));
        SignActivity sign = next(SignActivity.class);
        TextView signature = sign.findViewById(R.id.signature);
        // Twenty characters are typed and the field keeps the first 15 with a toast; the final
        // text replaces them.
        type(signature, "一二三四五六七八九十一二三四五六七八九十");
        assertEquals("最多输入15个字", toast());
        assertEquals(15, signature.length());
        type(signature, "周末常在线");
        click(sign.findViewById(R.id.ascertain));
        returnResult(edit, sign);

        click(edit.findViewById(R.id.ll_height));
        // The height popup is confirmed without changing it, and the store later holds "170cm".
        click(inPopup(R.id.tv_sure));

        // a photo from the album: the picker hands its choice to the screen's result listener
        click(edit.findViewById(R.id.ll_avater));
        click(inPopup(R.id.tv_report));
        // Only the picker's intent is taken here; the choice is handed back below through
        // onResultCallListener, as the picker screen itself does not run.
        assertNotNull(shadowOf(app).getNextStartedActivity());
        File photo = new File(app.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 60 by 60 PNG into the cache directory to act as the chosen album photo.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));

        // The phone row only starts BindPhoneActivity; opens() takes that intent off the queue
        // before submit.
        opens(edit.findViewById(R.id.ll_phonenum), BindPhoneActivity.class);
        click(edit.findViewById(R.id.submit));
        waitUntil(edit::isFinishing);
        Store.User host = store.user(10001);
        assertEquals("小雨", host.nickname);
        // The two labels clicked above, in click order, each followed by a colour code, joined by
        // a separator.
        assertEquals("温柔@#FF7FA0卍可爱@#FFB347", host.imageLabel);
        assertEquals("周末常在线", host.signature);
        assertEquals("170cm", host.height);
        // The uploaded avatar is kept in the store under the path now saved as the user's photo.
        assertNotNull(store.file(host.photo));
    }

    @Test
    public void userChangesHerNicknameAndAnEmptyOneIsRefused() {
        View me = openMe(20001);
        click(me.findViewById(R.id.head));
        main.pause();
        ModifyAvatarActivity modify = next(ModifyAvatarActivity.class);
        click(modify.findViewById(R.id.ll_name));
        NickActivity nick = next(NickActivity.class);
        // Confirming with an empty field shows a toast and keeps the nickname screen open.
        click(nick.findViewById(R.id.ascertain));
        assertEquals("请输入昵称", toast());
        assertFalse(nick.isFinishing());
        type(nick.findViewById(R.id.xinnicheng), "伟哥");
        click(nick.findViewById(R.id.ascertain));
        returnResult(modify, nick);
        // The new nickname comes back as a result and shows on the edit screen before it is saved.
        assertEquals("伟哥", ((TextView) modify.findViewById(R.id.nicheng)).getText().toString());

        // Only this submit sends the nickname to the store; until then it exists only on screen.
        click(modify.findViewById(R.id.queding));
        waitUntil(modify::isFinishing);
        assertEquals("伟哥", store.user(20001).nickname);
        // Resuming MainActivity lets the Me tab refresh and pick up the saved name.
        main.resume();
        TextView name = me.findViewById(R.id.name);
        waitUntil(() -> "伟哥".contentEquals(name.getText()));
    }

    @Test
    public void visitorsNeedVip() {
        View me = openMe(20001);
        // Without VIP the record entry shows a dialog instead of the visitors screen, and its
        // button leads to the VIP page.
        click(me.findViewById(R.id.record));
        clickText(dialogView(), "领取贵族");
        assertEquals(UserVipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipSeesVisitorsAndFootprints() {
        store.user(20001).isVip = 1;
        // Two visit records from 10001 to 20001 show as two visits on the visitors tab; the third,
        // from 20001 to 10002, belongs on the footprints tab.
        store.relate("visit", 10001, 20001, true);
        store.relate("visit", 10001, 20001, true);
        store.relate("visit", 20001, 10002, true);
        View me = openMe(20001);
        SharedPreferences sp = app.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        // Waits until the VIP flag has reached the shared preferences before the record entry is
        // tapped.
        waitUntil(() -> "1".equals(sp.getString("user_vip", "")));
        click(me.findViewById(R.id.record));
        StepActivity steps = next(StepActivity.class);
        waitUntil(() -> {
            frames(20);
            return texts(steps).contains("林小雨") && texts(steps).contains("来访2次");
        });
        clickText(steps.findViewById(R.id.tabs), "浏览足迹");
        waitUntil(() -> {
            frames(20);
            return texts(steps).contains("苏晴") && texts(steps).contains("看过1次");
        });
    }

    @Test
    public void settingsOpenTheirPagesClearTheCacheAndCheckForUpdates() throws Exception {
        View me = openMe(20001);
        click(me.findViewById(R.id.listSetting));
        SettingActivity settings = next(SettingActivity.class);
        opens(settings.findViewById(R.id.tv_privacy_pro), UserPrivacyActivity.class);
        opens(settings.findViewById(R.id.tv_youth), ChildrenActivity.class);
        click(settings.findViewById(R.id.tv_about));
        // Each page is opened through next() and checked only for one text it shows: the version,
        // the phone number, the notification permission row.
        assertTrue(texts(next(AboutActivity.class)).contains("V2.7.1"));
        click(settings.findViewById(R.id.tv_safe));
        assertTrue(texts(next(SafeActivity.class)).contains("13800000001"));
        click(settings.findViewById(R.id.quanxian));
        assertTrue(texts(next(PermissionSetActivity.class)).contains("通知权限"));
        click(settings.findViewById(R.id.tv_privacy));
        WebActivity privacy = next(WebActivity.class);
        assertTrue(texts(privacy).contains("隐私政策"));
        // The web page's own back button finishes it at once.
        click(privacy.findViewById(R.id.bt_back));
        assertTrue(privacy.isFinishing());
        click(settings.findViewById(R.id.tv_collect));
        assertTrue(texts(next(CollectActivity.class)).contains("喜欢"));

        // A file created in the cache directory must be gone after clear, together with the
        // success toast.
        File cached = new File(app.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        click(settings.findViewById(R.id.tv_clear));
        assertFalse(cached.exists());
        assertEquals("清除成功", toast());

        click(settings.findViewById(R.id.tv_check));
        // 6.5 s of main-looper time pass before the answer is awaited, as the update check reports
        // after a delay.
        frames(6500);
        waitUntil(() -> "已经是最新版本".equals(toast()));

        // help → other questions: the feedback reaches the stand-in
        click(settings.findViewById(R.id.tv_help));
        HelpActivity help = next(HelpActivity.class);
        click(help.findViewById(R.id.tixing));
        // The FAQ entry only has to start its answer screen; nothing on it is checked.
        next(Answer1Activity.class);
        click(help.findViewById(R.id.qita));
        OtherActivity other = next(OtherActivity.class);
        click(other.findViewById(R.id.queren));
        // Submitting feedback without a description is refused with a toast and the screen stays
        // open.
        assertEquals("请输入问题描述", toast());
        type(other.findViewById(R.id.wenben), "视频总是卡顿");
        type(other.findViewById(R.id.shoujihao), "13800000001");
        click(other.findViewById(R.id.queren));
        waitUntil(other::isFinishing);
        // The first stored report carries the typed description, and the screen finishes after
        // sending.
        assertEquals("视频总是卡顿", store.reports().get(0).text);
    }

    @Test
    public void collectionListsTheVideosLikedAndBought() {
        // One seed video is liked and another bought by the user, so each list must end with
        // exactly one item.
        store.video("seedvideo0001").likedBy.add(20001);
        store.video("seedvideo0002").buyers.add(20001);
        View me = openMe(20001);
        click(me.findViewById(R.id.listSetting));
        click(next(SettingActivity.class).findViewById(R.id.tv_collect));
        ViewPager pages = next(CollectActivity.class).findViewById(R.id.viewpager);
        RecyclerView liked = collected(pages, 0), bought = collected(pages, 1);
        waitUntil(() -> {
            frames(20);
            // The two texts come from the liked and the bought seed video respectively.
            return texts(liked).contains("12") && texts(bought).contains("30");
        });
        assertEquals(1, ((BaseQuickAdapter<?, ?>) liked.getAdapter()).getData().size());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) bought.getAdapter()).getData().size());
    }

    private RecyclerView collected(ViewPager pages, int page) {
        // ViewPager pages create their fragment views lazily; returning null until the page's view
        // exists makes waitFor keep trying.
        return waitFor(() -> {
            View view = ((CollectActivity.CollectAdapter) pages.getAdapter()).getItem(page).getView();
            return view == null ? null : view.findViewById(R.id.recyclerView);
        });
    }

    @Test
    public void logOutReturnsToTheStart() {
        View me = openMe(20001);
        // Set to online after the tab is open so the logout can be seen to reset it to 0.
        store.user(20001).online = 1;
        click(me.findViewById(R.id.listSetting));
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.tv_exit));
        clickText(dialogView(), "确定");
        waitUntil(settings::isFinishing);
        assertEquals(0, store.user(20001).online);
        // Logging out stops MessageService, clears the current user and empties the stored token.
        assertEquals(MessageService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(UserManager.getUser());
        assertEquals("", app.getSharedPreferences("Acitivity", Context.MODE_PRIVATE).getString("user_token", ""));
        // the app and the settings page both ask for the start page; it opens the login page
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Runs the start page with the captured intent; without a token it goes on to the one-tap
        // login screen.
        start(SplashActivity.class, start);
        next(ShanYanAuthActivity.class);
    }

    @Test
    public void deletingTheAccountRemovesItAtTheStandIn() {
        View me = openMe(20001);
        click(me.findViewById(R.id.listSetting));
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.tv_zhuxiao));
        clickText(dialogView(), "注销");
        waitUntil(settings::isFinishing);
        // The store no longer has the user once the account is deleted, and the settings screen
        // finishes.
        assertNull(store.user(20001));
        assertEquals("账号已注销", toast());
    }

    @Test
    public void privacyIsRefusedWithoutVip() {
        View me = openMe(20001);
        click(me.findViewById(R.id.listSetting));
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.tv_privacy_pro));
        UserPrivacyActivity privacy = next(UserPrivacyActivity.class);
        // For a user without VIP the hint is visible, and tapping the switch must leave the store
        // unchanged.
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.vipHint).getVisibility());
        click(((SuperTextView) privacy.findViewById(R.id.online)).getSwitch());
        // Pending main-thread work runs before the store is read, so a request posted by the tap
        // would already have arrived.
        idle();
        assertEquals(0, store.user(20001).privacy.onlineHidden);
        opens(privacy.findViewById(R.id.add), UserVipActivity.class);
    }

    @Test
    public void vipOfLevelEightSetsPrivacy() {
        Store.User user = store.user(20001);
        user.isVip = 1;
        user.vipLevel = 8;
        View me = openMe(20001);
        // Waits until the app knows the user is VIP, so the privacy page reads that state when it
        // opens.
        waitUntil(UserManager::getIsVip);
        click(me.findViewById(R.id.listSetting));
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.tv_privacy_pro));
        UserPrivacyActivity privacy = next(UserPrivacyActivity.class);
        View hint = privacy.findViewById(R.id.vipHint);
        // At VIP level 8 the hint hides, and the switch then sets onlineHidden at the store.
        waitUntil(() -> hint.getVisibility() == View.GONE);
        click(((SuperTextView) privacy.findViewById(R.id.online)).getSwitch());
        waitUntil(() -> user.privacy.onlineHidden == 1);
    }

    @Test
    public void teenModeLocksWithAPassword() {
        View me = openMe(20001);
        click(me.findViewById(R.id.youth));
        ChildrenActivity children = next(ChildrenActivity.class);
        TextView button = children.findViewById(R.id.button);
        TextView code = children.findViewById(R.id.edittext);
        // The first tap moves to the password step; the code must then be entered twice alike:
        // 1234 then 4321 is refused with a toast, and a second 1234 turns teen mode on.
        click(button);
        type(code, "1234");
        click(button);
        type(code, "4321");
        click(button);
        assertEquals("密码错误", toast());
        type(code, "1234");
        click(button);
        assertTrue(children.isFinishing());
        assertTrue(UserManager.isChildrenMode());

        // With teen mode on, the same entry opens ChildrenActivity for switching it off, with
        // another button label.
        click(me.findViewById(R.id.youth));
        ChildrenActivity unlock = next(ChildrenActivity.class);
        TextView unlockButton = unlock.findViewById(R.id.button);
        assertEquals("关闭青少年模式", unlockButton.getText().toString());
        // A wrong code is refused and teen mode stays on; only 1234 turns it off.
        type(unlock.findViewById(R.id.edittext), "0000");
        click(unlockButton);
        assertEquals("密码错误", toast());
        assertTrue(UserManager.isChildrenMode());
        type(unlock.findViewById(R.id.edittext), "1234");
        click(unlockButton);
        assertFalse(UserManager.isChildrenMode());
    }
}
