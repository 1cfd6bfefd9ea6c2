/*
 * Binds ProfitFrg's annotated views. The constructor finds each view in source, assigns it to the
 * fragment's field, and gives five clickable views debouncing listeners that forward to
 * ProfitFrg.OnClick. References to those five views are kept so that unbind can detach their
 * listeners, set the fragment's fields to null and clear target. After that, any further unbind
 * throws.
 */
package com.bribefen.ymd.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem2;

public class ProfitFrg_ViewBinding<T extends ProfitFrg> implements Unbinder {
  /**
   * target is non-null from construction until unbind; null means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * These five fields hold the clickable views so that unbind can remove their listeners later.
   */
  private View view2131296463;

  private View view2131296466;

  private View view2131296460;

  private View view2131296508;

  private View view2131296468;

  @UiThread
  public ProfitFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_dayMoney = Utils.findRequiredViewAsType(source, R.id.tv_dayMoney, "field 'tv_dayMoney'", TextView.class);
    target.tv_monthMoney = Utils.findRequiredViewAsType(source, R.id.tv_monthMoney, "field 'tv_monthMoney'", TextView.class);
    target.tv_allMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tv_allMoney'", TextView.class);
    // item_mine_balance is both a field and a click target. It is found once as a View, cast to
    // MyEditItem2 and then given the listener. findRequiredView throws if the id is missing from
    // the layout, and the quoted description is used in that error.
    view = Utils.findRequiredView(source, R.id.item_mine_balance, "field 'item_mine_balance' and method 'OnClick'");
    target.item_mine_balance = Utils.castView(view, R.id.item_mine_balance, "field 'item_mine_balance'", MyEditItem2.class);
    view2131296463 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks. It passes the clicked
    // view on so that OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.item_takeBalance, "method 'OnClick'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_lrzc, "method 'OnClick'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_tool, "method 'OnClick'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_txk, "method 'OnClick'");
    view2131296468 = view;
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
    // This guard makes a second unbind fail loudly instead of dereferencing the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_dayMoney = null;
    target.tv_monthMoney = null;
    target.tv_allMoney = null;
    target.item_mine_balance = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners means the views no longer hold references to the fragment through the
    // anonymous classes.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;

    this.target = null;
  }
}
