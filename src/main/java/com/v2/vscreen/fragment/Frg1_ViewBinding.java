/*
 * Binds the Frg1 layout's views into the fragment's fields and sends taps on three linear layouts
 * to the fragment's onClick. The constructor looks up every required view from the source view. It
 * keeps the three clickable views in its own fields, so unbind can still detach their listeners
 * after it has nulled the fragment's fields. unbind may run once for each binding; a second call
 * throws.
 */
package com.v2.vscreen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.youth.banner.Banner;
import com.yxt.stu.R;

/**
 * Holds the target only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class Frg1_ViewBinding implements Unbinder {
  private Frg1 target;

  /**
   * Keeps the ll_img_001 view so unbind can remove its click listener without going through
   * target.img_001.
   */
  private View view2131296615;

  private View view2131296616;

  private View view2131296617;

  @UiThread
  public Frg1_ViewBinding(final Frg1 target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a Banner, this throws, and the quoted text names the
    // field in the error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_img_001, "field 'img_001' and method 'onClick'");
    target.img_001 = Utils.castView(view, R.id.ll_img_001, "field 'img_001'", LinearLayout.class);
    view2131296615 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself on the
    // next main-thread post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three layouts share one handler, so Frg1.onClick has to tell them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_img_002, "field 'img_002' and method 'onClick'");
    target.img_002 = Utils.castView(view, R.id.ll_img_002, "field 'img_002'", LinearLayout.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_img_003, "field 'img_003' and method 'onClick'");
    target.img_003 = Utils.castView(view, R.id.ll_img_003, "field 'img_003'", LinearLayout.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The recycler view is bound as a field only and gets no click listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg1 target = this.target;
    // A null target here means unbind has already run, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the guard above trip on a repeat call.
    this.target = null;

    target.banner = null;
    target.img_001 = null;
    target.img_002 = null;
    target.img_003 = null;
    target.recyclerView = null;

    // Listeners are removed through the kept views, because the fragment's fields were already set
    // to null above.
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
  }
}
