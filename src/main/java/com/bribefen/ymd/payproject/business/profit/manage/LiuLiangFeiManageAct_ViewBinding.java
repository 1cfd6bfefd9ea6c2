/*
 * Connects LiuLiangFeiManageAct's annotated view fields and its submit handler to the activity's
 * views. The constructor looks up each view by id in source and fails if one is missing or has the
 * wrong type. tv_submit is looked up once and serves both as the field and as the click source:
 * its listener drops rapid repeat clicks and forwards the rest to the activity's OnClick. unbind
 * clears the five view fields, removes that listener and forgets the target, so a second call
 * throws IllegalStateException.
 */
package com.bribefen.ymd.payproject.business.profit.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class LiuLiangFeiManageAct_ViewBinding<T extends LiuLiangFeiManageAct> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener from the submit view.
     */
    private View view2131296947;

    @UiThread
    public LiuLiangFeiManageAct_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ry_liuliang = Utils.findRequiredViewAsType(source, R.id.ry_liuliang, "field 'ry_liuliang'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'OnClick'");
        // Checks the type of the view already found rather than searching the layout a second
        // time.
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view2131296947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.ry_liuliang = null;
        target.tv_submit = null;
        target.tv_status = null;
        target.tv_mine_name = null;
        target.tv_phone = null;

        view2131296947.setOnClickListener(null);
        view2131296947 = null;

        this.target = null;
    }
}
