/*
 * A form row with a left icon, a title, a right-hand value with an optional arrow, and a small
 * badge TextView beside it. The constructor inflates layout_edit_item2 and reads the my_item_view
 * attributes into fields. initView then applies them in a fixed order: texts, left icon, value
 * colour, arrow, badge, enabled state. After that, setIconText drives the badge, setLeftIcon swaps
 * the image, and getText reads the trimmed value.
 */
package com.bribefen.ymd.payproject.tool.itemTab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribefen.ymd.R;

public class MyEditItem2 extends RelativeLayout{
    private TextView tv_edit_item_right;//右侧浏览框
    private TextView tv_edit_item_left;//左侧浏览框
    private String leftText;//左侧标题
    private String rightText = "请选择";//右侧标题默认值
    private boolean editAble;//设置是否可编辑
    private int isMust;//设置是否必填
    private int isShow;//设置是否显示了右侧icon
    private TextView tv_item_rightIcon;//右侧所带数值框
    private int isnum;
    private Context mContext;
    private ImageView ig_edit_item_left;  //左侧图标
    private int leftIcon;//左侧图标的资源ID
    public MyEditItem2(Context context) {
        this(context, null);
    }
    public MyEditItem2(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    public MyEditItem2(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_item2, this);
        //得到自定义属性
        getAttrs(context, attrs);
        initView(view);
    }


    /**
     * Attributes are read by position in my_item_view, and a missing left-icon attribute falls
     * back to R.mipmap.ic_launcher. With null attrs none of this runs, so leftIcon stays 0,
     * editAble stays false and the row starts disabled.
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.my_item_view);
            leftText = typedArray.getString(7);
            rightText = typedArray.getString(10);
            editAble = typedArray.getBoolean(1, true);
            isMust = typedArray.getInt(3, 0);
            isShow = typedArray.getInt(5, 0);
            isnum = typedArray.getInt(4,0);
            leftIcon = typedArray.getResourceId(6,R.mipmap.ic_launcher);
            typedArray.recycle();
        }
    }

    private void initView(View view) {
        tv_edit_item_left = view.findViewById(R.id.tv_edit_item_left);
        tv_edit_item_right = view.findViewById(R.id.tv_edit_item_right);
        tv_item_rightIcon = view.findViewById(R.id.tv_item_rightIcon);
        ig_edit_item_left = view.findViewById(R.id.ig_item);
        if(!TextUtils.isEmpty(leftText)) tv_edit_item_left.setText(leftText);
        if(!TextUtils.isEmpty(rightText)) tv_edit_item_right.setText(rightText);
        ig_edit_item_left.setImageResource(leftIcon);
        if(isMust == 1){
            tv_edit_item_right.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            tv_edit_item_right.setTextColor(mContext.getResources().getColor(R.color.cc000));
        }
        // isShow == 1 strips the right drawables, and any other value shows the back_right arrow.
        // setBounds is required because setCompoundDrawables draws with the drawable's current
        // bounds.
        if(isShow == 1){
            tv_edit_item_right.setCompoundDrawables(null, null, null, null);
        }else {
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.back_right);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_edit_item_right.setCompoundDrawables(null, null, drawable, null);
        }
        // This runs after the isShow block, so isnum == 1 re-attaches the arrow even when isShow
        // is 1. With isShow=1 and isnum=1, both the arrow and the badge show. Any other isnum
        // hides the badge until setIconText gives it text.
        if(isnum == 1){
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.back_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_edit_item_right.setCompoundDrawables(null, null, drawable, null);
            tv_item_rightIcon.setVisibility(VISIBLE);
        }else {
            tv_item_rightIcon.setVisibility(GONE);
        }
        if(editAble){
            setEnabled(true);
        }else {
            setEnabled(false);
        }
    }

    //设置右侧角标数值，为空时隐藏
    public void setIconText(String text){
        // Non-empty text also applies the blue circle background and shows the badge even when
        // isnum was not 1. Null hides it just as an empty string does.
        if(!TextUtils.isEmpty(text)){
            tv_item_rightIcon.setText(text);
            tv_item_rightIcon.setBackgroundResource(R.drawable.bg_circle_blue);
            tv_item_rightIcon.setVisibility(VISIBLE);
        }else {
            tv_item_rightIcon.setVisibility(GONE);
        }
    }

    //设置默认右侧标题
    public void setRightText(String rightTextInfo){
        tv_edit_item_right.setText(rightTextInfo);
    }

    public void setLeftIcon(int Icon){
        ig_edit_item_left.setImageResource(Icon);
    }
    //获取选中的标题文本
    public String getText(){
        return tv_edit_item_right.getText().toString().trim();
    }

    /**
     * This changes only this layout's own enabled flag; the child views keep theirs.
     */
    public void setMyEnable(boolean enable){
        this.editAble = enable;
        if(editAble){
            setEnabled(true);
        }else {
            setEnabled(false);
        }
    }
}
