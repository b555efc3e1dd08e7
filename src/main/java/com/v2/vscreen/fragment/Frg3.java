/*
 * Fragment hosting a ViewPager with a SlidingTabLayout. It inflates its own layout and finds both
 * views in onCreateView, then wires them in initView once the view exists. Page count comes from
 * mFragments and page titles from mTitles, matched by index. Tab select and reselect callbacks do
 * nothing.
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yxt.stu.R;

import java.util.ArrayList;

public class Frg3 extends Fragment implements OnTabSelectListener {

    public static final String TAG = Frg3.class.getSimpleName();

    /**
     * Supplies the pages by index; getCount follows its size, and every index used here also needs
     * an entry in mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Only one title exists, so a page at index 1 would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {"热门"};
    private Context mContext;

    /**
     * Both views are set in onCreateView and used in initView.
     */
    public ViewPager vp;
    public SlidingTabLayout slidtab;
    private MyPagerAdapter mAdapter;

    public Frg3() {
    }

    public static Fragment newInstance(String param1) {

        Frg3 fragment = new Frg3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment manager attaches the returned view itself
        View view = inflater.inflate(R.layout.v_frg_3_child, container, false);
        slidtab = view.findViewById(R.id.slidtab);
        vp = view.findViewById(R.id.vp);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has set vp and slidtab, so neither is null here.
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Uses the child fragment manager so the pages are nested in this fragment and follow its
        // lifecycle.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
        slidtab.setOnTabSelectListener(this);

        // Passes the same titles and fragment list that MyPagerAdapter reads.
        slidtab.setViewPager(vp, mTitles, getActivity(), mFragments);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Adapter
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            // With an empty list the pager shows no pages.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager has no fragment for the
            // position yet, and then keeps the instance returned from the list.
            return mFragments.get(position);
        }
    }


}
