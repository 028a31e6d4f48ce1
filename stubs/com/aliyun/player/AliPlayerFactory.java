// Stand-in for the Aliyun Player SDK (not served): makes the silent players of SilentPlayer.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new SilentPlayer();
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new SilentPlayer();
    }
}
