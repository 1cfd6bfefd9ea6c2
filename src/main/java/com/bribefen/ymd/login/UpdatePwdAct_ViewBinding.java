/*
 * Binds six of UpdatePwdAct's fields to layout views by id and forwards taps on tv_clickQuery and
 * tv_submit to UpdatePwdAct.OnClick through ButterKnife's DebouncingOnClickListener. The two click
 * views are kept in fields so unbind can remove their listeners after nulling the activity's
 * fields, before dropping the target. A second unbind throws IllegalStateException.
 */
package com.bribefen.ymd.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class UpdatePwdAct_ViewBinding<T extends UpdatePwdAct> implements Unbinder {
  protected T target;

  private View viewClickQuery;

  private View viewSubmit;

  @UiThread
  public UpdatePwdAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    // tv_clickQuery is both a field and a click source, so it is looked up once with
    // findRequiredView and then cast.
    view = Utils.findRequiredView(source, R.id.tv_clickQuery, "field 'tv_clickQuery' and method 'OnClick'");
    target.tv_clickQuery = Utils.castView(view, R.id.tv_clickQuery, "field 'tv_clickQuery'", TextView.class);
    viewClickQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tv_userLeft = Utils.findRequiredViewAsType(source, R.id.tv_userLeft, "field 'tv_userLeft'", TextView.class);
    target.tv_dlmm = Utils.findRequiredViewAsType(source, R.id.tv_dlmm, "field 'tv_dlmm'", TextView.class);
    // tv_submit has no activity field; viewSubmit is its only reference, used by unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_phone = null;
    target.et_yzm = null;
    target.et_pwd = null;
    target.tv_clickQuery = null;
    target.tv_userLeft = null;
    target.tv_dlmm = null;

    viewClickQuery.setOnClickListener(null);
    viewClickQuery = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
