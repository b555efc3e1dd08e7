/*
 * Binds ClsSignAct's calendarView and btn_ok from a view tree and routes clicks on btn_ok to the
 * activity's onClick. unbind undoes both, so the activity's fields and the button's listener stop
 * referring to each other.
 */
package com.v2.vscreen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.view.library.button.StateButton;
import com.yxt.stu.R;

public class ClsSignAct_ViewBinding implements Unbinder {
  private ClsSignAct target;

  private View viewBtnOk;

  @UiThread
  public ClsSignAct_ViewBinding(ClsSignAct target) {
    // With no explicit source, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClsSignAct_ViewBinding(final ClsSignAct target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    // Required lookups throw if the id is absent or the view has another type, so the layout must
    // contain both views.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", StateButton.class);
    viewBtnOk = view;
    // The debouncing wrapper ignores clicks that follow one too closely before forwarding to
    // onClick.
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
    ClsSignAct target = this.target;
    // Clearing target first makes a second unbind call throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.btn_ok = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
