/*
 * Shows one tab of class messages. The tab position picks the message type, which is sent with
 * VClassDetailsAct.pid to load the list into MsgListAdapter. The fragment registers on EventBus
 * while its layout is chosen and unregisters in onDestroy. An "event_clsDfrg3chile" post, or a
 * successful mark-read reply, reloads the list with the same type.
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.v2.vbase.HYApi;
import com.v2.vbase.VCDFrg;
import com.v2.vbean.MsgBean;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vscreen.adapter.MsgListAdapter;
import com.v2.vutils.ResJsonUtil;
import com.xy.util.VLogUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * msgType and accType are set in onInitFragment; msgReq and readMsg depend on them, so they must
 * not run before it.
 */
public class ClsDFrg3Child extends VCDFrg {
    private Context mContext ;
    private MsgListAdapter adapter;
    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;

    /**
     * Position 0 (通知) sends "10151006" and position 1 (学习指导) sends "10151005", in the same order
     * as ClsDFrg3's titles.
     */
    private String[] messageTypeArr = new String[]{"10151006","10151005"} ;//消息类型
    private String[] accountSourceArr = new String[]{"1","1"} ;

    private String msgType ; //消息类型
    private String accType ;
    @Override
    protected int onInitLayoutID() {
        // The check prevents a second register, which EventBus rejects by throwing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.v_layout_common_list;
    }

    @Override
    protected void onInitFindView(View view) {
        ButterKnife.bind(this , view) ;
        mContext = getActivity();
        setCommRecyclerView(recyclerView);
        recyclerView.setPullRefreshEnabled(false);
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        adapter = new MsgListAdapter(mContext) ;
        // Must be 0 or 1 to index both arrays.
        int index = FragmentPagerItem.getPosition(getArguments());
        msgType = messageTypeArr[index] ;//消息类型
        accType = accountSourceArr[index] ;
        adapter.setMsgType(msgType);
        adapter.setFrg(this);
        recyclerView.setAdapter(adapter);
        msgReq(msgType) ;
    }

    @Override
    public void onClick(View v) {

    }

    private void msgReq(String msgType){//消息请求
        isShowDlg = false ;
        Map<String,Object> p = new HashMap<>();
        p.put("userToken",userToken()) ;
        p.put("accountSource",accType) ;
        p.put("messageType",msgType) ;
        // The class course id is read from a static field of VClassDetailsAct, so that screen must
        // have set it first.
        p.put("classCourseId", VClassDetailsAct.pid) ;
        c_A10040(p) ;
    }

    @Override
    public void successResponseMsg(String json, int code) {
        // Replies are told apart by request id: a list reply or a mark-read reply.
        if(code==HYApi.ID_A1040){//获取消息结果回调
            MsgBean bean = ResJsonUtil.getMsgBean(json) ;
            // An empty or missing result leaves the previous list on screen.
            if(bean.result!=null&&bean.result.informationList.size()>0){
                adapter.setData(bean.result.informationList);
                adapter.notifyDataSetChanged();
            }
        }else if(code==HYApi.ID_A1025){//更新为已读状态
            showToast("标为已读成功") ;
            // Reloads the list so that read states match the server.
            msgReq(msgType);//刷新已读状态
        }
    }


    public void onEventMainThread(String event) {
        // Posted by MsgDeatilAct after its mark-read reply, so returning from a message refreshes
        // this tab.
        if(event.equals("event_clsDfrg3chile")){
            VLogUtil.d("van","--event_clsDfrg3chile--") ;
            msgReq(msgType) ;
        }
    }

    /**
     * Sends the same mark-read request as MsgDeatilAct, with this tab's msgType; the reply arrives
     * with ID_A1025 and triggers a reload.
     */
    public void readMsg(String msgId){//置为已读事件消息
        isShowDlg = false ;
        Map<String,Object> p = new HashMap<>();
        p.put("userToken",userToken()) ;
        p.put("accountSource","1") ;
        p.put("pid",msgId) ;
        p.put("messageType",msgType) ;
        c_A10025(p) ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onInitLayoutID, so a destroyed fragment receives no more
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
