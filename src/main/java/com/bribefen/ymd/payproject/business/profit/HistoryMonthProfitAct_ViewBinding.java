/*
 * Connects the view with id ry_changProfit to the matching field of a HistoryMonthProfitAct and
 * empties that field in unbind(). The lookup throws if the id is absent from the source view or is
 * not a RecyclerView.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class HistoryMonthProfitAct_ViewBinding<T extends HistoryMonthProfitAct> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryMonthProfitAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_changProfit = Utils.findRequiredViewAsType(source, R.id.ry_changProfit, "field 'ry_changProfit'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the null check and the clearing use one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_changProfit = null;

    this.target = null;
  }
}
