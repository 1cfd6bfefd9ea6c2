/*
 * Confirmation screen that submits a machine revoke in one of two modes: a numeric id range from
 * startId to endId, or a comma-separated list in sn. onCreate chooses the mode from whether both
 * range ids are present. It shows the count, plus either the range or the list, and clears the
 * fields of the unused mode. The submit tap sends type, range and sn through
 * ManagePrestener.PostRevoke. On success it opens /pay/MainActivity as a fresh task; on failure it
 * stays on this screen.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.payproject.adpter.MachineIDAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/RevokeSubmitAct")
public class RevokeSubmitAct extends BaseActivity {
    @Autowired(name = "bean")
    GetDeviceBean bean;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ry_jjList)
    RecyclerView ry_jjList;
    @BindView(R.id.tv_startId)
    TextView tv_startId;
    @BindView(R.id.tv_endID)
    TextView tv_endID;
    @Autowired(name = "bean3")
    String startId;
    @Autowired(name = "bean4")
    String endId;
    @Autowired(name = "bean5")
    String  sn;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    private MachineIDAdp adp;
    /**
     * Holds the pieces split from sn, which are handed to the adapter in list mode.
     */
    private List<String> dataList = new ArrayList();
    /**
     * "1" means range mode and "2" means list mode; the value is sent as-is as the revoke type.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revoke_submit);
        init_title(getString(R.string.qrch));
        ButterKnife.bind(this);
        ry_jjList.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new MachineIDAdp(baseContext);
        ry_jjList.setAdapter(adp);
        // If either range id is empty, list mode is chosen and both ids become empty strings so
        // the request carries no partial range.
        if (TextUtils.isEmpty(startId) || TextUtils.isEmpty(endId)) {
            startId = "";
            endId = "";
            type = "2";
        } else {
            type = "1";
            sn = "";
        }
        if ("1".equals(type)) {
            ll_type1.setVisibility(View.VISIBLE);
            // The count is inclusive; for startId 1001 and endId 1005 it shows 5. Ids that are not
            // numeric make Long.valueOf throw.
            tv_num.setText((Long.valueOf(endId) - Long.valueOf(startId) + 1) + "");
            ry_jjList.setVisibility(View.GONE);
            tv_startId.setText(startId);
            tv_endID.setText(endId);
            // sn is cleared so a range request never also carries a list.
            sn = "";
        } else {
            startId = "";
            endId = "";
            ll_type1.setVisibility(View.GONE);
            ry_jjList.setVisibility(View.VISIBLE);
            // String.split drops trailing empty pieces, so "A,B," gives 2 entries and a count of
            // 2.
            String[] split = sn.split(",");
            for (int i = 0; i < split.length; i++) {
                dataList.add(split[i]);
            }
            tv_num.setText(split.length+"");
            adp.addList(dataList);
        }
    }

    /**
     * Only the submit view is bound here, so the switch has just that case.
     */
    @OnClick({R.id.tv_submit})
    void OnClick(View v){
        switch (v.getId()){
            case R.id.tv_submit:
                // bean supplies the backer number. The last argument is always sent empty. The
                // result arrives through the BaseView callbacks.
                ManagePrestener.PostRevoke(bean.getBackerNo(), type, startId, endId, sn, "", new BaseView() {
                    @Override
                    @SuppressLint("WrongConstant")
                    public void onSuccess(String s) {
                        T.showShort(s);
                        // CLEAR_TASK with NEW_TASK discards the current back stack, so Back cannot
                        // return to the revoke screens.
                        ARouter.getInstance().build("/pay/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    }

                    @Override
                    public void onFaile(String s) {
                        // On failure only the message is shown, and the screen stays open so the
                        // user can submit again.
                        T.showShort(s);
                    }
                });
                break;
        }
    }
}
