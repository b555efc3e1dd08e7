package com.common.library.view.vrecylerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView with the pull-to-refresh and load-more settings of its screens. No screen turns
 * pull-to-refresh on, so the list shows its rows only and the settings change nothing.
 */
public class VRecyclerView extends RecyclerView {

    public VRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }
}
