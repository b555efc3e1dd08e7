/*
 * Shows the college's name, introduction and picture. onInitData sends one request, and
 * successResponseMsg reads every response as a CollegeBean, whatever its id, then fills the three
 * views.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.v2.vbase.VBarPage;
import com.v2.vbean.CollegeBean;
import com.v2.vutils.CommUtil;
import com.v2.vutils.ResJsonUtil;
import com.yxt.stu.R;

/**
 * 学院简介: the college's name, picture and introduction.
 */
public class JjAct extends VBarPage {

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_jj;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("学院简介");
    }

    @Override
    protected void onInitData() {
        c_A10006();
    }

    @Override
    public void successResponseMsg(String response, int id) {
        CollegeBean bean = ResJsonUtil.getCollegeBean(response);
        // A null result leaves the layout's own text and image in place, and no message is shown.
        if (bean.result != null) {
            CommUtil.setTextData(findViewById(R.id.tv_name), bean.result.name);
            CommUtil.setTextData(findViewById(R.id.tv_content), bean.result.introduction);
            Glide.with(this).load(bean.result.img).into((ImageView) findViewById(R.id.iv_img));
        }
    }

    @Override
    public void onClick(View v) {

    }
}
