/*
 * Message list reply: a result code and a list of messages, each with a title and content.
 */
package com.farben.entity;

import java.util.List;

public class MsgListBean {

    public String resultCode;
    public List<Result> result;

    public class Result {
        public String title;
        public String content;
    }
}
