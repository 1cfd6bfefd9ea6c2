/*
 * Connects the tv_submit view of a HightCertification to its OnClick method through a debouncing
 * listener. In unbind it removes that listener and drops the references, so the view and activity
 * are no longer held from here.
 */
package com.bribefen.ymd.payproject.personal.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class HightCertification_ViewBinding<T extends HightCertification> implements Unbinder {
  protected T target;

  private View view2131296947;

  @UiThread
  public HightCertification_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    view2131296947 = view;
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
    // A second unbind call ends here with an exception, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131296947.setOnClickListener(null);
    view2131296947 = null;

    this.target = null;
  }
}
