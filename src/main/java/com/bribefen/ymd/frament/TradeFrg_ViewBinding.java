/*
 * Binds TradeFrg's five views and installs a debouncing click listener on tv_tab_right that
 * forwards to OnClick. unbind sets those fields to null, removes the listener and clears target,
 * so a second unbind throws IllegalStateException.
 */
package com.bribefen.ymd.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.util.magicindicator.MagicIndicator;

public class TradeFrg_ViewBinding<T extends TradeFrg> implements Unbinder {
  protected T target;

  /**
   * This field keeps the clickable view so that unbind can remove its listener.
   */
  private View view2131296948;

  @UiThread
  public TradeFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    // The field tv_real is bound to the tv_status id; the quoted field name appears in the error
    // if the view is missing.
    target.tv_real = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_real'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_right, "method 'OnClick'");
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magic_indicator = null;
    target.view_pager = null;
    target.tv_mine_name = null;
    target.tv_real = null;
    target.tv_phone = null;

    // Removing the listener stops the view from referencing the fragment through the anonymous
    // class.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;

    this.target = null;
  }
}
