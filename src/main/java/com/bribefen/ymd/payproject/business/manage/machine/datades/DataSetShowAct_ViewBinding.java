/*
 * Binds DataSetShowAct to its layout: the RecyclerView ry_setShow goes into the activity's field,
 * and clicks on tv_tab_right go to its OnClick through a debouncing listener. unbind clears both
 * and throws if it is called again.
 */
package com.bribefen.ymd.payproject.business.manage.machine.datades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class DataSetShowAct_ViewBinding<T extends DataSetShowAct> implements Unbinder {
  protected T target;

  private View tvTabRightView;

  @UiThread
  public DataSetShowAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.ry_setShow = Utils.findRequiredViewAsType(source, R.id.ry_setShow, "field 'ry_setShow'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_right, "method 'OnClick'");
    // Kept so that unbind can remove the listener, which holds a reference to the activity.
    tvTabRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_setShow = null;

    tvTabRightView.setOnClickListener(null);
    tvTabRightView = null;

    this.target = null;
  }
}
