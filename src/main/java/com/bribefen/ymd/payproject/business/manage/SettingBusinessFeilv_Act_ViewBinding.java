/*
 * Connects SettingBusinessFeilv_Act's text fields and result row to the layout, and sends clicks
 * on the row and the search button to OnClick. Each lookup uses the id and expected type and
 * throws if the view is absent. The row is found once as a plain View, cast into the target's
 * ll_isShow, and also kept in llIsShowView, so unbind can remove its listener after the target
 * field is nulled. unbind nulls the target's fields, then removes both listeners and drops the
 * references; a second call throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class SettingBusinessFeilv_Act_ViewBinding<T extends SettingBusinessFeilv_Act> implements Unbinder {
  protected T target;

  private View llIsShowView;

  private View tvSearchView;

  @UiThread
  public SettingBusinessFeilv_Act_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_machineNum = Utils.findRequiredViewAsType(source, R.id.tv_machineNum, "field 'tv_machineNum'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_backMoney = Utils.findRequiredViewAsType(source, R.id.tv_backMoney, "field 'tv_backMoney'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // One lookup serves both the field and the click binding, so the view is cast separately for
    // the field.
    view = Utils.findRequiredView(source, R.id.ll_isShow, "field 'll_isShow' and method 'OnClick'");
    target.ll_isShow = Utils.castView(view, R.id.ll_isShow, "field 'll_isShow'", LinearLayout.class);
    llIsShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    // tv_search has no field on the target; it is kept here only so its listener can be removed
    // later.
    tvSearchView = view;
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

    target.et_search = null;
    target.tv_machineNum = null;
    target.tv_status = null;
    target.tv_backMoney = null;
    target.tv_time = null;
    target.ll_isShow = null;

    // The listeners are removed through the kept views because the target's fields were already
    // nulled above.
    llIsShowView.setOnClickListener(null);
    llIsShowView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
