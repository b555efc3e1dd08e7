/*
 * Logs at debug level and prints a null message as the text null.
 */
package com.xy.util;

import android.util.Log;

public class VLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
