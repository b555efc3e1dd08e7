/*
 * Binds the Frg2 layout's views into the fragment's fields and routes taps on tv_add and tv_search
 * to Frg2.onClick. The constructor finds each required view by id and keeps the two clickable
 * views in its own fields. unbind nulls the fragment's fields, detaches both listeners and clears
 * the target, so a second call throws.
 */
package com.v2.vscreen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;
import com.yxt.stu.R;

public class Frg2_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are still live; unbind sets it to null.
   */
  private Frg2 target;

  /**
   * Keeps the tv_add view so unbind can remove its listener after target.tv_add is gone.
   */
  private View view2131296871;

  private View view2131297023;

  @UiThread
  public Frg2_ViewBinding(final Frg2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in the error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131296871 = view;
    // The debouncing listener ignores repeat taps until its next main-thread post, so a double tap
    // on tv_add opens the creation screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The search box is bound without a listener; Frg2 attaches its text watcher later.
    target.edt_searchView = Utils.findRequiredViewAsType(source, R.id.edt_searchView, "field 'edt_searchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The pager and tab strip are bound as plain fields; Frg2.initFC connects them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'smartTabLayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg2 target = this.target;
    // A second unbind finds target null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_msg = null;
    target.tv_add = null;
    target.edt_searchView = null;
    target.tv_search = null;
    target.viewPager = null;
    target.smartTabLayout = null;

    // The saved views are used here because target.tv_add and target.tv_search were nulled just
    // above.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
  }
}
