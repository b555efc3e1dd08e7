/*
 * Lets a caller follow checked-state changes through a callback that receives only the new state,
 * not the view.
 */
package com.view.library.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Check box that reports each change to its listener.
 */
public class CircleCheckBox extends CheckBox {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the previous listener, because the wrapper is set as the check box's
     * single OnCheckedChangeListener.
     */
    public void setListener(final OnCheckedChangeListener listener) {
        setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(isChecked);
            }
        });
    }
}
