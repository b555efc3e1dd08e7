/*
 * Shows one pager tab per course type fetched from the server. onInitFragment sends the request,
 * and successResponseMsg parses the reply, stores the types in the static datas list and builds
 * the tabs, each a Frg3Child page titled with the type's text. Each Frg3Child then reads datas at
 * its own tab position.
 */
package com.v2.vscreen.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.v2.vbase.VCDFrg;
import com.v2.vbean.CourseTypeBean;
import com.v2.vutils.ResJsonUtil;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 云课程: one Frg3Child tab per course type from the server.
 */
public class Frg3_3 extends VCDFrg {
    /**
     * The course types of the tabs, read by Frg3Child by tab position.
     */
    public static List<CourseTypeBean.Result> datas = new ArrayList<>();

    private ViewPager viewPager;
    private SmartTabLayout smartTabLayout;

    public static Fragment newInstance(String title) {
        Frg3_3 fragment = new Frg3_3();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_layout_common_pager;
    }

    @Override
    protected void onInitFindView(View view) {
        viewPager = view.findViewById(R.id.vp_pager);
        smartTabLayout = view.findViewById(R.id.tab_pager);
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        isShowDlg = false;
        c_A100002();
    }

    @Override
    public void successResponseMsg(String response, int id) {
        CourseTypeBean bean = ResJsonUtil.getCourseTypeBean(response);
        // A reply without a result keeps the old datas and leaves the pager as it was.
        if (bean.result == null) return;
        // Assigned before the adapter is built, because every Frg3Child page indexes datas by its
        // position when it initialises.
        datas = bean.result;
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        for (CourseTypeBean.Result type : datas) {
            pages.add(FragmentPagerItem.of(type.text, Frg3Child.class));
        }
        // The child fragment manager owns the pages, so they live inside this fragment.
        viewPager.setAdapter(new FragmentPagerItemAdapter(getChildFragmentManager(), pages));
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {

    }
}
