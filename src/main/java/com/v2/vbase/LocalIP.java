/*
 * Base addresses for the release and QA servers, HTTP and chat WebSocket; HYApi uses the release
 * pair.
 */
package com.v2.vbase;

public interface LocalIP {

    //线上环境
    String ENV_RELEASE_URL = "http://api.example";

    String EV_RELEASE_CHAT_URL = "ws://chat.example/chatServer/";

    //测试环境
    String ENV_QA_URL = "http://203.0.113.10:8080/";

    String EV_QA_CHAT_URL = "ws://203.0.113.10:8088/chatServer/";

    String LOCALHTTPURL_WEB = "";
}
