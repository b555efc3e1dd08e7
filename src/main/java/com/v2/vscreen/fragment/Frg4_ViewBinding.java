/*
 * Binds Frg4's layout views into its public fields and routes six of them to Frg4.onClick. The
 * constructor looks up each required view by id in source and casts it to its field type. For
 * clickable views it also keeps the view and installs a debouncing listener. unbind undoes this by
 * clearing the fields and removing the listeners, and a second call throws.
 */
package com.v2.vscreen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.view.library.button.StateButton;
import com.yxt.stu.R;

public class Frg4_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that is how a repeated unbind is detected.
   */
  private Frg4 target;

  /**
   * Only the views with click handlers are kept, so unbind can remove their listeners.
   */
  private View mineImgAccBound;
  private View tvPzBound;
  private View tvSexBound;
  private View tvSendCodeBound;
  private View btnOkBound;
  private View tvArgBound;

  @UiThread
  public Frg4_ViewBinding(Frg4 target, View source) {
    this.target = target;

    View view;
    // Fails with an error that includes the description text if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.mine_img_acc, "field 'mine_img_acc' and method 'onClick'");
    // castView fails with the field description if the view is not an ImageView.
    target.mine_img_acc = Utils.castView(view, R.id.mine_img_acc, "field 'mine_img_acc'", ImageView.class);
    mineImgAccBound = view;
    // Filters rapid repeat clicks, then forwards to target.onClick, which dispatches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields without click handlers are found and cast in a single call and are not kept for
    // unbind.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pz, "field 'tv_pz' and method 'onClick'");
    target.tv_pz = Utils.castView(view, R.id.tv_pz, "field 'tv_pz'", TextView.class);
    tvPzBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'onClick'");
    target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    tvSexBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edt_number = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edt_number'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    tvSendCodeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edt_school = Utils.findRequiredViewAsType(source, R.id.edt_school, "field 'edt_school'", EditText.class);
    target.edt_jj = Utils.findRequiredViewAsType(source, R.id.edt_jj, "field 'edt_jj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", StateButton.class);
    btnOkBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arg, "field 'tv_arg' and method 'onClick'");
    target.tv_arg = Utils.castView(view, R.id.tv_arg, "field 'tv_arg'", TextView.class);
    tvArgBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg4 target = this.target;
    // A second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so the check above trips on any later call.
    this.target = null;

    target.mine_img_acc = null;
    target.tv_name = null;
    target.ll_click = null;
    target.tv_pz = null;
    target.tv_sex = null;
    target.edt_number = null;
    target.edt_code = null;
    target.tv_send_code = null;
    target.edt_school = null;
    target.edt_jj = null;
    target.btn_ok = null;
    target.tv_arg = null;

    // Removing the listeners drops the views' path back to the fragment through the anonymous
    // listeners.
    mineImgAccBound.setOnClickListener(null);
    mineImgAccBound = null;
    tvPzBound.setOnClickListener(null);
    tvPzBound = null;
    tvSexBound.setOnClickListener(null);
    tvSexBound = null;
    tvSendCodeBound.setOnClickListener(null);
    tvSendCodeBound = null;
    btnOkBound.setOnClickListener(null);
    btnOkBound = null;
    tvArgBound.setOnClickListener(null);
    tvArgBound = null;
  }
}
