/*
 * A Button subclass with only the constructor that layout inflation uses.
 */
package com.view.library.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class StateButton extends Button {
    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
