/*
 * Lists class courses whose name matches the sdata extra. It attaches an empty ClassListAdapter,
 * sends the name with the user token through c_A10012, and fills the adapter from the ClassBean
 * parsed out of the reply.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.v2.vbase.VBarPage;
import com.v2.vbean.ClassBean;
import com.v2.vscreen.adapter.ClassListAdapter;
import com.v2.vutils.ResJsonUtil;
import com.yxt.stu.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索班课列表
 */
public class VClsSearchAct extends VBarPage {
    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;

    private ClassListAdapter adapter;

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_layout_common_list;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mContext = this;
        setMidTitle("班课列表");
        setCommRecyclerView(recyclerView);
        recyclerView.setPullRefreshEnabled(false);
    }

    @Override
    protected void onInitData() {
        adapter = new ClassListAdapter(mContext);
        // The adapter is attached before the request, so the list stays empty until a reply with
        // results arrives.
        recyclerView.setAdapter(adapter);
        getData(this.getIntent().getStringExtra("sdata"));
    }

    private void getData(String name) {
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("userToken", userToken());
        requestParams.put("name", name);// 班级名称
        c_A10012(requestParams);
    }

    @Override
    public void successResponseMsg(String response, int id) {
        // Every reply is parsed as a ClassBean, whatever its id.
        ClassBean mBean = ResJsonUtil.getClassBean(response);
        // A null or empty result leaves the current list untouched.
        if (mBean.result != null && mBean.result.size() > 0) {
            adapter.setData(mBean.result);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

    }


}
