// Stand-in for the bgstart library (not served), which helps start activities while the app is in
// the background on some vendors' systems. Plain: it keeps what init gives it and changes nothing;
// the app registers its lifecycle callbacks itself.
package org.zhx.common.bgstart.library;

import android.app.Application;

public class BgManager {
    private static final BgManager INSTANCE = new BgManager();

    private Application application;
    private Application.ActivityLifecycleCallbacks callbacks;

    public static BgManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }
}
