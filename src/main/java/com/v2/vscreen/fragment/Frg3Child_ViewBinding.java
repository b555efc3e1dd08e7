/*
 * Sets Frg3Child's recyclerView from the layout's R.id.recyclerView view and sets it back to null
 * on unbind.
 */
package com.v2.vscreen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.yxt.stu.R;

public class Frg3Child_ViewBinding implements Unbinder {
  private Frg3Child target;

  @UiThread
  public Frg3Child_ViewBinding(Frg3Child target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no such view or the view is not a
    // VRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg3Child target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
