// Stand-in for the ShanYan one-key login SDK (not served): tells whether the auth page came up (1000 = shown).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
