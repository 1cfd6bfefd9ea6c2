/*
 * Connects RegisterAct's annotated fields to views in its layout and routes taps on four views to
 * RegisterAct.OnClick. The constructor looks up each required view by id, casts it and writes it
 * into the activity. For each click view it also keeps the View in a private field so unbind can
 * detach its listener. unbind nulls every bound field and listener and then drops the target, so
 * it works only once; a second call throws IllegalStateException.
 */
package com.bribefen.ymd.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class RegisterAct_ViewBinding<T extends RegisterAct> implements Unbinder {
  protected T target;

  /**
   * These references exist so unbind can remove the click listeners. tv_register and
   * tv_RegisterBack have no activity field, so these are their only references here.
   */
  private View viewXieyi;

  private View viewClickQuery;

  private View viewRegister;

  private View viewRegisterBack;

  @UiThread
  public RegisterAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text names the field or method in the error ButterKnife raises when the id
    // is missing from the layout.
    target.cb_zy = Utils.findRequiredViewAsType(source, R.id.cb_zy, "field 'cb_zy'", CheckBox.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_user = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'et_user'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    target.et_invite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'et_invite'", EditText.class);
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.ll_yqr = Utils.findRequiredViewAsType(source, R.id.ll_yqr, "field 'll_yqr'", LinearLayout.class);
    // tv_xieyi is both a bound field and a click source, so it is found once and then cast; its
    // taps go to OnClick like the others.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'OnClick'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clickQuery, "field 'tv_clickQuery' and method 'OnClick'");
    target.tv_clickQuery = Utils.castView(view, R.id.tv_clickQuery, "field 'tv_clickQuery'", TextView.class);
    viewClickQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // tv_register and tv_RegisterBack are looked up only for their clicks and are never cast to a
    // type.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'OnClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_RegisterBack, "method 'OnClick'");
    viewRegisterBack = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on
    // already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cb_zy = null;
    target.tv_type_name = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.et_user = null;
    target.et_yzm = null;
    target.et_invite = null;
    target.ll_user = null;
    target.ll_yqr = null;
    target.tv_xieyi = null;
    target.tv_clickQuery = null;

    // The listeners are removed before the references are dropped so the views stop holding the
    // anonymous listeners, which capture target.
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewClickQuery.setOnClickListener(null);
    viewClickQuery = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewRegisterBack.setOnClickListener(null);
    viewRegisterBack = null;

    this.target = null;
  }
}
