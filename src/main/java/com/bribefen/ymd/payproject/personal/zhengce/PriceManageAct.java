/*
 * Lets the user edit the rate and per-transaction fee for each business type, for one brand
 * (bankerNo) and one agent (uid), and submit them. onCreate fills the header, from the current
 * user for type "1" and from the passed bean otherwise. It then chains two requests:
 * getProfitAgent stores the existing settings in objects, and only after that does getAgentBizType
 * deliver the rows to onDataSuccess, which merges those settings into each row. The save button
 * checks every row against its ranges and sends the whole set as JSON.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.JisuanBean;
import com.bribefen.ymd.bean.JisuanShenBean;
import com.bribefen.ymd.payproject.adpter.JiSuanAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算价管理
 */
@Route(path = "/pay/PriceManageAct")
public class PriceManageAct extends BaseActivity implements DataBaseView<List<JisuanBean>> {
    private Unbinder bind;
    @BindView(R.id.ry_jiesuan)
    RecyclerView ry_jiesuan;
    private JiSuanAdp adp;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_dt)
    LinearLayout ll_dt;
    @Autowired(name = "bean")
    String uid;
    @Autowired(name = "bean2")
    String bankerNo;
    @Autowired(name = "bean3")
    BusinessManageBean bean;
    /**
     * These are the rows as edited; each save replaces the list with adp.getReturnList().
     */
    List<JisuanBean> jisuanBeanList = new ArrayList<>();
    List<JisuanBean> oldlist = new ArrayList<>();
    private JisuanShenBean shenBean;
    private List<JisuanShenBean.DetailListBean> datalist;
    /**
     * Any failed check during a save sets this to false, and the request is sent only while it
     * stays true.
     */
    private boolean isyes = true;
    @Autowired(name = "bean5")
    String type;
    /**
     * Holds the existing settings from getProfitAgent: one object per brand, with the business
     * type as the key for the rate and "ext" plus the type as the key for the fee.
     */
    private JSONArray objects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_manage);
        init_title(getString(R.string.jsjgl));
        bind = ButterKnife.bind(this);
        // Type "1" edits the logged-in user's own prices. uid is replaced with the current user's
        // uid, and the save button stays hidden.
        if ("1".equals(type)) {
            uid = "" + SPutils.getCurrentUser(baseContext).getUid();
            ll_dt.setVisibility(View.GONE);
            String real = SPutils.getCurrentUser(baseContext).getReal();
            int i = -1;
            // The same mapping as MyPolicyAct: only "1" reaches case 3, and unknown codes leave i
            // at -1, which changes nothing.
            switch (real) {
                case "0":
                    i = 0;
                    break;
                case "1":
                    i = 3;
                    break;
                case "2":
                    i = 1;
                    break;
                case "3":
                    i = 2;
                    break;
            }
            switch (i) {
                case 0:
                case 1:
                case 2:
                    tv_status.setVisibility(View.GONE);
                    tv_mine_name.setText(R.string.wsmyh);
                    tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                    break;
                case 3:
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText(R.string.ysm);
                    tv_mine_name.setText(SPutils.getCurrentUser(baseContext).getName());
                    tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                    break;
            }
        } else {
            // Here bean comes from "bean3". Only a real code of "1" shows its name; every other
            // code shows the placeholder.
            if (bean.getReal().equals("1")) {
                tv_status.setVisibility(View.VISIBLE);
                tv_mine_name.setText(bean.getName());
            } else {
                tv_status.setVisibility(View.GONE);
                tv_mine_name.setText(getString(R.string.wsmyh));
            }
            tv_phone.setText(bean.getAlias());
        }
        // The second request is sent from inside the first one's success callback, so objects is
        // set before onDataSuccess reads it. If getProfitAgent fails, no rows are loaded.
        PersonalPrestener.getProfitAgent(bankerNo, uid, new DataBaseView() {
            @Override
            public void onDataSuccess(Object o) {
                // The untyped result is turned into fastjson text and back, so it becomes a
                // JSONArray whatever its runtime class is.
                String jsonString = JSONObject.toJSONString(o);
                objects = JSONArray.parseArray(jsonString);
                PersonalPrestener.getAgentBizType(bankerNo, uid, PriceManageAct.this);
            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }

            @Override
            public void onSuccess(String json) {
            }
        });
        ry_jiesuan.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new JiSuanAdp(baseContext,type);
        ry_jiesuan.setAdapter(adp);
    }

    @OnClick({R.id.ll_dt})
    void OnClick(View view) {
        switch (view.getId()) {
            //保存 提交
            case R.id.ll_dt:
                isyes = true;
                jisuanBeanList = adp.getReturnList();
                shenBean = new JisuanShenBean();
                shenBean.setBackerNo(bankerNo);
                shenBean.setReceiver(uid);
                datalist = new ArrayList<>();
                for (int i = 0; i < jisuanBeanList.size(); i++) {
                    JisuanShenBean.DetailListBean bean = new JisuanShenBean.DetailListBean();
                    //费率范围换算为百分比显示
                    BigDecimal bigDecimal = new BigDecimal(100);
                    // Going through Double.toString into BigDecimal makes the ×100 exact for the
                    // message. For example, a min rate of 0.0038 is shown as 0.38%, with no binary
                    // rounding noise.
                    BigDecimal bigDecimal2 = new BigDecimal(Double.toString(jisuanBeanList.get(i).getMinRate()));
                    BigDecimal bigDecimal3 = new BigDecimal(Double.toString(jisuanBeanList.get(i).getMaxRate()));
                    double minfl = bigDecimal2.multiply(bigDecimal).doubleValue();
                    double maxfl = bigDecimal3.multiply(bigDecimal).doubleValue();
                    if (TextUtils.isEmpty(jisuanBeanList.get(i).getBizType1())) {
                        // An empty rate is reset to the loaded value at the same index in oldlist.
                        // The allowed range is then shown and the save stops at this row.
                        jisuanBeanList.get(i).setBizType1(oldlist.get(i).getBizType1());
                        isyes = false;
                        T.showShort(jisuanBeanList.get(i).getBizDesc() + "费率范围:" + minfl + "% ~" + maxfl + "%");
                        return;
                    }
                    //判断用户输入的费率是否低于或高于设定的费率
                    if (jisuanBeanList.get(i).getMaxRate() < Double.valueOf(jisuanBeanList.get(i).getBizType1())) {
                        // The check compares raw fractional rates, while the message shows them
                        // ×100. With maxRate 0.006, an entry of 0.007 fails and the toast reads
                        // 0.6%.
                        T.showShort(jisuanBeanList.get(i).getBizDesc() + "费率范围:" + minfl + "% ~" + maxfl + "%");
                        isyes = false;
                        return;
                    } else if (jisuanBeanList.get(i).getMinRate() > Double.valueOf(jisuanBeanList.get(i).getBizType1())) {
                        T.showShort(jisuanBeanList.get(i).getBizDesc() + "费率范围:" + minfl + "% ~" + maxfl + "%");
                        isyes = false;
                        return;
                    } else {
                        // Only a rate inside [minRate, maxRate] reaches the fee check, which needs
                        // minExt ≤ initExt1 ≤ maxExt. Both bounds are inclusive.
                        if (jisuanBeanList.get(i).getInitExt1() > jisuanBeanList.get(i).getMaxExt()) {
                            T.showShort(jisuanBeanList.get(i).getBizDesc() + "单笔范围" + jisuanBeanList.get(i).getMinExt() + "~" + jisuanBeanList.get(i).getMaxExt());
                            isyes = false;
                            return;
                        } else if (jisuanBeanList.get(i).getMinExt() > jisuanBeanList.get(i).getInitExt1()) {
                            T.showShort(jisuanBeanList.get(i).getBizDesc() + "单笔范围" + jisuanBeanList.get(i).getMinExt() + "~" + jisuanBeanList.get(i).getMaxExt());
                            isyes = false;
                            return;
                        } else {
                            // A row that passes becomes one detail entry holding the parsed rate
                            // and the fee, in the same order as the list.
                            bean.setBizType(jisuanBeanList.get(i).getBizType());
                            bean.setToRate(Double.valueOf(jisuanBeanList.get(i).getBizType1()));
                            bean.setToExt(jisuanBeanList.get(i).getInitExt1());
                            bean.setBizDesc(jisuanBeanList.get(i).getBizDesc());
                            datalist.add(bean);
                        }
                    }
                }

                // This is reached only after every row passes, because each failed check returns.
                // An empty row list still sends an empty detail list.
                shenBean.setDetailList(datalist);
                Log.d("TAG", "OnClick: " + shenBean.toString());
                String s = new Gson().toJson(shenBean, JisuanShenBean.class);
                Log.d("TAG", "OnClick: " + s);
                if (isyes) {
                    // On success, the reply text is shown and the screen closes. On failure, the
                    // screen stays open and the edits are kept.
                    PersonalPrestener.agentModifyApply(s, new BaseView() {
                        @Override
                        public void onSuccess(String json) {
                            T.showShort(json);
                            finish();
                        }

                        @Override
                        public void onFaile(String msg) {
                            T.showShort(msg);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onSuccess(String json) {

    }

    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
    }

    @Override
    public void onDataSuccess(List<JisuanBean> beans) {
        // No rows hides the save button. Rows show it only when type is not "1".
        if (beans.size() == 0) {
            ll_dt.setVisibility(View.GONE);
        } else {
            if (!"1".equals(type)) {
                ll_dt.setVisibility(View.VISIBLE);
            }
        }
        // Both lists get the rows in the same order, so index i matches across them; oldlist holds
        // copies, so it keeps the loaded values while the rows are edited.
        oldlist.addAll(JSONArray.parseArray(JSONObject.toJSONString(beans), JisuanBean.class));
        jisuanBeanList.addAll(beans);
        //用已设置的费率和单笔值填充列表
        for (int i = 0; i < jisuanBeanList.size(); i++) {
            if (objects.size() != 0) {
                // A row takes its settings from any object whose "backerNo" equals its own. For
                // bizType "A", the rate comes from key "A" and the fee from "extA". A row with no
                // match keeps its loaded values.
                for (int j = 0; j < objects.size(); j++) {
                    JSONObject json = objects.getJSONObject(j);
                    if (jisuanBeanList.get(i).getBackerNo().equals(json.get("backerNo"))) {
                        jisuanBeanList.get(i).setBizType1(json.getString(jisuanBeanList.get(i).getBizType()));
                        jisuanBeanList.get(i).setInitExt1(Double.valueOf(json.getString("ext" + jisuanBeanList.get(i).getBizType())));
                        // Only the rate is copied into oldlist, so a later empty entry resets to
                        // the stored setting.
                        oldlist.get(i).setBizType1(json.getString(jisuanBeanList.get(i).getBizType()));
                    }
                }
            }
        }
        adp.addList(jisuanBeanList);
    }
}
