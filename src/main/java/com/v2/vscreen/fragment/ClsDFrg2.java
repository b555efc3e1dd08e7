/*
 * Lists the members of the class whose id VClassDetailsAct.pid holds. It requests them through
 * c_A10013 with that id as classCourseId and fills MemberListAdapter from each reply. It
 * subscribes to the default EventBus, reloads the list when the string "event_clsdfrg2" is posted,
 * and unsubscribes in onDestroy.
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.v2.vbase.VCDFrg;
import com.v2.vbean.MemberBean;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vscreen.adapter.MemberListAdapter;
import com.v2.vutils.ResJsonUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ClsDFrg2 extends VCDFrg {
    private Context mContext ;
    private MemberListAdapter adapter;
    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;
    String pid ;
    @Override
    protected int onInitLayoutID() {
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception.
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
        adapter = new MemberListAdapter(mContext) ;
        pid = VClassDetailsAct.pid ;
        getData(pid) ;
        // The adapter is attached up front, so the list shows nothing until a reply supplies rows.
        recyclerView.setAdapter(adapter);
    }

    private void getData(String classId){
        isShowDlg = false ;
        Map<String,Object> p = new HashMap<>();
        p.put("userToken",userToken()) ;
        p.put("loginAccount",loginAccount()) ;
        p.put("classCourseId",classId) ;
        c_A10013(p) ;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void successResponseMsg(String json, int code) {
        MemberBean bean = ResJsonUtil.getMemberBean(json) ;
        // An empty or missing result leaves the current rows as they are, so a reload that returns
        // nothing does not clear the list.
        if(bean!=null&&bean.result!=null&&bean.result.size()>0){
            adapter.setData(bean.result);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives every String posted on the bus, such as "frg3" or "clsDFrg4" from other screens.
     * Only "event_clsdfrg2" triggers a reload, and the reload uses the stored pid.
     */
    public void onEventMainThread(String event) {
        if(event.equals("event_clsdfrg2")){
            getData(pid) ;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
