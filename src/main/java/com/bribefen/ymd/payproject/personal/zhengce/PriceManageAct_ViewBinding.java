/*
 * Binds PriceManageAct's list, save button and three header text views by id, and sends clicks on
 * the save button to PriceManageAct.OnClick through a debouncing listener. The clicked view is
 * kept so that unbind can detach its listener. unbind then nulls the target's view fields and
 * target, and a second unbind throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class PriceManageAct_ViewBinding<T extends PriceManageAct> implements Unbinder {
  protected T target;

  private View view2131296515;

  @UiThread
  public PriceManageAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ry_jiesuan = Utils.findRequiredViewAsType(source, R.id.ry_jiesuan, "field 'ry_jiesuan'", RecyclerView.class);
    // ll_dt is looked up once as a View because it is both a field and a click source, then cast
    // to LinearLayout. A missing or wrongly typed view throws when binding.
    view = Utils.findRequiredView(source, R.id.ll_dt, "field 'll_dt' and method 'OnClick'");
    target.ll_dt = Utils.castView(view, R.id.ll_dt, "field 'll_dt'", LinearLayout.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ry_jiesuan = null;
    target.ll_dt = null;
    target.tv_status = null;
    target.tv_mine_name = null;
    target.tv_phone = null;

    view2131296515.setOnClickListener(null);
    view2131296515 = null;

    this.target = null;
  }
}
