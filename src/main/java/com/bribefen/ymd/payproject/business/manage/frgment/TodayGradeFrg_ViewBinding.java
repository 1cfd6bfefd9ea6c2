/*
 * Binds a TodayGradeFrg's views from an inflated layout and releases them again. The constructor
 * finds each required view by id under source, casts it into the matching target field, and gives
 * twelve ids a DebouncingOnClickListener that forwards the clicked View to target.OnClick, which
 * can then branch on its id. The same twelve views are also kept in private fields, so unbind()
 * can remove their listeners after the target's fields are set to null. unbind() works once per
 * binding; a second call throws IllegalStateException.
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
 * T lets this binding serve TodayGradeFrg or any subclass, and the fields it assigns must stay
 * visible to this package.
 */
public class TodayGradeFrg_ViewBinding<T extends TodayGradeFrg> implements Unbinder {
    /**
     * Set to null at the end of unbind(); unbind() tests this field to tell a live binding from a
     * released one.
     */
    protected T target;
    /**
     * The views that carry click listeners are held apart from the target's typed fields, so their
     * listeners can still be removed in unbind() after those fields are cleared.
     */
    private View viewTvJyje;
    private View viewTvJybs;
    private View viewTvDls;
    private View viewTvShs;
    private View viewTvZjjjs;
    private View viewTvMyjbjhdbs;
    private View viewTvYjbjhdbs;
    private View viewTvZxcgs;
    private View viewTvHbjjs;
    private View viewTvXjjjje;
    private View viewTvXjjybs;
    /**
     * tv_ck_day has no field on the target, so this is its only reference here.
     */
    private View viewTvCkDay;

    /**
     * Runs on the UI thread because it reads the view tree and attaches listeners. Each lookup
     * throws if the id is missing under source, and the description string, such as "field
     * 'tv_jyje' and method 'OnClick'", goes into that error so it names the member that needed the
     * view.
     */
    @UiThread
    public TodayGradeFrg_ViewBinding(final T target, View source) {
        this.target = target;

        // These two views are stored as fields only and get no click handler.
        target.tv_day_grade = Utils.findRequiredViewAsType(source, R.id.tv_day_grade, "field 'tv_day_grade'", TextView.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
        // The view is found first and cast second, so a view that is not a MyEditItem fails here
        // at bind time rather than at a later use of the field.
        View view = Utils.findRequiredView(source, R.id.tv_jyje, "field 'tv_jyje' and method 'OnClick'");
        target.tv_jyje = Utils.castView(view, R.id.tv_jyje, "field 'tv_jyje'", MyEditItem.class);
        viewTvJyje = view;
        // A debouncing listener merges rapid repeated taps, so OnClick runs once for a quick
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jybs, "field 'tv_jybs' and method 'OnClick'");
        target.tv_jybs = Utils.castView(view, R.id.tv_jybs, "field 'tv_jybs'", MyEditItem.class);
        viewTvJybs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dls, "field 'tv_dls' and method 'OnClick'");
        target.tv_dls = Utils.castView(view, R.id.tv_dls, "field 'tv_dls'", MyEditItem.class);
        viewTvDls = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shs, "field 'tv_shs' and method 'OnClick'");
        target.tv_shs = Utils.castView(view, R.id.tv_shs, "field 'tv_shs'", MyEditItem.class);
        viewTvShs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zjjjs, "field 'tv_zjjjs' and method 'OnClick'");
        target.tv_zjjjs = Utils.castView(view, R.id.tv_zjjjs, "field 'tv_zjjjs'", MyEditItem.class);
        viewTvZjjjs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_myjbjhdbs, "field 'tv_myjbjhdbs' and method 'OnClick'");
        target.tv_myjbjhdbs = Utils.castView(view, R.id.tv_myjbjhdbs, "field 'tv_myjbjhdbs'", MyEditItem.class);
        viewTvMyjbjhdbs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yjbjhdbs, "field 'tv_yjbjhdbs' and method 'OnClick'");
        target.tv_yjbjhdbs = Utils.castView(view, R.id.tv_yjbjhdbs, "field 'tv_yjbjhdbs'", MyEditItem.class);
        viewTvYjbjhdbs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zxcgs, "field 'tv_zxcgs' and method 'OnClick'");
        target.tv_zxcgs = Utils.castView(view, R.id.tv_zxcgs, "field 'tv_zxcgs'", MyEditItem.class);
        viewTvZxcgs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hbjjs, "field 'tv_hbjjs' and method 'OnClick'");
        target.tv_hbjjs = Utils.castView(view, R.id.tv_hbjjs, "field 'tv_hbjjs'", MyEditItem.class);
        viewTvHbjjs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xjjjje, "field 'tv_xjjjje' and method 'OnClick'");
        target.tv_xjjjje = Utils.castView(view, R.id.tv_xjjjje, "field 'tv_xjjjje'", MyEditItem.class);
        viewTvXjjjje = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xjjybs, "field 'tv_xjjybs' and method 'OnClick'");
        target.tv_xjjybs = Utils.castView(view, R.id.tv_xjjybs, "field 'tv_xjjybs'", MyEditItem.class);
        viewTvXjjybs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The description names only the method, because this view is clicked but never stored on
        // the target, so no castView step is needed.
        view = Utils.findRequiredView(source, R.id.tv_ck_day, "method 'OnClick'");
        viewTvCkDay = view;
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
        // The field is read into a local once, so the null check and the nulling below use the
        // same reference.
        T target = this.target;
        // Because this.target is cleared only at the end of unbind(), this check rejects any call
        // made after a completed unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the target's fields lets the fragment drop its references to a view tree that
        // is being torn down.
        target.tv_day_grade = null;
        target.swipe_refresh = null;
        target.tv_jyje = null;
        target.tv_jybs = null;
        target.tv_dls = null;
        target.tv_shs = null;
        target.tv_zjjjs = null;
        target.tv_myjbjhdbs = null;
        target.tv_yjbjhdbs = null;
        target.tv_zxcgs = null;
        target.tv_hbjjs = null;
        target.tv_xjjjje = null;
        target.tv_xjjybs = null;

        // The held views must be used here because the target fields were just cleared. Each
        // anonymous listener captures target, so a listener left attached would keep the fragment
        // reachable from its view.
        viewTvJyje.setOnClickListener(null);
        viewTvJyje = null;
        viewTvJybs.setOnClickListener(null);
        viewTvJybs = null;
        viewTvDls.setOnClickListener(null);
        viewTvDls = null;
        viewTvShs.setOnClickListener(null);
        viewTvShs = null;
        viewTvZjjjs.setOnClickListener(null);
        viewTvZjjjs = null;
        viewTvMyjbjhdbs.setOnClickListener(null);
        viewTvMyjbjhdbs = null;
        viewTvYjbjhdbs.setOnClickListener(null);
        viewTvYjbjhdbs = null;
        viewTvZxcgs.setOnClickListener(null);
        viewTvZxcgs = null;
        viewTvHbjjs.setOnClickListener(null);
        viewTvHbjjs = null;
        viewTvXjjjje.setOnClickListener(null);
        viewTvXjjjje = null;
        viewTvXjjybs.setOnClickListener(null);
        viewTvXjjybs = null;
        viewTvCkDay.setOnClickListener(null);
        viewTvCkDay = null;

        // This is cleared last, so a later unbind() stops at the guard above.
        this.target = null;
    }
}
