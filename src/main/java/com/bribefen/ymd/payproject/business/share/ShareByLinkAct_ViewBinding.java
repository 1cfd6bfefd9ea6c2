/*
 * ButterKnife binding for ShareByLinkAct. The constructor looks up the share-link view, which must
 * exist in the layout, and forwards its debounced clicks to the activity's OnClick. unbind
 * detaches that listener and drops both references.
 */
package com.bribefen.ymd.payproject.business.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ShareByLinkAct_ViewBinding<T extends ShareByLinkAct> implements Unbinder {
  protected T target;

  private View tvSharelink;

  @UiThread
  public ShareByLinkAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sharelink, "method 'OnClick'");
    tvSharelink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvSharelink.setOnClickListener(null);
    tvSharelink = null;

    this.target = null;
  }
}
