/*
 * Forwards a pager's scroll, selection and scroll-state events to the CommonNavigator set through
 * setNavigator, which becomes its only child view and fills it. Until a navigator is set, these
 * events are dropped.
 */
package com.bribefen.ymd.util.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The tab strip placed in layouts. It holds one navigator and passes the pager's events to it.
 */
public class MagicIndicator extends FrameLayout {
    /**
     * Null until setNavigator is called; each forwarding method checks it first.
     */
    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public void setNavigator(CommonNavigator navigator) {
        // Clears the previous navigator so only the new one is laid out and receives events.
        removeAllViews();
        mNavigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
