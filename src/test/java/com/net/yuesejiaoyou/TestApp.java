package com.net.yuesejiaoyou;

import com.net.yuesejiaoyou.base.YhApplication;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app under Robolectric, whose MediaPlayer opens only the sources it was told about: the app's looping sound. */
public class TestApp extends YhApplication {
    @Override
    public void onCreate() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + getPackageName() + "/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        super.onCreate();
    }
}
