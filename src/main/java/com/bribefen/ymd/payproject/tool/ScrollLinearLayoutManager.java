package com.bribefen.ymd.payproject.tool;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose vertical scrolling can be switched off, e.g. while a chart in a row
 * is dragged sideways.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean mCanVerticalScroll = true;

    public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setmCanVerticalScroll(boolean canVerticalScroll) {
        mCanVerticalScroll = canVerticalScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return mCanVerticalScroll && super.canScrollVertically();
    }
}
