/*
 * Drives the lottery screens reached from the main landing page. Draws, tickets, winners and
 * shares live in `store.draws`, so assertions compare screen text with server state. Tests change
 * that state directly, joining users to draws or moving a draw's `end` into the past, before or
 * between screen visits. MainActivity is opened once per test in `openHall` and kept in `main`, so
 * later hall visits reuse it. Picked pictures are handed straight to PictureSelector's result
 * listener, after `pickerTakesTaps` has reset its tap debounce.
 */
package com.net.yuesejiaoyou.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryAddShareActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryDetailActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryMsgActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryRankActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryRankPeopleFragment;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryRankProbabilityFragment;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryRecordActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryResultActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryShareActivity;
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryStarActivity;
import com.net.yuesejiaoyou.mvvm.view.WebViewActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Predicate;

import server.Draws;

/** The lottery hall, joining a draw and its result, sharing a win, records, favourites, messages, rankings. */
public class LotteryTest extends AppTest {
    /**
     * ME and OTHER are seeded user ids; the other constants are draw ids in `store.draws`.
     */
    private static final int ME = 20001, OTHER = 20002;
    // seeded draws: 1 daily (2 tickets a user), 2 daily by head count (1 ticket), 3 timed (3 tickets), 5 won by OTHER
    private static final int EARPHONES = 1, CUP = 2, TABLET = 3;

    @Test
    public void hallShowsWinnersPrizesAndShares() {
        LotteryActivity hall = openHall(ME);
        // The wait covers one text from each part of the hall: shares, the new-user prize, the
        // timed list and the marquee. The single snapshot below then holds them all.
        waitUntil(() -> texts(hall).contains("充电宝收到了，很好用！") && texts(hall).contains("口红\n")
                && texts(hall).contains("限时抽奖：平板电脑\n") && texts(hall).contains("李强\n充电宝\n"));
        String shown = texts(hall);
        assertTrue(shown, shown.contains("李强\n充电宝\n"));                     // the marquee: OTHER won draw 5
        assertTrue(shown.contains("每日福利：蓝牙耳机\n"));                        // daily prizes
        assertTrue(shown.contains("每日福利：保温杯\n满3人开奖\n"));
        assertTrue(shown.contains("限时抽奖：平板电脑\n"));                        // timed prizes
        assertTrue(shown.contains("口红\n"));                                   // new-user prize: ME never joined
        assertTrue(hall.findViewById(R.id.newPeo).isShown());
        assertTrue(hall.findViewById(R.id.banner).isShown());
        assertFalse(shown.contains("每日福利：充电宝"));                          // drawn: no longer offered
    }

    @Test
    public void joinWithARewardedVideoThenTheDrawShowsTheWinner() {
        LotteryActivity hall = openHall(ME);
        LotteryDetailActivity detail = openDraw(hall, "每日福利：蓝牙耳机");
        // ME holds no ticket yet, so the count starts at zero.
        assertTrue(texts(detail).contains("已有0人参与抽奖"));
        click(detail.findViewById(R.id.buy));                                   // the prize's page
        // The prize link is checked only through the url extra handed to the web screen.
        assertEquals("https://shop.example/prize/1", next(WebViewActivity.class).getIntent().getStringExtra("url"));

        click(detail.findViewById(R.id.first));                                 // video watched, ticket earned
        waitUntil(() -> texts(detail).contains("已有1人参与抽奖"));
        assertEquals("参与成功", toast());
        // The store records one ticket for ME. As the only holder, ME's popup shows 1 of 1,
        // 100.00%.
        assertEquals(1, store.draws.tickets(store.draws.draw(EARPHONES), ME));
        View tickets = popup().getContentView();
        String mine = texts(tickets);
        assertTrue(mine, mine.startsWith("已获得1奖票\n") && mine.contains("100.00%") && mine.endsWith("增加奖票\n"));

        // With `end` a millisecond in the past the draw is over. Reopening it from the hall leads
        // on to the result screen, and ME, the only ticket holder, is the winner.
        store.draws.draw(EARPHONES).end = System.currentTimeMillis() - 1;      // the draw's time is up
        openDraw(hall, "每日福利：蓝牙耳机");                                      // the hall still lists it
        LotteryResultActivity result = next(LotteryResultActivity.class);
        assertEquals(ME, store.draws.draw(EARPHONES).winner);
        assertTrue(texts(result).contains("恭喜中奖！\n获得奖品每日福利：蓝牙耳机"));
        assertTrue(texts(result).contains("张伟"));
    }

