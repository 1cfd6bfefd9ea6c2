/*
 * Connects the views of an inflated MonthGradeFrg layout to that fragment's fields and sends
 * clicks on twelve of them to its OnClick method. The constructor looks up each view by id in
 * source and assigns eleven of them as MyEditItem, tv_month as TextView and swipe_refresh as
 * SwipeRefreshLayout. tv_ck_month gets a click listener but no field. Every view that gets a
 * listener is also kept in a private field so that unbind can detach it later. unbind must be
 * called exactly once after construction: it clears the fragment's fields and listeners, and a
 * second call throws.
 */
package com.bribefen.ymd.payproject.business.manage.frgment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;

/**
 * T is bounded by MonthGradeFrg so the fields and OnClick that the constructor reaches on target
 * resolve at compile time for the fragment or any subclass.
 */
public class MonthGradeFrg_ViewBinding<T extends MonthGradeFrg> implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null; unbind checks that null to detect a
     * second call.
     */
    protected T target;

    /**
     * These twelve View fields exist only so unbind can remove the click listeners set in the
     * constructor; they are not read anywhere else.
     */
    private View tvJyjeView;
    private View tvJybsView;
    private View tvDlsView;
    private View tvShsView;
    private View tvZjjjsView;
    private View tvMyjbjhdbsView;
    private View tvYjbjhdbsView;
    private View tvZxcgsView;
    private View tvHbjjsView;
    private View tvXjjjjeView;
    private View tvXjjybsView;
    private View tvCkMonthView;

    /**
     * Views may only be touched on the main thread, so the binding must be built there, typically
     * right after the fragment inflates its layout.
     */
    @UiThread
    public MonthGradeFrg_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for every lookup; each block stores it into its own field before the
        // next lookup overwrites it.
        View view;
        // The description string is used by Butterknife in the error it raises when the id is
        // missing from source, naming both the field and the click method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_jyje, "field 'tv_jyje' and method 'OnClick'");
        target.tv_jyje = Utils.castView(view, R.id.tv_jyje, "field 'tv_jyje'", MyEditItem.class);
        tvJyjeView = view;
        // A debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap reaches target.OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jybs, "field 'tv_jybs' and method 'OnClick'");
        target.tv_jybs = Utils.castView(view, R.id.tv_jybs, "field 'tv_jybs'", MyEditItem.class);
        tvJybsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dls, "field 'tv_dls' and method 'OnClick'");
        target.tv_dls = Utils.castView(view, R.id.tv_dls, "field 'tv_dls'", MyEditItem.class);
        tvDlsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shs, "field 'tv_shs' and method 'OnClick'");
        target.tv_shs = Utils.castView(view, R.id.tv_shs, "field 'tv_shs'", MyEditItem.class);
        tvShsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zjjjs, "field 'tv_zjjjs' and method 'OnClick'");
        target.tv_zjjjs = Utils.castView(view, R.id.tv_zjjjs, "field 'tv_zjjjs'", MyEditItem.class);
        tvZjjjsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_myjbjhdbs, "field 'tv_myjbjhdbs' and method 'OnClick'");
        target.tv_myjbjhdbs = Utils.castView(view, R.id.tv_myjbjhdbs, "field 'tv_myjbjhdbs'", MyEditItem.class);
        tvMyjbjhdbsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yjbjhdbs, "field 'tv_yjbjhdbs' and method 'OnClick'");
        target.tv_yjbjhdbs = Utils.castView(view, R.id.tv_yjbjhdbs, "field 'tv_yjbjhdbs'", MyEditItem.class);
        tvYjbjhdbsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zxcgs, "field 'tv_zxcgs' and method 'OnClick'");
        target.tv_zxcgs = Utils.castView(view, R.id.tv_zxcgs, "field 'tv_zxcgs'", MyEditItem.class);
        tvZxcgsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hbjjs, "field 'tv_hbjjs' and method 'OnClick'");
        target.tv_hbjjs = Utils.castView(view, R.id.tv_hbjjs, "field 'tv_hbjjs'", MyEditItem.class);
        tvHbjjsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // tv_month and swipe_refresh are bound without a click listener, so no private View handle
        // is kept for them and unbind only nulls the fragment fields.
        target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_xjjjje, "field 'tv_xjjjje' and method 'OnClick'");
        target.tv_xjjjje = Utils.castView(view, R.id.tv_xjjjje, "field 'tv_xjjjje'", MyEditItem.class);
        tvXjjjjeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xjjybs, "field 'tv_xjjybs' and method 'OnClick'");
        target.tv_xjjybs = Utils.castView(view, R.id.tv_xjjybs, "field 'tv_xjjybs'", MyEditItem.class);
        tvXjjybsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // tv_ck_month is bound only to the click method, with no fragment field, so tvCkMonthView
        // is the only reference unbind can use to remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_ck_month, "method 'OnClick'");
        tvCkMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, or the fragment's fields and the
     * click listeners stay attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        // A local copy is taken so the null check and the field clearing act on the same
        // reference.
        T target = this.target;
        // Calling unbind a second time fails here instead of dereferencing the already-cleared
        // View fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the fragment's view fields lets the destroyed view hierarchy be collected even
        // while the fragment instance lives on.
        target.tv_jyje = null;
        target.tv_jybs = null;
        target.tv_dls = null;
        target.tv_shs = null;
        target.tv_zjjjs = null;
        target.tv_myjbjhdbs = null;
        target.tv_yjbjhdbs = null;
        target.tv_zxcgs = null;
        target.tv_hbjjs = null;
        target.tv_month = null;
        target.swipe_refresh = null;
        target.tv_xjjjje = null;
        target.tv_xjjybs = null;

        // Each listener is an anonymous class holding target, so removing it breaks the path from
        // the views back to the fragment.
        tvJyjeView.setOnClickListener(null);
        tvJyjeView = null;
        tvJybsView.setOnClickListener(null);
        tvJybsView = null;
        tvDlsView.setOnClickListener(null);
        tvDlsView = null;
        tvShsView.setOnClickListener(null);
        tvShsView = null;
        tvZjjjsView.setOnClickListener(null);
        tvZjjjsView = null;
        tvMyjbjhdbsView.setOnClickListener(null);
        tvMyjbjhdbsView = null;
        tvYjbjhdbsView.setOnClickListener(null);
        tvYjbjhdbsView = null;
        tvZxcgsView.setOnClickListener(null);
        tvZxcgsView = null;
        tvHbjjsView.setOnClickListener(null);
        tvHbjjsView = null;
        tvXjjjjeView.setOnClickListener(null);
        tvXjjjjeView = null;
        tvXjjybsView.setOnClickListener(null);
        tvXjjybsView = null;
        tvCkMonthView.setOnClickListener(null);
        tvCkMonthView = null;

        // Set last, after all clearing succeeds; this is what makes a later unbind call throw.
        this.target = null;
    }
}
