// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): told when a check ends
// without an update.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
