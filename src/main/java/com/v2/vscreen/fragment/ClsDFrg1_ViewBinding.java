/*
 * Connects a ClsDFrg1 to its inflated view. The constructor finds the two text links and the
 * recycler view by id, stores them in the fragment's fields, and routes clicks on the links to
 * ClsDFrg1.onClick. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once.
 */
package com.v2.vscreen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.library.view.vrecylerview.VRecyclerView;
import com.yxt.stu.R;

public class ClsDFrg1_ViewBinding implements Unbinder {
  private ClsDFrg1 target;

  private View tvKtbxView;

  private View tvQdView;

  @UiThread
  public ClsDFrg1_ViewBinding(final ClsDFrg1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ktbx, "field 'tv_ktbx' and method 'onClick'");
    target.tv_ktbx = Utils.castView(view, R.id.tv_ktbx, "field 'tv_ktbx'", TextView.class);
    tvKtbxView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts one screen
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tv_qd' and method 'onClick'");
    target.tv_qd = Utils.castView(view, R.id.tv_qd, "field 'tv_qd'", TextView.class);
    tvQdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClsDFrg1 target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ktbx = null;
    target.tv_qd = null;
    target.recyclerView = null;

    // The views are kept in tvKtbxView and tvQdView so that their listeners can be removed here,
    // since those listeners hold the fragment.
    tvKtbxView.setOnClickListener(null);
    tvKtbxView = null;
    tvQdView.setOnClickListener(null);
    tvQdView = null;
  }
}
