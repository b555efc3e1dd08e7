/*
 * Home tab screen with a banner, a latest-message line, a class search box and three pager tabs of
 * Frg2Child. On init it builds the tabs first, then sends the banner request and the message
 * request; both answers come back through successResponseMsg, which picks a branch by request
 * code. onInitFragment uses views that onInitFindView binds, so binding has to happen first. A
 * text watcher restyles the search button, and onClick either opens class creation or starts a
 * search with the trimmed query.
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.farben.entity.MsgListBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.v2.vbase.HYApi;
import com.v2.vbase.VCDFrg;
import com.v2.vbean.BannerBean;
import com.v2.vscreen.activity.VClsCreatAct;
import com.v2.vscreen.activity.VClsSearchAct;
import com.v2.vutils.ResJsonUtil;
import com.xy.util.VStringUtil;
import com.youth.banner.Banner;
import com.yxt.stu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home tab showing a banner, the latest message line, a class search box and three pager tabs of
 * Frg2Child.
 */
public class Frg2 extends VCDFrg {

    public static final String TAG = Frg2.class.getSimpleName();

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_msg)
    public TextView tv_msg;
    @BindView(R.id.tv_add)
    public TextView tv_add;
    @BindView(R.id.edt_searchView)
    public EditText edt_searchView;
    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.viewpagertab)
    public SmartTabLayout smartTabLayout;
    /**
     * Created in initFC; it supplies one Frg2Child page for each entry in TABS.
     */
    FragmentPagerItemAdapter adapter;

    /**
     * Set to the hosting activity once views are bound, before any request runs.
     */
    private Context mContext;

    /**
     * Order matters: Frg2Child maps each tab position to the STATUS entry at the same index.
     */
    public static final String[] TABS = {"进行中班课", "已结束班课", "已退出班课"};

    /**
     * Android recreates fragments through this no-argument constructor, so it has to stay public
     * and empty.
     */
    public Frg2() {
    }

    /**
     * Returns a new Frg2 with an empty argument bundle.
     */
    public static Fragment newInstance(String param1) {

        Frg2 fragment = new Frg2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_frg_2;
    }

    @Override
    protected void onInitFindView(View view) {
        // Fills the @BindView fields through Frg2_ViewBinding, which also routes tv_add and
        // tv_search taps to onClick.
        ButterKnife.bind(this, view);
        mContext = getActivity();

    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {

        // The pager is built before the network calls, so the tabs show even if the requests are
        // slow or fail.
        initFC();

        isShowDlg = false;
        c_A10005();

        msgReq();

        // Only afterTextChanged acts: typing "a" switches tv_search to frame_bule_s, and clearing
        // the box back to "" switches it to frame_bule.
        edt_searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (VStringUtil.isBlank(s.toString())) {
                    tv_search.setBackgroundResource(R.drawable.frame_bule);
                } else {
                    tv_search.setBackgroundResource(R.drawable.frame_bule_s);
                }
            }
        });

    }

    /**
     * Asks for the message list with the user's token and account plus the fixed accountSource and
     * messageType values; only the first entry of the answer is shown.
     */
    private void msgReq(){
        isShowDlg = false;
        Map<String, Object> rParams = new HashMap<>();
        rParams.put("userToken", userToken());
        rParams.put("loginAccount",loginAccount());
        rParams.put("accountSource", "1");
        rParams.put("messageType","10151006");
        c_A10015(rParams);
    }

    @Override
    @OnClick({R.id.tv_add, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                loadNext(VClsCreatAct.class);
                break;
            case R.id.tv_search:
                // The query is trimmed before the check and again before it is sent, so "  math "
                // opens the search screen with "math"; a blank query shows a toast and stays on
                // this screen.
                if (VStringUtil.isBlank(edt_searchView.getText().toString().trim())) {
                    showToast("请输入班课名称");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("sdata", edt_searchView.getText().toString().trim());
                loadNext(VClsSearchAct.class, bundle);
                break;
        }
    }

    /**
     * The adapter writes each page's index into that page's arguments, and Frg2Child reads it back
     * to choose its STATUS entry.
     */
    private void initFC() {

        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        Bundler bundler = new Bundler();
        // Pages are added in TABS order, so the first title becomes position 0, the second
        // position 1 and the third position 2.
        for (String title : TABS) {
            bundler.putString("url", title);
            pages.add(FragmentPagerItem.of(title, Frg2Child.class));
        }
        // Pages go through this fragment's own manager, so they live and die with its view.
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set, because it builds its tabs from the
        // adapter's page titles.
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    public void successResponseMsg(String result, int requestCode) {
        // Request codes other than the two handled here are ignored.
        switch (requestCode) {
            case HYApi.ID_A1005:{
                BannerBean mBean = ResJsonUtil.getBannerBean(result);

                // A null or empty result leaves the banner as it was, with no images loaded.
                if (mBean.result != null && mBean.result.size()>0) {
                    List<String> imgBanner = new ArrayList<>();
                    for (int i = 0; i < mBean.result.size(); i++) {
                        String url = mBean.result.get(i).url;
                        imgBanner.add(url);
                    }
                    // The loader and settings must be in place before start(), which begins
                    // showing the images and auto-plays them every 2000 ms.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(imgBanner);
                    banner.isAutoPlay(true); //自动播放
                    banner.setDelayTime(2000);//设置轮播时间
                    banner.start();
                }
            }
                break;
            case HYApi.ID_A1015:{
                MsgListBean mBean = ResJsonUtil.getMsgListBean(result);
                // Only the newest entry, at index 0, is shown; a null or empty list shows a
                // placeholder instead.
                if (mBean.result != null && mBean.result.size() > 0) {
                    tv_msg.setText(mBean.result.get(0).content);
                }else {
                    tv_msg.setText("暂无");
                }
            }
                break;

        }


    }
}
