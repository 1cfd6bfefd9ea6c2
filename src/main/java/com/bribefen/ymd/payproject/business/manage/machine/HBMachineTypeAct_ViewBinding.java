/*
 * Wires an HBMachineTypeAct's layout into its fields and clicks. The constructor looks up each
 * required view by id in the source view, casts it to the field's type and stores it on the
 * target. Clicks on tv_submit, ll_qjhb, ll_dthb and tv_dtsubmit all go to the target's single
 * OnClick through debouncing listeners. unbind nulls every bound field, detaches the four
 * listeners and drops the target; a second call throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class HBMachineTypeAct_ViewBinding<T extends HBMachineTypeAct> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The four view fields hold the clickable views only so unbind can remove their listeners; of
   * these, only tv_submit is also stored on the target.
   */
  private View viewTvSubmit;

  private View viewLlQjhb;

  private View viewLlDthb;

  private View viewTvDtsubmit;

  @UiThread
  public HBMachineTypeAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field in its message, if the id is absent or of another
    // view type, so a layout that drops an id fails here at bind time.
    target.tv_qjhb = Utils.findRequiredViewAsType(source, R.id.tv_qjhb, "field 'tv_qjhb'", TextView.class);
    // The id and field names differ on this line, so renaming either one must keep this pairing.
    target.tv_tv_qjhf_line = Utils.findRequiredViewAsType(source, R.id.tv_tv_qjhbline, "field 'tv_tv_qjhf_line'", TextView.class);
    target.tv_dthb = Utils.findRequiredViewAsType(source, R.id.tv_dthb, "field 'tv_dthb'", TextView.class);
    target.tv_dthf_line = Utils.findRequiredViewAsType(source, R.id.tv_dthf_line, "field 'tv_dthf_line'", TextView.class);
    target.ll_hAll = Utils.findRequiredViewAsType(source, R.id.ll_hAll, "field 'll_hAll'", LinearLayout.class);
    // tv_submit is both a field and a click source, so it is found untyped first, then cast, and
    // the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'OnClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread; OnClick tells the four sources apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ll_dt = Utils.findRequiredViewAsType(source, R.id.ll_dt, "field 'll_dt'", LinearLayout.class);
    target.ry_dthb = Utils.findRequiredViewAsType(source, R.id.ry_dthb, "field 'ry_dthb'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_dtAll = Utils.findRequiredViewAsType(source, R.id.ll_dtAll, "field 'll_dtAll'", LinearLayout.class);
    target.et_startID = Utils.findRequiredViewAsType(source, R.id.et_startID, "field 'et_startID'", EditText.class);
    target.et_endID = Utils.findRequiredViewAsType(source, R.id.et_endID, "field 'et_endID'", EditText.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    // Bound only for its click, so the target has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_qjhb, "method 'OnClick'");
    viewLlQjhb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dthb, "method 'OnClick'");
    viewLlDthb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dtsubmit, "method 'OnClick'");
    viewTvDtsubmit = view;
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
    // A second unbind fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_qjhb = null;
    target.tv_tv_qjhf_line = null;
    target.tv_dthb = null;
    target.tv_dthf_line = null;
    target.ll_hAll = null;
    target.tv_submit = null;
    target.ll_dt = null;
    target.ry_dthb = null;
    target.tv_count = null;
    target.ll_dtAll = null;
    target.et_startID = null;
    target.et_endID = null;
    target.swipe_refresh = null;

    // Removing each listener lets the view drop the anonymous listener, which captures the target.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLlQjhb.setOnClickListener(null);
    viewLlQjhb = null;
    viewLlDthb.setOnClickListener(null);
    viewLlDthb = null;
    viewTvDtsubmit.setOnClickListener(null);
    viewTvDtsubmit = null;

    this.target = null;
  }
}
