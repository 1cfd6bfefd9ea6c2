/*
 * Binds MyPolicyAct's views and click handlers. The constructor looks up three text views and the
 * profit entry by id, casting each one, and routes clicks on the profit, settlement and
 * traffic-fee items to MyPolicyAct.OnClick through debouncing listeners. Each clicked view is kept
 * in a field so that unbind can remove its listener. unbind nulls the target's view fields,
 * detaches the listeners and clears target, so a second call throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem2;

public class MyPolicyAct_ViewBinding<T extends MyPolicyAct> implements Unbinder {
  protected T target;

  private View view2131296458;

  private View view2131296461;

  private View view2131296462;

  @UiThread
  public MyPolicyAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_real = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_real'", TextView.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // item_fenrun is both a bound field and a click source, so it is found once as a View, cast
    // for the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.item_fenrun, "field 'item_fenrun' and method 'OnClick'");
    target.item_fenrun = Utils.castView(view, R.id.item_fenrun, "field 'item_fenrun'", MyEditItem2.class);
    view2131296458 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_manage_jieSuan, "method 'OnClick'");
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_manage_price, "method 'OnClick'");
    view2131296462 = view;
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
    target.tv_real = null;
    target.tv_mine_name = null;
    target.tv_phone = null;
    target.item_fenrun = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that point back at target.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;

    this.target = null;
  }
}
