/*
 * Connects the settings layout to SettingAct. The constructor looks up nine required views by id
 * and gives each a debouncing click listener that forwards the clicked view to SettingAct.OnClick.
 * Each view is kept in its own field so unbind can detach its listener and drop the reference.
 * unbind works once: it clears target at the end, and a second call throws.
 */
package com.bribefen.ymd.payproject.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class SettingAct_ViewBinding<T extends SettingAct> implements Unbinder {
  /**
   * The activity that receives the clicks. It becomes null after unbind, which marks the binding
   * as cleared.
   */
  protected T target;

  /**
   * There is one field per bound view, held only so unbind can remove its listener.
   */
  private View view2131296472;

  private View view2131296471;

  private View view2131296470;

  private View view2131296753;

  private View view2131296457;

  private View view2131296473;

  private View view2131296469;

  private View view2131296459;

  private View view2131296476;

  @UiThread
  public SettingAct_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The text names the bound method
    // for that failure message.
    view = Utils.findRequiredView(source, R.id.item_updatePwd_login, "method 'OnClick'");
    view2131296472 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_updatePwd_draWith, "method 'OnClick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_updatePhone, "method 'OnClick'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // sw_open is wired like the other views even though OnClick takes no action for it.
    view = Utils.findRequiredView(source, R.id.sw_open, "method 'OnClick'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_call_customer, "method 'OnClick'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_user_know, "method 'OnClick'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_updateAPK, "method 'OnClick'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_loginOut, "method 'OnClick'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ysxy, "method 'OnClick'");
    view2131296476 = view;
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
    // A repeated unbind throws here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its field is nulled, so the view no longer holds a reference
    // back to the target.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;

    // Clearing target last makes any later unbind fail the check above.
    this.target = null;
  }
}
