/*
 * Binds the RecyclerView and EditText of a SelfBuyMachineAct by id in the constructor and clears
 * both fields in unbind(). unbind() sets target to null on its first call, so any later call
 * throws. No click listeners are bound here, so there is nothing to detach.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class SelfBuyMachineAct_ViewBinding<T extends SelfBuyMachineAct> implements Unbinder {
  protected T target;

  @UiThread
  public SelfBuyMachineAct_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or its view has a different type.
    target.ry_BuyMachine = Utils.findRequiredViewAsType(source, R.id.ry_BuyMachine, "field 'ry_BuyMachine'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_BuyMachine = null;
    target.et_search = null;

    this.target = null;
  }
}
