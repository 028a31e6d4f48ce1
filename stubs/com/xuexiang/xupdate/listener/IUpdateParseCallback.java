// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): where an asynchronous
// parser hands its result.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
