/*
 * ButterKnife view binding for VMainNewAct. The constructor finds tl_bottom in the given view, by
 * default the window's decor view, and stores it on the target; unbind clears that field.
 */
package com.v2.vscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.yxt.stu.R;

public class VMainNewAct_ViewBinding implements Unbinder {
  private VMainNewAct target;

  @UiThread
  public VMainNewAct_ViewBinding(VMainNewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMainNewAct_ViewBinding(VMainNewAct target, View source) {
    this.target = target;

    target.tl_bottom = Utils.findRequiredViewAsType(source, R.id.tl_bottom, "field 'tl_bottom'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMainNewAct target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_bottom = null;
  }
}
