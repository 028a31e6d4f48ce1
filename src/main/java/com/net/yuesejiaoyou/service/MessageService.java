package com.net.yuesejiaoyou.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.MainActivity;

/**
 * Keeps the app alive in the background (后台保活) so that messages and calls still arrive: started
 * each time the Me tab's "back_live" switch changes, it runs in the foreground with an ongoing
 * notification while that switch is on and stops itself when it is off. Logging out stops it.
 */
public class MessageService extends Service {
    private static final String CHANNEL_ID = "message_service";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService on O+: go to the foreground first in every case.
        startForeground(NOTIFICATION_ID, buildNotification());
        boolean backLive = getSharedPreferences("Acitivity", Context.MODE_PRIVATE).getBoolean("back_live", false);
        if (!backLive) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    private android.app.Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台运行", NotificationManager.IMPORTANCE_LOW));
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在后台运行")
                .setContentIntent(pi)
                .setOngoing(true)
                .build();
    }
}
