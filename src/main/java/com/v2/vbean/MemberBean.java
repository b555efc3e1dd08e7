/*
 * Serializable member list reply. Each Result carries a student's identity, image, status and
 * remark, plus progress and score figures. Progress values and most scores are floats, while
 * privateTotalScore and the private document and video counts are ints.
 */
package com.v2.vbean;

import java.io.Serializable;
import java.util.List;

public class MemberBean implements Serializable{

    public String resultCode;
    public List<Result> result;

    public class Result implements Serializable{

        public String studentId;
        public String studentName;
        public String img;
        public float cloudCoursewareProgress;
        public float cloudCourseProgress;
        public String classCourseId;
        public float classCourseTotalScore;
        public String remark;
        public String updatedate;
        public String status;
        public float courseTotalScore;
        public String pid;
        public String type;
        public int privateTotalScore;
        public int privateDocCount;
        public int privateVideoCount;
        public float priateCoursewareProgress;
        public String headPortrait;
    }
}
