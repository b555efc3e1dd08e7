/*
 * Shows one class message passed as the serialized "datas" extra. If the message is not yet read,
 * it sends the mark-read request. Whatever reply arrives, successResponseMsg then posts the
 * "event_clsDfrg3chile" string on EventBus, and ClsDFrg3Child reloads its list when it receives
 * it.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.view.View;

import com.v2.vbase.VBarPage;
import com.v2.vbean.MsgBean;
import com.v2.vutils.CommUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * One class message from the "datas" extra; an unread one is marked read.
 */
public class MsgDeatilAct extends VBarPage {

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_msg_detail;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("消息详情");
    }

    @Override
    protected void onInitData() {
        MsgBean.InformationList msg = (MsgBean.InformationList) getIntent().getSerializableExtra("datas");
        CommUtil.setTextData(findViewById(R.id.tv_title), msg.title);
        CommUtil.setTextData(findViewById(R.id.tv_time), msg.sendTimeDate + "   " + msg.sendTimeTime);
        CommUtil.setTextData(findViewById(R.id.tv_sender), msg.sendBy);
        CommUtil.setTextData(findViewById(R.id.tv_content), msg.content);
        // Only the exact string "1" counts as read; null or any other value sends the request.
        if (!"1".equals(msg.isRead)) {
            Map<String, Object> p = new HashMap<>();
            p.put("userToken", userToken());
            p.put("accountSource", "1");
            p.put("pid", String.valueOf(msg.id));
            // The message type comes from the opening intent, not from the message itself, so the
            // caller must supply "msgType".
            p.put("messageType", getIntent().getStringExtra("msgType"));
            c_A10025(p);
        }
    }

    @Override
    public void successResponseMsg(String response, int id) {
        // The post happens on every response, so an open message list refreshes even when the
        // reply carries no data.
        EventBus.getDefault().post("event_clsDfrg3chile");
    }

    @Override
    public void onClick(View v) {

    }
}
