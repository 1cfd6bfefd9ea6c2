/*
 * Connects the activity's RecyclerView, search EditText and SwipeRefreshLayout fields to views
 * found under a source root, and sends clicks on the search view to the activity's OnClick method
 * through a debouncing listener. The constructor must run before the activity touches those
 * fields. unbind reverses each assignment, and calling it a second time throws because target is
 * already null.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class AlreadyBuyMachineAct_ViewBinding<T extends AlreadyBuyMachineAct> implements Unbinder {
  protected T target;

  private View viewTvSearch;

  @UiThread
  public AlreadyBuyMachineAct_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming this field if the layout lacks the id or
    // the view has a different type.
    target.ry_BuyMachine = Utils.findRequiredViewAsType(source, R.id.ry_BuyMachine, "field 'ry_BuyMachine'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    viewTvSearch = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    viewTvSearch.setOnClickListener(new DebouncingOnClickListener() {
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
    // target also serves as the bound flag: it is cleared at the end, so only the first unbind
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_BuyMachine = null;
    target.et_search = null;
    target.swipe_refresh = null;

    // Removing the listener first means the view no longer holds the anonymous class that captures
    // the activity; only then is the view reference released.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    this.target = null;
  }
}
