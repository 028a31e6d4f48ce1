/*
 * Robolectric tests of moments and short videos: recommended cards, the latest list, a moment's
 * page, publishing, a user's own moments, a host's videos, paid playback and the picture viewer.
 * Each test seeds data in `store`, enters through startAt, which launches the app, reaches
 * MainActivity and checks a tab by tag, and then walks lists with row and find. Both helpers
 * scroll to a position and wait for its view holder. Results are checked on screen and in the
 * Store. A @Before step resets the shared ViewModel factory so that each test's view models use
 * the current Application.
 */
package com.net.yuesejiaoyou.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.DynamicDetailActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.activity.MyVideoActivity;
import com.net.yuesejiaoyou.activity.PictureViewActivity;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.activity.ReportActivity;
import com.net.yuesejiaoyou.activity.UpVideoActivity;
import com.net.yuesejiaoyou.fragment.TextDynamicFragment;
import com.net.yuesejiaoyou.fragment.VideoDynamicFragment;
import com.net.yuesejiaoyou.fragment.VideoFragment;
import com.net.yuesejiaoyou.main.view.UserHomeActivity;
import com.net.yuesejiaoyou.moments.view.MomentsFragment;
import com.net.yuesejiaoyou.moments.view.RecommendMomentsFragment;
import com.net.yuesejiaoyou.mvvm.moments.view.AddMomentsActivity;
import com.net.yuesejiaoyou.mvvm.moments.view.MomentsDetailActivity;
import com.net.yuesejiaoyou.mvvm.moments.view.MomentsListFragment;
import com.net.yuesejiaoyou.mvvm.moments.view.VideoPlayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** Moments and short videos, from the 动态 tab, a moment's page, the Me tab and a host's page. */
public class MomentsTest extends AppTest {
    /**
     * Seed ids: USER is a regular user, HOST a host who wrote the seed sunset moment and owns two
     * videos.
     */
    static final int USER = 20001;
    static final int HOST = 10001;

    /**
     * MainActivity of the current test, set by startAt; deleteMyMomentFromItsPage returns the
     * detail screen's result to it.
     */
    MainActivity main;

