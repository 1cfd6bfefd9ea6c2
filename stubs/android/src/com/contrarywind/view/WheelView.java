// Stand-in for wheelview's WheelView (library not served here): a View that shows the adapter's
// items and keeps a current one. The current item is drawn in the middle with its neighbours
// above and below in grey; a vertical drag, or a tap on the upper or lower third, moves it and
// fires onItemSelected. setCurrentItem moves it without firing.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic;
    private float lineSpacing = 2.0f;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.GRAY);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (currentItem > count - 1) {
            currentItem = Math.max(count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setTypeface(Typeface font) {
        centerPaint.setTypeface(font);
        outerPaint.setTypeface(font);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int itemHeight() {
        return Math.max(1, (int) (centerPaint.getTextSize() * lineSpacing));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (centerPaint.getTextSize() * 4), widthMeasureSpec),
                resolveSize(itemHeight() * 3, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        int rows = getHeight() / itemHeight / 2 + 1;
        for (int k = -rows; k <= rows; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = k == 0 ? centerPaint : outerPaint;
            float baseline = centerY + k * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null || adapter.getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                int step;
                if (Math.abs(dy) > touchSlop) {
                    // Dragging up shows later items.
                    step = -Math.round(dy / itemHeight());
                    if (step == 0) {
                        step = dy < 0 ? 1 : -1;
                    }
                } else if (event.getY() < getHeight() / 3f) {
                    step = -1;
                } else if (event.getY() > getHeight() * 2 / 3f) {
                    step = 1;
                } else {
                    step = 0;
                }
                moveBy(step);
                break;
            default:
                break;
        }
        return true;
    }

    private void moveBy(int step) {
        int count = adapter.getItemsCount();
        int target = currentItem + step;
        if (cyclic) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(count - 1, target));
        }
        if (target == currentItem) {
            return;
        }
        currentItem = target;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(target);
        }
    }
}
