/*
 * Wires a DataDestailAct to its inflated layout: the constructor puts four views into the
 * activity's fields and sends clicks on four views to the activity's OnClick, and unbind reverses
 * both. Each click view is also kept in a field of this binder so unbind can detach its listener.
 * unbind works once after construction, and a second call throws.
 */
package com.bribefen.ymd.payproject.business.manage.machine.datades;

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

public class DataDestailAct_ViewBinding<T extends DataDestailAct> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null target marks the bindings as cleared.
   */
  protected T target;

  private View tvCkDayView;

  private View tvTabRightView;

  private View igLandScapceView;

  private View clickView;

  @UiThread
  public DataDestailAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.ry_dataDes = Utils.findRequiredViewAsType(source, R.id.ry_dataDes, "field 'ry_dataDes'", RecyclerView.class);
    View view;
    // tv_ck_day is both a field and a click source, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_ck_day, "field 'tv_ck_day' and method 'OnClick'");
    target.tv_ck_day = Utils.castView(view, R.id.tv_ck_day, "field 'tv_ck_day'", TextView.class);
    tvCkDayView = view;
    // The debouncing listener suppresses rapid repeated clicks. All four listeners hand the
    // clicked view to the same OnClick, which must tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.OnClick(v);
      }
    });
    target.tv_day_month = Utils.findRequiredViewAsType(source, R.id.tv_day_month, "field 'tv_day_month'", TextView.class);
    target.ll_choseTab = Utils.findRequiredViewAsType(source, R.id.ll_choseTab, "field 'll_choseTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_right, "method 'OnClick'");
    tvTabRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_landScapce, "method 'OnClick'");
    igLandScapceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'OnClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since every reference below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_dataDes = null;
    target.tv_ck_day = null;
    target.tv_day_month = null;
    target.ll_choseTab = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the activity through the listener.
    tvCkDayView.setOnClickListener(null);
    tvCkDayView = null;
    tvTabRightView.setOnClickListener(null);
    tvTabRightView = null;
    igLandScapceView.setOnClickListener(null);
    igLandScapceView = null;
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
