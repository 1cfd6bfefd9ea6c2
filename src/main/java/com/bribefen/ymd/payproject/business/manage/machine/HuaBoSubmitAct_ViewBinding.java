/*
 * Binds HuaBoSubmitAct's nine display views into its fields by id and sends tv_submit clicks to
 * the activity's OnClick through a debouncing listener. Construction throws if any required id is
 * absent from the layout or has another view type. unbind nulls the fields, removes the submit
 * listener and clears the target. A second call throws IllegalStateException, because the target
 * is already null.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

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

public class HuaBoSubmitAct_ViewBinding<T extends HuaBoSubmitAct> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener; the activity has no field for tv_submit.
   */
  private View viewTvSubmit;

  @UiThread
  public HuaBoSubmitAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ry_jjList = Utils.findRequiredViewAsType(source, R.id.ry_jjList, "field 'ry_jjList'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_hbobject = Utils.findRequiredViewAsType(source, R.id.tv_hbobject, "field 'tv_hbobject'", TextView.class);
    target.tv_yzc = Utils.findRequiredViewAsType(source, R.id.tv_yzc, "field 'tv_yzc'", TextView.class);
    target.tv_hbzc = Utils.findRequiredViewAsType(source, R.id.tv_hbzc, "field 'tv_hbzc'", TextView.class);
    target.tv_zqcj = Utils.findRequiredViewAsType(source, R.id.tv_zqcj, "field 'tv_zqcj'", TextView.class);
    target.tv_startId = Utils.findRequiredViewAsType(source, R.id.tv_startId, "field 'tv_startId'", TextView.class);
    target.tv_endID = Utils.findRequiredViewAsType(source, R.id.tv_endID, "field 'tv_endID'", TextView.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    // The description names the method because this view backs no field; it appears in the error
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    viewTvSubmit = view;
    // Repeat taps are ignored until the listener re-enables itself on the main thread, which keeps
    // a quick double tap from sending the request twice.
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

    target.ry_jjList = null;
    target.tv_num = null;
    target.tv_hbobject = null;
    target.tv_yzc = null;
    target.tv_hbzc = null;
    target.tv_zqcj = null;
    target.tv_startId = null;
    target.tv_endID = null;
    target.ll_type1 = null;

    // Removing the listener lets the view drop the anonymous class, which captures the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    this.target = null;
  }
}
