// Stand-in for baselib, which no registry serves.
package com.example.tomasyb.baselib.util;

import android.util.Log;

public class LogUtils {

    public static void e(Object message) {
        Log.e("LogUtils", String.valueOf(message));
    }
}
