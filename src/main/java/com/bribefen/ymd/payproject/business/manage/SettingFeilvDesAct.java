/*
 * Shows one device's activation details and its list of fee rates, lets the user edit the rates
 * allowed to change, checks each against its bounds, and sends the edited ones to the server.
 * onCreate fills the header views from the routed FeilvBean and loads the same fee entries into
 * feeList, oldList and the adapter. Tapping submit runs submit(), which reads the edited list back
 * from the adapter, builds a JSON payload and hands it to ManagePrestener. The result comes back
 * through the BaseView callbacks onSuccess and onFaile.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.FeilvBean;
import com.bribefen.ymd.bean.UpSettingFeilvBean;
import com.bribefen.ymd.payproject.adpter.SettingFeiLvAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.version.utils.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改费率描述
 */

@Route(path = "/pay/SettingFeilvDesAct")
public class SettingFeilvDesAct extends BaseActivity implements BaseView {

    @BindView(R.id.ry_isJiaList)
    RecyclerView ry_isJiaList;
    /**
     * Holds the on-screen editable copy of the fee list; submit reads it back through
     * getReturnList.
     */
    SettingFeiLvAdp adp;
    @BindView(R.id.tv_machineNum)
    TextView tv_machineNum;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_backMoney)
    TextView tv_backMoney;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Filled by ARouter from the "bean" extra; onCreate dereferences it and its range data without
     * a null check, so the caller must always pass it.
     */
    @Autowired(name = "bean")
    FeilvBean beans;
    private List<FeilvBean.RangeDtoBean.FeeListBean> feeList = new ArrayList<>();
    /**
     * Original entries, matched to feeList by index, so both lists must keep the same order and
     * size; submit reads an original BizType1 from it when an edited field is empty.
     */
    private List<FeilvBean.RangeDtoBean.FeeListBean> oldList = new ArrayList<>();

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_feilv_des);
        init_title(getString(R.string.szshfl));
        // Must run after setContentView, because the binding finds the annotated views in the
        // inflated layout; before this line every @BindView field is null.
        bind = ButterKnife.bind(this);
        ry_isJiaList.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new SettingFeiLvAdp(baseContext);
        ry_isJiaList.setAdapter(adp);
        // Appending "" turns whatever getSn returns into a String for setText.
        tv_machineNum.setText(beans.getSn() + "");
        tv_cancel.setText("取消");
        // A status other than "0", "1" or "2" falls through and leaves the layout's default text
        // and colour.
        switch (beans.getActivateStatus()) {
            case "0":
                //未激活
                tv_status.setText("未激活");
                tv_status.setTextColor(getColor(R.color.tabhinttext));
                break;
            case "1":
                //激活成功
                tv_status.setText("激活成功");
                tv_status.setTextColor(getColor(R.color.red));
                break;
            case "2":
                //激活失败
                tv_status.setText("激活失败");
                tv_status.setTextColor(getColor(R.color.realred));
                break;
        }
        tv_backMoney.setText(beans.getActivateDesc() + beans.getAwardPolicyTag());
        tv_time.setText(beans.getActivateEndTime());

        // addAll copies the element references, so feeList and oldList are separate lists that
        // start out holding the same entries.
        feeList.addAll(beans.getRangeDto().getFeeList());
        oldList.addAll(beans.getRangeDto().getFeeList());
        adp.addList(beans.getRangeDto().getFeeList());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                //提交
                submit();
                break;
        }
    }


    /**
     * Reset to true on each submit and set to false on the first invalid entry.
     */
    private boolean isyes;
    /**
     * Checks only entries whose bizEdit is "1" and stops at the first invalid one with a toast,
     * sending nothing. Bounds arrive as fractions and are scaled by 100 to match the entered
     * percentage: minRate 0.0055 and maxRate 0.006 become 0.55 and 0.6, so "0.58" passes while
     * "0.61" or "0.5" is rejected.
     */
    private void submit() {
        isyes = true;
        //获取最新的费率
        feeList = adp.getReturnList();
        List<UpSettingFeilvBean> feilvBeans = new ArrayList<>();
        feilvBeans.clear();
        for (int i = 0; i < feeList.size(); i++) {
            if (feeList.get(i).getBizEdit().equals("1")) {
                //开始编辑可修改的
                UpSettingFeilvBean upbean = new UpSettingFeilvBean();
                //判断是否为空
                if (TextUtils.isEmpty(feeList.get(i).getBizType1())) {
                    // Writes the original value back into the entry before aborting.
                    feeList.get(i).setBizType1(oldList.get(i).getBizType1());
                    T.showShort(feeList.get(i).getBizDesc() + "不合法");
                    isyes = false;
                    return;
                } else {
                    // The BigDecimals are built from decimal strings so the ×100 product is exact
                    // in decimal before it is converted back to double.
                    BigDecimal b1 = new BigDecimal(100);
                    BigDecimal b2 = new BigDecimal(Double.toString(feeList.get(i).getMinRate()));
                    BigDecimal b3 = new BigDecimal(Double.toString(feeList.get(i).getMaxRate()));
                    double minRate = b2.multiply(b1).doubleValue();
                    //判断最高费率
                    double maxRate = b3.multiply(b1).doubleValue();
                    // Both bounds are inclusive. The adapter stores the field's text, which
                    // Util_Phone keeps a number, so Double.valueOf does not throw here.
                    if (maxRate < Double.valueOf(feeList.get(i).getBizType1())) {
                        //超过最高费率
                        T.showShort(feeList.get(i).getBizDesc() + "不合法");
                        isyes = false;
                        return;
                    } else if (minRate > Double.valueOf(feeList.get(i).getBizType1())) {
                        //低于最低费率
                        T.showShort(feeList.get(i).getBizDesc() + "不合法");
                        isyes = false;
                        return;
                    } else {
                        // Sends the business type, the entered rate text as toRate, and the
                        // entry's feilv value as fee.
                        upbean.setBizType(feeList.get(i).getBizType());
                        upbean.setToRate(feeList.get(i).getBizType1());
                        upbean.setFee(feeList.get(i).getFeilv());
                        feilvBeans.add(upbean);
                    }
                }
            }
        }
        if (isyes) {
            Gson gson = new Gson();
            // Gson writes the list as a JSON array, which is "[]" when no entry is editable.
            String tojson = gson.toJson(feilvBeans);
            LogUtil.d("mytest", tojson);
            // Sends the device's sn with the payload; this activity receives the outcome.
            ManagePrestener.UpDevice1App(beans.getSn(), tojson, SettingFeilvDesAct.this);
        }

    }


    /**
     * Shows the message and keeps the page open so the user can correct the rates and submit
     * again.
     */
    @Override
    public void onFaile(String s) {
        T.showShort(s);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSuccess(String s) {
        // After the toast, opens the main screen with NEW_TASK and CLEAR_TASK, which removes this
        // activity and everything below it from the back stack.
        T.showShort(s);
        ARouter.getInstance().build("/pay/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}
