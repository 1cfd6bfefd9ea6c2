/*
 * Binds MachineManageAct's list and two text views from a root view, and puts a debouncing click
 * listener on each of three entry views. Each listener forwards to target.OnClick, which chooses a
 * screen by view id. unbind clears the fields and listeners and drops the target, so a second call
 * throws.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

/*
我的机具
 */
public class MachineManageAct_ViewBinding<T extends MachineManageAct> implements Unbinder {
  protected T target;

  /**
   * 已购机具
   */
  private View viewLlAleryBuy;

  /**
   * 额度包购买
   */
  private View viewLlEDuBuyPack;

  /**
   * 积分兑换
   */
  private View viewLlJfChange;

  @UiThread
  public MachineManageAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.ry_list = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ry_list'", RecyclerView.class);
    target.tv_machineName = Utils.findRequiredViewAsType(source, R.id.tv_machineName, "field 'tv_machineName'", TextView.class);
    target.tv_machineNum = Utils.findRequiredViewAsType(source, R.id.tv_machineNum, "field 'tv_machineNum'", TextView.class);
    // findRequiredView fails when the id is not under source, so each of these three ids must
    // exist in the bound layout.
    viewLlAleryBuy = Utils.findRequiredView(source, R.id.ll_aleryBuy, "method 'OnClick'");
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap opens one screen.
    viewLlAleryBuy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    viewLlEDuBuyPack = Utils.findRequiredView(source, R.id.ll_eDuBuyPack, "method 'OnClick'");
    viewLlEDuBuyPack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    viewLlJfChange = Utils.findRequiredView(source, R.id.ll_jfChange, "method 'OnClick'");
    viewLlJfChange.setOnClickListener(new DebouncingOnClickListener() {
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

    target.ry_list = null;
    target.tv_machineName = null;
    target.tv_machineNum = null;

    // Listeners are removed before their views are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    viewLlAleryBuy.setOnClickListener(null);
    viewLlAleryBuy = null;
    viewLlEDuBuyPack.setOnClickListener(null);
    viewLlEDuBuyPack = null;
    viewLlJfChange.setOnClickListener(null);
    viewLlJfChange = null;

    // Clearing target last means a repeat unbind hits the check above and throws.
    this.target = null;
  }
}
