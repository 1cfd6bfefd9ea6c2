/*
 * A labelled form row. The constructor inflates layout_edit_item into this RelativeLayout, reads
 * the my_item_view attributes into fields, then initView binds the left and right TextViews from
 * those fields, so the attributes must be read first. Afterwards callers change the texts through
 * the setters, read the right-hand value back with getText, and toggle the row with setMyEnable.
 */
package com.bribefen.ymd.payproject.tool.itemTab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribefen.ymd.R;

public class MyEditItem extends RelativeLayout{
    private TextView tv_edit_item_right;//右侧浏览框
    private TextView tv_edit_item_left;//左侧浏览框
    private String leftText;//左侧标题
    /**
     * This default survives only when the view is built without attributes. With attributes
     * present, a missing right-text attribute makes getString return null, and initView then
     * leaves the layout's own text in place.
     */
    private String rightText = "请选择";//右侧标题默认值
    private boolean editAble;//设置是否可编辑
    private int isMust;//设置是否必填
    private int isShow;//设置是否显示了右侧icon
    private Context mContext;
    public MyEditItem(Context context) {
        this(context, null);
    }
    public MyEditItem(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    public MyEditItem(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_item, this);
        //得到自定义属性
        getAttrs(context, attrs);
        initView(view);
    }


    /**
     * Attributes are read by position in the my_item_view styleable array, so these indexes must
     * follow that declaration's attribute order. With null attrs, as when built from code, nothing
     * is read and editAble stays false, so the row starts disabled.
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.my_item_view);
            leftText = typedArray.getString(7);
            rightText = typedArray.getString(10);
            editAble = typedArray.getBoolean(1, true);
            isMust = typedArray.getInt(3, 0);
            isShow = typedArray.getInt(5, 0);
            typedArray.recycle();
        }
    }

    private void initView(View view) {
        tv_edit_item_left = view.findViewById(R.id.tv_edit_item_left);
        tv_edit_item_right = view.findViewById(R.id.tv_edit_item_right);
        if(!TextUtils.isEmpty(leftText)) tv_edit_item_left.setText(leftText);
        if(!TextUtils.isEmpty(rightText)) tv_edit_item_right.setText(rightText);
        if(isMust == 1){
            tv_edit_item_right.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            tv_edit_item_right.setTextColor(mContext.getResources().getColor(R.color.cc000));
        }
        // isShow == 1 removes the right drawables; any other value attaches back_right. The
        // setBounds call is needed because setCompoundDrawables draws with the drawable's current
        // bounds, which start empty.
        if(isShow == 1){
            tv_edit_item_right.setCompoundDrawables(null, null, null, null);
        }else {
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.back_right);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_edit_item_right.setCompoundDrawables(null, null, drawable, null);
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

    //设置左侧标题
    public void setLeftText(String leftTextInfo){
        tv_edit_item_left.setText(leftTextInfo);
    }
    //获取选中的标题文本
    public String getText(){
        return tv_edit_item_right.getText().toString().trim();
    }

    /**
     * Only this layout's own enabled flag changes; ViewGroup.setEnabled does not pass the state on
     * to the child TextViews.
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
