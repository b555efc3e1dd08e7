/*
 * Course type reply: a result code and a list of id and text pairs.
 */
package com.v2.vbean;

import java.util.List;

public class CourseTypeBean {

    public String resultCode;
    public List<Result> result;

    public class Result {
        public String id;
        public String text;
    }
}
