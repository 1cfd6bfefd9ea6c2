/*
 * A centred, single-line title that switches between two colours when the navigator selects or
 * deselects it. mTextColor and mClipColor hold the two colours, and each setter changes the
 * visible colour only when its colour matches the current state.
 */
package com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.bribefen.ymd.util.magicindicator.buildins.UIUtil;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A title shown in the text colour, or in the clip colour while its page is selected.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int mTextColor;
    private int mClipColor;
    private boolean mIsSelected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        // Both colours start as the theme's default text colour.
        mTextColor = getCurrentTextColor();
        mClipColor = mTextColor;
    }

    @Override
    public void setTextColor(int color) {
        mTextColor = color;
        if (!mIsSelected) {
            // The super call applies the colour; calling setTextColor here instead would recurse.
            super.setTextColor(color);
        }
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        if (mIsSelected) {
            super.setTextColor(clipColor);
        }
    }

    /**
     * The size is in pixels (callers pass UIUtil.dip2px values).
     */
    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mIsSelected = true;
        // super.setTextColor leaves mTextColor untouched, so deselection can restore it.
        super.setTextColor(mClipColor);
    }

    @Override
    public void onDeSelected(int index, int totalCount) {
        mIsSelected = false;
        super.setTextColor(mTextColor);
    }
}
