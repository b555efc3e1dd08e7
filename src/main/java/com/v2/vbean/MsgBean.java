/*
 * Holds a message-list response: a resultCode plus a Result whose informationList carries
 * InformationList entries, each a message with content, sender, type, state and read flag, and its
 * times given both as long values and as preformatted strings.
 */
package com.v2.vbean;

import java.io.Serializable;
import java.util.List;

public class MsgBean {

    public String resultCode;
    public Result result;

    /**
     * Wraps the list in an object, so readers reach the messages through result.informationList
     * rather than a list at the top level.
     */
    public class Result {
        public List<InformationList> informationList;
    }

    /**
     * Non-static inner class, so each entry is tied to an enclosing MsgBean instance.
     */
    public class InformationList implements Serializable{

        public String content;
        public String creater;
        public long createTime;
        public String createTimeStr;
        public int id;
        public String isDelete;
        public String messageType;
        public String messageTypeStr;
        public int pid;
        public String source;
        public String sendBy;
        public String sendTime;
        public String sendTimeStr;
        public String enterpriseIds;
        public String title;
        public String informationState;
        public String informationStateStr;
        public long updateTime;
        public String updateOperator;
        public String sendTimeDate;
        public String sendTimeTime;
        public String isRead;
    }
}
