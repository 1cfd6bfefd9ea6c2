/*
 * Assigns MainActivity.bottom_bar from the inflated view and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.bribefen.ymd.payproject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.tabbar.BottomTabBar;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a BottomTabBar.
    target.bottom_bar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottom_bar'", BottomTabBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottom_bar = null;

    // Clearing target is what makes a repeated unbind fail.
    this.target = null;
  }
}
