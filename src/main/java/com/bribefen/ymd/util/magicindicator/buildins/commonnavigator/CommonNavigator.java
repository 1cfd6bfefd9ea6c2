/*
 * Builds a horizontal row of title views from a CommonNavigatorAdapter, with an optional indicator
 * layered beneath them, and keeps both in step with the pager. setAdapter fills the row, mounts
 * the indicator and reapplies the selected index. onPageSelected tells every title whether it is
 * chosen and moves the indicator. onLayout measures the bounds and text span of each title and
 * hands them to the indicator. The adjust mode is read only inside setAdapter, so setAdjustMode
 * must be called before it.
 */
package com.bribefen.ymd.util.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with an indicator drawn beneath them. In adjust mode the titles share the width
 * equally; otherwise each takes its own width, from the left.
 */
public class CommonNavigator extends FrameLayout {
    private final LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private boolean mAdjustMode;
    /**
     * Kept across adapter changes so setAdapter can restore the selection.
     */
    private int mSelectedIndex;

    public CommonNavigator(Context context) {
        super(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mTitleContainer.removeAllViews();
        // Without this the container keeps its previous width; with MATCH_PARENT, the weight-1
        // titles below split the navigator's width evenly.
        mTitleContainer.getLayoutParams().width = mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The adapter must return View subclasses, because onPageSelected later casts each
            // child back to IPagerTitleView.
            View title = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(title, lp);
        }
        if (mIndicator != null) {
            removeView((View) mIndicator);
        }
        mIndicator = adapter.getIndicator(getContext());
        if (mIndicator != null) {
            // Below the titles, so taps reach them.
            addView((View) mIndicator, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A stale index is reset: if page 4 was selected and the new adapter has 3 titles, page 0
        // is selected.
        onPageSelected(mSelectedIndex < count ? mSelectedIndex : 0);
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    /**
     * With no titles the loop does nothing, and only the indicator is told.
     */
    public void onPageSelected(int position) {
        mSelectedIndex = position;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeSelected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator == null) {
            return;
        }
        List<Rect> titleRects = new ArrayList<>();
        List<Rect> contentRects = new ArrayList<>();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            // Child bounds are relative to the container, so its offset is added to get navigator
            // coordinates, which is the space the indicator draws in.
            Rect title = new Rect(mTitleContainer.getLeft() + v.getLeft(), mTitleContainer.getTop() + v.getTop(),
                    mTitleContainer.getLeft() + v.getRight(), mTitleContainer.getTop() + v.getBottom());
            int contentWidth = title.width();
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                // The text span is capped at the title's width. For example, a 120 px title with
                // 60 px of text gives a content rect from centerX - 30 to centerX + 30.
                contentWidth = Math.min(contentWidth, (int) tv.getPaint().measureText(tv.getText().toString()));
            }
            titleRects.add(title);
            contentRects.add(new Rect(title.centerX() - contentWidth / 2, title.top, title.centerX() + contentWidth / 2, title.bottom));
        }
        mIndicator.onPositionDataProvide(titleRects, contentRects);
    }
}
