/*
 * Fills the ig_card1, et_realName and et_IDcard fields of a RealNameAct from its layout and routes
 * taps on ig_card1, tv_submit and ig_card2 to its OnClick through debouncing listeners. The
 * clickable views are kept in fields so that unbind can detach their listeners and then drop every
 * reference it set.
 */
package com.bribefen.ymd.payproject.personal.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class RealNameAct_ViewBinding<T extends RealNameAct> implements Unbinder {
  protected T target;

  private View view2131296425;

  private View view2131296947;

  private View view2131296426;

  @UiThread
  public RealNameAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id, so every one of these views
    // must exist in the bound layout.
    view = Utils.findRequiredView(source, R.id.ig_card1, "field 'ig_card1' and method 'OnClick'");
    target.ig_card1 = Utils.castView(view, R.id.ig_card1, "field 'ig_card1'", ImageView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_realName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'et_realName'", EditText.class);
    target.et_IDcard = Utils.findRequiredViewAsType(source, R.id.et_IDcard, "field 'et_IDcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ig_card2 is only given a click listener and is never stored on the activity, which is why
    // RealNameAct looks it up with findViewById.
    view = Utils.findRequiredView(source, R.id.ig_card2, "method 'OnClick'");
    view2131296426 = view;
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
    // Guards against a second unbind, since the first one nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ig_card1 = null;
    target.et_realName = null;
    target.et_IDcard = null;

    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;

    this.target = null;
  }
}
