/*
 * Generated ButterKnife binder for ChangeSucessAct. The constructor assigns the two TextViews and
 * the status ImageView, and wires both the back and confirm views to the activity's OnClick
 * through debouncing listeners, so a rapid repeated tap fires only once. unbind nulls the fields,
 * detaches both listeners and clears target, which makes any second unbind throw.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ChangeSucessAct_ViewBinding<T extends ChangeSucessAct> implements Unbinder {
  protected T target;

  private View viewTvBack;

  private View viewSure;

  @UiThread
  public ChangeSucessAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_register_text1 = Utils.findRequiredViewAsType(source, R.id.tv_register_text1, "field 'tv_register_text1'", TextView.class);
    target.tv_register_text2 = Utils.findRequiredViewAsType(source, R.id.tv_register_text2, "field 'tv_register_text2'", TextView.class);
    target.ig_status = Utils.findRequiredViewAsType(source, R.id.ig_status, "field 'ig_status'", ImageView.class);
    // The description names the method, so a missing tv_back id is reported as the view needed by
    // OnClick rather than as a field.
    viewTvBack = Utils.findRequiredView(source, R.id.tv_back, "method 'OnClick'");
    viewTvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    viewSure = Utils.findRequiredView(source, R.id.sure, "method 'OnClick'");
    viewSure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_register_text1 = null;
    target.tv_register_text2 = null;
    target.ig_status = null;

    // Each listener is detached before its view reference is dropped, so the view no longer keeps
    // a listener that captures the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    this.target = null;
  }
}
