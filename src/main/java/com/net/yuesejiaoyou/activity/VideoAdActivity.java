/*
 * Loads one rewarded video ad for the current user, plays it as soon as it is cached, then closes
 * and reports through the activity result whether a valid reward came in. onCreate builds the
 * AdSlot and starts the load. The load callback stores the ad and hooks up its interaction
 * listener, and the cached callback calls show. The reward callbacks only raise the rewarded flag,
 * and onAdClose turns that flag into the result before finishing.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.TTAdManagerHolder;

/**
 * Rewarded video page (TTAdManagerHolder.start, request code 887): loads a Pangle rewarded video
 * for this user and shows it; when it closes, returns RESULT_OK if the reward was verified, else
 * RESULT_CANCELED. The callers then record the watch time (AdUtils.onEnd); the points themselves
 * are credited to the user id given in the AdSlot by the ad service's reward callback.
 */
public class VideoAdActivity extends BaseActivity {

    /**
     * Set by onRewardVideoAdLoad and read by show(); it is null until the load callback has run.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Guards show() so the ad is played at most once per page.
     */
    private boolean shown = false;
    /**
     * Set by either reward callback when its reward is valid and never cleared, so one valid
     * report is enough for RESULT_OK at close.
     */
    private boolean rewarded = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_ad;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default result, so every exit other than a close after a valid reward reads as
        // canceled: a load error, the back key or the page being killed.
        setResult(RESULT_CANCELED);
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(this);
        // setUserID passes getUid() so the ad service knows which user watched, and the vertical
        // orientation asks for a portrait video.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("-u".equals("-m") ? "REWARD_AD_CODE_ID_M" : "REWARD_AD_CODE_ID_U")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500f, 500f)
                .setUserID(getUid())
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load ends the page at once, keeping the canceled result set in
                // onCreate.
                showToast("广告加载失败");
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // The only place RESULT_OK can be set. For example, a valid
                        // onRewardArrived followed by the close gives RESULT_OK, and a close
                        // without one keeps RESULT_CANCELED.
                        setResult(rewarded ? RESULT_OK : RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error only shows a toast; the result is still decided when
                        // the ad closes.
                        showToast("视频播放失败");
                    }

                    @Override
                    public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // An invalid report leaves the flag untouched, so a later valid one from
                        // onRewardArrived still counts.
                        if (isRewardValid) {
                            rewarded = true;
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if (isRewardValid) {
                            rewarded = true;
                        }
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                show();
            }
        });
    }

    // Shown once, when the video is cached.
    private void show() {
        // Returns early if the ad was already shown, none was stored, or isLife() is false, so a
        // video cached after the page has gone is not played.
        if (shown || rewardVideoAd == null || !isLife()) {
            return;
        }
        shown = true;
        rewardVideoAd.showRewardVideoAd(this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }
}
