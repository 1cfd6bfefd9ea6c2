/*
 * Connects a BaseWeb_A instance to views found in a source view. It stores the web view, the
 * back-button container and the progress bar into the target's fields, and sends clicks on the
 * back container and on the right title icon to target.OnClick. unbind reverses all of this by
 * nulling the fields and detaching both listeners, and it may run only once per binding.
 */
package com.bribefen.ymd.payproject.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class BaseWeb_A_ViewBinding<T extends BaseWeb_A> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener later; the target's iv_nav_back field holds the
   * same view, cast to LinearLayout.
   */
  private View ivNavBackView;

  /**
   * This view gets only a listener and no target field, so this reference is the only handle
   * unbind has for clearing it.
   */
  private View ivTitleRightView;

  @UiThread
  public BaseWeb_A_ViewBinding(final T target, View source) {
    this.target = target;

    target.webBase = Utils.findRequiredViewAsType(source, R.id.webBase, "field 'webBase'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_nav_back, "field 'iv_nav_back' and method 'OnClick'");
    target.iv_nav_back = Utils.castView(view, R.id.ll_nav_back, "field 'iv_nav_back'", LinearLayout.class);
    ivNavBackView = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so OnClick
    // sees one call per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_titleRight, "method 'OnClick'");
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webBase = null;
    target.iv_nav_back = null;
    target.progressBar = null;

    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;

    this.target = null;
  }
}
