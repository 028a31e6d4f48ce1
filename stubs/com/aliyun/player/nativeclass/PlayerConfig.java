// Stand-in for the Aliyun Player SDK (not served): player options; kept only.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop;
}
