/*
 * Connects the fragment's five view fields to views in the inflated layout and clears them again.
 * The constructor looks up each id in the source view as a required view of the given type. unbind
 * sets each field to null and then clears its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.bribefen.ymd.payproject.business.exchange.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class AllChangeFrg_ViewBinding<T extends AllChangeFrg> implements Unbinder {
    protected T target;

    @UiThread
    public AllChangeFrg_ViewBinding(T target, View source) {
        this.target = target;

        // These are required lookups, so a missing view makes construction fail instead of leaving
        // the field null.
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        target.ry_allChange = Utils.findRequiredViewAsType(source, R.id.ry_allChange, "field 'ry_allChange'", RecyclerView.class);
        target.tv_brandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tv_brandName'", TextView.class);
        target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_tab = null;
        target.ry_allChange = null;
        target.tv_brandName = null;
        target.tv_text2 = null;
        target.tv_text4 = null;

        this.target = null;
    }
}
