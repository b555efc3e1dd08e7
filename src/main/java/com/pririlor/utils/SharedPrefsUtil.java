/*
 * Static helpers that open the private preferences file ConstanKey.SP_NAME on every call and read
 * or write one string or boolean value.
 */
package com.pririlor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's preferences file ConstanKey.SP_NAME.
 */
public class SharedPrefsUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(ConstanKey.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, String value) {
        // apply writes to disk in the background, and getValue sees the new value at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent; a key stored with the other type makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
}
