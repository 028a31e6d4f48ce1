/*
 * Shows two tabs, recent visitors and browsing footprints, over one container. Each tab's
 * StepFragment is created on its first selection and then kept. Switching tabs hides the other
 * fragment and shows the chosen one in a single transaction, so each list keeps its state.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.fragment.StepFragment;

public class StepActivity extends BaseActivity {
    @BindView(R.id.tabs)
    XTabLayout tabLayout;
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;

    /**
     * Both are created lazily and then reused: comeFragment is StepFragment(0) for the first tab
     * and lookFragment is StepFragment(1) for the second.
     */
    StepFragment lookFragment, comeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout.addTab(tabLayout.newTab().setText("最近来访"));
        tabLayout.addTab(tabLayout.newTab().setText("浏览足迹"));


        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                changeFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // The tabs were added before the listener was set, so their selection never reached
        // changeFragment; the first tab's content is shown here directly.
        changeFragment(0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_step;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    /**
     * Any position other than 0 selects the second tab. For example, start-up at 0 creates
     * comeFragment; choosing tab 1 hides it and adds lookFragment; returning to 0 hides
     * lookFragment and shows comeFragment again without recreating it.
     */
    private void changeFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (position == 0) {
            if (lookFragment != null) {
                transaction.hide(lookFragment);
            }

            if (comeFragment == null) {
                comeFragment = new StepFragment(0);
                transaction.add(R.id.fl_content, comeFragment);
            } else {
                transaction.show(comeFragment);
            }
            transaction.commit();
        } else {

            if (comeFragment != null) {
                transaction.hide(comeFragment);
            }
            if (lookFragment == null) {
                lookFragment = new StepFragment(1);
                transaction.add(R.id.fl_content, lookFragment);
            } else {
                transaction.show(lookFragment);
            }
            transaction.commit();
        }
    }
}
