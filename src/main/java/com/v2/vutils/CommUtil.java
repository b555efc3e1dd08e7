package com.v2.vutils;

import android.widget.TextView;

public class CommUtil {
    /**
     * Shows the text, or nothing for null.
     */
    public static void setTextData(TextView tv, String text) {
        tv.setText(text == null ? "" : text);
    }
}
