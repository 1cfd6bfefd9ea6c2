/*
 * Binds HuaboByUserAct's two EditText fields and its submit view from a root view, and sends
 * submit clicks to target.OnClick through a debouncing listener. unbind undoes each assignment.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

/**
 * 划拨根据用户信息
 */
public class HuaboByUserAct_ViewBinding<T extends HuaboByUserAct> implements Unbinder {
  protected T target;

  private View viewTvSubmit;

  @UiThread
  public HuaboByUserAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_Realuser = Utils.findRequiredViewAsType(source, R.id.et_Realuser, "field 'et_Realuser'", EditText.class);
    target.et_user = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'et_user'", EditText.class);
    // The submit view is kept in a field so that unbind can remove its listener later.
    viewTvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    viewTvSubmit.setOnClickListener(new DebouncingOnClickListener() {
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
    // The first unbind sets target to null, so a second call ends here with an exception; callers
    // may unbind once at most.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_Realuser = null;
    target.et_user = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    this.target = null;
  }
}
