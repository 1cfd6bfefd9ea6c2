/*
 * Binds JiFenChangeAct's ry_jifen field to the RecyclerView with that id, and clears the field on
 * unbind.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class JiFenChangeAct_ViewBinding<T extends JiFenChangeAct> implements Unbinder {
  protected T target;

  @UiThread
  public JiFenChangeAct_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if R.id.ry_jifen is absent or is not a RecyclerView.
    target.ry_jifen = Utils.findRequiredViewAsType(source, R.id.ry_jifen, "field 'ry_jifen'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_jifen = null;

    this.target = null;
  }
}
