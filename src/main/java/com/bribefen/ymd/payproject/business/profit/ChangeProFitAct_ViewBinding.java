/*
 * Connects ChangeProFitAct's @BindView fields and its tv_search click handler to views found under
 * a given root view, and undoes that on unbind. The constructor must run before the activity
 * touches those fields. unbind may run only once, and afterwards the activity's view fields read
 * null.
 */
package com.bribefen.ymd.payproject.business.profit;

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

public class ChangeProFitAct_ViewBinding<T extends ChangeProFitAct> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View tvSearchView;

  @UiThread
  public ChangeProFitAct_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.ry_jyfr = Utils.findRequiredViewAsType(source, R.id.ry_jyfr, "field 'ry_jyfr'", RecyclerView.class);
    target.tv_machineName = Utils.findRequiredViewAsType(source, R.id.tv_machineName, "field 'tv_machineName'", TextView.class);
    target.tv_machineNum = Utils.findRequiredViewAsType(source, R.id.tv_machineNum, "field 'tv_machineNum'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    tvSearchView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not fire two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry_jyfr = null;
    target.tv_machineName = null;
    target.tv_machineNum = null;
    target.et_search = null;
    target.swipe_refresh = null;
    target.ll_tab = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
