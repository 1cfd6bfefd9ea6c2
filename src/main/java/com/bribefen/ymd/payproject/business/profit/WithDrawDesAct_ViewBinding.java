/*
 * Binds WithDrawDesAct's six text views by id when constructed and sets them back to null on
 * unbind. The fields are written directly into the target, so they must stay visible within the
 * package and keep these names and types.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class WithDrawDesAct_ViewBinding<T extends WithDrawDesAct> implements Unbinder {
  protected T target;

  @UiThread
  public WithDrawDesAct_ViewBinding(T target, View source) {
    this.target = target;

    // Every view is required: a missing id, or a view that is not a TextView, fails the lookup
    // instead of leaving the field null.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is cleared at the end, so calling unbind again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_money = null;
    target.tv_order = null;
    target.tv_status = null;
    target.tv_bank = null;
    target.tv_time = null;

    this.target = null;
  }
}
