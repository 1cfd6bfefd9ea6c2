/*
 * Finds the five views that ExChangeFenDesAct uses by id within a source view and assigns them to
 * its fields, throwing if any view is missing or has the wrong type. unbind sets those fields back
 * to null and must be called at most once.
 */
package com.bribefen.ymd.payproject.business.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.util.magicindicator.MagicIndicator;

public class ExChangeFenDesAct_ViewBinding<T extends ExChangeFenDesAct> implements Unbinder {
  protected T target;

  @UiThread
  public ExChangeFenDesAct_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    // The view with id tv_status is stored in the field tv_real.
    target.tv_real = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_real'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_mine_name = null;
    target.tv_real = null;
    target.tv_phone = null;
    target.magic_indicator = null;
    target.view_pager = null;

    this.target = null;
  }
}
