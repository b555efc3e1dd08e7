/*
 * Holds a response as public fields: a resultCode and a list of Result entries, each naming a
 * courseware or paper item with its chapter, node, URL and resource type.
 */
package com.v2.vbean;

import java.util.List;

public class CourseBean {

    public String resultCode;
    public List<Result> result;

    public class Result {

        public String url;
        public String coursewareName;
        public String chapterName;
        public String pid;
        public String courseId;
        public String nodeName;
        public String resourceType;
        public String coursewareId;
        public String paperId;
        public String paperName;
    }
}
