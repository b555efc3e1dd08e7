/*
 * Keys for values kept in app preferences, such as the token and login account that VCDFrg reads,
 * plus two non-final statics, SP_NAME and isFirstIn.
 */
package com.pririlor.utils;

public class ConstanKey {
    public final static String USER_TOKEN = "token";

    public final static  String LOGIN_ACCOUNT = "loginAccount";
    //存储的文件
    public static   String SP_NAME = "config";
    //登录密码
    public static  final  String PWD = "PWD";
    public static final  String  TYPE = "type";
    public static  boolean isFirstIn = false;
    public static final  String MYSTUDENTID = "mystudentid";
}
