/*
 * Connects WithDrawCardRenZhengAct's views: the four EditText fields and tv_clickQuery are looked
 * up as required views of their types and assigned to the activity. Both tv_clickQuery and
 * tv_submit send debounced clicks to the one OnClick method, which tells them apart by id. Both
 * clickable views are kept in fields so that unbind can remove their listeners. unbind nulls every
 * assigned field and listener and throws if it runs a second time.
 */
package com.bribefen.ymd.payproject.business.profit.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribefen.ymd.R;

public class WithDrawCardRenZhengAct_ViewBinding<T extends WithDrawCardRenZhengAct> implements Unbinder {
    protected T target;

    private View tvClickQueryView;
    private View tvSubmitView;

    @UiThread
    public WithDrawCardRenZhengAct_ViewBinding(final T target, View source) {
        this.target = target;

        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_IDcard = Utils.findRequiredViewAsType(source, R.id.et_IDcard, "field 'et_IDcard'", EditText.class);
        target.et_bankCard = Utils.findRequiredViewAsType(source, R.id.et_bankCard, "field 'et_bankCard'", EditText.class);
        target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
        View view;
        // tv_clickQuery is found once as a plain View and then cast, so the field and the click
        // listener share one lookup.
        view = Utils.findRequiredView(source, R.id.tv_clickQuery, "field 'tv_clickQuery' and method 'OnClick'");
        target.tv_clickQuery = Utils.castView(view, R.id.tv_clickQuery,"field 'tv_clickQuery'",TextView.class);
        tvClickQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
           }
       });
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
        // A null target marks the bindings as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.et_name = null;
        target.et_IDcard = null;
        target.et_bankCard = null;
        target.et_yzm = null;
        target.tv_clickQuery = null;

        // Removing the listeners drops their reference to the old activity held through target.
        tvClickQueryView.setOnClickListener(null);
        tvClickQueryView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        this.target = null;
    }
}
