/*
 * Binds EduMachineAct's ry_edu field to the RecyclerView with that id in the source view, and sets
 * the field back to null on unbind.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class EduMachineAct_ViewBinding<T extends EduMachineAct> implements Unbinder {
  protected T target;

  @UiThread
  public EduMachineAct_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with IllegalStateException when R.id.ry_edu is missing from the layout or is not a
    // RecyclerView.
    target.ry_edu = Utils.findRequiredViewAsType(source, R.id.ry_edu, "field 'ry_edu'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's reference to the view. Once target is also cleared, a repeated unbind
    // throws.
    target.ry_edu = null;

    this.target = null;
  }
}
