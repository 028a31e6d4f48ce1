/*
 * Hosts two child fragments in the dynamic_content frame, switched by an XTabLayout. It also
 * offers a posting button and a three-button filter row that applies only to the second tab.
 * onViewCreated builds the tabs and shows the first child. changeFragment creates each child the
 * first time its tab is chosen, and after that only hides and shows the existing instances. The
 * filter handlers recolour the buttons, record the choice in type and forward a code to the video
 * child through changeType. addClick opens the moments editor directly, or a bottom popup offering
 * moments or video upload when isZhubo() is true.
 */
package com.net.yuesejiaoyou.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.moments.view.AddMomentsActivity;
import com.net.yuesejiaoyou.activity.UpVideoActivity;
import com.net.yuesejiaoyou.utils.Tools;

public class DynamicFragment extends BaseFragment {

    @BindView(R.id.tabs)
    XTabLayout tabLayout;
    @BindView(R.id.dynamic_content)
    FrameLayout frameLayout;

    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Stays null until its tab is first selected, then is kept and reused for the rest of this
     * fragment's life.
     */
    Fragment textDynamicFragment;
    Fragment videoDynamicFragment;

    int type = 1;//1最热 2最新 3关注

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout.addTab(tabLayout.newTab().setText("动态"));
        // When isTest() is true only one tab exists, so the tab listener can only ever pass
        // position 0.
        if (!isTest()) tabLayout.addTab(tabLayout.newTab().setText("小视频"));
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 selects the text child; any other position selects the video child.
                changeFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The listener is attached after the tabs are added, so the first child is shown here
        // explicitly rather than through a selection event.
        changeFragment(0);
    }

    private void changeFragment(int index) {
        // One transaction per switch, so the hide and the add or show take effect together when
        // committed.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (index == 0) {
            if (videoDynamicFragment != null)
                transaction.hide(videoDynamicFragment);
            // The first visit adds a new instance; later visits only show the hidden one, so its
            // views and state survive tab switches.
            if (textDynamicFragment == null) {
                textDynamicFragment = new TextDynamicFragment();
                transaction.add(R.id.dynamic_content, textDynamicFragment);
            } else transaction.show(textDynamicFragment);
            transaction.commit();
            // The filter row is hidden for the text tab and shown again for the video tab.
            llType.setVisibility(View.GONE);
        } else {
            transaction.hide(textDynamicFragment);
            if (videoDynamicFragment == null) {
                videoDynamicFragment = new VideoDynamicFragment();
                transaction.add(R.id.dynamic_content, videoDynamicFragment);
            } else transaction.show(videoDynamicFragment);
            transaction.commit();
            llType.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_add)
    public void addClick() {
        // When isZhubo() is false, no popup is built and the moments editor opens straight away.
        if (!isZhubo()) {
            startActivity(AddMomentsActivity.class);
            return;
        }

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_video_add, null);
        // The popup spans the full width, is as tall as its content and is created focusable.
        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        contentView.findViewById(R.id.tv_share).setOnClickListener(v -> {
            startActivity(AddMomentsActivity.class);
            mPopWindow.dismiss();
        });

        contentView.findViewById(R.id.tv_report).setOnClickListener(v -> {
            startActivity(UpVideoActivity.class);
            mPopWindow.dismiss();
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mPopWindow.dismiss());
        mPopWindow.setFocusable(true);//获取焦点

        // Dims the activity to 0.4 alpha while the popup is open.
        Tools.backgroundAlpha(getActivity(), 0.4F);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Restoring alpha here covers every way the popup closes, including the three buttons,
        // which all call dismiss.
        mPopWindow.setOnDismissListener(() -> Tools.backgroundAlpha(getActivity(), 1F));

        // Anchored to the decor view with BOTTOM gravity, so the popup sits at the bottom edge of
        // the window whatever view was tapped.
        mPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    @OnClick(R.id.tv_new)
    public void newClick() {
        // Each filter handler paints its own button white on bg_red3 and resets the other two to
        // text_color_4 on bg_gray3, so exactly one button looks selected.
        tvNew.setTextColor(getColor(R.color.white));
        tvHot.setTextColor(getColor(R.color.text_color_4));
        tvFocus.setTextColor(getColor(R.color.text_color_4));
        tvNew.setBackgroundResource(R.drawable.bg_red3);
        tvHot.setBackgroundResource(R.drawable.bg_gray3);
        tvFocus.setBackgroundResource(R.drawable.bg_gray3);
        type = 2;

        ((VideoDynamicFragment) videoDynamicFragment).changeType(1);
    }

    @OnClick(R.id.tv_hot)
    public void hotClick() {
        tvHot.setTextColor(getColor(R.color.white));
        tvNew.setTextColor(getColor(R.color.text_color_4));
        tvFocus.setTextColor(getColor(R.color.text_color_4));
        tvHot.setBackgroundResource(R.drawable.bg_red3);
        tvNew.setBackgroundResource(R.drawable.bg_gray3);
        tvFocus.setBackgroundResource(R.drawable.bg_gray3);
        type = 1;

        // The video child exists only after its tab has been selected at least once.
        if (videoDynamicFragment != null)
            ((VideoDynamicFragment) videoDynamicFragment).changeType(2);
    }

    @OnClick(R.id.tv_focus)
    public void focusClick() {
        tvFocus.setTextColor(getColor(R.color.white));
        tvHot.setTextColor(getColor(R.color.text_color_4));
        tvNew.setTextColor(getColor(R.color.text_color_4));
        tvFocus.setBackgroundResource(R.drawable.bg_red3);
        tvHot.setBackgroundResource(R.drawable.bg_gray3);
        tvNew.setBackgroundResource(R.drawable.bg_gray3);
        type = 3;

        ((VideoDynamicFragment) videoDynamicFragment).changeType(3);
    }

    @Override
    protected int getContentView() {
        // Layout whose views supply the ids bound to the fields above.
        return R.layout.fragment_dynamic;
    }
}
