package com.base;

import android.app.Application;

/**
 * Keeps the running Application where code without a Context can reach it.
 */
public class BaseApplication extends Application {
    private static Application application;

    public BaseApplication() {
        application = this;
    }

    public static Application getApplication() {
        return application;
    }
}
