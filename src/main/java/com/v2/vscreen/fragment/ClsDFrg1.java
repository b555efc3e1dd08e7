/*
 * Shows a class's course list and two text links for the class whose id VClassDetailsAct.pid holds
 * at start-up. On initialisation it sends that id as classCourseId through c_A10022, and
 * successResponseMsg parses each reply as a CourseBean and fills the list. Each link starts
 * another activity and passes the same id in a bundle under the key "pid".
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.v2.vbase.VCDFrg;
import com.v2.vbean.CourseBean;
import com.v2.vscreen.activity.ClsSignAct;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vscreen.activity.VClsKtbxAct;
import com.v2.vscreen.adapter.CourseLstAdapter;
import com.v2.vutils.ResJsonUtil;
import com.yxt.stu.R;

import java.util.HashMap;
import java.util.Map;

public class ClsDFrg1 extends VCDFrg {
    private Context mContext ;
    private CourseLstAdapter adapter ;
    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;
    @BindView(R.id.tv_ktbx)
    public TextView tv_ktbx;
    @BindView(R.id.tv_qd)
    public TextView tv_qd;
    private String pid;

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_cls_frg_1;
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
        adapter = new CourseLstAdapter(mContext) ;
        // The id is copied once from the static field, so a later change to VClassDetailsAct.pid
        // is not seen by this fragment.
        pid = VClassDetailsAct.pid ;
        getData(pid) ;
    }

    @Override
    public void successResponseMsg(String json, int code) {
        CourseBean bean = ResJsonUtil.getCourseBean(json) ;
        // The adapter is attached only once a non-empty result arrives, so a reply with no courses
        // leaves the list without an adapter. The reply code is not checked, so every reply is
        // read as a course list.
        if(bean.result!=null&&bean.result.size()>0){
            adapter.setData(bean.result);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void getData(String classId){
        isShowDlg = false ;
        Map<String,Object> p = new HashMap<>();
        p.put("userToken",userToken()) ;
        p.put("loginAccount",loginAccount()) ;
        p.put("classCourseId",classId) ;
        c_A10022(p) ;
    }

    @OnClick({R.id.tv_ktbx,R.id.tv_qd})
    @Override
    public void onClick(View v) {
        Bundle args ;
        switch (v.getId()){
            case R.id.tv_ktbx:
                args = new Bundle();
                args.putString("pid",pid);
                loadNext(VClsKtbxAct.class,args);
                break ;
            case R.id.tv_qd:
                args = new Bundle();
                args.putString("pid",pid);
                loadNext(ClsSignAct.class,args);
                break ;
            default:break;
        }
    }
}
