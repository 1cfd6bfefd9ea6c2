/*
 * Draws a filled bar whose ends are interpolated between the current title and the next one as the
 * pager scrolls. After each layout the navigator supplies title and text rects through
 * onPositionDataProvide. The scroll and selection callbacks set the position and offset. Every
 * change invalidates the view, and onDraw reads the latest values, drawing nothing until rects
 * arrive.
 */
package com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.bribefen.ymd.util.magicindicator.buildins.UIUtil;
import com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * A line under the selected title, sliding with the pager. Its width follows the mode: the whole
 * title (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT) or lineWidth (MODE_EXACTLY).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to MODE_MATCH_EDGE; any value other than MODE_WRAP_CONTENT or MODE_EXACTLY also
     * uses the title edges.
     */
    private int mMode;
    private float mLineWidth;
    private float mLineHeight;
    private float mYOffset;
    private List<Integer> mColors;
    private List<Rect> mTitleRects;
    private List<Rect> mContentRects;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // By default the bar is 3 dp high and, in MODE_EXACTLY, 10 dp wide.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        // During a scroll, position is the left page and the offset runs from 0 to 1 towards the
        // next one.
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleRects, List<Rect> contentRects) {
        mTitleRects = titleRects;
        mContentRects = contentRects;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleRects == null || mTitleRects.isEmpty()) {
            return;
        }
        int last = mTitleRects.size() - 1;
        // The position is clamped to the known titles, and on the last title next equals current,
        // so the bar cannot slide past it.
        int current = Math.min(Math.max(mPosition, 0), last);
        int next = Math.min(current + 1, last);
        // Linear interpolation: with one title from 0 to 100 and the next from 100 to 220, an
        // offset of 0.5 gives a bar from 50 to 160.
        float left = left(current) + (left(next) - left(current)) * mPositionOffset;
        float right = right(current) + (right(next) - right(current)) * mPositionOffset;
        if (mColors != null && !mColors.isEmpty()) {
            // Colours cycle by page, so with 3 colours page 4 uses the second. With no colours
            // set, the paint keeps its current colour.
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        // The bar's bottom edge sits mYOffset above the bottom of the view.
        float bottom = getHeight() - mYOffset;
        canvas.drawRect(left, bottom - mLineHeight, right, bottom, mPaint);
    }

    private float left(int index) {
        if (mMode == MODE_EXACTLY) {
            return mTitleRects.get(index).centerX() - mLineWidth / 2;
        }
        return (mMode == MODE_WRAP_CONTENT ? mContentRects : mTitleRects).get(index).left;
    }

    private float right(int index) {
        if (mMode == MODE_EXACTLY) {
            return mTitleRects.get(index).centerX() + mLineWidth / 2;
        }
        return (mMode == MODE_WRAP_CONTENT ? mContentRects : mTitleRects).get(index).right;
    }
}
