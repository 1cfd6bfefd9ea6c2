/*
 * Shows the current user's merchants in a vertical list, filters them live by search text, and
 * opens a detail screen for a tapped entry. onCreate binds the views, sets up the adapter's tap
 * handler and the search watcher, and only then asks ManagePrestener.GetSonsNoPage for the list
 * using the stored user's uid. The reply arrives in onDataSuccess, which fills stringList, the
 * full list that every search filters from. Matches go into NewList, so the adapter shows NewList
 * while the box has text and stringList when it is empty; a failure only shows a toast.
 */
package com.bribefen.ymd.payproject.business.manage;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.payproject.adpter.ManageBusinAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.manage.prt.ManagePrestener;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户管理
 *
 */
@Route(path = "/pay/BusinessManageAct")
public class BusinessManageAct extends BaseActivity implements DataBaseView<List<BusinessManageBean>> {

    /**
     * Shared by the tap handler, the search watcher and onDataSuccess, so it must exist before the
     * load is started.
     */
    private ManageBusinAdp adp;
    @BindView(R.id.ry_manage)
    RecyclerView ry_manage;
    /**
     * Set on each tap; name falls back to a string resource when the entry's real flag is not "1".
     */
    private String name, sid;
    /**
     * Full list from the last successful load; the search filters from it, and an empty search box
     * shows it again.
     */
    private List<BusinessManageBean> stringList = new ArrayList<>();
    /**
     * Search matches, rebuilt from empty on every edit while the box has text.
     */
    private List<BusinessManageBean> NewList = new ArrayList<>();
    private String currnetText;
    /**
     * Holds the entry being tested in the filter loop.
     */
    private BusinessManageBean businessManageBean;
    private Unbinder bind;
    @BindView(R.id.et_search)
    EditText et_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_manage);

        init_title(getString(R.string.dlgl));

        bind = ButterKnife.bind(this);

        ry_manage.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new ManageBusinAdp(baseContext);
        // Picks the name to show, then routes to the detail screen with the display name, alias,
        // uid and the whole bean as extras "bean" to "bean4".
        adp.setOnItemClickListener((view, bean) -> {
            // For example, real "1" with name "A" sends "A"; any other real value sends the wsmyh
            // string.
            if (bean.getReal().equals("1")) {
                name = bean.getName();
            } else {
                name = getString(R.string.wsmyh);
            }
            sid = bean.getUid();
            ARouter.getInstance()
                    .build("/pay/BusinessInfoAct")
                    .withString("bean", name)
                    .withString("bean2", bean.getAlias())
                    .withString("bean3", bean.getUid())
                    .withSerializable("bean4", bean)
                    .navigation();
        });
        ry_manage.setAdapter(adp);

        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke filters again from the full list; if no
                // data has loaded yet, typed text changes nothing.
                currnetText = editable.toString();

                //判断搜素框内是否为空 如果为空则加载原来的列表
                if (currnetText.length() != 0) {
                    //判断当前集合内是否为0
                    if (stringList.size() != 0) {
                        // Passing the emptied list first means a search with no matches shows an
                        // empty list, not the previous matches.
                        NewList.clear();
                        adp.addList(NewList);
                        // Case-sensitive substring match via String.contains, so "an" matches a
                        // name "Jan" but not "AN".
                        for (int i = 0; i < stringList.size(); i++) {
                            businessManageBean = stringList.get(i);
                            // && binds tighter than ||, so an entry matches when its name is
                            // non-empty and contains the text, or its phone is non-empty and
                            // contains the text.
                            if (!TextUtils.isEmpty(businessManageBean.getName())
                                    && businessManageBean.getName().contains(currnetText)
                                    || !TextUtils.isEmpty(businessManageBean.getPhone())
                                    && businessManageBean.getPhone().contains(currnetText)) {
                                NewList.add(businessManageBean);
                                adp.addList(NewList);
                            }

                        }
                    }
                } else {
                    // Clearing the box restores the full list.
                    adp.addList(stringList);
                }

            }
        });

        // Started once, after the adapter and watcher are ready to receive the data.
        ManagePrestener.GetSonsNoPage(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), this);

    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFaile(String msg) {
        // The list keeps whatever it showed before.
        T.showShort(msg);
    }

    @Override
    public void onDataSuccess(List<BusinessManageBean> data) {
        // Replaces rather than appends, so a repeated load does not duplicate entries.
        stringList.clear();
        stringList.addAll(data);
        adp.addList(stringList);
    }
}
