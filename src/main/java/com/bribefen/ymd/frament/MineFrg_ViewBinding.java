/*
 * Connects MineFrg to its layout: the constructor fills three TextView fields by id and gives five
 * entries a debounced click listener that forwards to MineFrg.OnClick. unbind nulls the fields,
 * removes each listener through the stored view references and clears target, so a second call
 * throws IllegalStateException.
 */
package com.bribefen.ymd.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class MineFrg_ViewBinding<T extends MineFrg> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null target means the bindings are
   * already gone.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener; none of these views is a field of MineFrg.
   */
  private View itemRealNameView;

  private View itemYjfkView;

  private View itemAboutUsView;

  private View itemSettingView;

  private View itemWdzcView;

  @UiThread
  public MineFrg_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_real = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tv_real'", TextView.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // item_realName leads to the real-name check in MineFrg.OnClick, and the debounce keeps a
    // double tap from starting two user lookups.
    view = Utils.findRequiredView(source, R.id.item_realName, "method 'OnClick'");
    itemRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_yjfk, "method 'OnClick'");
    itemYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about_us, "method 'OnClick'");
    itemAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_setting, "method 'OnClick'");
    itemSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_wdzc, "method 'OnClick'");
    itemWdzcView = view;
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

    // MineFrg checks tv_real for null in its network callback, so clearing these fields stops a
    // late reply from redrawing the header.
    target.tv_real = null;
    target.tv_mine_name = null;
    target.tv_phone = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    itemRealNameView.setOnClickListener(null);
    itemRealNameView = null;
    itemYjfkView.setOnClickListener(null);
    itemYjfkView = null;
    itemAboutUsView.setOnClickListener(null);
    itemAboutUsView = null;
    itemSettingView.setOnClickListener(null);
    itemSettingView = null;
    itemWdzcView.setOnClickListener(null);
    itemWdzcView = null;

    this.target = null;
  }
}
