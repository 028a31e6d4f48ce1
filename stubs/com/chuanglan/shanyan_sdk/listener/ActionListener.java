// Stand-in for the ShanYan one-key login SDK (not served): events of the auth page's own widgets
// (type 2 = privacy check box, code 1 checked / 0 unchecked).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
