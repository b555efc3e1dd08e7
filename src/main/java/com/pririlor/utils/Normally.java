/*
 * Key names shared by the code that reads and writes preferences.
 */
package com.pririlor.utils;

public class Normally {
    //是否记住密码
    public static final String ISCHECK = "ISCHECK";
}
