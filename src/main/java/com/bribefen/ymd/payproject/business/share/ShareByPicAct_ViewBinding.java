/*
 * Binds the RecyclerView with id ry_pic into a ShareByPicAct, throwing if it is absent, and sets
 * it and the held target back to null in unbind().
 */
package com.bribefen.ymd.payproject.business.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ShareByPicAct_ViewBinding<T extends ShareByPicAct> implements Unbinder {
  protected T target;

  @UiThread
  public ShareByPicAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_pic = Utils.findRequiredViewAsType(source, R.id.ry_pic, "field 'ry_pic'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Thrown on a second call, after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_pic = null;

    this.target = null;
  }
}
