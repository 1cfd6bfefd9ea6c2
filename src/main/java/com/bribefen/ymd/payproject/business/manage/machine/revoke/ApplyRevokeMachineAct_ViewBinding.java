/*
 * Binds ApplyRevokeMachineAct to its layout: six views go into the activity's fields, and the two
 * tab containers ll_qjhb and ll_dthb send clicks to its OnClick, which tells them apart by id.
 * unbind nulls the fields, detaches both listeners and then clears target, so it works once and
 * throws on a second call.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ApplyRevokeMachineAct_ViewBinding<T extends ApplyRevokeMachineAct> implements Unbinder {
  protected T target;

  private View llQjhbView;

  private View llDthbView;

  @UiThread
  public ApplyRevokeMachineAct_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change surfaces here at bind time.
    target.tv_qjhb = Utils.findRequiredViewAsType(source, R.id.tv_qjhb, "field 'tv_qjhb'", TextView.class);
    // The field tv_tv_qjhf_line is filled from the id tv_tv_qjhbline. Because the names differ, a
    // rename must change both sides.
    target.tv_tv_qjhf_line = Utils.findRequiredViewAsType(source, R.id.tv_tv_qjhbline, "field 'tv_tv_qjhf_line'", TextView.class);
    target.tv_dthb = Utils.findRequiredViewAsType(source, R.id.tv_dthb, "field 'tv_dthb'", TextView.class);
    target.tv_dthf_line = Utils.findRequiredViewAsType(source, R.id.tv_dthf_line, "field 'tv_dthf_line'", TextView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.ry_apply_Huabo = Utils.findRequiredViewAsType(source, R.id.ry_apply_Huabo, "field 'ry_apply_Huabo'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_qjhb, "method 'OnClick'");
    // The tab views are kept only so that unbind can remove their listeners.
    llQjhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dthb, "method 'OnClick'");
    llDthbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_qjhb = null;
    target.tv_tv_qjhf_line = null;
    target.tv_dthb = null;
    target.tv_dthf_line = null;
    target.swipe_refresh = null;
    target.ry_apply_Huabo = null;

    // Detaching stops the listeners, which capture the activity, from calling OnClick after
    // unbind.
    llQjhbView.setOnClickListener(null);
    llQjhbView = null;
    llDthbView.setOnClickListener(null);
    llDthbView = null;

    this.target = null;
  }
}
