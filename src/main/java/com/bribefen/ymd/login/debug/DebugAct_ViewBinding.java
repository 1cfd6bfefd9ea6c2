/*
 * Connects a DebugAct to its layout. The constructor looks up both TextView fields and the three
 * clickable views in source, and routes their clicks to the target's OnClick. unbind reverses all
 * of this and clears target, so a binding can be undone only once.
 */
package com.bribefen.ymd.login.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class DebugAct_ViewBinding<T extends DebugAct> implements Unbinder {
  protected T target;

  private View view2131296974;

  private View view2131296975;

  private View view2131296976;

  @UiThread
  public DebugAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a TextView, so a layout without
    // it fails at bind time.
    target.tv_debug_info = Utils.findRequiredViewAsType(source, R.id.tv_debug_info, "field 'tv_debug_info'", TextView.class);
    target.tv_base_url = Utils.findRequiredViewAsType(source, R.id.tv_base_url, "field 'tv_base_url'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yjCs, "method 'OnClick'");
    view2131296974 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // processed the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjUat, "method 'OnClick'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjXs, "method 'OnClick'");
    view2131296976 = view;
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
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_debug_info = null;
    target.tv_base_url = null;

    // Clearing each listener drops the anonymous listener that holds a reference to target.
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;

    this.target = null;
  }
}
