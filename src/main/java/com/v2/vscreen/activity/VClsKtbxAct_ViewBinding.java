/*
 * Binds VClsKtbxAct's recyclerView from a view tree and clears it again in unbind; there are no
 * click bindings.
 */
package com.v2.vscreen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.yxt.stu.R;

public class VClsKtbxAct_ViewBinding implements Unbinder {
  private VClsKtbxAct target;

  @UiThread
  public VClsKtbxAct_ViewBinding(VClsKtbxAct target) {
    // Looks the view up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VClsKtbxAct_ViewBinding(VClsKtbxAct target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerView of that type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VClsKtbxAct target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
