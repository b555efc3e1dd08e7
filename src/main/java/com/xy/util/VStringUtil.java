package com.xy.util;

public class VStringUtil {
    /**
     * True for null, empty and whitespace-only text.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
