/*
 * Abstract base fragment that implements text, radio, checkbox and click listener interfaces with
 * empty bodies, so subclasses override only the events they use. Subclasses must supply onChecked,
 * which setUserVisibleHint calls each time the fragment becomes visible to the user, with
 * isVisible tracking the latest hint. Shared fields hold layout managers, paging state and the
 * context captured in onViewCreated. The getData overloads, isLogin and init_title are hooks with
 * default bodies for subclasses to replace.
 */
package com.bribefen.ymd.payproject.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.bribefen.ymd.R;

public abstract class BaseFragment extends Fragment implements TextWatcher, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;

    /**
     * Public fields for subclasses; nothing in this class reads or writes them.
     */
    public int mPosition;
    public boolean isLoadingMore;

    /**
     * Assigned only in onViewCreated, so it stays null until the fragment's view has been created.
     */
    public Context mContext;

    /**
     * Paging starts at page 1; subclasses pass it to the getData overloads.
     */
    public int pageNum = 1;

    protected boolean isVisible = false;

    public abstract void onChecked();

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void getData() {
    }

    public void getData(int pageNum, boolean isShowLoading) {

    }

    public void getData(int pageNum) {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
    }

    /**
     * Always reports false here; subclasses override it to report a real login state.
     */
    public Boolean isLogin() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Both cases do nothing here; a subclass that needs back handling must override this method.
     */
    public void doClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ll_nav_back:
                break;
            default:
                break;
        }
    }

    public void init_title() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onChecked runs on every transition to visible, not just the first, so it can refresh
        // data each time the page is shown.
        if (isVisibleToUser) {
            isVisible = true;
            onChecked();
        } else {
            isVisible = false;
        }
    }
}
