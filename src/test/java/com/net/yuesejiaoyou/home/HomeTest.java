/*
 * Robolectric tests of the home tab for an ordinary user, and of the rank and first-charge
 * screens. Each test seeds the store (new hosts, bans, call records, a release version), then
 * opens MainActivity through `tabs` or `home`. `page` finds the tab's pages nested inside
 * HomeFragment, and `list` reads each page's RecyclerView. Tests poll with `waitUntil`/`waitFor`,
 * and use `later` to run the main clock past delays and animations. Rank tests switch TabLayout
 * tabs and day buttons and read the first place through `podium`.
 */
package com.net.yuesejiaoyou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.main.view.GirlsFragment;
import com.net.yuesejiaoyou.main.view.NewGirlFragment;
import com.net.yuesejiaoyou.main.view.RecommendGirlFragment;
import com.net.yuesejiaoyou.main.view.UserHomeActivity;
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem;
import com.net.yuesejiaoyou.mvvm.main.view.FirstChargeActivity;
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity;
import com.net.yuesejiaoyou.widget.YDBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;


/** The home tab: from the start, an ordinary user browses the hosts the stand-in keeps. */
public class HomeTest extends HomeAreaTest {

    @Test
    public void activeHostsOpenPageAndRefresh() {
        // Adds 8 hosts to the four (10001–10004) that noHostsShowsTheEmptyState bans to empty the
        // list, 12 in all: a first page of 10 and a second of 2.
        for (int i = 1; i <= 8; i++) store.createUser(null, null, "主播" + i, "女", 1);
        MainActivity main = tabs(20001);
        RecyclerView list = list(waitFor(() -> page(main, GirlsFragment.class)));
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(texts(main).contains("林小雨"));

        // The first row is host 10001, whose id goes to the profile screen as `userId`.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(10001, opened.getIntExtra("userId", 0));

        // scrolling to the end loads the second page; a refresh starts again from the first
        waitUntil(() -> {
            // Scrolls inside the poll, because loading more needs the list to reach its end again
            // after each layout.
            list.scrollBy(0, 10_000);
            return list.getAdapter().getItemCount() == 12;
        });
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        waitUntil(() -> {
            later(100);
            return list.getAdapter().getItemCount() == 10;
        });
    }

    @Test
    public void recommendedAndNewTabs() {
        // The newest host should come first on the New tab.
        store.createUser(null, null, "新来的", "女", 1);
        MainActivity main = tabs(20001);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        RecommendGirlFragment recommended = waitFor(() -> page(main, RecommendGirlFragment.class));
        // best earners first, under the banners and the top hosts
        assertEquals("苏晴", waitFor(() -> first(list(recommended))).getNickname());
        // The banner area is shown only once its data has loaded.
        waitUntil(() -> recommended.requireView().findViewById(R.id.girlBanner).getVisibility() == View.VISIBLE);
        YDBanner banner = recommended.requireView().findViewById(R.id.banner);
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        waitUntil(() -> pages.getChildCount() > 0);

        tabs.getTabAt(2).select();
        NewGirlFragment fresh = waitFor(() -> page(main, NewGirlFragment.class));
        assertEquals("新来的", waitFor(() -> first(list(fresh))).getNickname());
    }

    @Test
    public void noHostsShowsTheEmptyState() {
        // Banning every existing host leaves the list empty.
        for (int id = 10001; id <= 10004; id++) store.ban(id);
        MainActivity main = tabs(20001);
        waitFor(() -> page(main, GirlsFragment.class));
        waitUntil(() -> texts(main).contains("暂无数据"));
    }

