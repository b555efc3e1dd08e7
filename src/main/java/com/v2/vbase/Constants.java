/*
 * Keys and codes for reading server JSON replies: resultCode "0" means success, "-1" failure with
 * text under result, plus four home tab titles.
 */
package com.v2.vbase;

public class Constants {
    public static final String[] TABS = new String[]{"首页", "班课", "云课程", "个人中心"};
    public static final String RESULTCODE = "resultCode";
    public static final String RESULTNOLOGINCODE = "resultNoLoginCode";
    public static final String RESULT = "result";
    public static final String RESULT_SUCCESS_CODE = "0";
    public static final String RESULT_FAIL_CODE = "-1";
    public static final String ACCOUNT_SOURSE = "2";
}
