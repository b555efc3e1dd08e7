/*
 * Shows one class member passed as the serialized "datas" extra, which MemberListAdapter fills
 * with the tapped row: name, student id, experience score, rounded progress and head picture. The
 * screen sends no requests.
 */
package com.v2.vscreen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.v2.vbase.VBarPage;
import com.v2.vbean.MemberBean;
import com.v2.vutils.CommUtil;
import com.yxt.stu.R;

/**
 * One class member from the "datas" extra: name, id, picture, score and progress.
 */
public class MemberDeatilAct extends VBarPage {

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_member;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("成员详情");
    }

    @Override
    protected void onInitData() {
        // The cast requires the extra to be a MemberBean.Result; any other type throws
        // ClassCastException.
        MemberBean.Result member = (MemberBean.Result) getIntent().getSerializableExtra("datas");
        CommUtil.setTextData(findViewById(R.id.tv_name), member.studentName);
        CommUtil.setTextData(findViewById(R.id.tv_content), "学号：" + member.studentId);
        CommUtil.setTextData(findViewById(R.id.tv_score), member.privateTotalScore + "经验值");
        // Progress is rounded half up, so 66.5 shows as "学习进度：67%".
        CommUtil.setTextData(findViewById(R.id.tv_progress), "学习进度：" + Math.round(member.priateCoursewareProgress) + "%");
        // The same image is used as placeholder while loading and when loading fails, so a missing
        // head picture still fills the slot.
        RequestOptions imgViewOption = new RequestOptions().placeholder(R.mipmap.nooverflow_img).error(R.mipmap.nooverflow_img);
        Glide.with(this).load(member.headPortrait).apply(imgViewOption).into((ImageView) findViewById(R.id.img_left));
    }

    @Override
    public void successResponseMsg(String response, int id) {

    }

    @Override
    public void onClick(View v) {

    }
}
