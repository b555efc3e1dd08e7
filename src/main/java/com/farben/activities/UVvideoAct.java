/*
 * Video variant of PDFAct. It swaps in a layout with a VideoView, plays the url extra with
 * standard media controls, and then calls the inherited reportStudy, so the flag check, the A1042
 * request and the event post work as in PDFAct.
 */
package com.farben.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.yxt.stu.R;

/**
 * Plays the video at the "url" extra; the study is reported as PDFAct does.
 */
public class UVvideoAct extends PDFAct {

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_act_video;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("视频");
    }

    @Override
    protected void onInitData() {
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
        reportStudy();
    }
}
