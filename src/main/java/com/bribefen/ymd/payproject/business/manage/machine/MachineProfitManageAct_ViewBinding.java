/*
 * Connects the views of a MachineProfitManageAct layout to the activity's fields and click
 * handling. The constructor looks up three TextViews by id and stores them on the target. It then
 * finds seven more views and sends each one's clicks to the target's single OnClick(View) method
 * through a DebouncingOnClickListener. Each clickable view is also kept in a private field so
 * unbind() can later detach its listener. unbind() undoes the constructor's work and works once
 * per binding, because it clears target and throws on any later call.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

/**
 * The type bound lets the binding accept any subclass of MachineProfitManageAct, since it only
 * touches the three fields and the OnClick method that such a subclass inherits.
 */
public class MachineProfitManageAct_ViewBinding<T extends MachineProfitManageAct> implements Unbinder {
  protected T target;

  /**
   * The seven View fields here hold the clickable views found in the constructor, so unbind() can
   * reach each one and clear its listener.
   */
  private View openMachineView;

  private View huaboMachineView;

  private View clickHBView;

  private View cancelView;

  private View revokeMachineView;

  private View revokeMachineHisView;

  private View huaboHisView;

  @UiThread
  public MachineProfitManageAct_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each lookup, so the matching field must capture it before the next lookup
    // overwrites it.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // and the quoted field name appears in the message, so a layout that lacks one of these ids
    // fails here at bind time rather than later with a null field.
    target.et_selfCuCun = Utils.findRequiredViewAsType(source, R.id.tv_selfCuCun, "field 'et_selfCuCun'", TextView.class);
    target.et_openMachine = Utils.findRequiredViewAsType(source, R.id.tv_openMachine, "field 'et_openMachine'", TextView.class);
    target.et_HuaboMachine = Utils.findRequiredViewAsType(source, R.id.tv_HuaboMachine, "field 'et_HuaboMachine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_openMachine, "method 'OnClick'");
    openMachineView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches OnClick once. All seven listeners call the same OnClick, passing v, whose id
    // tells which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_HuaboMachine, "method 'OnClick'");
    huaboMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clickHB, "method 'OnClick'");
    clickHBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_RevokeMachine, "method 'OnClick'");
    revokeMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_RevokeMachineHis, "method 'OnClick'");
    revokeMachineHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Looked up as a plain View without a type check, because only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_huaboHis, "method 'OnClick'");
    huaboHisView = view;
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
    // A null target means unbind() has already run, and the exception stops a second call from
    // dereferencing the view fields that were nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_selfCuCun = null;
    target.et_openMachine = null;
    target.et_HuaboMachine = null;

    // Each listener is removed before its field is nulled, because a view that outlived the
    // activity would otherwise keep the anonymous listener, and through it the target, reachable.
    openMachineView.setOnClickListener(null);
    openMachineView = null;
    huaboMachineView.setOnClickListener(null);
    huaboMachineView = null;
    clickHBView.setOnClickListener(null);
    clickHBView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    revokeMachineView.setOnClickListener(null);
    revokeMachineView = null;
    revokeMachineHisView.setOnClickListener(null);
    revokeMachineHisView = null;
    huaboHisView.setOnClickListener(null);
    huaboHisView = null;

    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
