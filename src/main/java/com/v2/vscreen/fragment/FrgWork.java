/*
 * Shows the task list for one tab. The tab position, read from FragmentPagerItem arguments, picks
 * a status code from TABS, and getData requests up to 100 tasks for it. Each reply replaces the
 * adapter data. From layout init until onDestroy the fragment is on EventBus, and the string event
 * event_frgwork reloads the current status.
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.farben.entity.Result_Task_List;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.v2.vbase.VCDFrg;
import com.v2.vscreen.adapter.FrgWorkAdapter;
import com.v2.vutils.ResJsonUtil;
import com.xy.util.VLogUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 作业列表
 */

public class FrgWork extends VCDFrg {

    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;
    /**
     * Indexed by tab position: position 0 gives "01", position 2 gives "03".
     */
    public static final String[] TABS = {"01", "02", "03", "04"};
    private FrgWorkAdapter adapter;
    private Context mContext;
    private String status;

    @Override
    protected int onInitLayoutID() {
        // The check avoids registering twice if the layout is set up again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.v_layout_common_list;
    }

    @Override
    protected void onInitFindView(View view) {
        ButterKnife.bind(this, view);
        mContext = getActivity();
        setCommRecyclerView(recyclerView);
        recyclerView.setPullRefreshEnabled(false);
        adapter = new FrgWorkAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    /**
     * EventBus calls this on the main thread for every posted String; strings other than
     * event_frgwork are ignored.
     */
    public void onEventMainThread(String event) {
        if (event.equals("event_frgwork")) {
            //重新请求当前状态的作业列表
            VLogUtil.d("van","--event_frgwork--");
            getData(status);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        int pushPosition = FragmentPagerItem.getPosition(getArguments());
        // Status is kept so an event reload asks for the same tab's tasks.
        status = TABS[pushPosition];
        getData(TABS[pushPosition]);

    }

    private void getData(String sStr) {
        // Clears the inherited isShowDlg flag before each request.
        isShowDlg = false;
        Map<String, Object> p = new HashMap<>();
        p.put("userToken", userToken());
        p.put("loginAccount", loginAccount());
        p.put("taskStatus", sStr);
        Map<String, String> pagemap = new HashMap<>();
        // Only the first page, up to 100 tasks, is requested; no later pages are fetched.
        pagemap.put("pageIndex", "1");
        pagemap.put("pageSize", "100");
        p.put("page", pagemap);
        c_A10004(p);

    }

    @Override
    public void successResponseMsg(String mes, int mRequestType) {
        Result_Task_List taskList = ResJsonUtil.getResult_Task_List(mes);
        if (taskList.getResult() != null) {
            adapter.setData(taskList.getResult().getTaskInfoList());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {

    }


}
