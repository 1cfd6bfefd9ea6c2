/*
 * Connects HistoryProfitAct's five view fields to the views in its layout and clears them again.
 * The constructor fills each field from the source view by id. unbind sets all five back to null,
 * and after that the binding cannot be used again.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.util.magicindicator.MagicIndicator;

public class HistoryProfitAct_ViewBinding<T extends HistoryProfitAct> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryProfitAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist; the quoted field name appears in
    // the error when it does not.
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magic_indicator = null;
    target.view_pager = null;
    target.tv_mine_name = null;
    target.tv_phone = null;
    target.tv_status = null;

    this.target = null;
  }
}
