/*
 * Course list reply: result holds cloudCourseList, and each entry carries a course name, picture
 * and teacher name. The classes have getters only, and Result and CloudCourse are inner classes
 * tied to an enclosing Course_List.
 */
package com.farben.entity;

import java.util.List;

public class Course_List {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private List<CloudCourse> cloudCourseList;

        public List<CloudCourse> getCloudCourseList() {
            return cloudCourseList;
        }
    }

    public class CloudCourse {
        private String courseName;
        private String pic;
        private String teacherName;

        public String getCourseName() {
            return courseName;
        }

        public String getPic() {
            return pic;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
