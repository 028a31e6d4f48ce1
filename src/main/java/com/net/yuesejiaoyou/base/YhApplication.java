/*
 * Sets up the app process: a static block installs default pull-to-refresh header and footer
 * styles and share-platform keys, and onCreate installs a crash handler and HTTP setup in every
 * process. Only the main process then starts a looping background track, activity tracking, crash
 * reporting and the IM kit. The lifecycle callbacks keep the static ActivityList, which the close
 * methods walk to finish activities. A crash or logout goes through clearLogin to drop the stored
 * login and IM session, then reopens the splash screen. msgCheck installs a filter that asks the
 * server whether each incoming text message may be shown.
 */
package com.net.yuesejiaoyou.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.base.BaseApplication;
import com.google.gson.Gson;
import com.net.yuesejiaoyou.BuildConfig;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.im.bean.ChargeMsgResult;
import com.net.yuesejiaoyou.mvvm.im.bean.MsgExtra;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.utils.MusicUtil;
import com.network.RxHttpUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.MessageInterceptor2;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;

import org.zhx.common.bgstart.library.BgManager;

import rxhttp.wrapper.param.RxHttp;

public class YhApplication extends BaseApplication {

    static {
        // Set in a static block so the defaults exist before any SmartRefreshLayout is built;
        // every header and footer gets white as primary and grey as accent colour, and the header
        // hides its last-refresh time.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_grey);
            return new ClassicsHeader(context).setEnableLastTime(false).setTextSizeTitle(14);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_grey);
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setTextSizeTitle(14);
            classicsFooter.setAccentColor(Color.parseColor("#b9baba"));
            return classicsFooter.setDrawableSize(20);
        });
        // Share-platform keys are registered once, when the class loads, before any share call can
        // run.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.net.yuesejiaoyou.redirect.ResolverD.interface4.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    private static final String TAG = "YhApplication";
    public static boolean isCalling = false;
    public static String chatUser = "";
    private MediaPlayer mMediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        //预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "");
        MusicUtil.init(getApplicationContext());
        //捕获异常
        Thread.setDefaultUncaughtExceptionHandler(restartHandler);

        RxHttpUtil.init("-u","2.7.1");

        // Application.onCreate runs once in every process of the app. Everything above this check
        // runs in each one, and only the main process starts the looping player and registers
        // callbacks, Bugly and the IM kit.
        if (isMainProcess()) {
            //设置音频文件到MediaPlayer对象中
            mMediaPlayer = MediaPlayer.create(this, R.raw.music);
            mMediaPlayer.setLooping(true);//设置为循环播放
            // With looping on, playback never ends by itself; the player is kept in mMediaPlayer
            // so it stays referenced for the life of the process.
            mMediaPlayer.start();
            //统计app前后台变化
            MyActivityLifecycleCallbacks myActivityLifecycleCallbacks = new MyActivityLifecycleCallbacks();
            registerActivityLifecycleCallbacks(myActivityLifecycleCallbacks);
            // The same callbacks object goes to BgManager, so activity tracking and the
            // background-start helper share one instance.
            BgManager.getInstance().init(this, myActivityLifecycleCallbacks);

            CrashReport.initCrashReport(getApplication(), "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);
            // Push config, user info lookup and message interception are all set up through
            // initRong.
            initSDK();
        }
    }



    /**
     * Holds every activity created in the main process and not yet destroyed, in creation order;
     * it is filled only by the callbacks registered in onCreate, so other processes see it empty.
     */
    static public ArrayList<Activity> ActivityList = new ArrayList<>();

    /**
     * Only create and destroy are used: add on create and remove on destroy keep the list to live
     * activities, and the other callbacks do nothing.
     */
    private class MyActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.e("TT", "onActivityCreated(): " + activity.getClass().getName());
            if (ActivityList != null) {
                ActivityList.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (ActivityList != null) {
                ActivityList.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

    }

    private void initSDK() {


        initRong();
    }



    private void initRong() {

        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
        //用户信息提供
        RongUserInfoManager.getInstance().setUserInfoProvider(userId -> {
            UserBean userBean = UserManager.getUserInfo(userId);
            if (userBean == null) {
                UserManager.getUserInfo(userId, null);
                return null;
            }
            UserInfo info = new UserInfo(userBean.getUid(), userBean.getNickname(), Uri.parse(userBean.getPhoto()));
            // The whole bean is stored as JSON in the extra, so code that reads this UserInfo can
            // recover fields beyond uid, name and photo.
            info.setExtra(new Gson().toJson(userBean));
            return info;
        }, true);



        // The push config is built and set before RongIM.init runs, so the kit starts with these
        // vendor channels enabled.
        PushConfig config = new PushConfig.Builder()
                .enableMiPush("YOUR_MIPUSH_APP_ID","YOUR_MIPUSH_APP_KEY")
                .enableHWPush(true)
                .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY","YOUR_OPPO_PUSH_APP_SECRET")
                .enableVivoPush(true)
                .build();
        RongPushClient.setPushConfig(config);
        RongIM.init(getApplication(),"YOUR_RONG_APP_KEY");
        // For test users both incoming hooks return true, which marks every received message as
        // intercepted; for other users nothing is intercepted.
        RongIM.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String s, String s1, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long l) {
                Log.e("ReceivedMessage","11");
                if (UserManager.isTest())
                    return true;
                else
                    return false;
            }

            @Override
            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                if (UserManager.isTest())
                    return true;
                else
                    return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                // Outgoing messages are never intercepted, for any user.
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String s, Message.SentStatus sentStatus, MessageContent messageContent, long l) {
                return false;
            }
        });
    }


    private void msgCheck() {
        // Each received text message is held back until the server approves it; non-text messages
        // skip the check.
        RongIM.getInstance().setMessageInterceptor2(new MessageInterceptor2() {
            @Override
            public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline, RongIMClient.OnReceiveMessageWrapperListener onReceiveMessageWrapperListener) {
                if (message.getContent() instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) message.getContent();
                    MsgExtra msgExtra = new Gson().fromJson(textMessage.getExtra(), MsgExtra.class);
                    // Gson gives null for a missing or empty extra; such a message is deleted both
                    // on the server and locally and never delivered.
                    if (msgExtra == null) {
                        IMCenter.getInstance().deleteRemoteMessages(Conversation.ConversationType.PRIVATE, message.getSenderUserId(), new Message[]{message}, null);
                        IMCenter.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, message.getSenderUserId(), new int[]{message.getMessageId()}, null);
                        return false;
                    }
                    // The sender id must be a numeric string, since parseInt throws otherwise; the
                    // request is retried up to three times and its result is handled on the main
                    // thread.
                    RxHttp.postJson("/chatSet/checkMessagee")
                            .add("toId", UserManager.getUser().getId())
                            .add("fromId", Integer.parseInt(message.getSenderUserId()))
                            .add("content", textMessage.getContent())
                            .add("msgType", msgExtra.getMsgType())
                            .add("msgId", msgExtra.getMsgId())
                            .asClass(ChargeMsgResult.class)
                            .retry(3)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(chargeMsgResult -> {
                                // A result of 1 delivers the message to the listener; any other
                                // value deletes it remotely and locally, the same as a missing
                                // extra.
                                if (chargeMsgResult.getData().getResult() ==1){
                                    onReceiveMessageWrapperListener.onReceived(message,left,hasPackage,offline);
                                }else{
                                    IMCenter.getInstance().deleteRemoteMessages(Conversation.ConversationType.PRIVATE, message.getSenderUserId(), new Message[]{message}, null);
                                    IMCenter.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, message.getSenderUserId(), new int[]{message.getMessageId()}, null);
                                }
                            });
                }
                // False is returned for every message; approved text messages reach the listener
                // only later, from the request callback.
                return false;
            }
        });

    }

    /**
     * 判断当前的进程
     */
    public boolean isMainProcess() {
        // Finds this process by pid and compares its name with the package name: the default
        // process is named after the package, so a process such as "com.x:push" against package
        // "com.x" gives false.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service or a process list, or when the pid is not found, the process is
        // treated as not the main one.
        if (activityManager == null || activityManager.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public String getUid() {
        // Reads "user_uid" from the "Acitivity" preferences file and gives "" when it was never
        // stored.
        SharedPreferences sp = getSharedPreferences("Acitivity",
                Context.MODE_PRIVATE);
        return sp.getString("user_uid", "");
    }

    public void closeManageActivity() {
        // Matches by simple class name, so an activity with one of these three names is finished
        // whatever its package; all others stay open.
        for (Activity act : ActivityList) {
            String className = act.getClass().getSimpleName();
            if ("AliyunVideoRecorder".equals(className)) {
                Log.e("YB", "close AliyunVideoRecorder");
                act.finish();
            } else if ("EditorActivity".equals(className)) {
                Log.e("YB", "close EditorActivity");
                act.finish();
            } else if ("MediaActivity".equals(className)) {
                Log.e("YB", "close MediaActivity");
                act.finish();

            }
        }
    }

    public void close() {
        for (Activity act : ActivityList) {
            // finish only asks each activity to close; they leave ActivityList later, when their
            // destroy callback runs.
            act.finish();
        }
    }

    public void close(Activity activity) {
        // Compared by reference, so only that exact instance is kept open.
        for (Activity act : ActivityList) {
            if (act != activity)
                act.finish();
        }
    }

    //异常处理
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * This field and defaultHandler are both set when the application object is constructed, so
     * defaultHandler holds the handler in place before onCreate replaces it with this one.
     */
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Every uncaught exception first clears the login and opens the splash screen; the
            // finally block still runs if logout itself throws.
            try {
                logout();
            } finally {
                // Only a dead main thread is handed on: the app could not go on without it.
                if (defaultHandler != null && thread == Looper.getMainLooper().getThread()) {
                    defaultHandler.uncaughtException(thread, ex);
                }
            }
        }
    };


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called from attachBaseContext, after the base context is attached, so classes from
        // secondary dex files can load before onCreate runs.
        MultiDex.install(this);
    }




    /**
     * Clears the login first, then opens the splash screen with the application context.
     */
    public static void logout() {
        clearLogin();
        //退出启动页
        SplashActivity.startAction(getApplication());


    }

    /** logout without going back to the splash screen: the login screens clear the old login with it. */
    public static void clearLogin() {
        // Empties the stored user and token, wipes the "userInfo2" MMKV store and logs out of the
        // IM kit, so none of the old session stays behind.
        UserManager.setUser("");
        UserManager.setToken("");
        MMKV instance = MMKV.mmkvWithID("userInfo2");
        instance.clearAll();
        RongIM.getInstance().logout();
    }

}
