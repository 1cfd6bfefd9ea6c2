/*
 * Connects WithDrawCardAct's views: it looks up ry_drawCard as a required RecyclerView and sends
 * debounced tv_submit clicks to OnClick. unbind clears that field and the listener, and throws if
 * it runs twice, so the activity must call it once.
 */
package com.bribefen.ymd.payproject.business.profit.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class WithDrawCardAct_ViewBinding<T extends WithDrawCardAct> implements Unbinder {
    protected T target;

    private View tvSubmitView;

    @UiThread
    public WithDrawCardAct_ViewBinding(final T target, View source) {
        this.target = target;

        target.ry_drawCard = Utils.findRequiredViewAsType(source, R.id.ry_drawCard, "field 'ry_drawCard'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag; null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ry_drawCard = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        this.target = null;
    }
}
