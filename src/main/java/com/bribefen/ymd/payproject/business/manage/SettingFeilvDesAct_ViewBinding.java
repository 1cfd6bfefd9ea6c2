/*
 * Connects the views of the fee-setting layout to SettingFeilvDesAct's fields and sends taps on
 * the cancel and submit views to its OnClick method. The constructor looks up every view, and
 * unbind later clears the fields and listeners. unbind may run only once for each binding.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class SettingFeilvDesAct_ViewBinding<T extends SettingFeilvDesAct> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener.
   */
  private View viewCancel;

  private View viewSubmit;

  @UiThread
  public SettingFeilvDesAct_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type.
    target.ry_isJiaList = Utils.findRequiredViewAsType(source, R.id.ry_isJiaList, "field 'ry_isJiaList'", RecyclerView.class);
    target.tv_machineNum = Utils.findRequiredViewAsType(source, R.id.tv_machineNum, "field 'tv_machineNum'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_backMoney = Utils.findRequiredViewAsType(source, R.id.tv_backMoney, "field 'tv_backMoney'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    View view;
    // tv_cancel is both a bound field and a click target, so it is found once, cast for the field,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'OnClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_submit has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_isJiaList = null;
    target.tv_machineNum = null;
    target.tv_status = null;
    target.tv_backMoney = null;
    target.tv_time = null;
    target.tv_cancel = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