    @Test
    public void noTicketIsEarnedPastTheLimitOrBeforeTheWait() {
        // Joining through the store before the hall opens uses up CUP's one-ticket limit. Both
        // ways of adding a ticket are then refused, and the count stays 1.
        store.draws.join(store.draws.draw(CUP), ME);                            // CUP allows one ticket
        LotteryActivity hall = openHall(ME);
        LotteryDetailActivity detail = openDraw(hall, "每日福利：保温杯");
        click(detail.findViewById(R.id.add));
        waitUntil(() -> dialogText().contains("当前活动抽奖次数已达上限"));
        assertEquals(1, store.draws.tickets(store.draws.draw(CUP), ME));

        // Kept so the second wait can tell a fresh refusal dialog from this one.
        Dialog refused = ShadowDialog.getLatestDialog();
        click(detail.findViewById(R.id.lottery));                               // my tickets, then "add"
        click(inPopup(R.id.add));
        waitUntil(() -> ShadowDialog.getLatestDialog() != refused && dialogText().contains("当前活动抽奖次数已达上限"));

        // Storing a last-video time of now must make the timed draw refuse a ticket. The store
        // records none.
        MMKV.defaultMMKV().putLong("user_last_ad_time", System.currentTimeMillis());   // a video just watched
        LotteryDetailActivity tablet = openDraw(hall, "限时抽奖：平板电脑");
        click(tablet.findViewById(R.id.first));
        waitUntil(() -> dialogText().contains("对不起，您现在还不能抽奖"));
        assertEquals(0, store.draws.tickets(store.draws.draw(TABLET), ME));
    }

    @Test
    public void winnerSharesTheWinAndItIsListed() throws Exception {
        // ME holds the only TABLET ticket and the draw is over, so the hall's marquee lists ME's
        // win.
        win(TABLET, ME);
        LotteryActivity hall = openHall(ME);
        waitUntil(() -> texts(hall).contains("张伟\n平板电脑\n"));
        click(row(hall.findViewById(R.id.autoRecyclerView), "张伟"));            // my win in the marquee
        LotteryResultActivity result = next(LotteryResultActivity.class);
        waitUntil(() -> texts(result).contains("恭喜中奖！"));
        click(result.findViewById(R.id.share));
        LotteryAddShareActivity add = next(LotteryAddShareActivity.class);
        click(add.findViewById(R.id.add));
        assertEquals("请先输入内容", toast());

        type(add.findViewById(R.id.content), "平板到手啦");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Cleared right before the + tap, so the picker accepts it whatever earlier tests did.
        pickerTakesTaps();
        click(row(add.findViewById(R.id.choosePhoto), "+"));
        waitFor(() -> shadowOf(app).getNextStartedActivity());                  // the picture picker
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture().getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(picked);                                                     // handed back as the picker does
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        tapAgain(add.findViewById(R.id.add));
        // Waits until the first share is ME's. The store then holds the comment and an uploaded
        // file under the key in `share.images`.
        waitUntil(() -> !store.draws.shares().isEmpty() && store.draws.shares().get(0).userId == ME);
        Draws.Share share = store.draws.shares().get(0);
        assertEquals("平板到手啦", share.comment);
        assertNotNull(store.file(share.images));                               // the picture reached the stand-in
        waitUntil(() -> dialogText().contains("分享成功"));
        // Advances the main looper 1.5 s so the screen finishes after the success dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(add.isFinishing());

        click(hall.findViewById(R.id.shareMore));
        LotteryShareActivity list = next(LotteryShareActivity.class);
        waitUntil(() -> texts(list).contains("平板到手啦"));
        assertTrue(texts(list).contains("平板到手啦\n限时抽奖：平板电脑\n时间开奖\n"));
        // Picks the flexbox whose parent row holds the post text, so the picture count comes from
        // ME's post only.
        View post = find(list.findViewById(R.id.recyclerView), v -> v.getId() == R.id.flexBox
                && texts((View) v.getParent()).contains("平板到手啦"));
        assertEquals(1, ((ViewGroup) post).getChildCount());                    // my picture
    }

    @Test
    public void recordsFavouritesAndMessages() {
        // Three records for ME: waiting on EARPHONES, won TABLET, and lost draw 5, which OTHER
        // already won. Record pages 0, 1 and 2 are expected to show them in that order.
        store.draws.join(store.draws.draw(EARPHONES), ME);                     // waiting
        win(TABLET, ME);                                                        // won
        store.draws.join(store.draws.draw(5), ME);                              // OTHER won it: lost
        LotteryActivity hall = openHall(ME);

        click(hall.findViewById(R.id.myLottery));
        LotteryRecordActivity records = next(LotteryRecordActivity.class);
        waitUntil(() -> texts(records).contains("每日福利：蓝牙耳机"));
        ViewPager pages = records.findViewById(R.id.viewPager);
        // Pages are switched by index, and each page's list shows up only after selection, hence a
        // wait per page.
        pages.setCurrentItem(1);
        waitUntil(() -> texts(pages).contains("限时抽奖：平板电脑"));
        pages.setCurrentItem(2);
        waitUntil(() -> texts(pages).contains("每日福利：充电宝"));
        click(row(pages, "每日福利：充电宝"));
        LotteryResultActivity lost = next(LotteryResultActivity.class);
        waitUntil(() -> texts(lost).contains("很遗憾，你未中奖"));
        assertTrue(texts(lost).contains("李强"));

        LotteryDetailActivity detail = openDraw(hall, "每日福利：保温杯");
        click(detail.findViewById(R.id.star));
        waitUntil(() -> "收藏成功".equals(toast()));
        click(hall.findViewById(R.id.myStar));
        LotteryStarActivity stars = next(LotteryStarActivity.class);
        waitUntil(() -> texts(stars).contains("每日福利：保温杯\n人数开奖"));
        click(stars.findViewById(R.id.del));
        waitUntil(() -> !texts(stars).contains("每日福利：保温杯"));
        // Deleting the favourite must also remove ME's "enshrine" relation from the store.
        assertTrue(store.relatedFrom("enshrine", ME).isEmpty());

        click(hall.findViewById(R.id.msg));
        LotteryMsgActivity msgs = next(LotteryMsgActivity.class);
        waitUntil(() -> texts(msgs).contains("已中奖"));
        String shown = texts(msgs);
        // A waiting draw shows its title, its status and a joined line. The lost draw is checked
        // by title and status only.
        assertTrue(shown, shown.contains("每日福利：蓝牙耳机\n待开奖\n您已参与「每日福利：蓝牙耳机」抽奖，等待开奖\n"));
        assertTrue(shown.contains("每日福利：充电宝\n未中奖\n"));
    }

