// Stand-in for the ShanYan one-key login SDK (not served): result of the auth page's login button
// (1000 with {"token":...}) or of leaving the page.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
