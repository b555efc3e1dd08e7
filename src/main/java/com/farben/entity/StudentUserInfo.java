/*
 * Student profile reply: result carries the student id, login account, name, sex, telephone,
 * college, remark and head portrait, each a string with a getter and no setter. Result is an inner
 * class, so each instance belongs to an enclosing StudentUserInfo.
 */
package com.farben.entity;

public class StudentUserInfo {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String studentId;
        private String loginAccount;
        private String name;
        private String sex;
        private String tel;
        private String college;
        private String remark;
        private String headPortrait;

        public String getStudentId() {
            return studentId;
        }

        public String getLoginAccount() {
            return loginAccount;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getCollege() {
            return college;
        }

        public String getRemark() {
            return remark;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }
}
