/*
 * Binds the views of a RevokeMachineDesAct layout into that activity's fields and routes taps on
 * the submit and cancel views to its OnClick method. The constructor does all lookups at once, so
 * the layout must already be in place when it runs. unbind reverses the work and may run only
 * once.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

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

public class RevokeMachineDesAct_ViewBinding<T extends RevokeMachineDesAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the submit view's listener.
   */
  private View view2131296947;

  /**
   * Kept only so unbind can detach the cancel view's listener.
   */
  private View view2131296833;

  @UiThread
  public RevokeMachineDesAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has another type, so
    // a layout change shows up here and not later as a null field.
    target.ll_dt = Utils.findRequiredViewAsType(source, R.id.ll_dt, "field 'll_dt'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_hbobject = Utils.findRequiredViewAsType(source, R.id.tv_hbobject, "field 'tv_hbobject'", TextView.class);
    target.tv_yzc = Utils.findRequiredViewAsType(source, R.id.tv_yzc, "field 'tv_yzc'", TextView.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ry_jjList = Utils.findRequiredViewAsType(source, R.id.ry_jjList, "field 'ry_jjList'", RecyclerView.class);
    target.tv_startId = Utils.findRequiredViewAsType(source, R.id.tv_startId, "field 'tv_startId'", TextView.class);
    target.tv_endID = Utils.findRequiredViewAsType(source, R.id.tv_endID, "field 'tv_endID'", TextView.class);
    target.tv_jsr = Utils.findRequiredViewAsType(source, R.id.tv_jsr, "field 'tv_jsr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    view2131296947 = view;
    // The debouncing listener filters rapid repeated taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same OnClick, so the activity must tell submit from cancel by
        // view id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    view2131296833 = view;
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
    // The target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling each bound field drops the activity's hold on views from the destroyed layout.
    target.ll_dt = null;
    target.tv_num = null;
    target.tv_hbobject = null;
    target.tv_yzc = null;
    target.ll_type1 = null;
    target.ry_jjList = null;
    target.tv_startId = null;
    target.tv_endID = null;
    target.tv_jsr = null;

    // The listener is removed before the field is cleared, because once the field is null the view
    // can no longer be reached.
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;

    // Cleared last so the guard above rejects any further unbind.
    this.target = null;
  }
}
