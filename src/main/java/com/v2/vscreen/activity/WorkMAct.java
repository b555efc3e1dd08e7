/*
 * Shows the "我的作业" pager, one tab per entry of FrgWork.TABS. Every tab is a FrgWork page titled
 * from the title array, and SmartTabLayout is linked to the ViewPager. The screen sends no
 * requests itself.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.v2.vbase.VBarPage;
import com.v2.vscreen.fragment.FrgWork;
import com.yxt.stu.R;

/**
 * 我的作业: one FrgWork tab per task status in FrgWork.TABS.
 */
public class WorkMAct extends VBarPage {
    /**
     * Titles of the task statuses, in the order of FrgWork.TABS.
     */
    private String[] title = {"未开始", "进行中", "已提交", "已结束"};

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_layout_common_pager;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("我的作业");
    }

    @Override
    protected void onInitData() {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        // The tab count comes from FrgWork.TABS, but titles are read from title, which has 4
        // entries; if TABS grows past 4, title[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FrgWork.TABS.length; i++) {
            pages.add(FragmentPagerItem.of(title[i], FrgWork.class));
        }
        ViewPager viewPager = findViewById(R.id.vp_pager);
        // Fragments are added through the activity's support fragment manager, which owns them.
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages));
        ((SmartTabLayout) findViewById(R.id.tab_pager)).setViewPager(viewPager);
    }

    @Override
    public void successResponseMsg(String response, int id) {

    }

    @Override
    public void onClick(View v) {

    }
}
