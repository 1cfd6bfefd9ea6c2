/*
 * Binds the views of a RevokeSubmitAct layout into that activity's fields and routes taps on the
 * submit view to its OnClick method. Bound fields are set in the constructor and cleared by a
 * single call to unbind.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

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

public class RevokeSubmitAct_ViewBinding<T extends RevokeSubmitAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the submit listener.
   */
  private View view2131296947;

  @UiThread
  public RevokeSubmitAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ry_jjList = Utils.findRequiredViewAsType(source, R.id.ry_jjList, "field 'ry_jjList'", RecyclerView.class);
    target.tv_startId = Utils.findRequiredViewAsType(source, R.id.tv_startId, "field 'tv_startId'", TextView.class);
    target.tv_endID = Utils.findRequiredViewAsType(source, R.id.tv_endID, "field 'tv_endID'", TextView.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    view2131296947 = view;
    // The debounced listener filters rapid repeated taps, which limits duplicate revoke requests.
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
    // target is nulled at the end, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_num = null;
    target.ry_jjList = null;
    target.tv_startId = null;
    target.tv_endID = null;
    target.ll_type1 = null;

    // Detached before the reference is dropped, since afterwards the view cannot be reached.
    view2131296947.setOnClickListener(null);
    view2131296947 = null;

    this.target = null;
  }
}
