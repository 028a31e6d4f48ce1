/*
 * Shows a message screen: a tab strip over a two-page pager holding a Rong IMKit
 * ConversationListFragment and a CallFragment, plus a row of clickable action views. The tv_zjf
 * view reflects a five-minute cooldown measured from the preference user_last_ad_time. checkAdTime
 * rebuilds that countdown on every resume, and onPause and onDestroy cancel it. The remaining
 * clicks do the following: clear private conversations after confirmation, open the rank, VIP or
 * step screens, call TTAdManagerHolder.start once the cooldown is over, or fire a view intent for
 * a web link.
 */
package com.net.yuesejiaoyou.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.StepActivity;
import com.net.yuesejiaoyou.base.TTAdManagerHolder;
import com.net.yuesejiaoyou.mvvm.base.EventMessage;
import com.net.yuesejiaoyou.mvvm.base.EventType;
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity;
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity;
import com.net.yuesejiaoyou.utils.AdUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.utils.YDDialog;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.tabs)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_zjf)
    TextView tvZjf;
    private MessageAdapter adapter;

    /**
     * Holds at most one running countdown; every path that replaces or stops it cancels the old
     * one first and sets the field to null.
     */
    CountDownTimer countDownTimer=null;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvZjf.setVisibility(isTest() ? View.GONE : View.VISIBLE);
        // The child fragment manager makes the two pages belong to this fragment, not to the
        // activity.
        adapter = new MessageAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_message;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown is recomputed from the stored time on each resume, so time spent paused is
        // counted without a timer running in the background.
        checkAdTime();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        super.onDestroy();
    }

    // The ad reward can be earned once every five minutes; count down the rest of the wait.
    private  void  checkAdTime(){
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        // A missing key reads as 0, which makes the elapsed time far larger than five minutes and
        // shows the ready state.
        long lastAdTime=sharedPreferences.getLong("user_last_ad_time",0);
        // Despite its name, remainTime holds the time elapsed since the last ad; the wait left is
        // 5*60*1000 minus it. If the device clock is behind the stored time, the value is negative
        // and the wait comes out longer than five minutes.
        long remainTime=System.currentTimeMillis()-lastAdTime;
        Log.i("ttt","--remainTime:"+remainTime);
        if (remainTime< 5 * 60 * 1000){
            Tools.setDrawableTop(tvZjf,R.mipmap.btn30_xx_gg2);
            tvZjf.setTextColor(Color.parseColor("#BBBBBB"));
            // Example: an ad 120000 ms ago leaves 300000 - 120000 = 180000 ms, so the label starts
            // at getTimerStr(180), and the timer counts that down in one-second ticks, cutting off
            // fractions of a second.
            tvZjf.setText(Tools.getTimerStr((int) ((5 * 60 * 1000 - remainTime)/1000)));
            countDownTimer=new CountDownTimer(5 * 60 * 1000L -remainTime,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvZjf.setText(Tools.getTimerStr((int) (millisUntilFinished/1000)));
                }

                @Override
                public void onFinish() {
                    // Restores the ready look and clears the field so the next checkAdTime finds
                    // no running timer.
                    Tools.setDrawableTop(tvZjf,R.mipmap.btn30_xx_gg);
                    tvZjf.setTextColor(Color.parseColor("#333333"));
                    tvZjf.setText("赚积分");
                    countDownTimer=null;
                }
            };
            countDownTimer.start();
        }else{
            Tools.setDrawableTop(tvZjf,R.mipmap.btn30_xx_gg);
            tvZjf.setTextColor(Color.parseColor("#333333"));
            tvZjf.setText("赚积分");
        }
    }

    @OnClick(R.id.tv_clear)
    public void clearClick() {
        new YDDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("是否清除全部聊天会话？")
                .setPositiveButton("清空", (dialog, which) -> {
                    // Only PRIVATE conversations are cleared.
                    IMCenter.getInstance().clearConversations(new RongIMClient.ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // Subscribers on EventBus learn of the clear through CLEAR_ALL_MSG;
                            // nothing is posted on error.
                            EventBus.getDefault().post(new EventMessage(EventType.CLEAR_ALL_MSG));
                            ToastUtils.show("清除成功");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            ToastUtils.show("清除失败");
                        }
                    }, Conversation.ConversationType.PRIVATE);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @OnClick(R.id.tv_phb)
    public void rankClick() {
        RankActivity.startAction(getActivity());
    }

    @OnClick(R.id.tv_zjf)
    public void zjfClick() {
        long lastAdTime=sharedPreferences.getLong("user_last_ad_time",0);
        // Same five-minute rule as checkAdTime, so during the cooldown a click does nothing.
        if (System.currentTimeMillis()-lastAdTime>=5 * 60 * 1000){
            TTAdManagerHolder.start(this);
        }
    }

    @OnClick(R.id.tv_record)
    public void recordClick() {
        // A missing user_vip value counts as "0", so the user gets the VIP prompt and returns
        // early instead of opening StepActivity.
        if (sharedPreferences.getString("user_vip", "0").equals("0")) {
            new YDDialog.Builder(getContext())
                    .setMessage("领取贵族免费查看")
                    .setTitle("贵族专属特权")
                    .setPositiveButton("领取贵族", (dialog, which) -> {
                        startActivity(UserVipActivity.class);
                    })
                    .setNegativeButton("我再想想", null)
                    .show();
            return;
        }
        startActivity(StepActivity.class);
    }

    @OnClick(R.id.tv_kf)
    public void kefuClick() {
        // Any exception from starting the view intent, such as no app able to handle the link, is
        // caught so the click cannot crash the fragment.
        try {
            String url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请检测是否安装QQ");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 887 is handled; AdUtils.onEnd runs whatever the result code is, which
        // is only logged.
        if (requestCode == 887) {
            Log.i("ttt", "---" + resultCode);
            AdUtils.onEnd(getActivity());
        }
    }

    /**
     * Both pages are created once in the constructor, and getItem hands back the same instances,
     * so getCount is always 2.
     */
    public class MessageAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();

        public MessageAdapter(FragmentManager fm) {
            super(fm);

            mFragments.add(new ConversationListFragment());
            mFragments.add(new CallFragment());
        }

        @Override
        public Fragment getItem(int arg0) {
            return mFragments.get(arg0);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the order in which the constructor adds the pages; any other position
            // falls back to the last return.
            switch (position) {
                case 0:
                    return "消息";

                case 1:
                    return "通话记录";

            }
            return "推荐";
        }
    }
}
