/*
 * Runs the main screen as four bottom tabs. It builds one fragment per entry of Constants.TABS,
 * pairs each title with a selected and an unselected icon, and hands both lists to a
 * CommonTabLayout that shows the fragments in fl_change. Choosing a tab sets the toolbar title to
 * that tab's name. The screen is registered with EventBus for its lifetime, and a posted "frg3"
 * string switches it to the third tab. Pressing back twice within two seconds exits the app.
 */
package com.v2.vscreen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.frame.library.VCToolBarPage;
import com.v2.vbase.Constants;
import com.v2.vbean.TabEntity;
import com.v2.vscreen.fragment.Frg1;
import com.v2.vscreen.fragment.Frg2;
import com.v2.vscreen.fragment.Frg3_3;
import com.v2.vscreen.fragment.Frg4;
import com.xy.base.VAppManager;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VMainNewAct extends VCToolBarPage {

    @BindView(R.id.tl_bottom)
    public CommonTabLayout tl_bottom;
    private Context mContext;

    private static boolean mBackKeyPressed;

    /**
     * Indexed by tab position, like mIconSelectIds; the loop in onInitData reads both arrays up to
     * TABS.length, and the fragment list reads TABS[0] to TABS[3], so TABS must hold exactly four
     * entries.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.bot1_n
            , R.mipmap.bot2_n
            , R.mipmap.bot3_n
            , R.mipmap.bot4_n};
    private int[] mIconSelectIds = {
            R.mipmap.bot1_p
            , R.mipmap.bot2_p
            , R.mipmap.bot3_p
            , R.mipmap.bot4_p};
    /**
     * Filled in onInitData in the same order as the tabs, so fragment i belongs to tab i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_activity_main_new;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mContext = this;
        // Registers here and unregisters in onDestroy; events posted while the screen exists reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onInitData() {
        mFragments.add(Frg1.newInstance(Constants.TABS[0]));
        mFragments.add(Frg2.newInstance(Constants.TABS[1]));
        mFragments.add(Frg3_3.newInstance(Constants.TABS[2]));
        mFragments.add(Frg4.newInstance(Constants.TABS[3]));

        for (int i = 0; i < Constants.TABS.length; i++) {
            mTabEntities.add(new TabEntity(Constants.TABS[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The layout shows the fragments inside the fl_change container and switches between them
        // as tabs are chosen.
        tl_bottom.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        tl_bottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the title changes here; the tab layout itself switches the shown fragment.
                setMidTitle(Constants.TABS[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tl_bottom.setCurrentTab(0);
        // The title is set directly for the first tab as well, so it is right from the start.
        setMidTitle(Constants.TABS[0]);
    }

    @Override
    protected void onResponse(String result, int id) {

    }

    /**
     * Receives every String event posted on EventBus, on the main thread; only "frg3" acts,
     * selecting index 2, which holds Frg3_3, and setting its title. Other strings are ignored.
     */
    public void onEventMainThread(String str) {
        if (str.equals("frg3")) {
            tl_bottom.setCurrentTab(2);
            setMidTitle(Constants.TABS[2]);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so no further events reach this screen once it is
        // gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Same two-press exit as the login screen, with its own static flag: the first press shows a
     * toast and starts a 2000 ms timer, and a second press within that time finishes all
     * activities and ends the process.
     */
    @Override
    public void onBackPressed() {
        if (!mBackKeyPressed) {
            showToast("再按一次退出程序");
            mBackKeyPressed = true;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                    timer.cancel();
                }
            }, 2000);
        } else {//退出程序
            VAppManager.getAppManager().finishAllActivity();
            finish();
            System.exit(0);
        }

    }
}
