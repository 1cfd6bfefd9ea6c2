/*
 * Binds LoginAct's annotated views and its OnClick handler to the inflated layout and reverses
 * that in unbind. ig_userTypeUpdate, tv_login, cb_pwd and tv_environment are both fields and click
 * sources. tv_register and tv_forgetPwd are click sources only, and et_user and et_pwd are fields
 * only. Each click source is kept in a private field used solely by unbind to remove its listener.
 */
package com.bribefen.ymd.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class LoginAct_ViewBinding<T extends LoginAct> implements Unbinder {
  protected T target;

  private View userTypeUpdateView;

  private View loginView;

  private View pwdCheckView;

  private View environmentView;

  private View registerView;

  private View forgetPwdView;

  @UiThread
  public LoginAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both field and click source is found once, cast to the field's type with
    // castView and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ig_userTypeUpdate, "field 'ig_userTypeUpdate' and method 'OnClick'");
    target.ig_userTypeUpdate = Utils.castView(view, R.id.ig_userTypeUpdate, "field 'ig_userTypeUpdate'", ImageView.class);
    userTypeUpdateView = view;
    // Every listener forwards to the single LoginAct.OnClick, which switches on the view id. The
    // debouncing listener ignores clicks until the re-enable posted after the previous accepted
    // click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'OnClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Throws when the id is absent, so the layout must contain every id bound here.
    target.et_user = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'et_user'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_pwd, "field 'cb_pwd' and method 'OnClick'");
    target.cb_pwd = Utils.castView(view, R.id.cb_pwd, "field 'cb_pwd'", CheckBox.class);
    pwdCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_environment, "field 'tv_environment' and method 'OnClick'");
    target.tv_environment = Utils.castView(view, R.id.tv_environment, "field 'tv_environment'", TextView.class);
    environmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // tv_register and tv_forgetPwd have no field in LoginAct, so only the stored view reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'OnClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "method 'OnClick'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call because target is nulled last. LoginAct's fields are cleared first,
    // then each stored view loses its listener and is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ig_userTypeUpdate = null;
    target.tv_login = null;
    target.et_user = null;
    target.et_pwd = null;
    target.cb_pwd = null;
    target.tv_environment = null;

    userTypeUpdateView.setOnClickListener(null);
    userTypeUpdateView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    pwdCheckView.setOnClickListener(null);
    pwdCheckView = null;
    environmentView.setOnClickListener(null);
    environmentView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;

    this.target = null;
  }
}
