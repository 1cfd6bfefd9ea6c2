/*
 * Binds ChooseBrandAct's RecyclerView field from the given source view and releases it in
 * unbind(). The constructor runs on the UI thread and throws if ry_brand is absent or not a
 * RecyclerView.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ChooseBrandAct_ViewBinding<T extends ChooseBrandAct> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseBrandAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_brand = Utils.findRequiredViewAsType(source, R.id.ry_brand, "field 'ry_brand'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's reference into the view tree.
    target.ry_brand = null;

    this.target = null;
  }
}
