/*
 * Shows one withdrawal record passed in through the router. The record arrives in bean under the
 * key "bean", and onCreate copies its amount, order code, status text, bank name and creation time
 * into the bound text views.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.WithdrawRecordBean;
import com.bribefen.ymd.payproject.base.BaseActivity;

@Route(path = "/pay/WithDrawDesAct")
public class WithDrawDesAct extends BaseActivity {
    /**
     * Must be non-null by the time onCreate reads it. The injector sets it from the intent extra
     * named here.
     */
    @Autowired(name = "bean")
    WithdrawRecordBean bean;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_des);
        init_title(getString(R.string.txxq));
        ButterKnife.bind(this);
        // Tapping the back text view closes this screen.
        tv_back.setOnClickListener(view -> finish());
        // The amount is shown with 元 appended; for example, an amount of 50 displays as "50元".
        tv_money.setText(bean.getAmount() + "元");
        tv_order.setText(bean.getOrderCode());
        tv_status.setText(bean.getStatusDesc());
        tv_bank.setText(bean.getBankName());
        tv_time.setText(bean.getCreateTime());
    }
}
