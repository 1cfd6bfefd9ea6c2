/*
 * Binds ApplyJieSuanDesAct's five view fields by id and routes taps on tv_submit and tv_cancel to
 * its OnClick. unbind nulls those fields and removes both listeners, and it may run only once.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ApplyJieSuanDesAct_ViewBinding<T extends ApplyJieSuanDesAct> implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on this to reject a second call.
   */
  protected T target;

  private View viewSubmit;

  private View viewCancel;

  @UiThread
  public ApplyJieSuanDesAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if the id is missing from source or the view has another class, so the
    // bound layout must hold all five views and both buttons.
    target.ry_jiesuan = Utils.findRequiredViewAsType(source, R.id.ry_jiesuan, "field 'ry_jiesuan'", RecyclerView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.ll_dt = Utils.findRequiredViewAsType(source, R.id.ll_dt, "field 'll_dt'", LinearLayout.class);
    target.tv_applyStatus = Utils.findRequiredViewAsType(source, R.id.tv_applyStatus, "field 'tv_applyStatus'", TextView.class);
    target.tv_fqsj = Utils.findRequiredViewAsType(source, R.id.tv_fqsj, "field 'tv_fqsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    viewSubmit = view;
    // The debounced listener calls target.OnClick with the tapped view, and that view's id decides
    // between status "3" and "4".
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

    target.ry_jiesuan = null;
    target.tv_pos = null;
    target.ll_dt = null;
    target.tv_applyStatus = null;
    target.tv_fqsj = null;

    // Detaching the listeners stops later taps from reaching an unbound activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
