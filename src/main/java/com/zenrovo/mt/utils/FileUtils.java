/*
 * Copies one file's bytes to another path and reports success as a boolean, so callers never see
 * an exception.
 */
package com.zenrovo.mt.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies source over target, making target's folder when needed.
     *
     * @return whether the whole file was copied
     */
    public static boolean copyFile(File source, File target) {
        // A source that does not exist or is a directory fails at once, before any folder is made.
        if (source == null || target == null || !source.isFile()) {
            return false;
        }
        File parent = target.getParentFile();
        // Folders are made only when absent, and a failed mkdirs ends the copy; a target with no
        // parent part skips this step.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // Passing false truncates an existing target instead of appending, and try-with-resources
        // closes both streams even when a write fails.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target, false)) {
            byte[] buffer = new byte[8192];
            int n;
            // The loop copies 8 KB blocks until read returns -1 at the end of the file.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
