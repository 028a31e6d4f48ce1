// Stand-in for RongCloud Push's PushMessageReceiver (not served): a broadcast receiver that turns a push
// broadcast (action MESSAGE_ARRIVED or MESSAGE_CLICKED; extras pushType, senderId, targetId, pushContent)
// into the app's callbacks. No vendor push service sends these here: the IM stand-in hands a message that
// arrives while the app is in the background to deliver(). When the app leaves an arrived push to the
// SDK (answers false), a notification is shown; tapping it opens the app.
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    private static final String CHANNEL = "rc_notification_id";

    /** @return true when the app shows the notification itself */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType,
                                                         PushNotificationMessage message);

    /** @return true when the app handles the tap itself */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType,
                                                         PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("pushType");
        PushType pushType = type == null ? PushType.RONG : PushType.valueOf(type);
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("senderId"),
                intent.getStringExtra("targetId"), intent.getStringExtra("pushContent"));
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            if (!onNotificationMessageArrived(context, pushType, message)) {
                notify(context, intent.getStringExtra("title"), message.getPushContent());
            }
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, pushType, message);
        }
    }

    /** A push arrived: the app's receivers declared in its manifest get it, as an explicit broadcast would. */
    public static void deliver(Context context, String senderId, String targetId, String title, String pushContent) {
        Intent intent = new Intent(ACTION_ARRIVED)
                .putExtra("pushType", PushType.RONG.name())
                .putExtra("senderId", senderId)
                .putExtra("targetId", targetId)
                .putExtra("title", title)
                .putExtra("pushContent", pushContent);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_RECEIVERS);
            if (info.receivers == null) return;
            for (ActivityInfo receiver : info.receivers) {
                Class<?> type = Class.forName(receiver.name);
                if (PushMessageReceiver.class.isAssignableFrom(type)) {
                    intent.setClassName(context, receiver.name);
                    ((BroadcastReceiver) type.getDeclaredConstructor().newInstance()).onReceive(context, intent);
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            Log.w("PushMessageReceiver", "push not delivered", e);
        }
    }

    private static void notify(Context context, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
