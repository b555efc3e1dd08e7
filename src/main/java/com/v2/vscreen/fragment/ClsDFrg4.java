/*
 * Shows the details of one class, looked up through c_A10023 with the id VClassDetailsAct.pid
 * holds. It also offers a button that sends the same id as classCourseId through c_A10010.
 * successResponseMsg tells the two replies apart by code. An ID_A1023 reply fills the text fields,
 * both images and the button's visibility. An ID_A1010 reply shows a toast and posts the string
 * "clsDFrg4" on the default EventBus.
 */
package com.v2.vscreen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.v2.vbase.HYApi;
import com.v2.vbase.VCDFrg;
import com.v2.vbean.ClassSingleBean;
import com.v2.vscreen.activity.VClassDetailsAct;
import com.v2.vutils.CommUtil;
import com.v2.vutils.ResJsonUtil;
import com.view.library.button.StateButton;
import com.xy.util.VStringUtil;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ClsDFrg4 extends VCDFrg{
    private Context mContext ;
    @BindView(R.id.img_01)
    public ImageView img_01;
    @BindView(R.id.img_02)
    public ImageView img_02;
    @BindView(R.id.tv_school_name)
    public TextView tv_school_name;
    @BindView(R.id.tv_school_zy)
    public TextView tv_school_zy;
    @BindView(R.id.tv_school_nj)
    public TextView tv_school_nj;
    @BindView(R.id.tv_school_bj)
    public TextView tv_school_bj;
    @BindView(R.id.tv_school_kc)
    public TextView tv_school_kc;
    @BindView(R.id.tv_school_n1)
    public TextView tv_school_n1;
    @BindView(R.id.tv_school_n2)
    public TextView tv_school_n2;
    @BindView(R.id.tv_school_n3)
    public TextView tv_school_n3;
    @BindView(R.id.tv_xxyq)
    public TextView tv_xxyq;
    @BindView(R.id.tv_xxjd)
    public TextView tv_xxjd;
    @BindView(R.id.tv_tnum)
    public TextView tv_tnum;
    @BindView(R.id.tv_tname)
    public TextView tv_tname;
    @BindView(R.id.btn_ok)
    public StateButton btn_ok;
    String pid ;

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_cls_frg_4;
    }

    @Override
    protected void onInitFindView(View view) {
        ButterKnife.bind(this , view) ;
        mContext = getActivity();
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // The button label is set in code here rather than taken from the layout.
        btn_ok.setText("退出班级");
        pid = VClassDetailsAct.pid ;
        getData(pid) ;
    }

    @Override
    public void successResponseMsg(String json, int code) {
        if(code==HYApi.ID_A1023){
            ClassSingleBean bean = ResJsonUtil.getClassSingleBean(json) ;
            // Fields of the result are copied to views one for one. r.courseInfoVO is read without
            // a check, so it must be present whenever result is.
            if(bean.result!=null){
                ClassSingleBean.Result r = bean.result ;
                CommUtil.setTextData(tv_school_name,r.facultyName);
                CommUtil.setTextData(tv_school_zy,r.majorName);
                CommUtil.setTextData(tv_school_nj,r.gradeName);
                CommUtil.setTextData(tv_school_bj,r.className);
                CommUtil.setTextData(tv_school_kc,r.courseName);
                CommUtil.setTextData(tv_school_n1,r.courseInfoVO.courseName);
                CommUtil.setTextData(tv_school_n2,r.courseInfoVO.teacherName);
                CommUtil.setTextData(tv_school_n3,r.courseInfoVO.courseTypeStr);
                CommUtil.setTextData(tv_xxyq,r.learningRequirements);
                CommUtil.setTextData(tv_xxjd,r.teachingProgress);
                CommUtil.setTextData(tv_tname,r.teacherName);
                CommUtil.setTextData(tv_tnum,r.code);
                // Glide.with(this) ties both loads to this fragment's lifecycle, and the same
                // r.img is shown in both image views.
                Glide.with(this).load(r.img).into(img_01) ;
                Glide.with(this).load(r.img).into(img_02) ;

                // The button shows only when isDelete is non-blank and not "1". For example, "0"
                // shows it, while "1", null or blank hides it.
                if(!VStringUtil.isBlank(r.isDelete)&&!r.isDelete.equals("1")){
                    btn_ok.setVisibility(View.VISIBLE);
                }else{
                    btn_ok.setVisibility(View.GONE);
                }

            }
        }else if(code==HYApi.ID_A1010){
            showToast("退出成功") ;
            // Every registered subscriber with a String event method receives this. ClsDFrg2
            // ignores it, since it reloads only on "event_clsdfrg2".
            EventBus.getDefault().post("clsDFrg4");
        }
    }

    /**
     * This request sends the pid field under the key "pid", while the leave request below sends
     * the same value under classCourseId.
     */
    private void getData(String classId){
        isShowDlg = false ;
        Map<String ,Object> p = new HashMap<>();
        p.put("userToken",userToken()) ;
        p.put("loginAccount",loginAccount()) ;
        p.put("pid",pid) ;
        c_A10023(p);
    }

    private void exitCls(){//退出班级
        Map<String ,Object> p = new HashMap<>();
        p.put("userToken",userToken()) ;
        p.put("loginAccount",loginAccount()) ;
        // Leaving uses the id stored in onInitFragment, so it always targets the class whose
        // details were loaded.
        p.put("classCourseId",pid) ;
        c_A10010(p);
    }

    @OnClick({R.id.btn_ok})
    @Override
    public void onClick(View v) {
        // Clicks reach this method through the ButterKnife binding, which wires only btn_ok to it.
        if(v.getId()==R.id.btn_ok){
            exitCls();
        }
    }
}
