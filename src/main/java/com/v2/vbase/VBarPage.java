/*
 * Base page for titled data pages that binds ButterKnife views when created and shows the shared
 * back icon.
 */
package com.v2.vbase;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.yxt.stu.R;

public abstract class VBarPage extends VTitleDataPage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setShowBackIcon(R.mipmap.icon_back);
    }


}
