// Stand-in for the ShanYan one-key login SDK (not served): optional click handler of a custom view
// added with ShanYanUIConfig.Builder.addCustomView.
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
