/*
 * Reply with a result code and a list of entries, each carrying a student name, creation date
 * string, getWeek and class name.
 */
package com.v2.vbean;

import java.util.List;

public class KtbxBean {

    public String resultCode;
    public List<Result> result;

    public class Result {
        public String studentName;
        public String createDateStr;
        public String getWeek;
        public String className;
    }
}
