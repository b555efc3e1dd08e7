/*
 * Courseware screen. A VWebView built in code, fitted to the width and zoomable by gesture, is
 * added to ll_webview and loads the coursewareUrl extra. reportStudy may then send A1042, and any
 * successful reply posts the string event_clsdfrg2 on EventBus.
 */
package com.farben.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.common.library.view.VWebView;
import com.v2.vbase.VBarPage;
import com.yxt.stu.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the document at the "coursewareUrl" extra; with flag 1 (a class course) the study is
 * reported.
 */
public class PDFAct extends VBarPage {

    @Override
    protected int onInitLayoutID() {
        return R.layout.v_activity_webview;
    }

    @Override
    protected void onInitFindView(Bundle savedInstanceState) {
        setMidTitle("课件");
        // The layout's head progress bar is hidden, and nothing here updates it.
        findViewById(R.id.head_progressBar).setVisibility(View.GONE);
    }

    @Override
    protected void onInitData() {
        VWebView webView = new VWebView(this);
        webView.setAdaptive(true);
        webView.setZoom(true);
        ((LinearLayout) findViewById(R.id.ll_webview)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra("coursewareUrl"));
        // The report is sent as soon as loading starts, because loadUrl returns before the page
        // has finished.
        reportStudy();
    }

    /**
     * Reports the study of the courseware in the extras when its flag is 1.
     */
    protected void reportStudy() {
        // A missing flag extra reads as 0, so no report is sent.
        if (getIntent().getIntExtra("flag", 0) == 1) {
            Map<String, Object> p = new HashMap<>();
            p.put("userToken", userToken());
            p.put("classCourseId", getIntent().getStringExtra("classCourseId"));
            p.put("coursewareId", getIntent().getStringExtra("coursewareId"));
            c_A1042(p);
        }
    }

    @Override
    public void successResponseMsg(String response, int id) {
        EventBus.getDefault().post("event_clsdfrg2");
    }

    @Override
    public void onClick(View v) {

    }
}
