/*
 * Screen for viewing per-SIM-card-type profit values and, for another user, setting them. When
 * type is "1", uid comes from the stored current user, the submit button is hidden and the header
 * shows that user's real-name state. Any other type shows the user from the passed-in bean and
 * allows submission. Data loads in two chained calls: SimUserProfit fills list, and only then does
 * QueryRange run with the activity as its callback, so onDataSuccess can copy each card type's min
 * and max into list before handing it to LiuliangAdp. Submitting checks each edited value against
 * its range and sends the values as JSON.
 */
package com.bribefen.ymd.payproject.business.profit.manage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.LiuliangQueryBean;
import com.bribefen.ymd.bean.RangeBean;
import com.bribefen.ymd.bean.UpChildBean;
import com.bribefen.ymd.payproject.adpter.LiuliangAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/LiuLiangFeiManageAct")
public class LiuLiangFeiManageAct extends BaseActivity implements DataBaseView<List<RangeBean>> {


    /**
     * Must be injected before onCreate reads it; it is read when type is not "1" and again on
     * submit.
     */
    @Autowired(name = "bean2")
    BusinessManageBean bean;
    @Autowired(name = "bean5")
    String             type;
    @BindView(R.id.ry_liuliang)
    RecyclerView       ry_liuliang;
    /**
     * User whose profits and ranges are loaded: the current user when type is "1", otherwise the
     * bean's user.
     */
    private  String           uid;
    private  Unbinder              bind;
    private  LiuliangAdp           adp;
    private  UpChildBean           upChildBean;
    private  List<UpChildBean>     upChildBeanList;
    /**
     * Profit rows from SimUserProfit, later filled in with min and max for each card type.
     */
    private  List<LiuliangQueryBean> list            = new ArrayList<>();
    private  List<RangeBean>         rangeList       = new ArrayList<>();
    private  boolean               isyes           = true;
    @BindView(R.id.tv_submit)
    TextView                       tv_submit;
    @BindView(R.id.tv_status)
    TextView                       tv_status;
    @BindView(R.id.tv_mine_name)
    TextView                       tv_mine_name;
    @BindView(R.id.tv_phone)
    TextView                       tv_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_liang_fei_manage);
        init_title(getString(R.string.llfgl));
        bind = ButterKnife.bind(this);
        ry_liuliang.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new LiuliangAdp(baseContext, type);
        ry_liuliang.setAdapter(adp);
        if ("1".equals(type)) {
            uid = String.valueOf(SPutils.getCurrentUser(baseContext).getUid());
            tv_submit.setVisibility(View.GONE);
            // getReal is matched as a string. "1" shows the status view and the real name, while
            // "0", "2" and "3" hide the status and show a fixed string resource. Any other value
            // leaves those views as the layout set them.
            switch (SPutils.getCurrentUser(baseContext).getReal()) {
                case "0":
                case "2":
                case "3":
                    tv_status.setVisibility(View.GONE);
                    tv_mine_name.setText(R.string.wsmyh);
                    tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                    break;
                case "1":
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText(R.string.ysm);
                    tv_mine_name.setText(SPutils.getCurrentUser(baseContext).getName());
                    tv_phone.setText(SPutils.getCurrentUser(baseContext).getAlias());
                    break;
            }
        } else {
            uid = bean.getUid();
            // Any value other than "1" hides the status view here.
            if (bean.getReal().equals("1")) {
                tv_status.setVisibility(View.VISIBLE);
                tv_mine_name.setText(bean.getName());
            } else {
                tv_status.setVisibility(View.GONE);
                tv_mine_name.setText(getString(R.string.wsmyh));
            }
            tv_phone.setText(bean.getAlias());

        }
        // QueryRange starts only after the rows arrive, because onDataSuccess writes the ranges
        // into list and would find no rows to update before then.
        ProfitPrestener.SimUserProfit(uid, new DataBaseView<List<LiuliangQueryBean>>() {
            @Override
            public void onDataSuccess(List<LiuliangQueryBean> body) {
                list.addAll(body);
                ProfitPrestener.QueryRange(uid, LiuLiangFeiManageAct.this);
            }

            @Override
            public void onFaile(String msg) {
                T.showShort(msg);
            }

            @Override
            public void onSuccess(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        bind.unbind();
    }

    @OnClick({R.id.tv_submit})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                isyes = true;
                // Takes the values as edited in the adapter.
                List<LiuliangQueryBean> returnList1 = adp.getReturnList();
                upChildBeanList = new ArrayList<>();
                for (int i = 0; i < returnList1.size(); i++) {
                    upChildBean = new UpChildBean();
                    // Each value must lie within [min, max]. With min 1 and max 5, a profit of 6
                    // fails this check, 0.5 fails the next one and 3 passes. The first failure
                    // shows the allowed range and stops the submit, so nothing is sent.
                    if (returnList1.get(i).getMax() < returnList1.get(i).getProfit()) {
                        T.showShort(returnList1.get(i).getSimCardTypeName() + " 可设区间" + returnList1.get(i).getMin() + "~" + returnList1.get(i).getMax() + "元");
                        isyes = false;
                        return;
                    } else if (returnList1.get(i).getMin() > Double.valueOf(returnList1.get(i).getProfit())) {
                        T.showShort(returnList1.get(i).getSimCardTypeName() + " 可设区间" + returnList1.get(i).getMin() + "~" + returnList1.get(i).getMax() + "元");
                        isyes = false;
                        return;
                    }
                    // Only the code and the profit go into the upload; the name, min and max are
                    // left out.
                    upChildBean.setSimCardTypeCode(returnList1.get(i).getSimCardTypeCode());
                    upChildBean.setProfit(returnList1.get(i).getProfit());
                    upChildBeanList.add(upChildBean);
                }
                Gson g = new Gson();
                // Turns the list into a JSON array of code/profit objects for SetChildProfit.
                String json = g.toJson(upChildBeanList);
                Log.d("TAG", "OnClick: " + json);
                if (isyes) {
                    // Sends for the bean's user. The button is visible, and so can be clicked,
                    // only when type is not "1".
                    ProfitPrestener.SetChildProfit(bean.getUid(), json, new BaseView() {
                        @Override
                        public void onFaile(String msg) {
                            T.showShort(msg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            T.showShort(msg);
                            // Closes the screen only after the server reports success.
                            finish();
                        }
                    });
                }

                break;
        }
    }

    /**
     * Failure callback for QueryRange: the message is shown and list never reaches the adapter.
     */
    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
    }

    @Override
    public void onSuccess(String msg) {

    }

    /**
     * Matches on simCardTypeCode. Each list row whose code equals a range's code gets that range's
     * min and max, and a later range with the same code overwrites an earlier one. For example,
     * ranges for A and B with rows A, A, C set both A rows and leave C as it was.
     */
    @Override
    public void onDataSuccess(List<RangeBean> body) {
        rangeList.addAll(body);
        for (int i = 0; i < body.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getSimCardTypeCode().equals(body.get(i).getSimCardTypeCode())) {
                    list.get(j).setMin(body.get(i).getMin());
                    list.get(j).setMax(body.get(i).getMax());
                }
            }
        }
        // The adapter gets the whole merged list in one call.
        adp.addList(list);
        Log.d("TAG", "onDataSuccess: " + list);
    }

}
