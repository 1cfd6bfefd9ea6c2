/*
 * ButterKnife binding for AllProfitFrg. The constructor finds the RecyclerView and
 * SwipeRefreshLayout by id in the inflated layout and stores them in the fragment's fields, and
 * fails if either is missing or of the wrong type. unbind nulls those fields and may run only
 * once.
 */
package com.bribefen.ymd.payproject.business.profit.frgment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class AllProfitFrg_ViewBinding<T extends AllProfitFrg> implements Unbinder {
  protected T target;

  @UiThread
  public AllProfitFrg_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_allProfit = Utils.findRequiredViewAsType(source, R.id.ry_allProfit, "field 'ry_allProfit'", RecyclerView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails the check above with
    // IllegalStateException.
    this.target = null;

    target.ry_allProfit = null;
    target.swipe_refresh = null;
  }
}
