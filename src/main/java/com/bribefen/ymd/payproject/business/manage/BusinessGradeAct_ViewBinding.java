/*
 * Connects BusinessGradeAct's four view fields and its tv_tab_right click to the inflated layout,
 * and undoes both on unbind. The constructor looks up each view by id. unbind nulls the fields,
 * detaches the listener and clears the held target, so unbind can run only once.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.util.magicindicator.MagicIndicator;

public class BusinessGradeAct_ViewBinding<T extends BusinessGradeAct> implements Unbinder {
  protected T target;

  private View viewTvTabRight;

  @UiThread
  public BusinessGradeAct_ViewBinding(final T target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, the lookup throws, and the quoted field
    // name appears in the message.
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_businessName = Utils.findRequiredViewAsType(source, R.id.tv_businessName, "field 'tv_businessName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_right, "method 'OnClick'");
    viewTvTabRight = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the first one is
    // handled, so one tap opens one screen.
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

    target.magic_indicator = null;
    target.view_pager = null;
    target.tv_businessName = null;
    target.tv_phone = null;

    // The clicked view is kept in its own field because the activity has no field for it, and
    // unbind needs it to remove the listener.
    viewTvTabRight.setOnClickListener(null);
    viewTvTabRight = null;

    this.target = null;
  }
}
