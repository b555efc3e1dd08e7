package com.frame.library;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.library.view.VWebView;

/**
 * Base screen for a web page: getmVWebView makes the web view and reports its loading progress to
 * onProgressChangedB.
 */
public abstract class VSetWebviewPage extends VCToolBarPage {

    protected VWebView getmVWebView(Context context) {
        VWebView webView = new VWebView(context);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                onProgressChangedB(view, newProgress);
            }
        });
        return webView;
    }

    protected abstract void onProgressChangedB(WebView view, int newProgress);
}
