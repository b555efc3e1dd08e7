/*
 * Shows a course's classroom-performance list. The course id from the pid extra is sent, together
 * with the user token and login account, through c_A10008. Each reply is parsed as a KtbxBean and
 * shown with ClsKtbxAdapter.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.v2.vbase.VBarPage;
import com.v2.vbean.KtbxBean;
import com.v2.vscreen.adapter.ClsKtbxAdapter;
import com.v2.vutils.ResJsonUtil;
import com.yxt.stu.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 课堂表现
 */
public class VClsKtbxAct extends VBarPage {
    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;

    private ClsKtbxAdapter adapter;

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_layout_common_list;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mContext = this;
        setCommRecyclerView(recyclerView);
        // Pull-to-refresh is off, so the list is loaded only once, from onInitData.
        recyclerView.setPullRefreshEnabled(false);

    }

    @Override
    protected void onInitData() {
        String pid = this.getIntent().getStringExtra("pid");
        // The adapter is built before the request goes out, so successResponseMsg always has one
        // to fill.
        adapter = new ClsKtbxAdapter(this);
        setMidTitle("课堂表现");
        requestData(pid);
    }

    private void requestData(String classCourseId) {
        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("userToken", userToken());
        requestParams.put("loginAccount", loginAccount());
        requestParams.put("classCourseId", classCourseId);
        c_A10008(requestParams);
    }

    @Override
    public void successResponseMsg(String response, int id) {
        // The id is not checked; every reply is parsed as a KtbxBean.
        KtbxBean mBean = ResJsonUtil.getKtbxBean(response);
        if (mBean.result != null && mBean.result.size() > 0) {
            adapter.setData(mBean.result);
            // The adapter is attached only when the reply has at least one entry, so a null or
            // empty result leaves the list with no adapter at all.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

    }


}
