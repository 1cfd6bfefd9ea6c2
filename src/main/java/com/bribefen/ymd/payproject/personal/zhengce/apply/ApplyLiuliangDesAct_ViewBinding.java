/*
 * Connects an ApplyLiuliangDesAct to its layout. The constructor looks up the list, text and
 * layout views by id, stores them in the activity's fields, and wires the submit and cancel views
 * to the activity's OnClick through debouncing listeners. unbind reverses this: it nulls the
 * fields and detaches both listeners. It may run only once, because a second call throws
 * IllegalStateException.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ApplyLiuliangDesAct_ViewBinding<T extends ApplyLiuliangDesAct> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the submit listener; the next field holds the cancel view for the
   * same purpose.
   */
  private View view2131296947;

  private View view2131296833;

  @UiThread
  public ApplyLiuliangDesAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ry_jiesuan = Utils.findRequiredViewAsType(source, R.id.ry_jiesuan, "field 'ry_jiesuan'", RecyclerView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.ll_dt = Utils.findRequiredViewAsType(source, R.id.ll_dt, "field 'll_dt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_jiesuan = null;
    target.tv_pos = null;
    target.ll_dt = null;

    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;

    this.target = null;
  }
}
