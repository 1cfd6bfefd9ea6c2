/*
 * Connects HomeFrg to its inflated layout: the constructor looks up each required view by id,
 * stores the bound ones in the fragment's fields and gives seven entries a click listener that
 * forwards to HomeFrg.OnClick. It keeps its own reference to each clickable view so unbind can
 * detach the listeners. unbind then nulls the fragment's fields and its target, after which a
 * second unbind throws. HomeFrg creates it through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroy.
 */
package com.bribefen.ymd.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bribefen.ymd.R;

public class HomeFrg_ViewBinding<T extends HomeFrg> implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View homeTypeTab4View;

  private View homeTypeTab3View;

  private View homeTypeTab2View;

  private View homeTypeTab1View;

  private View realNameView;

  private View homeTypeTab5View;

  private View homeTypeTab6View;

  @UiThread
  public HomeFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type; the text argument names the field so the error can be traced.
    target.tv_todayDai = Utils.findRequiredViewAsType(source, R.id.tv_todayDai, "field 'tv_todayDai'", TextView.class);
    target.tv_todayMoney = Utils.findRequiredViewAsType(source, R.id.tv_todayMoney, "field 'tv_todayMoney'", TextView.class);
    target.tv_todayUser = Utils.findRequiredViewAsType(source, R.id.tv_todayUser, "field 'tv_todayUser'", TextView.class);
    target.tv_yesDai = Utils.findRequiredViewAsType(source, R.id.tv_yesDai, "field 'tv_yesDai'", TextView.class);
    target.tv_yesMoney = Utils.findRequiredViewAsType(source, R.id.tv_yesMoney, "field 'tv_yesMoney'", TextView.class);
    target.tv_yesUser = Utils.findRequiredViewAsType(source, R.id.tv_yesUser, "field 'tv_yesUser'", TextView.class);
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.bannerImg, "field 'bannerImg'", RoundedImageView.class);
    // ll_homeTypeTab4 is both a bound field and a click target, so it is found once as a plain
    // View, cast for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_homeTypeTab4, "field 'll_homeTypeTab4' and method 'OnClick'");
    target.ll_homeTypeTab4 = Utils.castView(view, R.id.ll_homeTypeTab4, "field 'll_homeTypeTab4'", LinearLayout.class);
    homeTypeTab4View = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The remaining entries are click targets only, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.ll_homeTypeTab3, "method 'OnClick'");
    homeTypeTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homeTypeTab2, "method 'OnClick'");
    homeTypeTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homeTypeTab1, "method 'OnClick'");
    homeTypeTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_realName, "method 'OnClick'");
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homeTypeTab5, "method 'OnClick'");
    homeTypeTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homeTypeTab6, "method 'OnClick'");
    homeTypeTab6View = view;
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

    // Clearing the fields lets HomeFrg's network callbacks detect teardown through refreshLayout
    // == null.
    target.tv_todayDai = null;
    target.tv_todayMoney = null;
    target.tv_todayUser = null;
    target.tv_yesDai = null;
    target.tv_yesMoney = null;
    target.tv_yesUser = null;
    target.bannerImg = null;
    target.ll_homeTypeTab4 = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a path
    // back to the fragment.
    homeTypeTab4View.setOnClickListener(null);
    homeTypeTab4View = null;
    homeTypeTab3View.setOnClickListener(null);
    homeTypeTab3View = null;
    homeTypeTab2View.setOnClickListener(null);
    homeTypeTab2View = null;
    homeTypeTab1View.setOnClickListener(null);
    homeTypeTab1View = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    homeTypeTab5View.setOnClickListener(null);
    homeTypeTab5View = null;
    homeTypeTab6View.setOnClickListener(null);
    homeTypeTab6View = null;

    this.target = null;
  }
}
