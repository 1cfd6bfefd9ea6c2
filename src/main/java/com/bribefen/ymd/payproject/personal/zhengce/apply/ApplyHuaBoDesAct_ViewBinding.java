/*
 * Wires an ApplyHuaBoDesAct to its views. The constructor finds eleven views by id in source,
 * stores them in the activity's fields, and hooks tv_submit and tv_cancel to the activity's
 * OnClick. unbind reverses this by nulling those fields and detaching both listeners, and it may
 * run only once per binding.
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

/**
 * @desc 申请划拨详情
 */
public class ApplyHuaBoDesAct_ViewBinding<T extends ApplyHuaBoDesAct> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; unbind treats a null value here as a
   * second call.
   */
  protected T target;

  /**
   * Held only so unbind can detach the listener set on tv_submit; viewCancel plays the same role
   * for tv_cancel.
   */
  private View viewSubmit;

  private View viewCancel;

  @UiThread
  public ApplyHuaBoDesAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so the bound layout must contain all eleven views and both buttons.
    target.ry_jjList = Utils.findRequiredViewAsType(source, R.id.ry_jjList, "field 'ry_jjList'", RecyclerView.class);
    target.tv_startId = Utils.findRequiredViewAsType(source, R.id.tv_startId, "field 'tv_startId'", TextView.class);
    target.tv_endID = Utils.findRequiredViewAsType(source, R.id.tv_endID, "field 'tv_endID'", TextView.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_hbobject = Utils.findRequiredViewAsType(source, R.id.tv_hbobject, "field 'tv_hbobject'", TextView.class);
    target.tv_yzc = Utils.findRequiredViewAsType(source, R.id.tv_yzc, "field 'tv_yzc'", TextView.class);
    target.tv_hbzc = Utils.findRequiredViewAsType(source, R.id.tv_hbzc, "field 'tv_hbzc'", TextView.class);
    target.tv_zqcj = Utils.findRequiredViewAsType(source, R.id.tv_zqcj, "field 'tv_zqcj'", TextView.class);
    target.ll_dt = Utils.findRequiredViewAsType(source, R.id.ll_dt, "field 'll_dt'", LinearLayout.class);
    target.tv_jsr = Utils.findRequiredViewAsType(source, R.id.tv_jsr, "field 'tv_jsr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    viewSubmit = view;
    // Both buttons forward to the same target.OnClick, which has to tell them apart by the view's
    // id; the debouncing wrapper keeps a burst of taps from firing it repeatedly.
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
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_jjList = null;
    target.tv_startId = null;
    target.tv_endID = null;
    target.ll_type1 = null;
    target.tv_num = null;
    target.tv_hbobject = null;
    target.tv_yzc = null;
    target.tv_hbzc = null;
    target.tv_zqcj = null;
    target.ll_dt = null;
    target.tv_jsr = null;

    // Removing the listeners ends the anonymous classes' hold on target through the views.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
