/*
 * A form row like the single-line item but with a third TextView underneath. The constructor
 * inflates layout_edit_item1, reads the my_item_view attributes, and initView binds the views and
 * applies the left title, the right-text colour and the enabled state. It has no arrow drawable.
 * setRightText and setButtomText write straight into their TextViews, and getText reads the right
 * value back trimmed.
 */
package com.bribefen.ymd.payproject.tool.itemTab;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribefen.ymd.R;

public class MyEditItem1 extends RelativeLayout{
    private TextView tv_edit_item_right;//右侧浏览框
    private TextView tv_edit_item_left;//左侧浏览框
    private TextView tv_edit_item_bottom;//底部文本框
    private String leftText;//左侧标题
    private String rightText = "请选择";//右侧标题默认值
    private boolean editAble;//设置是否可编辑
    private int isMust;//设置是否必填
    private String buttomText;
    private Context mContext;
    public MyEditItem1(Context context) {
        this(context, null);
    }
    public MyEditItem1(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    public MyEditItem1(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_item1, this);
        //得到自定义属性
        getAttrs(context, attrs);
        initView(view);
    }


    /**
     * Indexes are positions in the my_item_view styleable and must follow its attribute order.
     * With no attrs, as when built from code, editAble keeps false and the row is disabled.
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.my_item_view);
            leftText = typedArray.getString(7);
            rightText = typedArray.getString(10);
            buttomText = typedArray.getString(0);
            editAble = typedArray.getBoolean(1, true);
            isMust = typedArray.getInt(3, 0);
            typedArray.recycle();
        }
    }

    private void initView(View view) {
        tv_edit_item_left = view.findViewById(R.id.tv_edit_item_left);
        tv_edit_item_right = view.findViewById(R.id.tv_edit_item_right);
        tv_edit_item_bottom = view.findViewById(R.id.tv_edit_item_bottom);
        if(!TextUtils.isEmpty(leftText)) tv_edit_item_left.setText(leftText);
        // Only isMust == 1 gives red; every other value, including the default 0, gives cc000.
        if(isMust == 1){
            tv_edit_item_right.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            tv_edit_item_right.setTextColor(mContext.getResources().getColor(R.color.cc000));
        }
        if(editAble){
            setEnabled(true);
        }else {
            setEnabled(false);
        }
    }

    //设置默认右侧标题
    public void setRightText(String rightTextInfo){
        tv_edit_item_right.setText(rightTextInfo);
    }


    public void setButtomText(String buttomText){
        tv_edit_item_bottom.setText(buttomText);
    }
    //获取选中的标题文本
    public String getText(){
        // Trimmed, so a value made only of spaces comes back as an empty string.
        return tv_edit_item_right.getText().toString().trim();
    }

    /**
     * Only this layout's enabled flag changes; ViewGroup.setEnabled is not applied to the child
     * TextViews.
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
