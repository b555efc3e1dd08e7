/*
 * Tab page listing courses for one category. On init it reads its pager position, looks up that
 * entry in the static list Frg3_3.datas and requests the first 30 courses of its category id. The
 * response fills Frg1ListAdapter, which is attached to the list only when a non-empty result
 * arrives. Frg3_3.datas has to hold at least position + 1 entries before this page initializes.
 */
package com.v2.vscreen.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.farben.entity.Course_List;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.v2.vbase.VCDFrg;
import com.v2.vscreen.adapter.Frg1ListAdapter;
import com.v2.vutils.ResJsonUtil;
import com.xy.util.VLogUtil;
import com.yxt.stu.R;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class Frg3Child extends VCDFrg {
    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;
    private Context mContext;
    private String mTitle;
    private Frg1ListAdapter adapter;

    public Frg3Child() {

    }


    @Override
    protected int onInitLayoutID() {
        return R.layout.v_layout_common_list;
    }


    @Override
    protected void onInitFindView(View view) {
        ButterKnife.bind(this, view);
        mContext = getActivity();

        setCommRecyclerView(recyclerView);
        recyclerView.setPullRefreshEnabled(false);

        // The adapter is created here but not attached until successResponseMsg gets courses.
        adapter = new Frg1ListAdapter(mContext);

    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {

        int position = FragmentPagerItem.getPosition(getArguments());
        // Logs the page position next to the size of the shared category list.
        VLogUtil.d("van", "------" + position + "-----------" + Frg3_3.datas.size());

        // The title and the id both come from the entry at this page's position.
        String title = Frg3_3.datas.get(position).text;
        String id = Frg3_3.datas.get(position).id;

        getData(title, id);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Asks only for the first page, with up to 30 courses.
     */
    private void getData(String keyWord, String categoryId) {
        isShowDlg = false;
        Map<String, Object> rParams = new HashMap<>();
        rParams.put("userToken", userToken());
        rParams.put("categoryId", categoryId);
        rParams.put("pageIndex", "1");
        rParams.put("pageSize", "30");
        c_A10003(rParams);

    }


    @Override
    public void successResponseMsg(String result, int requestCode) {
        // The request code is not checked; every response is read as a course list.
        Course_List course_list = ResJsonUtil.getCourse_List(result);
        // A null result, a null course list or an empty course list leaves the screen unchanged.
        if (course_list.getResult() != null && course_list.getResult().getCloudCourseList() != null && course_list.getResult().getCloudCourseList().size() > 0) {
            adapter.setData(course_list.getResult().getCloudCourseList());
            // Setting the adapter here means the list stays empty until the first non-empty
            // response.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }
}
