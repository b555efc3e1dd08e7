/*
 * College reply: a result code and one result with a name, image and introduction.
 */
package com.v2.vbean;

public class CollegeBean {

    public String resultCode;
    public Result result;

    public class Result {
        public String name;
        public String img;
        public String introduction;
    }
}
