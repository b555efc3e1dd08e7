/*
 * Connects VLoginAct to its layout in the way ButterKnife does. The constructor finds seven views
 * under a root view, casts each to its declared type and stores it in the activity's public
 * fields. It gives three of them debouncing click listeners that all call target.onClick, and
 * keeps those three views so unbind can detach the listeners. unbind clears every field and may
 * run only once.
 */
package com.v2.vscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.view.library.button.StateButton;
import com.view.library.checkbox.CircleCheckBox;
import com.view.library.edt.XPEditText;
import com.yxt.stu.R;

public class VLoginAct_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are active; unbind sets it to null and uses that null to detect
     * a second call.
     */
    private VLoginAct target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View btnOkView;
    private View txtForPwdClickView;
    private View tvArgClickView;

    @UiThread
    public VLoginAct_ViewBinding(VLoginAct target) {
        // Searches from the window's decor view, so the ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VLoginAct_ViewBinding(final VLoginAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent, so a layout
        // missing btn_ok cannot be bound.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_ok, "field 'btnLogin'", StateButton.class);
        btnOkView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too closely after one
        // just handled; all three views share target.onClick, which dispatches by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The views without click handlers are found and cast in one call and need no stored
        // reference for unbind.
        target.edtPNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtPNumber'", XPEditText.class);
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", XPEditText.class);
        target.cb_pwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cb_pwd'", CircleCheckBox.class);
        view = Utils.findRequiredView(source, R.id.txt_for_pwd, "field 'txt_for_pwd' and method 'onClick'");
        target.txt_for_pwd = Utils.castView(view, R.id.txt_for_pwd, "field 'txt_for_pwd'", TextView.class);
        txtForPwdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arg, "field 'tv_arg' and method 'onClick'");
        target.tv_arg = Utils.castView(view, R.id.tv_arg, "field 'tv_arg'", TextView.class);
        tvArgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cb_xy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cb_xy'", CircleCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VLoginAct target = this.target;
        // A second call throws, because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLogin = null;
        target.edtPNumber = null;
        target.edtPwd = null;
        target.cb_pwd = null;
        target.txt_for_pwd = null;
        target.tv_arg = null;
        target.cb_xy = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        txtForPwdClickView.setOnClickListener(null);
        txtForPwdClickView = null;
        tvArgClickView.setOnClickListener(null);
        tvArgClickView = null;
    }
}
