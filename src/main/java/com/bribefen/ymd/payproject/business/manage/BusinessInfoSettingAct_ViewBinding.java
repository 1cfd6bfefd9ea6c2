/*
 * Connects BusinessInfoSettingAct's two MyEditItem rows to the layout as both fields and click
 * targets, and detaches them on unbind. Each row is found once, cast, kept for unbind and given a
 * debouncing listener that calls OnClick. unbind nulls the fields, listeners and target, so it can
 * run only once.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

public class BusinessInfoSettingAct_ViewBinding<T extends BusinessInfoSettingAct> implements Unbinder {
  protected T target;

  private View viewTvFrdw;

  private View viewTvZczq;

  @UiThread
  public BusinessInfoSettingAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and castView throws if the view is not a MyEditItem; the quoted text
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_frdw, "field 'tv_frdw' and method 'OnClick'");
    target.tv_frdw = Utils.castView(view, R.id.tv_frdw, "field 'tv_frdw'", MyEditItem.class);
    viewTvFrdw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zczq, "field 'tv_zczq' and method 'OnClick'");
    target.tv_zczq = Utils.castView(view, R.id.tv_zczq, "field 'tv_zczq'", MyEditItem.class);
    viewTvZczq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_frdw = null;
    target.tv_zczq = null;

    // The stored views let unbind remove listeners that would otherwise still call OnClick on the
    // released activity.
    viewTvFrdw.setOnClickListener(null);
    viewTvFrdw = null;
    viewTvZczq.setOnClickListener(null);
    viewTvZczq = null;

    this.target = null;
  }
}
