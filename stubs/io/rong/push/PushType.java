// Stand-in for RongCloud Push's PushType (not served): the channel a push came through.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, OPPO, VIVO
}
