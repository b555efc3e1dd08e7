/*
 * Task list reply: result holds taskInfoList, whose entries carry a task's id, name, exam type,
 * paper id, end time and score, all as strings with getters and no setters.
 */
package com.farben.entity;

import java.util.List;

public class Result_Task_List {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private List<TaskInfo> taskInfoList;

        public List<TaskInfo> getTaskInfoList() {
            return taskInfoList;
        }
    }

    public class TaskInfo {
        private String taskId;
        private String taskName;
        private String examType;
        /**
         * Named like the taskId, examType and textPaperId extras that TestActivity sends to A1014.
         */
        private String textPaperId;
        private String endTime;
        private String score;

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getExamType() {
            return examType;
        }

        public String getTextPaperId() {
            return textPaperId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getScore() {
            return score;
        }
    }
}
