/*
 * Generic reply with a result code and a plain string result.
 */
package com.v2.vbean;

public class BaseInfo {

    public String resultCode;
    public String result;
}
