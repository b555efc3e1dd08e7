/*
 * Binds five views of a VClassDetailsAct to its fields and clears them again. Each constructor
 * looks up every view by id under a root view; the one-argument form uses the activity's decor
 * view. unbind sets the stored target to null, so a second unbind throws.
 */
package com.v2.vscreen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.yxt.stu.R;

public class VClassDetailsAct_ViewBinding implements Unbinder {
  private VClassDetailsAct target;

  @UiThread
  public VClassDetailsAct_ViewBinding(VClassDetailsAct target) {
    // The decor view is the root of the whole window, so the lookups search all of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VClassDetailsAct_ViewBinding(VClassDetailsAct target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // the view has a different type; the quoted name is used in that message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_class, "field 'viewPager'", ViewPager.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab_calss, "field 'smartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VClassDetailsAct target = this.target;
    // Clearing target first makes a second call fail instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tv_content = null;
    target.tv_tip = null;
    target.iv_course = null;
    target.viewPager = null;
    target.smartTabLayout = null;
  }
}
