/*
 * Holds a response as plain public fields: a resultCode string and a list of Result entries, each
 * describing a class and its course, with CourseInfoVO objects nested inside for course details
 * such as address, time and teacher.
 */
package com.v2.vbean;

import java.io.Serializable;
import java.util.List;

public class ClassBean implements Serializable {

    public String resultCode;
    public List<Result> result;

    /**
     * Non-static inner class, so each Result instance is tied to an enclosing ClassBean instance;
     * it holds two separate CourseInfoVO references, courseBO and courseInfoVO, which may differ.
     */
    public class Result implements Serializable{

        public String classId;
        public String code;
        public String name;
        public String classesName;
        public String courseDescription;
        public String img;
        public CourseInfoVO courseBO;
        public String facultyName;
        public String majorName;
        public String courseId;
        public String categoryName;
        public String gradeName;
        public String teacherName;
        public String pid;
        public CourseInfoVO courseInfoVO;
        public String learningRequirements;
        public String teachingProgress;
        public String ext1;
        public String ext2;
        public String courseName;
        public String courseNature;
        public String coursewareId;
    }

    /**
     * Also a non-static inner class, so each CourseInfoVO instance needs an enclosing ClassBean
     * instance.
     */
    public class CourseInfoVO implements Serializable{

        public String courseId;
        public String courseName;
        public String courseAddress;
        public String teacherName;
        public String pic3;
        public String courseTime;

    }
}
