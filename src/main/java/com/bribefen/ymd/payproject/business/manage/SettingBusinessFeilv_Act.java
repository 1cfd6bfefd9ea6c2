/*
 * Looks up one device by the search text and shows its serial number, activation status, cashback
 * text and end time; it also fills in the per-business fee list for a detail screen. A search
 * click hides the keyboard and calls ManagePrestener.QDeviceApp with the trimmed text. The untyped
 * reply in onDataSuccess is turned into JSON once and read both as a FeilvBean and as a raw
 * JSONObject. The raw object supplies what the bean lacks: each fee entry's label comes from the
 * key equal to its bizType, and its rate from bizType + "Fee". Tapping the result row passes the
 * completed bean to the detail screen.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.FeilvBean;
import com.bribefen.ymd.payproject.adpter.SettingFeilvListAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataTwoView;
import com.bribefen.ymd.util.version.utils.LogUtil;

/**
 * 设置商户费率
 *
 */
@Route(path = "/pay/SettingBusinessFeilv_Act")
public class SettingBusinessFeilv_Act extends BaseActivity implements DataTwoView {
    private Unbinder bind;
    /**
     * Updated on every edit, but the search reads et_search directly.
     */
    private String currnetText;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_machineNum)
    TextView tv_machineNum;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_backMoney)
    TextView tv_backMoney;//返现
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_isShow)
    LinearLayout ll_isShow;
    /**
     * Set only by onDataSuccess; the result row passes it on when tapped.
     */
    private FeilvBean data;
    private SettingFeilvListAdp adp;
    private int size = 50;
    private int page = 1;
    private InputMethodManager inputMethodManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_business_feilv);

        init_title(getString(R.string.szshfl));

        bind = ButterKnife.bind(this);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                currnetText = editable.toString();

            }
        });


    }

    @OnClick({R.id.tv_search, R.id.ll_isShow})
    void OnClick(View view) {
        // Hides the keyboard for both targets before handling the click.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.tv_search:
                ManagePrestener.QDeviceApp(et_search.getText().toString().trim(), this);
                break;
            case R.id.ll_isShow:
                ARouter.getInstance().build("/pay/SettingFeilvDesAct").withSerializable("bean", data).navigation();
                break;
        }
    }


    @Override
    public void onFaile(String msg) {
        // Hides the result row, though data still holds the last successful result.
        ll_isShow.setVisibility(View.GONE);
        T.showShort(msg);
    }

    @Override
    public void onDataSuccess(Object t, Object t2) {
        ll_isShow.setVisibility(View.VISIBLE);
        // Converting the reply to JSON text lets the same data be read both as a bean and as a key
        // lookup.
        String s = JSONObject.toJSONString(t);
        JSONObject jsobj = JSONObject.parseObject(s);
        data = JSONObject.parseObject(s, FeilvBean.class);
        // Concatenating with "" gives setText a string whatever type getSn returns.
        tv_machineNum.setText(data.getSn() + "");
        // Codes "0", "1" and "2" set three labels and colours; any other value leaves the previous
        // text and colour.
        switch (data.getActivateStatus()) {
            case "0":
                tv_status.setText("未激活");
                tv_status.setTextColor(getColor(R.color.tabhinttext));
                break;
            case "1"://激活成功
                tv_status.setText("激活成功");
                tv_status.setTextColor(getColor(R.color.red));
                break;
            case "2"://激活失败
                tv_status.setText("激活失败");
                tv_status.setTextColor(getColor(R.color.realred));
                break;

        }
        // The two server fields are joined with no separator.
        tv_backMoney.setText(data.getActivateDesc() + data.getAwardPolicyTag());
        tv_time.setText(data.getActivateEndTime());

        // For fee entry i, the inner loop copies the i-th editableList ea and extList fe onto
        // every fee entry whose bizType equals that item's bt. For example, if editableList[0].bt
        // equals feeList[2].bizType, then feeList[2] gets editableList[0].ea.
        for (int i = 0; i < data.getRangeDto().getFeeList().size(); i++) {
            for (int i1 = 0; i1 < data.getRangeDto().getFeeList().size(); i1++) {
                if (data.getEditableList().get(i).getBt().equals(data.getRangeDto().getFeeList().get(i1).getBizType())) {
                    data.getRangeDto().getFeeList().get(i1).setBizEdit(data.getEditableList().get(i).getEa());
                }
                if (data.getExtList().get(i).getBt().equals(data.getRangeDto().getFeeList().get(i1).getBizType())) {
                    data.getRangeDto().getFeeList().get(i1).setFeiEdit(data.getExtList().get(i).getFe());
                }
            }
            // For example, bizType "abc" takes its label from key "abc" and its rate from
            // "abcFee"; a missing rate key gives "0".
            data.getRangeDto().getFeeList().get(i).setBizType1(jsobj.getString(data.getRangeDto().getFeeList().get(i).getBizType()));

            if (jsobj.getString(data.getRangeDto().getFeeList().get(i).getBizType() + "Fee") != null) {
                data.getRangeDto().getFeeList().get(i).setFeilv(jsobj.getString(data.getRangeDto().getFeeList().get(i).getBizType() + "Fee"));
            } else {
                data.getRangeDto().getFeeList().get(i).setFeilv("0");
            }
        }
        // Writes the finished fee list to the debug log.
        LogUtil.d("mytest", data.getRangeDto().getFeeList().toString());

    }

    @Override
    public void onSuccess(String msg) {

    }



}
