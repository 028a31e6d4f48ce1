package com.net.yuesejiaoyou.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.net.yuesejiaoyou.R;

/**
 * Ringing tone of calls. init loads the sounds once (the ring tone gets sound id 1); playSound
 * plays one of them, looping loop more times; stopPlay stops it.
 */
public class MusicUtil {
    private static SoundPool soundPool;
    private static int streamId;

    public static void init(Context context) {
        if (soundPool != null) {
            return;
        }
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        soundPool.load(context, R.raw.app_utils_ring, 1);
    }

    public static void playSound(int soundId, int loop) {
        if (soundPool == null) {
            return;
        }
        stopPlay();
        streamId = soundPool.play(soundId, 1f, 1f, 1, loop, 1f);
    }

    public static void stopPlay() {
        if (soundPool != null && streamId != 0) {
            soundPool.stop(streamId);
            streamId = 0;
        }
    }
}
