/*
 * Reports the size of, and empties, the image_manager_disk_cache folder under the app cache
 * directory. Both go through walk, which sums file lengths recursively and can delete entries as
 * it goes; a missing folder counts as 0.
 */
package com.dravevel.android.emergency.common;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Glide's default disk cache
 */
public class GlideCacheUtil {
    public static GlideCacheUtil getInstance() {
        return new GlideCacheUtil();
    }

    public String getCacheSize(Context context) {
        double size = walk(new File(context.getCacheDir(), "image_manager_disk_cache"), false);
        // size is a double, so zero bytes reads "0.0Byte" and 500 bytes reads "500.0Byte".
        if (size < 1024) {
            return size + "Byte";
        }
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // 2048 bytes becomes 2.0 after the first division and stops at KB; 3145728 bytes goes on
        // to 3.0 MB; GB is the ceiling.
        for (size /= 1024; size >= 1024 && unit < 2; unit++) {
            size /= 1024;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    public void clearImageAllCache(Context context) {
        walk(new File(context.getCacheDir(), "image_manager_disk_cache"), true);
    }

    private static long walk(File folder, boolean delete) {
        long size = 0;
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            size += file.isDirectory() ? walk(file, delete) : file.length();
            // Deleting after recursing means a directory is already emptied before its own delete
            // is tried.
            if (delete) {
                file.delete();
            }
        }
        return size;
    }
}
