/*
 * ButterKnife binding for MonthProfitFrg. The constructor finds the month label, RecyclerView and
 * SwipeRefreshLayout by id and assigns them to the fragment, and fails if any is missing or of the
 * wrong type. It also attaches a debouncing click listener on tv_ck_month that forwards to the
 * fragment's OnClick. The clicked view is kept so that unbind can remove that listener. unbind
 * clears the target first, so a second call throws IllegalStateException; it then nulls the fields
 * and detaches the listener.
 */
package com.bribefen.ymd.payproject.business.profit.frgment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class MonthProfitFrg_ViewBinding<T extends MonthProfitFrg> implements Unbinder {
  protected T target;

  private View tv_ck_month_view;

  @UiThread
  public MonthProfitFrg_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.ry_monthProfit = Utils.findRequiredViewAsType(source, R.id.ry_monthProfit, "field 'ry_monthProfit'", RecyclerView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_ck_month, "method 'OnClick'");
    tv_ck_month_view = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not build two pickers.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.ry_monthProfit = null;
    target.swipe_refresh = null;

    // The listener holds the target, so removing it here lets the view stop referring to the
    // fragment.
    tv_ck_month_view.setOnClickListener(null);
    tv_ck_month_view = null;
  }
}
