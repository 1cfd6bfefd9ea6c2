/*
 * Connects ApplyHuaBoAct to its layout. The constructor assigns six view fields by id and expected
 * type, and attaches click listeners to the two tab containers that forward to OnClick. The two
 * clickable views are held privately so unbind can remove their listeners after nulling the
 * activity's fields. Unbind then clears target, so a second call throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class ApplyHuaBoAct_ViewBinding<T extends ApplyHuaBoAct> implements Unbinder {
  protected T target;

  private View view2131296539;

  private View view2131296517;

  @UiThread
  public ApplyHuaBoAct_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step. It fails with the field description
    // if the id is missing or has another type.
    target.ry_apply_Huabo = Utils.findRequiredViewAsType(source, R.id.ry_apply_Huabo, "field 'ry_apply_Huabo'", RecyclerView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.tv_qjhb = Utils.findRequiredViewAsType(source, R.id.tv_qjhb, "field 'tv_qjhb'", TextView.class);
    target.tv_tv_qjhf_line = Utils.findRequiredViewAsType(source, R.id.tv_tv_qjhbline, "field 'tv_tv_qjhf_line'", TextView.class);
    target.tv_dthb = Utils.findRequiredViewAsType(source, R.id.tv_dthb, "field 'tv_dthb'", TextView.class);
    target.tv_dthf_line = Utils.findRequiredViewAsType(source, R.id.tv_dthf_line, "field 'tv_dthf_line'", TextView.class);
    View view;
    // The tab containers have no field in the activity. They are looked up only to receive a
    // listener, and each tap goes through the shared OnClick switch.
    view = Utils.findRequiredView(source, R.id.ll_qjhb, "method 'OnClick'");
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dthb, "method 'OnClick'");
    view2131296517 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_apply_Huabo = null;
    target.swipe_refresh = null;
    target.tv_qjhb = null;
    target.tv_tv_qjhf_line = null;
    target.tv_dthb = null;
    target.tv_dthf_line = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;

    this.target = null;
  }
}
