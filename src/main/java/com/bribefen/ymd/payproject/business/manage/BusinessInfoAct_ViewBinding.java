/*
 * Ties BusinessInfoAct's two text fields, its MyEditItem2 field and its four clickable rows to the
 * layout, and releases them on unbind. The constructor resolves each id and stores every clicked
 * view so unbind can detach its listener. Every click is routed to the single OnClick method,
 * which tells the rows apart by id. unbind clears fields, listeners and the target, so a second
 * call throws.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem2;

public class BusinessInfoAct_ViewBinding<T extends BusinessInfoAct> implements Unbinder {
  protected T target;

  private View viewLlFrmjgl;

  private View viewLlGrade;

  private View viewLlJsjgl;

  private View viewLlLlfgl;

  @UiThread
  public BusinessInfoAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_businessName = Utils.findRequiredViewAsType(source, R.id.tv_businessName, "field 'tv_businessName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    View view;
    // ll_frmjgl is both a field and a click target, so one lookup serves both, and castView checks
    // that the view is a MyEditItem2.
    view = Utils.findRequiredView(source, R.id.ll_frmjgl, "field 'll_frmjgl' and method 'OnClick'");
    target.ll_frmjgl = Utils.castView(view, R.id.ll_frmjgl, "field 'll_frmjgl'", MyEditItem2.class);
    viewLlFrmjgl = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so one
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The other three rows are only click targets: they get no field on the activity, just a
    // private reference here so unbind can clear them.
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'OnClick'");
    viewLlGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jsjgl, "method 'OnClick'");
    viewLlJsjgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_llfgl, "method 'OnClick'");
    viewLlLlfgl = view;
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

    target.tv_businessName = null;
    target.tv_phone = null;
    target.ll_frmjgl = null;

    // Listeners are detached so the views no longer call into the activity after unbind.
    viewLlFrmjgl.setOnClickListener(null);
    viewLlFrmjgl = null;
    viewLlGrade.setOnClickListener(null);
    viewLlGrade = null;
    viewLlJsjgl.setOnClickListener(null);
    viewLlJsjgl = null;
    viewLlLlfgl.setOnClickListener(null);
    viewLlLlfgl = null;

    this.target = null;
  }
}
