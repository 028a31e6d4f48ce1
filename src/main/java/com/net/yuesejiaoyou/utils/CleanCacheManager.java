/*
 * Walks the internal cache folder, and the external one only while external storage is mounted. It
 * either sums file lengths into a readable total or deletes everything inside; both calls visit
 * the same two folders.
 */
package com.net.yuesejiaoyou.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CleanCacheManager {

    /** Total size of the caches as text, e.g. "1.5MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContent(context.getExternalCacheDir());
        }
    }

    /**
     * Works recursively: a file counts its length and a folder counts the sum of its children. A
     * null, missing or unlistable folder counts 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Children are emptied before they are deleted because File.delete fails on a non-empty
     * folder. The top cache folders themselves are kept, and failed deletions are ignored.
     */
    private static void deleteContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContent(child);
            }
            child.delete();
        }
    }

    /**
     * Each step divides by 1024: 1,572,864 bytes gives 1536.0 KB, then 1.5 MB, printed as "1.5MB".
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return String.format(Locale.CHINA, "%.1fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.CHINA, "%.1fMB", mb);
        }
        return String.format(Locale.CHINA, "%.1fGB", mb / 1024d);
    }
}
