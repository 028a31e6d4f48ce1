/*
 * Shows the user's own posts in one or two tabs: "动态" always, plus "小视频" when isZhubo is true.
 * Selecting a tab calls changeFragment, which keeps at most one text fragment and one video
 * fragment in fl_content. Each fragment is created on first use and then only hidden or shown, so
 * it keeps its state across tab switches. The upload button opens AddMomentsActivity directly for
 * users without isZhubo. For the others it opens a bottom popup that chooses between
 * AddMomentsActivity and UpVideoActivity.
 */
package com.net.yuesejiaoyou.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.fragment.TextDynamicFragment;
import com.net.yuesejiaoyou.fragment.VideoDynamicFragment;
import com.net.yuesejiaoyou.mvvm.moments.view.AddMomentsActivity;

public class MyVideoActivity extends BaseActivity {

    @BindView(R.id.tabs)
    XTabLayout tabLayout;
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    TextDynamicFragment textDynamicFragment;
    VideoDynamicFragment videoDynamicFragment;

    @Override
    protected int getContentView() {
        return R.layout.myvideo_158;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // tabLayout is used right after this call, so its binding must already be in place when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        if (isZhubo()) {
            tabLayout.addTab(tabLayout.newTab().setText("动态"));
            tabLayout.addTab(tabLayout.newTab().setText("小视频"));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("动态"));
        }
        // Only selection matters here; reselecting the current tab does nothing, so the visible
        // fragment is never rebuilt.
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
        // The listener is attached only after the tabs are added, so the first fragment is shown
        // here directly instead of through a tab event.
        changeFragment(0);
    }

    /**
     * Index 0 means the text fragment and any other index means the video fragment. For example,
     * index 1 hides the text fragment, adds a new VideoDynamicFragment the first time, and only
     * shows it on later calls. Both fragments share one container, so exactly one is visible after
     * the commit.
     */
    private void changeFragment(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            if (videoDynamicFragment != null) {
                fragmentTransaction.hide(videoDynamicFragment);
            }
            if (textDynamicFragment == null) {
                textDynamicFragment=new TextDynamicFragment(0);
                fragmentTransaction.add(R.id.fl_content, textDynamicFragment);
            } else {
                fragmentTransaction.show(textDynamicFragment);
            }
            fragmentTransaction.commit();
        } else {
            if (textDynamicFragment != null) {
                fragmentTransaction.hide(textDynamicFragment);
            }
            if (videoDynamicFragment == null) {
                videoDynamicFragment=new VideoDynamicFragment(0);
                fragmentTransaction.add(R.id.fl_content, videoDynamicFragment);
            } else {
                fragmentTransaction.show(videoDynamicFragment);
            }
            fragmentTransaction.commit();
        }
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.iv_upload_video)
    public void uploadClick() {
        if (!isZhubo()) {
            startActivity(AddMomentsActivity.class);
            return;
        }
        // Users with isZhubo get a popup. The root is inflated with no parent, so the PopupWindow
        // sizes it: full width and wrap-content height.
        View view = LayoutInflater.from(MyVideoActivity.this).inflate(R.layout.pop_video_add, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Each option dismisses the popup after starting its activity, which also fires the
        // dismiss listener below.
        view.findViewById(R.id.tv_share).setOnClickListener(v -> {
            startActivity(AddMomentsActivity.class);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.tv_report).setOnClickListener(v -> {
            startActivity(UpVideoActivity.class);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        // The dismiss listener restores backgroundAlpha to 1 however the popup closes, whether
        // through an option, cancel or a touch outside.
        backgroundAlpha(0.4f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
