/*
 * Serializable reply for one class: result carries class and course fields plus two CourseInfoVO
 * objects, so the whole bean can go into an Intent or Bundle. Result and CourseInfoVO are inner
 * classes, so serializing either one also serializes its enclosing ClassSingleBean, which must
 * therefore stay Serializable.
 */
package com.v2.vbean;

import java.io.Serializable;

public class ClassSingleBean implements Serializable{

    public String resultCode;
    public Result result;

    public class Result implements Serializable{

        public String classId;
        public String isDelete;
        public String code;
        public String name;
        public String courseDescription;
        public String img;
        /**
         * courseBO and courseInfoVO share the CourseInfoVO type and are filled independently.
         */
        public CourseInfoVO courseBO;
        public String facultyName;
        public String majorName;
        public String courseId;
        public String categoryName;
        public String gradeName;
        public String teacherName;
        public String pid;
        public CourseInfoVO courseInfoVO;
        public String courseName;
        public String courseNature;
        public String courseNum;
        public String learningRequirements;
        public String teachingProgress;
        public String className;
        public String ext1;
        public String ext2;
    }

    public class CourseInfoVO implements Serializable{

        public String courseId;
        public String courseName;
        public String courseTypeStr;
        public String courseAddress;
        public String teacherName;
        public String pic3;
        public String courseTime;
    }
}