    @Test
    public void rankingsOfADraw() {
        Draws.Draw tablet = store.draws.draw(TABLET);
        store.draws.join(tablet, ME);
        // ME has 1 ticket and OTHER 3, so 4 in all. The chances are 1/4 = 25.00% and 3/4 = 75.00%,
        // while the joiner count is 2 people, not 4.
        for (int i = 0; i < 3; i++) store.draws.join(tablet, OTHER);
        LotteryDetailActivity detail = openDraw(openHall(ME), "限时抽奖：平板电脑");
        waitUntil(() -> texts(detail).contains("已有2人参与抽奖"));
        click(detail.findViewById(R.id.rank));
        LotteryRankActivity rank = next(LotteryRankActivity.class);
        ViewPager pages = rank.findViewById(R.id.viewPager);
        waitUntil(() -> texts(pages).contains("25.00%"));                    // by chance: OTHER first
        String odds = texts(fragment(rank, LotteryRankProbabilityFragment.class).getView());
        int other = odds.indexOf("李强\n3\n4\n75.00%");                       // name, tickets, all tickets, chance
        // OTHER's row must come before ME's, as the odds list is ordered by chance.
        assertTrue(odds, other >= 0 && other < odds.indexOf("张伟\n1\n4\n25.00%"));
        pages.setCurrentItem(1);
        View joiners = fragment(rank, LotteryRankPeopleFragment.class).getView();
        waitUntil(() -> texts(joiners).contains("2人"));                     // the joiners, in joining order
        String people = texts(joiners);
        // ME joined before OTHER, so ME must be listed first.
        assertTrue(people, people.indexOf("张伟") >= 0 && people.indexOf("张伟") < people.indexOf("李强"));
    }

    // ---- helpers

    /** From the start, logged in, normal mode: the dark landing's lottery button opens the hall. */
    private LotteryActivity openHall(int userId) {
        // `main` is null only on the first call in a test. Later calls reuse the same MainActivity
        // and just tap the lottery button again.
        if (main == null) {
            loggedInAs(userId);
            // control "1" is normal mode; with "0" the landing's lottery button is invisible.
            MMKV.defaultMMKV().putString("control", "1");
            launch();
            main = next(MainActivity.class);
        }
        click(main.findViewById(R.id.lottery));
        return next(LotteryActivity.class);
    }

    /**
     * JUnit makes a new instance for every test method, so this screen is never shared across
     * tests.
     */
    private MainActivity main;

    /** Taps the draw in the hall's lists; the detail page opens. */
    private LotteryDetailActivity openDraw(LotteryActivity hall, String title) {
        // Waits for the title to be listed, then taps the row holding it in the hall's container.
        waitUntil(() -> texts(hall).contains(title));
        click(row(hall.findViewById(R.id.container), title));
        LotteryDetailActivity detail = next(LotteryDetailActivity.class);
        // Returns once the page shows its joiner count or is finishing. A finishing page means the
        // draw is over and a result screen follows.
        waitUntil(() -> texts(detail).contains("人参与抽奖") || detail.isFinishing());
        return detail;
    }

    /** The user holds a ticket in the draw, and its time is up: at the next call the stand-in draws it. */
    private void win(int drawId, int userId) {
        Draws.Draw d = store.draws.draw(drawId);
        store.draws.join(d, userId);
        d.end = System.currentTimeMillis() - 1;
    }

    /**
     * The picture picker ignores a tap within 600 ms of its last one, timed by SystemClock.elapsedRealtime,
     * which in a test starts near 0 and is not reset between tests: clear its last tap and let a second pass.
     */
    private static void pickerTakesTaps() throws Exception {
        // Setting 0 and then moving the clock on 1 s leaves at least 1000 ms since the recorded
        // tap, above the 600 ms limit.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private File picture() throws Exception {
        // A new 64 by 64 PNG in the cache dir, rewritten on each call, so the picker result points
        // to a real file the app can upload.
        File file = new File(app.getCacheDir(), "prize.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String dialogText() {
        // Returns an empty string when no dialog has been shown yet, so waits that call contains
        // on it never get null.
        return ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog());
    }

}
