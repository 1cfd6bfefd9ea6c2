/*
 * Connects the three share options in DevelBusiness_Act's layout to its OnClick method and removes
 * them again. The constructor finds each view by id, throws if it is absent, keeps it in a field
 * and sets a listener that forwards the clicked view, so OnClick can switch on its id. unbind
 * removes each listener, drops the view references and the target; a second call throws
 * IllegalStateException.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class DevelBusiness_Act_ViewBinding<T extends DevelBusiness_Act> implements Unbinder {
  protected T target;

  /**
   * The views are kept only so unbind can remove their listeners.
   */
  private View qrcodeView;

  private View picView;

  private View linkView;

  @UiThread
  public DevelBusiness_Act_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'OnClick'");
    qrcodeView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been dispatched, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareByPic, "method 'OnClick'");
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareByLink, "method 'OnClick'");
    linkView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    picView.setOnClickListener(null);
    picView = null;
    linkView.setOnClickListener(null);
    linkView = null;

    this.target = null;
  }
}
