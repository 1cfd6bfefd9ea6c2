/*
 * Binds a fragment's views for ButterKnife. The constructor finds eleven MyEditItem views and one
 * SwipeRefreshLayout in the inflated layout and stores each in the matching field of the target.
 * Each of the eleven items also gets a debounced click listener that forwards to target.OnClick
 * with the clicked view, and that view is kept in a Clickable field. unbind undoes all of this. It
 * must run at most once per binding, because a second call finds target null and throws.
 */
package com.bribefen.ymd.payproject.business.manage.frgment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

/**
 * The type parameter lets the same binding fill any subclass of AllGradeFrg, since it writes only
 * fields and calls only OnClick declared on that type.
 */
public class AllGradeFrg_ViewBinding<T extends AllGradeFrg> implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Null afterwards marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each Clickable field keeps its view after the target's field is cleared, so unbind can still
   * remove the listener attached here.
   */
  private View jyjeClickable;

  private View jybsClickable;

  private View dlsClickable;

  private View shsClickable;

  private View zjjjsClickable;

  private View myjbjhdbsClickable;

  private View yjbjhdbsClickable;

  private View zxcgsClickable;

  private View hbjjsClickable;

  private View xjjjjeClickable;

  private View xjjybsClickable;

  @UiThread
  public AllGradeFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names both
    // the field and the method, and it is used only in that error.
    view = Utils.findRequiredView(source, R.id.tv_jyje, "field 'tv_jyje' and method 'OnClick'");
    // castView checks that the found view really is a MyEditItem before it is assigned. A layout
    // with another view type under this id fails here, not later.
    target.tv_jyje = Utils.castView(view, R.id.tv_jyje, "field 'tv_jyje'", MyEditItem.class);
    jyjeClickable = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one.
    // Otherwise it passes the view to target.OnClick, which tells the items apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jybs, "field 'tv_jybs' and method 'OnClick'");
    target.tv_jybs = Utils.castView(view, R.id.tv_jybs, "field 'tv_jybs'", MyEditItem.class);
    jybsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dls, "field 'tv_dls' and method 'OnClick'");
    target.tv_dls = Utils.castView(view, R.id.tv_dls, "field 'tv_dls'", MyEditItem.class);
    dlsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shs, "field 'tv_shs' and method 'OnClick'");
    target.tv_shs = Utils.castView(view, R.id.tv_shs, "field 'tv_shs'", MyEditItem.class);
    shsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjjjs, "field 'tv_zjjjs' and method 'OnClick'");
    target.tv_zjjjs = Utils.castView(view, R.id.tv_zjjjs, "field 'tv_zjjjs'", MyEditItem.class);
    zjjjsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myjbjhdbs, "field 'tv_myjbjhdbs' and method 'OnClick'");
    target.tv_myjbjhdbs = Utils.castView(view, R.id.tv_myjbjhdbs, "field 'tv_myjbjhdbs'", MyEditItem.class);
    myjbjhdbsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjbjhdbs, "field 'tv_yjbjhdbs' and method 'OnClick'");
    target.tv_yjbjhdbs = Utils.castView(view, R.id.tv_yjbjhdbs, "field 'tv_yjbjhdbs'", MyEditItem.class);
    yjbjhdbsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxcgs, "field 'tv_zxcgs' and method 'OnClick'");
    target.tv_zxcgs = Utils.castView(view, R.id.tv_zxcgs, "field 'tv_zxcgs'", MyEditItem.class);
    zxcgsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hbjjs, "field 'tv_hbjjs' and method 'OnClick'");
    target.tv_hbjjs = Utils.castView(view, R.id.tv_hbjjs, "field 'tv_hbjjs'", MyEditItem.class);
    hbjjsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The refresh layout gets no click listener, so it needs no Clickable field and nothing to
    // detach in unbind.
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xjjjje, "field 'tv_xjjjje' and method 'OnClick'");
    target.tv_xjjjje = Utils.castView(view, R.id.tv_xjjjje, "field 'tv_xjjjje'", MyEditItem.class);
    xjjjjeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xjjybs, "field 'tv_xjjybs' and method 'OnClick'");
    target.tv_xjjybs = Utils.castView(view, R.id.tv_xjjybs, "field 'tv_xjjybs'", MyEditItem.class);
    xjjybsClickable = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_jyje = null;
    target.tv_jybs = null;
    target.tv_dls = null;
    target.tv_shs = null;
    target.tv_zjjjs = null;
    target.tv_myjbjhdbs = null;
    target.tv_yjbjhdbs = null;
    target.tv_zxcgs = null;
    target.tv_hbjjs = null;
    target.swipe_refresh = null;
    target.tv_xjjjje = null;
    target.tv_xjjybs = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures
    // target.
    jyjeClickable.setOnClickListener(null);
    jyjeClickable = null;
    jybsClickable.setOnClickListener(null);
    jybsClickable = null;
    dlsClickable.setOnClickListener(null);
    dlsClickable = null;
    shsClickable.setOnClickListener(null);
    shsClickable = null;
    zjjjsClickable.setOnClickListener(null);
    zjjjsClickable = null;
    myjbjhdbsClickable.setOnClickListener(null);
    myjbjhdbsClickable = null;
    yjbjhdbsClickable.setOnClickListener(null);
    yjbjhdbsClickable = null;
    zxcgsClickable.setOnClickListener(null);
    zxcgsClickable = null;
    hbjjsClickable.setOnClickListener(null);
    hbjjsClickable = null;
    xjjjjeClickable.setOnClickListener(null);
    xjjjjeClickable = null;
    xjjybsClickable.setOnClickListener(null);
    xjjybsClickable = null;

    // Clearing target last is what makes a repeated unbind fail the null check.
    this.target = null;
  }
}
