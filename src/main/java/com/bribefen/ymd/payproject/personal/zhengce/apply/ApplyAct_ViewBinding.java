/*
 * Connects ApplyAct to its layout. The constructor looks up four views, stores two of them in the
 * activity's fields, and gives each of the four a click listener that forwards to
 * ApplyAct.OnClick. Each view is also kept in a private field, so unbind can detach the listeners,
 * clear the activity's fields and drop the target. After that, a second unbind throws.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem2;

public class ApplyAct_ViewBinding<T extends ApplyAct> implements Unbinder {
  protected T target;

  private View view2131296819;

  private View view2131296818;

  private View view2131296821;

  private View view2131296820;

  @UiThread
  public ApplyAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks the id. The description string names the field and method that
    // needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_apply_Machine, "field 'tv_apply_Machine' and method 'OnClick'");
    target.tv_apply_Machine = Utils.castView(view, R.id.tv_apply_Machine, "field 'tv_apply_Machine'", MyEditItem2.class);
    view2131296819 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap normally starts
    // one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_JieSuanJia, "field 'tv_apply_JieSuanJia' and method 'OnClick'");
    target.tv_apply_JieSuanJia = Utils.castView(view, R.id.tv_apply_JieSuanJia, "field 'tv_apply_JieSuanJia'", MyEditItem2.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views have no field in the activity, so they are looked up only to receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_liuliang, "method 'OnClick'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_RevokeMachine, "method 'OnClick'");
    view2131296820 = view;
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

    target.tv_apply_Machine = null;
    target.tv_apply_JieSuanJia = null;

    // The anonymous listeners capture target. Removing them ends the views' references to the
    // activity.
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;

    this.target = null;
  }
}
