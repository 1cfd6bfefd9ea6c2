/*
 * Binds MachineManageDesAct's views from a root view and sends clicks on the et_positem view to
 * target.OnClick through a debouncing listener. unbind undoes every assignment and may run only
 * once.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

/*
我的机具档
 */
public class MachineManageDesAct_ViewBinding<T extends MachineManageDesAct> implements Unbinder {
  protected T target;

  /**
   * 自购入库
   */
  private View viewEtPositem;

  @UiThread
  public MachineManageDesAct_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_machineName = Utils.findRequiredViewAsType(source, R.id.tv_machineName, "field 'tv_machineName'", TextView.class);
    target.tv_machineNum = Utils.findRequiredViewAsType(source, R.id.tv_machineNum, "field 'tv_machineNum'", TextView.class);
    target.ry_deslist = Utils.findRequiredViewAsType(source, R.id.ry_deslist, "field 'ry_deslist'", RecyclerView.class);
    target.tv_posDesTab = Utils.findRequiredViewAsType(source, R.id.tv_posDesTab, "field 'tv_posDesTab'", TextView.class);
    // One lookup serves both the field and the click listener. The view is found once and then
    // cast to MyEditItem, so binding fails if the layout uses a different class for that id.
    viewEtPositem = Utils.findRequiredView(source, R.id.et_positem, "field 'et_positem' and method 'OnClick'");
    target.et_positem = Utils.castView(viewEtPositem, R.id.et_positem, "field 'et_positem'", MyEditItem.class);
    viewEtPositem.setOnClickListener(new DebouncingOnClickListener() {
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
    // Guards against a second call, since the first unbind sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_machineName = null;
    target.tv_machineNum = null;
    target.ry_deslist = null;
    target.tv_posDesTab = null;
    target.et_positem = null;

    // Removing the listener first stops the view's anonymous listener from keeping a reference to
    // the activity.
    viewEtPositem.setOnClickListener(null);
    viewEtPositem = null;

    this.target = null;
  }
}
