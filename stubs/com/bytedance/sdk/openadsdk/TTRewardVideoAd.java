// Stand-in for the Pangle ads SDK (not served): a rewarded video that plays nothing. Showing it
// reports, on the main thread and in this order, a watched-to-the-end ad with a valid reward:
// onAdShow, onVideoComplete, onRewardVerify(true...), onRewardArrived(true...), onAdClose.
// As the ad service does, it first tells the app's backend of the reward, server to server, for the
// user id the ad was requested for: GET <backend>/yuese.external/adv/reward?user_id=&trans_id=, the
// backend being the address setting (yuese.server / YUESE_SERVER); without the setting, no call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private static final String REWARD_CALLBACK = "/yuese.external/adv/reward";

    private final String userId;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(String userId) {
        this.userId = userId;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Kept only: this ad advertises no app. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        Runnable report = () -> {
            main.post(l::onAdShow);
            main.post(l::onVideoComplete);
            main.post(() -> l.onRewardVerify(true, 0, "", 0, ""));
            main.post(() -> l.onRewardArrived(true, 0, new Bundle()));
            main.post(l::onAdClose);
        };
        String server = System.getProperty("yuese.server");
        if (server == null || server.isEmpty()) server = System.getenv("YUESE_SERVER");
        if (server == null || server.isEmpty() || userId == null || userId.isEmpty()) {
            report.run();
            return;
        }
        String url = "http://" + server + REWARD_CALLBACK + "?user_id=" + URLEncoder.encode(userId, StandardCharsets.UTF_8)
                + "&trans_id=" + UUID.randomUUID().toString().replace("-", "");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception ignored) {
                // the backend missed the callback; the ad itself was watched
            }
            report.run();
        }, "reward-callback").start();
    }
}
