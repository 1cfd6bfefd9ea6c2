/*
 * ButterKnife binding for MonthTradeFrg. The constructor finds tv_month and ry_monthTrade in the
 * source view, assigns them to the fragment's fields, and attaches a debounced click listener on
 * tv_ck_month that forwards to target.OnClick. unbind reverses each step and can run only once.
 */
package com.bribefen.ymd.payproject.business.manage.machine.trade.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class MonthTradeFrg_ViewBinding<T extends MonthTradeFrg> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewCkMonth;

  @UiThread
  public MonthTradeFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups, so a layout that lacks these ids fails during binding instead of later.
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.ry_monthTrade = Utils.findRequiredViewAsType(source, R.id.ry_monthTrade, "field 'ry_monthTrade'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ck_month, "method 'OnClick'");
    viewCkMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call hits the null check above and throws.
    this.target = null;

    target.tv_month = null;
    target.ry_monthTrade = null;

    // Removing the listener stops taps from reaching a fragment whose fields are now null.
    viewCkMonth.setOnClickListener(null);
    viewCkMonth = null;
  }
}
