package com.xy.util;

import android.content.Context;

import com.pririlor.utils.SharedPrefsUtil;

/**
 * Writes to the same preferences file as SharedPrefsUtil.
 */
public class VPreferenceUtils {
    public static void put(Context context, String key, String value) {
        SharedPrefsUtil.putValue(context, key, value);
    }
}
