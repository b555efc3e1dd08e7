/*
 * Binds a ClsDFrg4 to its inflated view. The constructor looks up fourteen text and image views
 * and the exit button by id, casts each to its declared type, and routes button clicks to
 * ClsDFrg4.onClick. unbind clears every field and the listener, and it throws if called a second
 * time.
 */
package com.v2.vscreen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.view.library.button.StateButton;
import com.yxt.stu.R;

public class ClsDFrg4_ViewBinding implements Unbinder {
  private ClsDFrg4 target;

  private View btnOkView;

  @UiThread
  public ClsDFrg4_ViewBinding(final ClsDFrg4 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type. A layout change that drops or retypes any of these views therefore fails
    // here at bind time rather than later in successResponseMsg.
    target.img_01 = Utils.findRequiredViewAsType(source, R.id.img_01, "field 'img_01'", ImageView.class);
    target.img_02 = Utils.findRequiredViewAsType(source, R.id.img_02, "field 'img_02'", ImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_school_zy = Utils.findRequiredViewAsType(source, R.id.tv_school_zy, "field 'tv_school_zy'", TextView.class);
    target.tv_school_nj = Utils.findRequiredViewAsType(source, R.id.tv_school_nj, "field 'tv_school_nj'", TextView.class);
    target.tv_school_bj = Utils.findRequiredViewAsType(source, R.id.tv_school_bj, "field 'tv_school_bj'", TextView.class);
    target.tv_school_kc = Utils.findRequiredViewAsType(source, R.id.tv_school_kc, "field 'tv_school_kc'", TextView.class);
    target.tv_school_n1 = Utils.findRequiredViewAsType(source, R.id.tv_school_n1, "field 'tv_school_n1'", TextView.class);
    target.tv_school_n2 = Utils.findRequiredViewAsType(source, R.id.tv_school_n2, "field 'tv_school_n2'", TextView.class);
    target.tv_school_n3 = Utils.findRequiredViewAsType(source, R.id.tv_school_n3, "field 'tv_school_n3'", TextView.class);
    target.tv_xxyq = Utils.findRequiredViewAsType(source, R.id.tv_xxyq, "field 'tv_xxyq'", TextView.class);
    target.tv_xxjd = Utils.findRequiredViewAsType(source, R.id.tv_xxjd, "field 'tv_xxjd'", TextView.class);
    target.tv_tnum = Utils.findRequiredViewAsType(source, R.id.tv_tnum, "field 'tv_tnum'", TextView.class);
    target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
    // The button is first found as a plain View so that the same object can take the click
    // listener and be kept in btnOkView.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", StateButton.class);
    btnOkView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClsDFrg4 target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_01 = null;
    target.img_02 = null;
    target.tv_school_name = null;
    target.tv_school_zy = null;
    target.tv_school_nj = null;
    target.tv_school_bj = null;
    target.tv_school_kc = null;
    target.tv_school_n1 = null;
    target.tv_school_n2 = null;
    target.tv_school_n3 = null;
    target.tv_xxyq = null;
    target.tv_xxjd = null;
    target.tv_tnum = null;
    target.tv_tname = null;
    target.btn_ok = null;

    // Removing the listener stops the view from holding the fragment through the anonymous class,
    // which captured target.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
