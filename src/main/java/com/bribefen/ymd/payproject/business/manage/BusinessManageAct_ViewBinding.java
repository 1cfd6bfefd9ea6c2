/*
 * Connects BusinessManageAct's list and search fields to the views in the layout, and disconnects
 * them again. The constructor finds each view by id and type and throws if one is missing. unbind
 * nulls both fields and the target, and a second unbind throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class BusinessManageAct_ViewBinding<T extends BusinessManageAct> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessManageAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_manage = Utils.findRequiredViewAsType(source, R.id.ry_manage, "field 'ry_manage'", RecyclerView.class);
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_text'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_manage = null;
    target.et_text = null;

    this.target = null;
  }
}
