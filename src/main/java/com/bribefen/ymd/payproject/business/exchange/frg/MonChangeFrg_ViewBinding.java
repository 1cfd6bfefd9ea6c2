/*
 * Connects MonChangeFrg's annotated fields to views in the inflated layout and sends clicks on the
 * month-choose view to target.OnClick through a debouncing listener. ButterKnife.bind creates it
 * in onCreateView. Its unbind, called from onDestroyView, nulls those fields, detaches the
 * listener and drops target, so a second unbind throws IllegalStateException.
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

public class MonChangeFrg_ViewBinding<T extends MonChangeFrg> implements Unbinder {
    protected T target;
    private View viewTvCkMonth;

    @UiThread
    public MonChangeFrg_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is absent from the layout or the view is of
        // another type, naming the field in the message.
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.ry_monthProfit = Utils.findRequiredViewAsType(source, R.id.ry_monthProfit, "field 'ry_monthProfit'",
                RecyclerView.class);
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        target.tv_brandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tv_brandName'",
                TextView.class);
        target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
        viewTvCkMonth = Utils.findRequiredView(source, R.id.tv_ck_month, "method 'OnClick'");
        viewTvCkMonth.setOnClickListener(new DebouncingOnClickListener() {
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tv_month = null;
        target.ry_monthProfit = null;
        target.ll_tab = null;
        target.tv_brandName = null;
        target.tv_text2 = null;
        target.tv_text4 = null;
        // Detaching the listener stops the view from holding the binding and, through it, the
        // fragment.
        viewTvCkMonth.setOnClickListener(null);
        viewTvCkMonth = null;
        this.target = null;
    }
}
