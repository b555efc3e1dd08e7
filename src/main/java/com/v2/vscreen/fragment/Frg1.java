/*
 * Builds a home screen with a recommended course list, an image banner and three shortcut tiles.
 * On initialisation it issues two requests: c_A10003 with paging parameters and c_A10005 with
 * none. successResponseMsg tells their replies apart by code. An ID_A1003 reply fills the course
 * list, and an ID_A1005 reply feeds image URLs to the banner. Two tiles open activities, and the
 * middle one only posts a string on the default EventBus.
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.farben.entity.Course_List;
import com.v2.vbase.HYApi;
import com.v2.vbase.VCDFrg;
import com.v2.vbean.BannerBean;
import com.v2.vscreen.activity.JjAct;
import com.v2.vscreen.activity.WorkMAct;
import com.v2.vscreen.adapter.Frg1ListAdapter;
import com.v2.vutils.ResJsonUtil;
import com.youth.banner.Banner;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Frg1 extends VCDFrg{
    private Context mContext ;
    private Frg1ListAdapter adapter;
    @BindView(R.id.recyclerView)
    public VRecyclerView recyclerView;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.ll_img_001)
    public LinearLayout img_001;
    @BindView(R.id.ll_img_002)
    public LinearLayout img_002;
    @BindView(R.id.ll_img_003)
    public LinearLayout img_003;
    public static final String TAG = "Frg1" ;
    @Override
    protected int onInitLayoutID() {
        return R.layout.v_frg_1;
    }

    @Override
    protected void onInitFindView(View view) {
        ButterKnife.bind(this ,view);
        mContext = getActivity() ;
        setCommRecyclerView(recyclerView);
        recyclerView.setPullRefreshEnabled(false);
        // The adapter is created once here and reused for every course reply.
        adapter = new Frg1ListAdapter(mContext) ;
    }

    /**
     * The title argument is not stored, and the fragment gets an empty arguments bundle.
     */
    public static Fragment newInstance(String title) {
        Frg1 fragment = new Frg1() ;
        Bundle args = new Bundle() ;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        getData();
        // isShowDlg is cleared again before the second request, as getData already did before the
        // first.
        isShowDlg =  false ;
        c_A10005();
    }

    @OnClick({R.id.ll_img_001,R.id.ll_img_002,R.id.ll_img_003})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_img_001:
                loadNext(JjAct.class);
                break;
            case R.id.ll_img_002:
                // This tile does not navigate. It posts "frg3" on the default bus and leaves the
                // response to the bus's String subscribers.
                EventBus.getDefault().post("frg3");
                break;
            case R.id.ll_img_003:
                loadNext(WorkMAct.class);
                break;
            default:break;
        }
    }

    private void getData(){
        isShowDlg = false ;
        Map<String,Object> p = new HashMap<>();
        p.put("userToken",userToken()) ;
        p.put("loginAccount",loginAccount()) ;
        // Asks for page 1 with up to 20 items and isRecommend set to "1". All values are sent as
        // strings.
        p.put("isRecommend","1") ;
        p.put("pageSize","20") ;
        p.put("pageIndex","1") ;
        c_A10003(p) ;
    }

    @Override
    public void successResponseMsg(String json, int code) {
        if(code==HYApi.ID_A1003){//课程
            Course_List bean = ResJsonUtil.getCourse_List(json) ;
            // The adapter is attached only when the course list is non-empty, so an empty reply
            // leaves the list without one.
            if(bean.getResult()!=null&&bean.getResult().getCloudCourseList().size()>0){
                adapter.setData(bean.getResult().getCloudCourseList());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }else if(code==HYApi.ID_A1005){ //轮播图
            BannerBean bean = ResJsonUtil.getBannerBean(json) ;
            if(bean.result!=null&&bean.result.size()>0){
                List<String> imgs = new ArrayList<>() ;
                // Only the url of each banner entry is kept, in reply order, so three entries give
                // three slides.
                for(int i = 0 ; i < bean.result.size() ; i++ ){
                    imgs.add(bean.result.get(i).url) ;
                }
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(imgs) ;
                banner.isAutoPlay(true) ;
                // Slides advance every 2000 ms (two seconds) with auto-play on. The whole banner
                // setup runs again on every banner reply.
                banner.setDelayTime(2000) ;
                banner.start() ;
            }
        }
    }

}
