/*
 * Paper reply read by TestActivity: result holds the paper name, a score and questions, and each
 * question has an id, a title and options that pair a key with text.
 */
package com.v2.vbean;

import java.util.List;

public class PaperBean {

    public String resultCode;
    public Result result;

    public class Result {
        public String paperName;
        public String score;
        public List<Question> questions;
    }

    public class Question {
        public String questionId;
        public String title;
        public List<Option> options;
    }

    public class Option {
        public String key;
        public String text;
    }
}
