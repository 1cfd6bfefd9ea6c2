/*
 * Connects TodayProfitFrg's annotated fields and its click handler to the views in its layout. The
 * constructor looks up each view by id in source and fails if one is missing or has the wrong
 * type. It wires tv_ck_day to the fragment's OnClick through a listener that drops rapid repeat
 * clicks. unbind undoes this: it clears the three view fields, removes the listener and forgets
 * the target, so a second call throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.business.profit.frgment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class TodayProfitFrg_ViewBinding<T extends TodayProfitFrg> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View view2131296837;

    @UiThread
    public TodayProfitFrg_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ry_todayProfit = Utils.findRequiredViewAsType(source, R.id.ry_todayProfit, "field 'ry_todayProfit'", RecyclerView.class);
        target.tv_day_profit = Utils.findRequiredViewAsType(source, R.id.tv_day_profit, "field 'tv_day_profit'", TextView.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ck_day, "method 'OnClick'");
        view2131296837 = view;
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


        target.ry_todayProfit = null;
        target.tv_day_profit = null;
        target.swipe_refresh = null;

        view2131296837.setOnClickListener(null);
        view2131296837 = null;

        this.target = null;
    }
}
