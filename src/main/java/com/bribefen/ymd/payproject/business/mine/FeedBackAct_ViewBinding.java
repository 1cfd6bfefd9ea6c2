/*
 * ButterKnife binding for FeedBackAct. The constructor finds et_yjfk in the source view and
 * assigns it to the activity's field, and routes debounced clicks on tv_submit to target.OnClick.
 * unbind clears the target, the field and the listener, and throws if the bindings are already
 * cleared.
 */
package com.bribefen.ymd.payproject.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class FeedBackAct_ViewBinding<T extends FeedBackAct> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the submit listener.
   */
  private View viewSubmit;

  @UiThread
  public FeedBackAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without et_yjfk fails during binding.
    target.et_yjfk = Utils.findRequiredViewAsType(source, R.id.et_yjfk, "field 'et_yjfk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    viewSubmit = view;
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
    // Clearing the target first makes any second unbind call throw.
    this.target = null;

    target.et_yjfk = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