    /**
     * lifecycle 2.3 keeps the Application of the first test in a static factory, and view models made
     * through it would write to that application's preferences: each test starts with a fresh one.
     */
    @Before
    public void freshViewModelFactory() throws ReflectiveOperationException {
        // sInstance is the private static field behind AndroidViewModelFactory.getInstance;
        // setting it to null, with a null target because it is static, makes the next call create
        // a factory for the current application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A signed-in user starts the app, leaves the landing for the tabs and opens tab `tag`. */
    MainActivity startAt(int userId, String tag) {
        loggedInAs(userId);
        // a normal (not review-mode) install, as the home area's android_version answer leaves it
        MMKV.defaultMMKV().putString("control", "1");
        launch();
        main = next(MainActivity.class);
        // the token login at the start keeps the user where the older screens read it
        waitUntil(() -> String.valueOf(userId).equals(app.getSharedPreferences("Acitivity", 0).getString("user_uid", "")));
        // The dark_home fragment is not always there; when it is, its datingHall view is clicked
        // before a tab is chosen.
        Fragment dark = main.getSupportFragmentManager().findFragmentByTag("dark_home");
        if (dark != null) click(dark.getView().findViewById(R.id.datingHall));
        RadioButton tab = main.findViewById(R.id.radioGroup).findViewWithTag(tag);
        // Checking the radio button, not clicking it, drives the group's change listener; idle()
        // then runs the fragment switch it starts.
        tab.setChecked(true);
        idle();
        return main;
    }

    MomentsFragment openMoments(int userId) {
        return child(startAt(userId, "1").getSupportFragmentManager().getFragments(), MomentsFragment.class);
    }

    MomentsListFragment openLatest(int userId) {
        MomentsFragment moments = openMoments(userId);
        TabLayout tabs = moments.getView().findViewById(R.id.tabLayout);
        // Tab index 1 is the latest list; the fragment shown by default holds the recommended
        // cards.
        tabs.getTabAt(1).select();
        idle();
        MomentsListFragment latest = child(moments.getChildFragmentManager().getFragments(), MomentsListFragment.class);
        // Returns only once the first page has loaded, so callers can read rows at once.
        waitUntil(() -> adapter(list(latest)).getData().size() > 0);
        return latest;
    }

    static <T> T child(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // Returns the first fragment of the type in list order; the error lists all fragments
            // found.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + fragments);
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The row of data item i (after the list's header views). */
    View row(RecyclerView list, int i) {
        // BaseQuickAdapter positions count header views first, so with one header, data item 0
        // sits at position 1.
        int position = i + adapter(list).getHeaderLayoutCount();
        // findViewHolderForAdapterPosition returns null for positions without a laid-out row, so
        // the list is scrolled there first and the holder is awaited.
        list.scrollToPosition(position);
        idle();
        return waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    /** The data position of the row whose view `id` shows the text. */
    int find(RecyclerView list, int id, String text) {
        // Every row is scrolled into view in turn; the result is a data index, the same kind row()
        // takes.
        for (int i = 0; i < adapter(list).getData().size(); i++) {
            if (text.equals(text(row(list, i), id))) return i;
        }
        throw new AssertionError("no row shows " + text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets time pass on the main thread (animations, delayed closes). */
    void later() {
        // Two seconds of main-looper time, enough here for animations and delayed closes to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Waits while time passes on the main thread (for what the app does after a delay). */
    void waitPassing(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll advances 100 ms of main-looper time, so work the app posts with a delay
            // falls due while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    void assertToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    Intent started() {
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    /** Taps the button with this text in the latest dialog. */
    void dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The button is looked up by its text anywhere in the dialog's window.
        View button = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text, button);
        click(button);
    }

    /** The user drags the card from its middle far to the right and lets go. */
    void swipe(RecyclerView parent, View card) {
        idle();
        // All event times derive from t: each 20 px move is 5 ms later, a drag of 4 px per ms.
        long t = SystemClock.uptimeMillis();
        float x0 = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Moves continue until dx exceeds the list's width; a 480 px list gives 24 moves before
        // the release at x0 plus the full width.
        for (int dx = 20; dx <= parent.getWidth(); dx += 20) {
            parent.dispatchTouchEvent(MotionEvent.obtain(t, t + dx / 4, MotionEvent.ACTION_MOVE, x0 + dx, y, 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + parent.getWidth() / 4 + 10, MotionEvent.ACTION_UP,
                x0 + parent.getWidth(), y, 0));
        // Lets the card's fling-out animation and the removal that follows it run.
        later();
    }

    static String picture(File dir) throws IOException {
        File file = new File(dir, "moment.png");
        // A 64 by 48 PNG of one colour written as moment.png, overwriting any earlier one; the
        // path goes to the picker result.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF66AA33);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    // ---- 1. the feed

    @Test
    public void recommendedCardsLikeAndSwipe() {
        RecommendMomentsFragment recommend = child(openMoments(USER).getChildFragmentManager().getFragments(),
                RecommendMomentsFragment.class);
        RecyclerView cards = list(recommend);
        // Four seed cards; the top one is checked for its content, author and like count.
        waitUntil(() -> adapter(cards).getData().size() == 4);
        View top = row(cards, 0);
        assertEquals("新学了一首歌", text(top, R.id.content));
        assertEquals("陈可可", text(top, R.id.nickname));
        assertEquals("1人点亮", text(top, R.id.likeNum));

        // The user already likes the top card, so the first tap unlikes it: the count drops on
        // screen before the store changes, and the second tap likes it again.
        click(top.findViewById(R.id.like));
        assertEquals("0人点亮", text(row(cards, 0), R.id.likeNum));
        waitUntil(() -> !store.moment(4).likedBy.contains(USER));
        click(row(cards, 0).findViewById(R.id.like));
        waitUntil(() -> store.moment(4).likedBy.contains(USER));
        assertEquals("1人点亮", text(row(cards, 0), R.id.likeNum));

        swipe(cards, row(cards, 0));
        // The swiped card leaves the data, 4 becomes 3, and the next card moves to the top.
        waitUntil(() -> adapter(cards).getData().size() == 3);
        assertEquals("第一次来，请多关照", text(row(cards, 0), R.id.content));
    }

    @Test
    public void latestListRefreshLoadMoreAndLike() {
        // Ten new moments fill the first page of 10, the newest first.
        for (int i = 1; i <= 10; i++) store.addMoment(10002, "动态" + i, List.of());
        MomentsListFragment latest = openLatest(USER);
        RecyclerView list = list(latest);
        assertEquals(10, adapter(list).getData().size());
        assertEquals("动态10", text(row(list, 0), R.id.content));
        // the pinned moment in the banner above the list
        View head = adapter(list).getHeaderLayout();
        waitUntil(() -> head.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        // Scrolling far past the end triggers load more; the second page brings the total to 14.
        list.scrollBy(0, 100_000);
        idle();
        waitUntil(() -> adapter(list).getData().size() == 14);
        int first = find(list, R.id.content, "周末去西湖边拍了日落");
        assertEquals("2", text(row(list, first), R.id.like));

        click(row(list, first).findViewById(R.id.like));
        waitUntil(() -> store.moment(1).likedBy.contains(USER));
        assertEquals("3", text(row(list, first), R.id.like));
        // a comment from the row's comment box
        click(row(list, first).findViewById(R.id.comment));
        // inPopup finds the edit box in the popup; its root view gives access to the send button
        // beside it.
        View box = inPopup(R.id.pop_edit).getRootView();
        type(box.findViewById(R.id.pop_edit), "在哪拍的");
        click(box.findViewById(R.id.pop_send));
        assertToast("评论成功，正在等待系统审核");
        // Index 1, because the seed moment already carries one comment.
        assertEquals("在哪拍的", store.moment(1).comments.get(1).content);

        store.addMoment(20003, "刚刚发的", List.of());
        ((SmartRefreshLayout) latest.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        waitPassing(() -> "刚刚发的".equals(text(row(list, 0), R.id.content)));
        assertEquals(10, adapter(list).getData().size());
    }

    @Test
    public void aPictureNamedWithoutItsSizeShowsSquare() {
        // The seeded picture path carries no size in its name, and the row then lays it out as a
        // square.
        store.addMoment(HOST, "一张照片", List.of("/files/seed/trip_1.png"));
        RecyclerView list = list(openLatest(USER));
        View row = row(list, find(list, R.id.content, "一张照片"));
        View picture = ((ViewGroup) row.findViewById(R.id.flexBox)).getChildAt(0);
        assertEquals(picture.getLayoutParams().width, picture.getLayoutParams().height);
        click(row);
        MomentsDetailActivity detail = next(MomentsDetailActivity.class);
        waitUntil(() -> texts(detail).contains("一张照片"));
    }

    // ---- 2. a moment's page

    @Test
    public void momentPageCommentsAuthorReportAndChat() {
        MomentsListFragment latest = openLatest(USER);
        RecyclerView list = list(latest);
        click(row(list, find(list, R.id.content, "周末去西湖边拍了日落")));
        MomentsDetailActivity detail = next(MomentsDetailActivity.class);
        waitUntil(() -> texts(detail).contains("真好看"));
        assertTrue(texts(detail).contains("林小雨"));

        click(detail.findViewById(R.id.addComment));
        assertToast("请输入评论信息");
        type(detail.findViewById(R.id.comment), "拍得真好");
        // The comment is sent with tapAgain on the same button that was just refused.
        tapAgain(detail.findViewById(R.id.addComment));
        assertToast("评论成功，正在等待系统审核");
        Store.Comment comment = store.moment(1).comments.get(1);
        assertEquals(USER, comment.userId);
        assertEquals("拍得真好", comment.content);
        ((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoRefresh();
        waitPassing(() -> texts(detail).contains("拍得真好"));

        // the author (a host), report and chat
        View head = adapter(detail.findViewById(R.id.recyclerView)).getHeaderLayout();
        click(head.findViewById(R.id.head));
        Intent author = started();
        assertEquals(UserHomeActivity.class.getName(), author.getComponent().getClassName());
        // The three screens get the author in different extras: userId and user as ints, targetId
        // as a string.
        assertEquals(HOST, author.getIntExtra("userId", 0));
        later();
        click(head.findViewById(R.id.more));
        Intent report = started();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(HOST, report.getIntExtra("user", 0));
        click(head.findViewById(R.id.chat));
        Intent chat = started();
        assertTrue(chat.getComponent().getClassName().endsWith("ConversationActivity"));
        assertEquals(String.valueOf(HOST), chat.getStringExtra("targetId"));
    }

    @Test
    public void deleteMyMomentFromItsPage() {
        store.addMoment(USER, "我的第一条动态", List.of());
        MomentsListFragment latest = openLatest(USER);
        RecyclerView list = list(latest);
        click(row(list, 0));
        MomentsDetailActivity detail = next(MomentsDetailActivity.class);
        View head = adapter(detail.findViewById(R.id.recyclerView)).getHeaderLayout();
        // On the user's own moment the report control is hidden and del is used instead.
        assertEquals(View.GONE, head.findViewById(R.id.more).getVisibility());
        click(head.findViewById(R.id.del));
        assertToast("删除成功");
        assertTrue(detail.isFinishing());
        assertTrue(store.moments().stream().noneMatch(m -> m.userId == USER));
        // Returning the detail screen's result to MainActivity makes the list reload without the
        // deleted moment.
        returnResult(main, detail);
        waitUntil(() -> !"我的第一条动态".equals(text(row(list, 0), R.id.content)));
    }

    // ---- 3. publish

    @Test
    public void publishAMomentWithAPicture() throws IOException {
        MomentsFragment moments = openMoments(USER);
        click(moments.getView().findViewById(R.id.add));
        AddMomentsActivity add = next(AddMomentsActivity.class);
        TextView publish = add.findViewById(R.id.rightTopText);
        // Publishing without content is refused with a toast.
        click(publish);
        assertToast("请先输入内容");

        type(add.findViewById(R.id.content), "今天天气不错");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ViewGroup photos = add.findViewById(R.id.choosePhoto);
        // (the picker ignores taps that come less than 600 ms after the device's clock started)
        later();
        click(withText(photos, "+"));
        // Only the picker's start is checked; the chosen picture is handed to its result listener
        // below.
        assertTrue(started().getComponent().getClassName().contains("PictureSelector"));
        LocalMedia picture = new LocalMedia();
        picture.setRealPath(picture(add.getCacheDir()));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(picture);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        idle();
        tapAgain(publish);
        // store.moments() lists the newest first, so the published moment is at index 0.
        waitUntil(() -> store.moments().get(0).userId == USER);
        Store.Moment moment = store.moments().get(0);
        assertEquals("今天天气不错", moment.content);
        assertEquals(1, moment.pictures.size());
        assertNotNull(store.file(moment.pictures.get(0)));
        // The publish screen closes after a delay, so time has to pass while waiting.
        waitPassing(add::isFinishing);

        TabLayout tabs = moments.getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        idle();
        MomentsListFragment latest = child(moments.getChildFragmentManager().getFragments(), MomentsListFragment.class);
        waitUntil(() -> adapter(list(latest)).getData().size() > 0);
        assertEquals("今天天气不错", text(row(list(latest), 0), R.id.content));
    }

    // ---- 4. my moments and videos

    @Test
    public void myMomentsListAndDelete() {
        // The moment's id is kept to read the comment written on its page.
        int id = store.addMoment(USER, "周末爬山", List.of()).id;
        MainActivity main = startAt(USER, "3");
        click(main.findViewById(R.id.moments));
        MyVideoActivity mine = next(MyVideoActivity.class);
        TextDynamicFragment text = child(mine.getSupportFragmentManager().getFragments(), TextDynamicFragment.class);
        RecyclerView list = list(text);
        waitUntil(() -> adapter(list).getData().size() == 1);
        assertEquals("周末爬山", text(row(list, 0), R.id.item_content));
        // its page, with a comment written there
        click(row(list, 0));
        DynamicDetailActivity page = next(DynamicDetailActivity.class);
        assertTrue(texts(page).contains("周末爬山"));
        type(page.findViewById(R.id.pop_edit), "风景很好");
        click(page.findViewById(R.id.new_comment));
        assertToast("评论成功");
        assertEquals("风景很好", store.moment(id).comments.get(0).content);
        // The page is finished so that the list in MyVideoActivity is tapped next.
        page.finish();

        click(row(list, 0).findViewById(R.id.item_delete));
        dialogButton("删除");
        assertToast("删除成功");
        assertTrue(store.moments().stream().noneMatch(m -> m.userId == USER));
        waitPassing(() -> adapter(list).getData().isEmpty());
    }

    @Test
    public void aHostsVideosListPlayAndDelete() {
        MainActivity main = startAt(HOST, "3");
        click(main.findViewById(R.id.moments));
        MyVideoActivity mine = next(MyVideoActivity.class);
        click(withText(mine.findViewById(R.id.tabs), "小视频"));
        VideoDynamicFragment videos = child(mine.getSupportFragmentManager().getFragments(), VideoDynamicFragment.class);
        RecyclerView list = list(videos);
        // The host's two seed videos.
        waitUntil(() -> adapter(list).getData().size() == 2);

        click(row(list, 0));
        VideoPlayActivity play = next(VideoPlayActivity.class);
        RecyclerView pages = play.findViewById(R.id.recyclerView);
        // her own paid video plays: the cover leaves once the player renders
        waitUntil(() -> row(pages, 0).findViewById(R.id.cover).getVisibility() == View.GONE);
        play.finish();

        click(row(list, 0).findViewById(R.id.item_delete));
        // The popup's quxiao button confirms the delete here.
        click(inPopup(R.id.quxiao));
        assertToast("删除成功");
        assertEquals(1, store.videosOf(HOST).size());
        waitPassing(() -> adapter(list).getData().size() == 1);
    }

    @Test
    public void aHostUploadsAPaidVideo() throws IOException {
        MainActivity main = startAt(HOST, "3");
        click(main.findViewById(R.id.moments));
        MyVideoActivity mine = next(MyVideoActivity.class);
        click(mine.findViewById(R.id.iv_upload_video));
        click(inPopup(R.id.tv_report));
        UpVideoActivity upload = next(UpVideoActivity.class);
        // The paid upload; the stored video gets a price of 20.
        click(upload.findViewById(R.id.rewardvideo));
        // the gallery hands back the chosen video
        File video = new File(upload.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Twelve bytes, the length checked on the stored file below.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        Intent picked = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picked.getAction());
        // Feeds the file's URI back to the upload screen as if picked from the gallery.
        shadowOf(upload).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertToast("上传成功，请等待审核");
        assertTrue(upload.isFinishing());
        Store.Video stored = store.videosOf(HOST).get(0);
        // Two seed videos plus the new one, which comes first in the list.
        assertEquals(3, store.videosOf(HOST).size());
        assertEquals(20, stored.price);
        assertEquals(12, store.file("vod/" + stored.videoId + ".mp4").bytes.length);
    }

    // ---- 5. short videos

    /** From a moment of a host, her page, her videos: a user opens her paid video. */
    VideoPlayActivity openPaidVideo() {
        MomentsListFragment latest = openLatest(USER);
        RecyclerView list = list(latest);
        // Tapping the head on the host's moment row opens her page.
        click(row(list, find(list, R.id.content, "周末去西湖边拍了日落")).findViewById(R.id.head));
        UserHomeActivity page = next(UserHomeActivity.class);
        ViewPager pager = page.findViewById(R.id.viewPager);
        // Page 1 of her profile holds her videos.
        pager.setCurrentItem(1);
        idle();
        VideoFragment videos = child(page.getSupportFragmentManager().getFragments(), VideoFragment.class);
        RecyclerView grid = videos.getView().findViewById(R.id.theme_grre);
        waitUntil(() -> adapter(grid).getData().size() == 2);
        click(row(grid, 0));
        VideoPlayActivity play = next(VideoPlayActivity.class);
        RecyclerView pages = play.findViewById(R.id.recyclerView);
        // The locked video is ready once its stop control is visible.
        waitUntil(() -> row(pages, 0).findViewById(R.id.stop).getVisibility() == View.VISIBLE);
        return play;
    }

    @Test
    public void payToWatchALockedVideoThenLikeIt() {
        // 500 coins pay the price of 20, leaving 480.
        store.user(USER).coins = 500;
        VideoPlayActivity play = openPaidVideo();
        RecyclerView pages = play.findViewById(R.id.recyclerView);
        click(row(pages, 0).findViewById(R.id.cover));
        dialogButton("付费查看");
        assertToast("支付成功");
        assertEquals(480, store.user(USER).coins);
        assertTrue(store.video("2").buyers.contains(USER));
        later();
        click(row(pages, 0).findViewById(R.id.cover));
        waitUntil(() -> row(pages, 0).findViewById(R.id.cover).getVisibility() == View.GONE);

        click(row(pages, 0).findViewById(R.id.id_like_video_quantity));
        // The like count rises from 30 to 31 once the like reaches the store.
        waitUntil(() -> "31".equals(text(row(pages, 0), R.id.id_like_video_quantity)));
        assertTrue(store.video("2").likedBy.contains(USER));
    }

    @Test
    public void tooFewCoinsForAVideoOpensRecharge() {
        // Five coins are too few, so payment fails without charging and a recharge dialog follows.
        store.user(USER).coins = 5;
        VideoPlayActivity play = openPaidVideo();
        click(row(play.findViewById(R.id.recyclerView), 0).findViewById(R.id.cover));
        dialogButton("付费查看");
        waitUntil(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去充值") != null);
        assertEquals(5, store.user(USER).coins);
        dialogButton("去充值");
        assertEquals(RechargeActivity.class.getName(), started().getComponent().getClassName());
    }

    // ---- 6. pictures full screen

    @Test
    public void picturesFullScreen() {
        MomentsListFragment latest = openLatest(USER);
        RecyclerView list = list(latest);
        View row = row(list, find(list, R.id.content, "周末去西湖边拍了日落"));
        ViewGroup pictures = row.findViewById(R.id.flexBox);
        // The seed moment has two pictures; tapping the second opens the viewer at index 1 with
        // the counter at 2/2.
        assertEquals(2, pictures.getChildCount());
        click(pictures.getChildAt(1));
        PictureViewActivity viewer = next(PictureViewActivity.class);
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.textview));
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        idle();
        assertEquals("1/2", text(viewer.getWindow().getDecorView(), R.id.textview));
    }
}
