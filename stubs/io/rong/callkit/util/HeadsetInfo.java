// Stand-in for RongCloud CallKit's HeadsetInfo (not served): a headset plugged in or out, wired or Bluetooth.
package io.rong.callkit.util;

public class HeadsetInfo {
    public enum HeadsetType {
        WiredHeadset, BluetoothA2dp
    }

    private final boolean insert;
    private final HeadsetType type;

    public HeadsetInfo(boolean insert, HeadsetType type) {
        this.insert = insert;
        this.type = type;
    }

    public boolean isInsert() {
        return insert;
    }

    public HeadsetType getType() {
        return type;
    }
}
