/*
 * Binds VClsCreatAct's search field and two buttons from a view tree and sends clicks on both
 * buttons to the activity's single onClick. unbind nulls those fields and detaches both listeners.
 */
package com.v2.vscreen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.view.library.button.StateButton;
import com.yxt.stu.R;

public class VClsCreatAct_ViewBinding implements Unbinder {
  private VClsCreatAct target;

  private View viewBtnCancel;

  private View viewBtnSearch;

  @UiThread
  public VClsCreatAct_ViewBinding(VClsCreatAct target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VClsCreatAct_ViewBinding(final VClsCreatAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, so the
    // layout must define searchView, btn_search and btn_cancel.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", StateButton.class);
    viewBtnSearch = view;
    // Both listeners forward to the same onClick, which tells the buttons apart by view id; the
    // debouncing wrapper ignores clicks that follow one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", StateButton.class);
    viewBtnCancel = view;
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
    VClsCreatAct target = this.target;
    // target is nulled before any cleanup, so a second unbind call throws rather than touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.btn_search = null;
    target.btn_cancel = null;

    // Removing the listeners stops the buttons from calling into the activity after unbind.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
