/*
 * Detail page for one class course. It takes a ClassBean.Result from the cdata extra, copies its
 * ids into static fields, and shows its image, name and major. It then builds four fragment tabs
 * in a ViewPager tied to a SmartTabLayout. It registers with EventBus when views are bound,
 * unregisters in onDestroy, and closes itself when a "clsDFrg4" string event arrives.
 */
package com.v2.vscreen.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.v2.vbase.VBarPage;
import com.v2.vbean.ClassBean;
import com.v2.vscreen.fragment.ClsDFrg1;
import com.v2.vscreen.fragment.ClsDFrg2;
import com.v2.vscreen.fragment.ClsDFrg3;
import com.v2.vscreen.fragment.ClsDFrg4;
import com.xy.util.VLogUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

public class VClassDetailsAct extends VBarPage {
    private Context mContext;

    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.iv_course)
    public ImageView iv_course;
    @BindView(R.id.viewpager_class)
    public ViewPager viewPager;
    @BindView(R.id.viewpagertab_calss)
    public SmartTabLayout smartTabLayout;

    /**
     * Tab labels (resources, members, messages, details); their index order must match the
     * fragment classes added in initFC.
     */
    private String[] title = {"资源", "成员", "消息", "详情"};

    /**
     * These fields are static, so the values from the most recently opened page stay reachable
     * process-wide, even after the page closes, until the next open overwrites them.
     */
    public static ClassBean.Result cdata;
    public static String pid;
    public static String coursewareId;//课程id

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_activity_class_details;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mContext = this;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitData() {
        setMidTitle("我的班课");
        // The cdata extra must be present, because the log line right after dereferences it.
        cdata = (ClassBean.Result) this.getIntent().getSerializableExtra("cdata");
        VLogUtil.d("van", cdata.pid);
        pid = cdata.pid;
        coursewareId = cdata.coursewareId;

        Glide.with(this)
                .load(cdata.img)
                .into(iv_course);
        tv_content.setText(cdata.name);
        tv_tip.setText(cdata.majorName);

        initFC();
    }

    private void initFC() {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of(title[0], ClsDFrg1.class));
        pages.add(FragmentPagerItem.of(title[1], ClsDFrg2.class));
        pages.add(FragmentPagerItem.of(title[2], ClsDFrg3.class));
        pages.add(FragmentPagerItem.of(title[3], ClsDFrg4.class));

        // The adapter creates each tab's fragment from its class through the support fragment
        // manager; setViewPager afterwards makes the tab strip follow the pager's pages and
        // titles.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    public void successResponseMsg(String response, int id) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * EventBus delivers every posted String here on the main thread; only "clsDFrg4" acts, and any
     * other text is ignored.
     */
    public void onEventMainThread(String event) {
        if (event.equals("clsDFrg4")) {
            jumpBack();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register in onInitFindView, so the bus stops holding this
        // page.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
