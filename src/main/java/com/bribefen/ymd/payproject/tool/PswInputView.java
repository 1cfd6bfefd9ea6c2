/*
 * A custom view that draws a row of count equal square cells (6 by default) inside one rounded
 * border and shows a filled dot for each entered digit. Callers add and remove digits through
 * enterNum and deletNum; the digits are held in result, and each change redraws the view. When the
 * number of digits reaches count, ensureFinishInput joins them into a string and hands it to the
 * InputCallBack. onMeasure sets the cell edge from whichever dimension is given exactly, falling
 * back to 40dp, and onDraw uses that size to place the divider lines and dots.
 */
package com.bribefen.ymd.payproject.tool;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.bribefen.ymd.R;

import java.util.ArrayList;

public class PswInputView extends View {

	private int mBorderColor;
	private int mDotColor;
	private Paint mBorderPaint;
	private Paint mDotPaint;

	private RectF mRoundRect;
	private int mRoundRadius;
	private float mFocusLineLength;
	private ObjectAnimator mFocusAnim;


	//属性
	private int count; // 支付密码输入框个数 等于格子数
	/**
	 * Edge length of one cell in pixels. It starts at 40dp and is replaced in onMeasure when
	 * exactly one dimension is AT_MOST.
	 */
	private int size;

	private ArrayList<Integer> result; // 保存输入的密码

	private InputCallBack inputCallBack;
	public PswInputView(Context context) {
		super(context);
		init(null);
	}

	public PswInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);

	}

	public PswInputView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}


	// 初始化View
	void init(AttributeSet attrs) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		float density = dm.density;
		setFocusable(true); // 设置成可获取焦点
		setFocusableInTouchMode(true);
		result = new ArrayList<>();
		// parse values from attributes
		if (attrs != null) {
			// Indices 0, 1 and 2 of R.styleable.PswInputView are read by position as border color,
			// cell count and dot color, so they depend on the order of attributes in that
			// styleable.
			TypedArray values = getContext().obtainStyledAttributes(attrs, R.styleable.PswInputView);
			mBorderColor = values.getColor(0, Color.LTGRAY); // 方框的颜色
			mDotColor = values.getColor(2, Color.GRAY);// 输入点的颜色
			count = values.getInt(1, 6);// 格子个数
			values.recycle();
		} else {
			mBorderColor = Color.LTGRAY;
			mDotColor = Color.GRAY;
			count = 6;
		}
		size = (int) (40 * density); // 设置每个输入框的默认大小
		// setup default values
		mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBorderPaint.setStrokeWidth(2);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setColor(mBorderColor); // 方框边框的颜色

		mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDotPaint.setStrokeWidth(3);
		mDotPaint.setStyle(Paint.Style.FILL);
		mDotPaint.setColor(mDotColor); // 输入点的颜色

		mRoundRect = new RectF();
		// 外边的圆角
		mRoundRadius = (int) (5 * density);

		mFocusLineLength = 0;

	}
	//	重写onMeasure方法，对这个views的尺寸进行计算。
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSpecSize = measureWidth(widthMeasureSpec);
		int heightSpecSize = measureHeight(heightMeasureSpec);
		int widthMaxSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMaxSize = MeasureSpec.getSize(heightMeasureSpec);

		// With count 6: width AT_MOST and height exactly 120px gives width 720 and size 120. Both
		// AT_MOST keeps size at 40dp (120px at density 3) and gives width 720. A fixed width of
		// 600 with height AT_MOST makes height and size 100.
		if (widthSpecSize == -1) {
			if (heightSpecSize != -1) {
				widthSpecSize = heightSpecSize * count;
				size = heightSpecSize;
			} else {
				heightSpecSize = size;
				widthSpecSize = heightSpecSize * count;
			}
		} else if (heightSpecSize == -1) {
			heightSpecSize = widthSpecSize / count;
			size = heightSpecSize;
		}
		// Both results are clamped to the spec size, so a row wider than the parent is cut rather
		// than rescaled, while size keeps the unclamped value.
		setMeasuredDimension(Math.min(widthSpecSize, widthMaxSize), Math.min(heightSpecSize, heightMaxSize));
	}
	// AT_MOST 时返回 -1，由 onMeasure 按格子数计算
	private int measureWidth(int widthMeasureSpec) {
		int specMode = MeasureSpec.getMode(widthMeasureSpec);
		int specSize = MeasureSpec.getSize(widthMeasureSpec);

		if (specMode == MeasureSpec.AT_MOST) {
			specSize = -1;
		}

		return specSize;
	}

	private int measureHeight(int heightMeasureSpec) {

		int specMode = MeasureSpec.getMode(heightMeasureSpec);
		int specSize = MeasureSpec.getSize(heightMeasureSpec);

		if (specMode == MeasureSpec.AT_MOST) {
			specSize = -1;
		}

		return specSize;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Two pixels are taken off so the 2px border stroke is not clipped at the right and bottom
		// edges.
		int width = getWidth() - 2;
		int height = getHeight() - 2;

		// 画方框
		mRoundRect.set(0, 0, width, height);
		canvas.drawRoundRect(mRoundRect, mRoundRadius, mRoundRadius, mBorderPaint);
		// 画线
		for (int i = 1; i < count; i++) {
			canvas.drawLine(i * size, 0, i * size, height, mBorderPaint);
		}

		// 画点(即输入密码点)
		float radius = size / 6;
		for (int i = 0; i < result.size(); i++) {

			// Dot i is centered in cell i, at x = (i + 0.5) * size. Its y is half a cell, which is
			// the vertical middle of the view only when the height equals size.
			canvas.drawCircle((float) ((i + 0.5) * size), size / 2, radius, mDotPaint);
		}

		// focus line
		if (mFocusLineLength != 0) {
			canvas.drawLine(((width - mFocusLineLength) / 2), height, ((width - mFocusLineLength) / 2) + mFocusLineLength, height, mDotPaint);
		}

	}

	/**
	 * 添加数字
	 */
	public void enterNum(Integer number) {
		result.add(number);
		invalidate(); // 刷新界面 重新调用了onDraw
		// The check is for equality, so the callback fires once, when the last cell fills. Further
		// digits are still added to result, and result is not cleared here.
		if (result.size() == count){
			ensureFinishInput();
		}
	}

	/**
	 * 删除
	 */
	public void deletNum() {
		// Removes the most recent digit; an empty input is left unchanged.
		if (result.size() > 0) {
			result.remove(result.size() - 1);
			invalidate(); // 刷新界面 重新调用了onDraw
		}
	}

	/**
	 * 设置输入完成回调
	 *
	 * @param inputCallBack
	 */
	public void setInputCallBack(InputCallBack inputCallBack) {
		this.inputCallBack = inputCallBack;
	}

	/**
	 * 确认完成输入，并返回密码
	 */
	void ensureFinishInput() {
		// With no callback set, a complete entry is ignored. Each digit is appended via intValue,
		// so values above 9 add several characters; for example, 1 then 12 gives "112".
		if (result.size() == count && inputCallBack != null) {
			StringBuffer psw = new StringBuffer();
			for (Integer num: result) {
				psw.append(num.intValue());
			}
			inputCallBack.onInputFinish(psw.toString());
		}
	}

	/**
	 * Returning true tells the input system that this view accepts text input, so a soft keyboard
	 * may be shown when the view has focus.
	 */
	@Override
	public boolean onCheckIsTextEditor() {
		return true;
	}

	public interface InputCallBack {
		/**
		 * 确认完成输入，并返回密码
		 */
		void onInputFinish(String result);
	}
}
