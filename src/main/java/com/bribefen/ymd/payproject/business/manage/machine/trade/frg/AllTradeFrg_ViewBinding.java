/*
 * Binds the RecyclerView field of an AllTradeFrg from the given source view and releases it in
 * unbind(), so the fragment holds no view reference once unbound.
 */
package com.bribefen.ymd.payproject.business.manage.machine.trade.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class AllTradeFrg_ViewBinding<T extends AllTradeFrg> implements Unbinder {
  protected T target;

  @UiThread
  public AllTradeFrg_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_allTrade = Utils.findRequiredViewAsType(source, R.id.ry_allTrade, "field 'ry_allTrade'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_allTrade = null;

    // With target null, a later unbind() fails the check above instead of touching the fragment
    // again.
    this.target = null;
  }
}
