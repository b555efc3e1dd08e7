/*
 * Screen that shows a web page inside a toolbar page, with zooming enabled and the largest text
 * size. The URL and a back-behaviour flag arrive as Intent extras, and the page loads right away.
 * A progress bar tracks loading, and back navigation either steps back through the web history or
 * leaves the screen.
 */
package com.v2.vbase;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.common.library.view.VWebView;
import com.frame.library.VSetWebviewPage;
import com.yxt.stu.R;

/**
 * web 混合界面
 */
public class VWebviewTitleActivity extends VSetWebviewPage implements ParamKey {
    private LinearLayout llWebCont = null;
    private VWebView mVWebView = null;
    private Context mContext = null;
    private String url = null;

    private String title = null;

    int flag = 0;
    @Override
    protected void onInitFindView(Bundle b) {
        // The WebView is created through getmVWebView and added to the ll_webview container at
        // full size, so the layout holds no WebView of its own.
        mContext=this;
        llWebCont = (LinearLayout)findViewById(R.id.ll_webview);
        mProgressBar=(ProgressBar)findViewById(R.id.head_progressBar);
        mVWebView = getmVWebView(mContext);
        //设置可以自适应屏幕，放大缩小
        mVWebView.setAdaptive(true);
        mVWebView.setZoom(true);
        //设置WebView字体大小
        WebSettings webSettings = mVWebView.getSettings() ;
        webSettings.setSupportZoom(true);   //设置是否支持缩放
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);

        //添加web
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        llWebCont.addView(mVWebView, params);
    }

    @Override
    protected void onInitData() {
        // A missing "budle_flag" extra defaults to 0, which makes back step through the web
        // history first.
        url = this.getIntent().getStringExtra("Budle_h5_url");
        flag = this.getIntent().getIntExtra("budle_flag",0);

        setShowBackIcon(R.mipmap.icon_back);
        // The title is fixed to the user agreement text whatever URL is loaded.
        setMidTitle("用户协议");

        loadUrl();
    }
    final class RunJavaScriptImp {

        @JavascriptInterface
        public void hcShare(final String json){

            handler.post(new Runnable() {
                @Override
                public void run() {
                    share(json);
                }
            });
        }
        @JavascriptInterface
        public void hcCall(final String json){

            handler.post(new Runnable() {
                @Override
                public void run() {
                    call(json);
                }
            });
        }
    }

    private void setaddJavascriptInterface() {
        mVWebView.addJavascriptInterface(new RunJavaScriptImp(), "");

    }

    Handler handler = new Handler();

    private void loadUrl(){
        mVWebView.loadUrl(url);

    }
    private static final int max = 100;
    private ProgressBar mProgressBar ;

    @Override
    protected void onProgressChangedB(WebView view, int newProgress) {

        // At 100 the bar is hidden. Any lower value shows it again if it was hidden and sets its
        // progress.
        if (newProgress == max) {
            mProgressBar.setVisibility(View.GONE);
        }else{
            if (mProgressBar.getVisibility() == View.GONE)
                mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(newProgress);
        }
    }
    @Override
    protected void onResponse(String json, int id) {

    }


    private void test() {
    }

    private void goBack(){
        // With flag 1, back leaves the screen at once. Otherwise it first steps back through the
        // web history and leaves only when there is nothing left to go back to.
        if (flag==1) jumpBack();
        else {
            if (mVWebView.canGoBack()) mVWebView.goBack();
            else {
                jumpBack();
            }
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }
    private void share(String string) {
    }

    private void call(String string) {
    }



    @Override
    protected int onInitLayoutID()        {
        return R.layout.v_activity_webview;
    }


}
