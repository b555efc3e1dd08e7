/*
 * Shows the class message pager with two tabs, 通知 and 学习指导. Both tabs use the same ClsDFrg3Child
 * class, and each child picks its message type from its pager position. The pages are built once
 * the view exists, and SmartTabLayout is linked to the ViewPager.
 */
package com.v2.vscreen.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.v2.vbase.VCDFrg;
import com.yxt.stu.R;

/**
 * Class messages: the 通知 and 学习指导 tabs, one ClsDFrg3Child each.
 */
public class ClsDFrg3 extends VCDFrg {
    private String[] title = {"通知", "学习指导"};

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_layout_common_pager;
    }

    @Override
    protected void onInitFindView(View view) {
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        for (String t : title) {
            // Only the tab position tells the children apart; ClsDFrg3Child reads it from its
            // arguments with FragmentPagerItem.getPosition.
            pages.add(FragmentPagerItem.of(t, ClsDFrg3Child.class));
        }
        ViewPager viewPager = view.findViewById(R.id.vp_pager);
        // The child fragment manager nests the tab fragments inside this fragment, so they follow
        // its lifecycle.
        viewPager.setAdapter(new FragmentPagerItemAdapter(getChildFragmentManager(), pages));
        ((SmartTabLayout) view.findViewById(R.id.tab_pager)).setViewPager(viewPager);
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {

    }

    @Override
    public void successResponseMsg(String response, int id) {

    }

    @Override
    public void onClick(View v) {

    }
}
