/*
 * Binds the recyclerView field of a VClsSearchAct to its R.id.recyclerView view, using the
 * window's decor view when no root is given, and clears the field on unbind; unbind can run only
 * once.
 */
package com.v2.vscreen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.yxt.stu.R;

public class VClsSearchAct_ViewBinding implements Unbinder {
  private VClsSearchAct target;

  @UiThread
  public VClsSearchAct_ViewBinding(VClsSearchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VClsSearchAct_ViewBinding(VClsSearchAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VClsSearchAct target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
