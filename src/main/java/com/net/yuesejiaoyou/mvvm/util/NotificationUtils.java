/*
 * Posts one system notification with the given title and text, and tapping it opens MainActivity.
 * On Android 8.0 and later it first registers a high-importance channel, and the builder is tied
 * to that same channel id. Every call reuses notification id 5, so a new notification replaces the
 * one still showing.
 */
package com.net.yuesejiaoyou.mvvm.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.base.YhApplication;

public class NotificationUtils {

    public void notification(String content, String title) {
        NotificationManager notificationManager = (NotificationManager) YhApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // The builder below must use this same id, or on 8.0+ the notification has no registered
        // channel to be posted to.
        String notificationChannelId = "notification_channel_id_01";
        // android8.0以上需要配置channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notificationChannelName = "系统通知";
            int notificationImportance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName, notificationImportance);
            notificationChannel.setDescription("系统通知");           //该channel的描述
            notificationChannel.enableLights(true);                   //是否显示通知指示灯
            notificationChannel.setLightColor(Color.RED);             //设置通知指示灯颜色
            // The pattern reads as: wait 0 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});   //设置震动模式
            notificationChannel.enableVibration(true);                //设置是否震动
            if (notificationManager != null) {
                // Running this on every call does no harm, because registering an id that already
                // exists does not create a second channel.
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder notifiBuilder = new NotificationCompat.Builder(YhApplication.getApplication(), notificationChannelId); //与channelId对应
        notifiBuilder.setSmallIcon(R.mipmap.ic_launcher);                 //设置显示在状态栏的小图标，必须调用的方法，其他的看自己需求
        notifiBuilder.setContentTitle(title);                              //设置通知标题
        notifiBuilder.setContentText(content);    //设置通知中的文本信息
        notifiBuilder.setAutoCancel(true);                                                      //设置为true时，点击意图执行后移除通知栏，反之不移除
        Intent intent = new Intent(YhApplication.getApplication(), MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(YhApplication.getApplication(), 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        notifiBuilder.setContentIntent(pi);
        notifiBuilder.setWhen(System.currentTimeMillis() );                         //设置时间戳用于设置时间,此处设置为当前时间
        if (notificationManager != null) {
            // Because the id is fixed at 5, posting again replaces any notification from this
            // method still in the tray instead of adding another.
            notificationManager.notify(5, notifiBuilder.build());   //发布一个通知
        }
    }

}
