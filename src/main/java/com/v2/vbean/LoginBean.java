/*
 * Login reply: a result code and one result with a user token, account name and type.
 */
package com.v2.vbean;

public class LoginBean {

    public String resultCode;
    public Result result;

    public class Result {
        public String userToken;
        public String accountName;
        public String type;
    }
}
