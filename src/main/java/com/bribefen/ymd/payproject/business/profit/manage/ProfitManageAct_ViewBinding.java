/*
 * Connects ProfitManageAct's view fields to the views in its layout and routes clicks on sw_open
 * and tv_submit to the activity's OnClick. The constructor looks up each view by id and throws if
 * a required view is missing or has the wrong type. It keeps the two clickable views so that
 * unbind can remove their listeners. unbind clears every field it set and may run only once.
 */
package com.bribefen.ymd.payproject.business.profit.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;
import com.bribefen.ymd.R;

public class ProfitManageAct_ViewBinding<T extends ProfitManageAct> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Holds the sw_open view so unbind can detach its click listener.
   */
  private View view2131296753;

  /**
   * Holds the tv_submit view so unbind can detach its click listener.
   */
  private View view2131296947;

  @UiThread
  public ProfitManageAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.ry_colseHistory = Utils.findRequiredViewAsType(source, R.id.ry_colseHistory, "field 'ry_colseHistory'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sw_open, "field 'sw_open' and method 'OnClick'");
    target.sw_open = Utils.castView(view, R.id.sw_open, "field 'sw_open'", ShSwitchView.class);
    view2131296753 = view;
    // Clicks go through a debouncing listener, which drops rapid repeated clicks before calling
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.sw_show = Utils.findRequiredViewAsType(source, R.id.sw_show, "field 'sw_show'", ShSwitchView.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'OnClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_colseHistory = null;
    target.sw_open = null;
    target.sw_show = null;
    target.tv_mine_name = null;
    target.tv_status = null;
    target.tv_phone = null;
    target.tv_submit = null;
    target.swipe_refresh = null;
    target.ll_show = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;

    this.target = null;
  }
}
