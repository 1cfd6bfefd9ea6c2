/*
 * Looks up a TradeDesAct's MagicIndicator and ViewPager by id in the given view and stores them in
 * its fields, while unbind() clears both and drops the target. If a view is absent or of another
 * type, the constructor throws, naming the field in the message.
 */
package com.bribefen.ymd.payproject.business.manage.machine.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.util.magicindicator.MagicIndicator;

public class TradeDesAct_ViewBinding<T extends TradeDesAct> implements Unbinder {
  protected T target;

  @UiThread
  public TradeDesAct_ViewBinding(T target, View source) {
    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magic_indicator = null;
    target.view_pager = null;

    this.target = null;
  }
}
