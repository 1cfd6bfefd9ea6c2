/*
 * ButterKnife binding for TodayTradeFrg. The constructor finds ry_todayTrade and tv_day_grade in
 * the source view, assigns them to the fragment's fields, and puts a debounced click listener on
 * tv_ck_day that calls target.OnClick. unbind clears the target, fields and listener, and throws
 * if called twice.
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

public class TodayTradeFrg_ViewBinding<T extends TodayTradeFrg> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener it attached.
   */
  private View viewCkDay;

  @UiThread
  public TodayTradeFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups: a layout missing either id fails here at bind time.
    target.ry_todayTrade = Utils.findRequiredViewAsType(source, R.id.ry_todayTrade, "field 'ry_todayTrade'", RecyclerView.class);
    target.tv_day_grade = Utils.findRequiredViewAsType(source, R.id.tv_day_grade, "field 'tv_day_grade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ck_day, "method 'OnClick'");
    viewCkDay = view;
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
    // Nulling the target first makes a repeat call fail the check above.
    this.target = null;

    target.ry_todayTrade = null;
    target.tv_day_grade = null;

    // Detaching stops clicks from reaching a fragment whose fields are cleared.
    viewCkDay.setOnClickListener(null);
    viewCkDay = null;
  }
}
