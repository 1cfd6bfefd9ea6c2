/*
 * Fills ShareByQrcodeAct's ry_qrcode field from the source view by id and type-checks it as a
 * RecyclerView. unbind() clears the field and then the reference to the activity.
 */
package com.bribefen.ymd.payproject.business.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ShareByQrcodeAct_ViewBinding<T extends ShareByQrcodeAct> implements Unbinder {
  protected T target;

  @UiThread
  public ShareByQrcodeAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ry_qrcode = Utils.findRequiredViewAsType(source, R.id.ry_qrcode, "field 'ry_qrcode'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_qrcode = null;

    // Clearing the target last is what makes the null check above reject a repeated unbind().
    this.target = null;
  }
}
