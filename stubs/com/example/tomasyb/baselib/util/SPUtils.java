// Stand-in for baselib, which no registry serves.
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tomasyb.baselib.base.BaseApplication;

public class SPUtils {
    private final SharedPreferences sp =
            BaseApplication.getAppContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);

    public static SPUtils getInstance() {
        return new SPUtils();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
