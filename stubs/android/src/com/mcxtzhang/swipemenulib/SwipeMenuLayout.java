// Stand-in for SwipeMenuLayout (library not served here): a ViewGroup whose first child is the
// content, at full width, and whose following children form a menu laid out to its right. A left
// swipe scrolls the menu into view; getViewCache() is the layout whose menu is open, or null;
// smoothClose() scrolls back. A tap on the content of an open layout only closes it.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Unlike the library, which animates the menu open and closed, this stub moves it with scrollTo in
 * a single step. It always swipes to the left, with no setters to turn swiping off or change its
 * side.
 */
public class SwipeMenuLayout extends ViewGroup {
    private static SwipeMenuLayout viewCache;

    private final int touchSlop;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    /**
     * Jumps straight back to the closed position, where the library's smoothClose animates the
     * scroll.
     */
    public void smoothClose() {
        scrollTo(0, 0);
        if (viewCache == this) {
            viewCache = null;
        }
    }

    private void open() {
        if (viewCache != null && viewCache != this) {
            viewCache.smoothClose();
        }
        scrollTo(menuWidth, 0);
        viewCache = this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        menuWidth = 0;
        int menuHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width), menuHeight);
            menuWidth += menu.getMeasuredWidth();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, height);
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                if (viewCache != null && viewCache != this) {
                    viewCache.smoothClose();
                }
                if (getScrollX() > 0 && event.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = getScrollX() + (int) (lastX - event.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollX() > menuWidth / 2) {
                    open();
                } else {
                    smoothClose();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        smoothClose();
        super.onDetachedFromWindow();
    }
}
