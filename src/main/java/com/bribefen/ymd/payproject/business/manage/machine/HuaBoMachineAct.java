/*
 * Shows a searchable list of BusinessManageBean entries for the current user's uid and opens
 * /pay/HBMachineTypeAct for the one tapped. onCreate binds the views, installs the adapter, the
 * click handler and a search watcher, then calls ManagePrestener.GetSonsNoPage with this activity
 * as the callback. onDataSuccess keeps the full result in stringList and shows it. The watcher
 * builds NewList from the stringList entries whose name or phone contains the typed text, and an
 * empty query shows stringList again. onDestroy releases the view binding.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.payproject.adpter.HbMachineAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/HuaBoMachineAct")
public class HuaBoMachineAct extends BaseActivity implements DataBaseView<List<BusinessManageBean>> {

    @BindView(R.id.ry_hbMachine)
    RecyclerView ry_hbMachine;
    @Autowired(name = "bean")
    GetDeviceBean getDeviceBean;
    private HbMachineAdp adp;
    private String name;
    private Unbinder bind;
    /**
     * Full result of the last onDataSuccess; the search code only reads it.
     */
    private List<BusinessManageBean> stringList = new ArrayList<>();
    @BindView(R.id.et_search)
    EditText et_search;
    private String currnetText;
    private BusinessManageBean businessManageBean;
    /**
     * Filtered subset that is rebuilt in place on each non-empty query; the same list object is
     * handed to the adapter each time.
     */
    private List<BusinessManageBean> NewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hua_bo_machine);
        bind = ButterKnife.bind(this);

        init_title(getString(R.string.hbjj));
        ry_hbMachine.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new HbMachineAdp(baseContext);
        ry_hbMachine.setAdapter(adp);
        // Name is the entry's own when getReal() is "1", else a fixed string resource. The extras
        // "bean" and "bean2" carry the device bean this screen received and the tapped entry.
        adp.setOnItemClickListener((v, bean) -> {
            if (bean.getReal().equals("1")) {
                name = bean.getName();
            } else {
                name = getString(R.string.wsmyh);
            }
            ARouter.getInstance().build("/pay/HBMachineTypeAct")
                    .withSerializable("bean", getDeviceBean)
                    .withSerializable("bean2", bean)
                    .navigation();

        });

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
                // An empty query restores the full list instead of filtering.
                if (currnetText.length() != 0) {
                    // Before any data has arrived, a non-empty query leaves the adapter untouched.
                    if (stringList.size() != 0) {
                        // NewList is cleared and handed to the adapter before the scan, so when
                        // nothing matches, the adapter's last list is the empty one.
                        NewList.clear();
                        adp.addList(NewList);
                        for (int i = 0; i < stringList.size(); i++) {
                            businessManageBean = stringList.get(i);
                            // Case-sensitive substring test: an entry is kept if its non-empty
                            // name or its non-empty phone contains the query. For example, "138"
                            // keeps an entry with phone "13800001111" whatever its name.
                            if (!TextUtils.isEmpty(businessManageBean.getName()) &&
                                    businessManageBean.getName().contains(currnetText) ||
                                    (!TextUtils.isEmpty(businessManageBean.getPhone()) &&
                                            businessManageBean.getPhone().contains(currnetText))) {
                                NewList.add(businessManageBean);
                                adp.addList(NewList);
                            }
                        }
                    }

                } else {
                    adp.addList(stringList);
                }
            }
        });

        //获取商家列表
        ManagePrestener.GetSonsNoPage(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate.
        bind.unbind();
    }

    @Override
    public void onFaile(String error) {
        T.showShort(error);
    }

    @Override
    public void onDataSuccess(List<BusinessManageBean> result) {
        // Replaces the list rather than appending, so a repeated callback adds no duplicates; the
        // full list is shown whatever text is already in et_search.
        stringList.clear();
        stringList.addAll(result);
        adp.addList(stringList);
    }

    @Override
    public void onSuccess(String msg) {

    }
}
