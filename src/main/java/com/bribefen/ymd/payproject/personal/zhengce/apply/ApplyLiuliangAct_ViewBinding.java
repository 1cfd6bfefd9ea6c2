/*
 * Binds ApplyLiuliangAct's refreshLayout to R.id.swipe_refresh and ry_apply_ll to its own id, and
 * unbind nulls both; no click listeners are set.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ApplyLiuliangAct_ViewBinding<T extends ApplyLiuliangAct> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyLiuliangAct_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from source or the view has another class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ry_apply_ll = Utils.findRequiredViewAsType(source, R.id.ry_apply_ll, "field 'ry_apply_ll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.ry_apply_ll = null;

    this.target = null;
  }
}
