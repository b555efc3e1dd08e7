/*
 * EditText that adds no behaviour of its own: its one constructor only passes context and
 * attributes to EditText.
 */
package com.view.library.edt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class XPEditText extends EditText {
    public XPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
