/*
 * Binds HuaBoMachineAct's RecyclerView and search EditText from the source view by id, and throws
 * at construction if either is missing or of another type. unbind nulls both fields and the
 * target.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class HuaBoMachineAct_ViewBinding<T extends HuaBoMachineAct> implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws IllegalStateException.
   */
  protected T target;

  @UiThread
  public HuaBoMachineAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_hbMachine = Utils.findRequiredViewAsType(source, R.id.ry_hbMachine, "field 'ry_hbMachine'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_hbMachine = null;
    target.et_search = null;

    this.target = null;
  }
}
