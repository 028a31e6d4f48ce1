/*
 * Brings an activity up over the lock screen. wakeUpAndUnlock briefly wakes the screen if it is
 * off, disables the keyguard until that activity is destroyed, and sets window flags that show the
 * activity over the lock screen and keep the display on. wakeUpAndUnlockO sets similar flags,
 * pulses a full wake lock and asks the system to dismiss the keyguard through
 * requestDismissKeyguard, which exists only from Android 8.0.
 */
package com.net.yuesejiaoyou.mvvm.util;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.net.yuesejiaoyou.base.YhApplication;

public class WakeUpUtils {

    /**
     * 主动唤醒屏幕并解锁手机
     *
     */
    public void wakeUpAndUnlock(Activity activity) {
        //获取电源管理器对象
        PowerManager pm = (PowerManager) YhApplication.getApplication().getApplicationContext().getSystemService(Context.POWER_SERVICE);
        boolean screenOn = pm.isScreenOn();
        if (!screenOn) {
            // 获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是LogCat里用的Tag
            PowerManager.WakeLock wl = pm.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP
                            | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time, so the lock can be
            // released right away; the 10000 ms timeout caps how long it could be held.
            wl.acquire(10000); // 点亮屏幕
            wl.release(); // 任务结束后释放
        }
        //获取键盘管理器对象
        KeyguardManager km =(KeyguardManager) YhApplication.getApplication().getApplicationContext().getSystemService(
                Context.KEYGUARD_SERVICE);
        // 参数是LogCat里用的Tag
        final KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        // The keyguard stays disabled until the callback below re-enables it; each call creates
        // its own lock and its own callback.
        kl.disableKeyguard();//解锁
        final Activity host = activity;
        // 页面销毁时恢复锁屏
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Destruction of other activities is ignored; the callback unregisters itself
                // after the first match, so it runs only once.
                if (a == host) {
                    kl.reenableKeyguard();
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        unLockScreen(activity);
    }

    // 让activity显示在锁屏之上并点亮屏幕
    private void unLockScreen(Activity activity) {
        Window win = activity.getWindow();

        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        // KEEP_SCREEN_ON keeps the display on only while this window is visible, so no wake lock
        // needs to be held.
        win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);//点亮屏幕
    }

    public void wakeUpAndUnlockO(final Activity activity) {
        //点亮屏幕
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        PowerManager pm = ((PowerManager) activity.getSystemService(Context.POWER_SERVICE));
        PowerManager.WakeLock wl = pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.FULL_WAKE_LOCK, "xx");
        // The lock is acquired without a timeout and released at once; the wake effect comes from
        // ACQUIRE_CAUSES_WAKEUP.
        wl.acquire();
        wl.release();

        KeyguardManager keyguardManager = (KeyguardManager) activity.getApplicationContext()
                .getSystemService(Context.KEYGUARD_SERVICE);
        // This needs API 26+; the keyguard is dismissed only after the user gets past any secure
        // lock, and the callback reports the outcome.
        keyguardManager.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {
            @Override
            public void onDismissError() {
                super.onDismissError();
            }

            @Override
            public void onDismissSucceeded() {
                super.onDismissSucceeded();
            }

            @Override
            public void onDismissCancelled() {
                super.onDismissCancelled();
            }
        });

        // This second request logs each outcome under the tag xxx-->.
        keyguardManager.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {
            @Override
            public void onDismissError() {
                super.onDismissError();
                Log.d("xxx-->", "2 onDismissError");
            }

            @Override
            public void onDismissSucceeded() {
                super.onDismissSucceeded();
                Log.d("xxx-->", "2 onDismissSucceeded");
            }

            @Override
            public void onDismissCancelled() {
                super.onDismissCancelled();
                Log.d("xxx-->", "2 onDismissCancelled");
            }
        });

    }

}
