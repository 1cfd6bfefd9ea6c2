/*
 * Connects WithdrawalAct's layout to the activity. The constructor puts three views into its
 * fields and attaches a debouncing click listener to sixteen ids, and each listener forwards to
 * target.OnClick. Each clickable view is kept so that unbind can remove its listener. Unbind
 * clears the activity's fields and the stored views, and it can succeed only once, because it
 * leaves target null.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

/**
 * T extends WithdrawalAct, so one binding serves the activity or any subclass of it.
 */
public class WithdrawalAct_ViewBinding<T extends WithdrawalAct> implements Unbinder {
  /**
   * Bound activity; non-null from construction until unbind, which treats null as the
   * already-cleared marker.
   */
  protected T target;

  /**
   * Each stored View is the one its listener was set on, kept only so that unbind can detach that
   * listener.
   */
  private View choseBankView;

  private View tvTabRightView;

  private View tv0View;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View tv8View;

  private View tv9View;

  private View tvDianView;

  private View tvDelView;

  private View tvSubmitView;

  private View tvAllDwView;

  @UiThread
  public WithdrawalAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // choseBank is both a field and a click source, so it is looked up once, cast to MyEditItem,
    // and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.choseBank, "field 'choseBank' and method 'OnClick'");
    target.choseBank = Utils.castView(view, R.id.choseBank, "field 'choseBank'", MyEditItem.class);
    choseBankView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_desc is only assigned to a field and gets no listener.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // From here on the ids are click-only: no activity field receives them, and the description
    // string names the method for the exception thrown when an id is missing.
    view = Utils.findRequiredView(source, R.id.tv_tab_right, "method 'OnClick'");
    tvTabRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each keypad digit from 0 to 9 gets its own listener; OnClick tells them apart only by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'OnClick'");
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'OnClick'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'OnClick'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'OnClick'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'OnClick'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'OnClick'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'OnClick'");
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'OnClick'");
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'OnClick'");
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "method 'OnClick'");
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The dot key is handled like the digits, with the same forwarding to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_dian, "method 'OnClick'");
    tvDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'OnClick'");
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Submit is debounced like the other keys, so one fast double tap produces a single OnClick
    // and therefore a single PayCheck request.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Last binding; tv_allDw fills the amount with the full balance inside OnClick.
    view = Utils.findRequiredView(source, R.id.tv_allDw, "method 'OnClick'");
    tvAllDwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again, because the first call nulls target at its end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, code in the activity that reads tv_money, choseBank or tv_desc gets null.
    target.tv_money = null;
    target.choseBank = null;
    target.tv_desc = null;

    // Removing each listener lets the view drop the anonymous listener, which holds a reference to
    // target; the stored view is then released.
    choseBankView.setOnClickListener(null);
    choseBankView = null;
    tvTabRightView.setOnClickListener(null);
    tvTabRightView = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tvDianView.setOnClickListener(null);
    tvDianView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAllDwView.setOnClickListener(null);
    tvAllDwView = null;

    // Nulling target last marks the binding as cleared for the check at the top of this method.
    this.target = null;
  }
}