    @Test
    public void rankingsFromTheHomeBanner() {
        store.record("call", 20001, 10002, 20);     // a fourth host in today's list
        store.record("call", 20001, 10004, 10);
        MainActivity main = tabs(20001);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecommendGirlFragment recommended = waitFor(() -> page(main, RecommendGirlFragment.class));
        ViewGroup pages = (ViewGroup) ((YDBanner) recommended.requireView().findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> pages.getChildCount() > 0);
        // The first banner page opens the rankings.
        click(pages.getChildAt(0));
        RankActivity rank = next(RankActivity.class);

        // 人气榜: coins hosts took in calls, today, then last week
        podium(rank, "林小雨", "200");
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) rank.findViewById(R.id.recyclerView)).getAdapter();
        // Three hosts fill the podium, so a fourth host today gives exactly one row below it.
        waitUntil(() -> rows.getData().size() == 1);     // the fourth place, under the podium
        click(rank.findViewById(R.id.lastWeek));
        podium(rank, "苏晴", "300");
        assertTrue(rows.getData().isEmpty());
        // Only one host has calls last week, so the second place is empty.
        assertEquals("", ((TextView) rank.findViewById(R.id.name2)).getText().toString());   // no second last week
        TabLayout tabs = rank.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        podium(rank, "苏晴", "520");     // 美丽榜: gifts taken, today
        tabs.getTabAt(2).select();
        podium(rank, "李强", "610");     // 土豪榜: coins spent, today
        tabs.getTabAt(3).select();
        podium(rank, "赵敏", "50");      // 积分榜: points earned, today
    }

    @Test
    public void hostSeesAndClaimsTheRankAwardOnce() {
        // Host 10001 opens the rankings directly, without the home screens.
        loggedInAs(10001);
        RankActivity rank = start(RankActivity.class, new Intent(app, RankActivity.class));
        ((TabLayout) rank.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TextView score = rank.findViewById(R.id.score), award = rank.findViewById(R.id.award);
        ImageView btn = rank.findViewById(R.id.btn);
        // 美丽榜 today: no gifts yet, no reward
        waitUntil(() -> "林小雨".contentEquals(((TextView) rank.findViewById(R.id.name)).getText())
                && "0".contentEquals(score.getText()) && btn.getVisibility() == View.GONE);
        // yesterday (the tab hides its button; it is checked as initData checks 今日): first with 66, 300 to claim
        ((RadioButton) rank.findViewById(R.id.yesterday)).setChecked(true);
        waitUntil(() -> "66".contentEquals(score.getText()) && "300".contentEquals(award.getText())
                && btn.getVisibility() == View.VISIBLE);
        // The coins before the claim, so the award can be checked as +300.
        int coins = store.user(10001).coins;
        click(btn);
        waitUntil(() -> shadowOf(btn.getDrawable()).getCreatedFromResId() == R.drawable.rank_received);
        assertEquals(coins + 300, store.user(10001).coins);
        // a second claim is refused
        rank.getViewModel().getAward();
        waitUntil(() -> "奖励已领取".equals(toast()));
        assertEquals(coins + 300, store.user(10001).coins);
    }

    @Test
    public void firstChargeBannerAndBadgeOpenTheOffer() {
        MainActivity main = tabs(20001);
        View banner = main.findViewById(R.id.firstCharge);
        // The first-charge banner appears after its check loads.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        click(banner);
        assertEquals(FirstChargeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Closing hides the banner, but the small badge still opens the same offer.
        click(main.findViewById(R.id.firstChargeClose));
        assertEquals(View.GONE, banner.getVisibility());
        click(main.findViewById(R.id.firstChargeSmall));
        next(FirstChargeActivity.class);
    }

    @Test
    public void updateCheckShowsANewerRelease() {
        // A release version is set so the update check finds a newer release.
        store.release.vsion = "2.8.0";
        home(20001);
        // Runs the main clock 7 s ahead, so a delayed update check has run.
        later(7000);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本 2.8.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /** The podium's first place: name and amount. */
    private void podium(RankActivity rank, String name, String amount) {
        TextView name1 = rank.findViewById(R.id.name1);
        TextView value1 = rank.findViewById(R.id.value1);
        // The failure is rethrown with what the podium showed, so a mismatch is readable.
        try {
            waitUntil(() -> name.equals(name1.getText().toString()) && amount.equals(value1.getText().toString()));
        } catch (AssertionError e) {
            throw new AssertionError("podium shows " + name1.getText() + " " + value1.getText() + ", not " + name + " " + amount);
        }
    }




    static RecyclerView list(Fragment page) {
        // Each home page keeps its list under the same view id.
        return page.requireView().findViewById(R.id.recyclerView);
    }

    static RecommendGirlItem first(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Returns null for an empty list, so `waitFor` keeps polling until data arrives.
        return adapter.getData().isEmpty() ? null : (RecommendGirlItem) adapter.getData().get(0);
    }

}
