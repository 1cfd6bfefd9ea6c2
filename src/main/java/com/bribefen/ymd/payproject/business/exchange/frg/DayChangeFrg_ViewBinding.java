/*
 * Binds six view fields to the inflated layout, and sends clicks on tv_ck_day to the fragment's
 * OnClick through a DebouncingOnClickListener, which filters out rapid repeat clicks. unbind sets
 * the fields to null, detaches that click listener and clears target. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.business.exchange.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class DayChangeFrg_ViewBinding<T extends DayChangeFrg> implements Unbinder {
    protected T target;

    /**
     * Keeps the clicked view so unbind can detach its listener later.
     */
    private View view2131296837;

    @UiThread
    public DayChangeFrg_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ry_todayChange = Utils.findRequiredViewAsType(source, R.id.ry_todayChange, "field 'ry_todayChange'", RecyclerView.class);
        target.tv_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_day_profit, "field 'tv_day_profit'", TextView.class);
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        target.tv_brandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tv_brandName'", TextView.class);
        target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
        // This is a required lookup, so a layout without tv_ck_day makes construction fail instead
        // of silently leaving the date picker unreachable.
        view = Utils.findRequiredView(source, R.id.tv_ck_day, "method 'OnClick'");
        view2131296837 = view;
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

        target.ry_todayChange = null;
        target.tv_day_profit = null;
        target.ll_tab = null;
        target.tv_brandName = null;
        target.tv_text2 = null;
        target.tv_text4 = null;

        // Detaching the listener stops later clicks from calling OnClick on a fragment whose view
        // fields are now null.
        view2131296837.setOnClickListener(null);
        view2131296837 = null;

        this.target = null;
    }
}
