/*
 * Shows one image from the URL in the "imgUrl" intent extra, loaded by Glide into iv_img during
 * data initialisation; the screen sends no requests, so its response and click callbacks are
 * empty.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.v2.vbase.VBarPage;
import com.yxt.stu.R;

/**
 * Shows the image at the "imgUrl" extra.
 */
public class LookImgAct extends VBarPage {

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_img;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("查看图片");
    }

    @Override
    protected void onInitData() {
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).into((ImageView) findViewById(R.id.iv_img));
    }

    @Override
    public void successResponseMsg(String response, int id) {

    }

    @Override
    public void onClick(View v) {

    }
}
