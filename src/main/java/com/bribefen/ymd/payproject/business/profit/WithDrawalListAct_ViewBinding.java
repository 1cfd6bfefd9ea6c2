/*
 * Binds a WithDrawalListAct's SwipeRefreshLayout and RecyclerView, then clears them in unbind().
 * Both lookups must succeed or the constructor throws, possibly after the first field is already
 * set.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class WithDrawalListAct_ViewBinding<T extends WithDrawalListAct> implements Unbinder {
  protected T target;

  @UiThread
  public WithDrawalListAct_ViewBinding(T target, View source) {
    this.target = target;

    // The field refreshLayout is fed from the view with id swipe_refresh. The quoted text is the
    // field's name, which is used only in the error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ry_drawlist = Utils.findRequiredViewAsType(source, R.id.ry_drawlist, "field 'ry_drawlist'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.ry_drawlist = null;

    this.target = null;
  }
}
