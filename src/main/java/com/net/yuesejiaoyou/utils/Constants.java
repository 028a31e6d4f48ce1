package com.net.yuesejiaoyou.utils;

import android.os.Environment;

import java.io.File;

/**
 * Fixed values shared by several classes.
 */
public class Constants {
    /** The app's folder on external storage (voice files, downloads, photos live below it). */
    public static final String ROOT_FILE = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "yuese";
}
