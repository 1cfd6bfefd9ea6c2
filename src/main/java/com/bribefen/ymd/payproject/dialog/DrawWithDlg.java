/*
 * Bottom sheet with an on-screen digit keypad that feeds a PswInputView and hands the entered text
 * to an ItemClickListener on submit. The input view reports its current string through a callback
 * into the text field, and the submit button passes whatever that field last held, then closes the
 * sheet.
 */
package com.bribefen.ymd.payproject.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.PswInputView;

public class DrawWithDlg extends BottomBaseDialog {
    private View view;
    private TextView tv_0;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;
    private TextView tv_7;
    private TextView tv_8;
    private TextView tv_9;
    private TextView tv_dian;
    private ImageView tv_del;
    private PswInputView pv_pwd;
    private TextView tv_submit;
    /**
     * Latest string reported by pv_pwd; it stays null unless the input callback has run, so a
     * submit with nothing reported passes null.
     */
    private String text;
    private Context mContext;
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener=listener;
    }

    public DrawWithDlg(Context context) {
        super(context);

        mContext=context;
    }

    public interface ItemClickListener {
        void click(String pwd);
    }

    private ItemClickListener itemClickListener;
    @Override
    public View onCreateView() {
        view = View.inflate(mContext, R.layout.layout_drawithdlg, null);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        pv_pwd = view.findViewById(R.id.pv_pwd);
        tv_submit = view.findViewById(R.id.tv_submit);

        // Each report from the input view overwrites text, so it mirrors the last value the view
        // sent.
        pv_pwd.setInputCallBack(s -> text=s);

        tv_0 = view.findViewById(R.id.tv_0);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);
        tv_5 = view.findViewById(R.id.tv_5);
        tv_6 = view.findViewById(R.id.tv_6);
        tv_7 = view.findViewById(R.id.tv_7);
        tv_8 = view.findViewById(R.id.tv_8);
        tv_9 = view.findViewById(R.id.tv_9);

        // Both the outer area and the close icon dismiss without calling the listener.
        view.findViewById(R.id.rl_pwd).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.ig_close).setOnClickListener(v -> dismiss());

        //隐藏小数点
        tv_dian = view.findViewById(R.id.tv_dian);
        // INVISIBLE rather than GONE keeps the decimal key's space in the layout.
        tv_dian.setVisibility(View.INVISIBLE);

        tv_del = view.findViewById(R.id.tv_del);

        // Each key passes its digit to the input view through enterNum, and tv_del calls deletNum.
        tv_0.setOnClickListener(v ->pv_pwd.enterNum(0));
        tv_1.setOnClickListener(v -> pv_pwd.enterNum(1));
        tv_2.setOnClickListener(v ->pv_pwd.enterNum(2));
        tv_3.setOnClickListener(v -> pv_pwd.enterNum(3));
        tv_4.setOnClickListener(v -> pv_pwd.enterNum(4));
        tv_5.setOnClickListener(v -> pv_pwd.enterNum(5));
        tv_6.setOnClickListener(v ->pv_pwd.enterNum(6));
        tv_7.setOnClickListener(v -> pv_pwd.enterNum(7));
        tv_8.setOnClickListener(v -> pv_pwd.enterNum(8));
        tv_9.setOnClickListener(v -> pv_pwd.enterNum(9));

        tv_del.setOnClickListener(v -> pv_pwd.deletNum());

        // The listener runs before dismiss and must have been set through setOnItemClickListener
        // before submit is tapped.
        tv_submit.setOnClickListener(v -> {
            itemClickListener.click(text);
            dismiss();
        });

    }





}
