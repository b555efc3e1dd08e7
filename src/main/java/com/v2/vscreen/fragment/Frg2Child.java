/*
 * One tab page that lists the user's classes for a single status. It reads its pager position from
 * its arguments, maps that position through STATUS, requests the list and puts the response into
 * ClassListAdapter. The page subscribes to EventBus when its layout id is requested and
 * unsubscribes in onDestroy. While subscribed, the string events "event_cls" and "clsDFrg4" reload
 * the same status.
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.v2.vbase.VCDFrg;
import com.v2.vbean.ClassBean;
import com.v2.vscreen.adapter.ClassListAdapter;
import com.v2.vutils.ResJsonUtil;
import com.xy.util.VLogUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class Frg2Child extends VCDFrg {
    /**
     * Indexed by tab position, so the second tab (position 1) requests status "2". It has as many
     * entries as Frg2.TABS; a fourth tab would index past the end.
     */
    public static final String[] STATUS = {"0", "2", "1"};

    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;
    private Context mContext;
    private ClassListAdapter adapter;

    private String status;

    public Frg2Child() {

    }


    @Override
    protected int onInitLayoutID() {
        // The check keeps a repeated call from registering twice, which EventBus rejects with an
        // exception.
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
        // Pull-to-refresh is turned off; reloads happen only through the EventBus events.
        recyclerView.setPullRefreshEnabled(false);

    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {

        int position = FragmentPagerItem.getPosition(getArguments());
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        String status = STATUS[position];
        adapter = new ClassListAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The status is stored so that event-driven reloads ask for the same list as the first
        // load.
        this.status = status;
        getData(status);

    }

    private void getData(String status) {
        isShowDlg = false;
        Map<String, Object> rParams = new HashMap<>();
        rParams.put("userToken", userToken());
        rParams.put("status", status);
        c_A10011(rParams);
    }


    @Override
    public void onClick(View v) {

    }


    /**
     * "event_cls" and "clsDFrg4" reload this tab's own status.
     */
    public void onEventMainThread(String event_key) {
        if (event_key.equals("event_cls")) {
            VLogUtil.d("van", "--cls0--");
            getData(status);
        } else if (event_key.equals("clsDFrg4")) {
            getData(status);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered keeps onDestroy from failing if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void successResponseMsg(String result, int requestCode) {
        // Every response is parsed as a class list, whatever its request code.
        ClassBean mBean = ResJsonUtil.getClassBean(result);

        // A missing result leaves the previous list on screen; an empty one empties it.
        if (mBean.result != null) {
            adapter.setData(mBean.result);
            adapter.notifyDataSetChanged();

        }


    }

}
