/*
 * WebView subclass with two switches over its WebSettings: fitting the page to the screen width,
 * and pinch zoom without on-screen zoom buttons.
 */
package com.common.library.view;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class VWebView extends WebView {

    public VWebView(Context context) {
        super(context);
    }

    /**
     * Fits the page to the screen's width.
     */
    public void setAdaptive(boolean adaptive) {
        WebSettings settings = getSettings();
        settings.setUseWideViewPort(adaptive);
        settings.setLoadWithOverviewMode(adaptive);
    }

    public void setZoom(boolean zoom) {
        getSettings().setBuiltInZoomControls(zoom);
        // The on-screen zoom buttons stay hidden even when zoom is on, so zooming is by gesture
        // only.
        getSettings().setDisplayZoomControls(false);
    }
}
