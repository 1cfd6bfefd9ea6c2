/*
 * Binds an ApplyJieSuanAct's RecyclerView and its SwipeRefreshLayout by id and clears both in
 * unbind(). The RecyclerView is looked up first. If the refresh layout is absent, the constructor
 * throws with ry_apply_jsj already set.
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

public class ApplyJieSuanAct_ViewBinding<T extends ApplyJieSuanAct> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyJieSuanAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_apply_jsj = Utils.findRequiredViewAsType(source, R.id.ry_apply_jsj, "field 'ry_apply_jsj'", RecyclerView.class);
    // The field is named refreshLayout, but the layout id is swipe_refresh.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_apply_jsj = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
