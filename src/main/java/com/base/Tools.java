package com.base;

import android.app.Activity;

public class Tools {

    /** Height of the status bar in pixels, 0 when the system names none. */
    public static int getStatusHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(float dp) {
        float density = BaseApplication.getApplication().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
