/*
 * Two BuyFragment pages sit in a ViewPager, and the two title TextViews act as tabs. A title click
 * moves the pager, and the pager's page-change listener restyles the titles. The tab styling
 * therefore follows the pager whether the page changes by click or by swipe.
 */
package com.net.yuesejiaoyou.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.fragment.BuyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: two pages of videos, the ones I liked (BuyFragment type 1) and the ones I bought
 * (type 2); the two titles switch the pages.
 */
public class CollectActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.ilike)
    TextView ilike;
    @BindView(R.id.ibuy)
    TextView ibuy;

    @Override
    protected int getContentView() {
        return R.layout.activity_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ilike.setText("喜欢");
        ibuy.setText("购买");
        // The adapter builds both fragments up front, in the order that sets the page indexes.
        vp.setAdapter(new CollectAdapter(getSupportFragmentManager()));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener fires only on later page changes, so the style for the first page is
        // applied here by hand.
        selectTab(0);
    }

    private void selectTab(int position) {
        // Position 0 makes ilike dark and bold and ibuy light and regular; position 1 does the
        // reverse. Any other value would leave both titles light.
        ilike.setTextColor(Color.parseColor(position == 0 ? "#333333" : "#BBBBBB"));
        ilike.setTypeface(position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ibuy.setTextColor(Color.parseColor(position == 1 ? "#333333" : "#BBBBBB"));
        ibuy.setTypeface(position == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @OnClick(R.id.ilike)
    public void likeClick() {
        vp.setCurrentItem(0);
    }

    @OnClick(R.id.ibuy)
    public void buyClick() {
        vp.setCurrentItem(1);
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    public class CollectAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();

        public CollectAdapter(FragmentManager fm) {
            // With this behavior only the page on screen reaches RESUMED, and the other stays
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // List order is page order: index 0 holds type 1 for the 喜欢 title, and index 1 holds
            // type 2 for 购买.
            mFragments.add(new BuyFragment(1));
            mFragments.add(new BuyFragment(2));
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment is returned from the list built in the constructor, so this never
            // creates a new one.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
