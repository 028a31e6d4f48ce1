// Stand-in for the ShanYan one-key login SDK (not served): answer of OneKeyLoginManager.getPhoneInfo (prefetch).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
