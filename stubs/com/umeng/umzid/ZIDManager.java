// Stand-in for the device-id part of Umeng's SDK (com.umeng.umsdk:asms, left out: it is native code). Umeng's
// common SDK, which is served and used, only looks for this class and toasts "SDK 初始化失败" when it is missing;
// it has no members because nothing of the app calls it.
package com.umeng.umzid;

public class ZIDManager {
}
