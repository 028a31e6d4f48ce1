// Stand-in for the app's modified okhttputils DialogCallback (library not served): a StringCallback
// that shows a loading dialog over the given Activity while the request runs (not for other
// Contexts, and not when showLoading is false).
package com.zhy.http.okhttp.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public abstract class DialogCallback extends StringCallback {
    private final Activity activity;
    private ProgressDialog dialog;

    public DialogCallback(Context context) {
        this(context, true);
    }

    public DialogCallback(Context context, boolean showLoading) {
        activity = showLoading && context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onBefore() {
        if (activity != null && !activity.isFinishing()) {
            dialog = new ProgressDialog(activity);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onAfter() {
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) dialog.dismiss();
    }
}
