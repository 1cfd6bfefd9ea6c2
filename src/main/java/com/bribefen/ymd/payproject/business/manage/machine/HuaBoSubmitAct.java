/*
 * Confirms and submits a device selection for a chosen BusinessManageBean entry. onCreate shows
 * the entry's name and alias, the policy texts from the GetDeviceBean and ZhengCeBean, the chajia
 * amount, and either an ID range or a list of serials. The submit click sends all of it to
 * ManagePrestener.Getallocate. The mode is decided once in onCreate: type "1" when startId and
 * endId are both non-empty, else "2". The fields of the unused mode are forced to empty strings,
 * so the request carries one kind of selection.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.ZhengCeBean;
import com.bribefen.ymd.payproject.adpter.MachineIDAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/HuaBoSubmitAct")
public class HuaBoSubmitAct extends BaseActivity {

    @BindView(R.id.ry_jjList)
    RecyclerView ry_jjList;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @Autowired(name = "bean")
    GetDeviceBean bean;
    @Autowired(name = "bean2")
    BusinessManageBean msbean;
    @BindView(R.id.tv_hbobject)
    TextView tv_hbobject;
    @BindView(R.id.tv_yzc)
    TextView tv_yzc;
    @BindView(R.id.tv_hbzc)
    TextView tv_hbzc;
    @BindView(R.id.tv_zqcj)
    TextView tv_zqcj;
    @BindView(R.id.tv_startId)
    TextView tv_startId;
    @BindView(R.id.tv_endID)
    TextView tv_endID;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    private MachineIDAdp adp;
    private List<String> dataList = new ArrayList<>();
    private String name;
    @Autowired(name = "bean3")
    String startId;
    @Autowired(name = "bean4")
    String endId;
    /**
     * Not injected; set in onCreate and sent unchanged with the request.
     */
    String type;
    @Autowired(name = "bean5")
    String sn;
    @Autowired(name = "bean6")
    ZhengCeBean zhengCeBean;
    @Autowired(name = "bean7")
    String chajia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hua_bo_submit);
        ButterKnife.bind(this);

        init_title(getString(R.string.qrhb));
        ry_jjList.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new MachineIDAdp(baseContext);
        ry_jjList.setAdapter(adp);
        // Range mode needs both ends. With startId "100" and endId null, type becomes "2" and sn
        // is used instead.
        if (TextUtils.isEmpty(startId) || TextUtils.isEmpty(endId)) {
            startId = "";
            endId = "";
            type = "2";
        } else {
            type = "1";
            sn = "";
        }

        // The alias is appended directly after the name with no separator.
        if (msbean.getReal().equals("1")) {
            name = msbean.getName();
        } else {
            name = getString(R.string.wsmyh);
        }
        tv_hbobject.setText(name + msbean.getAlias());

        tv_yzc.setText(bean.getAwardPolicyTag());
        tv_hbzc.setText(zhengCeBean.getRewardDesc());
        tv_zqcj.setText(chajia + "元");
        if ("1".equals(type)) {
            ll_type1.setVisibility(View.VISIBLE);
            // The count includes both ends: "1001" to "1010" gives 1010 - 1001 + 1 = 10. Both
            // strings must parse as longs, or Long.valueOf throws NumberFormatException.
            long length=Long.valueOf(endId)-Long.valueOf(startId)+1;
            tv_num.setText(length+"");
            ry_jjList.setVisibility(View.GONE);
            tv_startId.setText(startId);
            tv_endID.setText(endId);
            sn = "";
        } else {
            startId = "";
            endId = "";
            ll_type1.setVisibility(View.GONE);
            ry_jjList.setVisibility(View.VISIBLE);
            // sn is read as comma-separated serials, so "A1,A2,A3" gives three rows and a count of
            // 3. An empty sn splits into one empty entry, so the count shows 1.
            String[] split = sn.split(",");
            for (int i = 0; i < split.length; i++) {
                dataList.add(split[i]);
            }

            tv_num.setText(split.length + "");
            adp.addList(dataList);
        }


    }

    /**
     * Called by the view binding's debounced listener on tv_submit.
     */
    @OnClick({R.id.tv_submit})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Sends the user's uid, the policy id, the chosen entry's uid and the ZhengCeBean
                // id. Next come the range ends and sn, with the fields the type excludes left
                // empty, then the type and three more fields of the device bean. The order must
                // match Getallocate's parameters.
                ManagePrestener.Getallocate(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()),
                        bean.getAwardPolicyId(),
                        msbean.getUid(),
                        String.valueOf(zhengCeBean.getId()),
                        startId,
                        endId
                        , sn, type, bean.getBackerNo(), bean.getModelId(), bean.getActivateId(),
                        new BaseView() {
                            @Override
                            public void onFaile(String error) {
                                // The screen stays open after a failure, so the user can submit
                                // again.
                                T.showShort(error);
                            }

                            @SuppressLint("WrongConstant")
                            @Override
                            public void onSuccess(String msg) {
                                T.showShort(msg);
                                // Shows the message, then navigates to /pay/MainActivity with
                                // fixed intent flags.
                                ARouter.getInstance().build("/pay/MainActivity").withFlags(268468224).navigation();
                            }
                        });
                break;
        }
    }

}
