/*
 * Shows the brands returned by PersonalPrestener.QueryBrand and, when one is tapped, opens
 * PriceManageAct for that brand's key. onCreate binds views, sets the adapter's click handler and
 * then starts the query. The onDataSuccess callback fills both beanList and the adapter, so a
 * tapped position can be looked up in beanList. The "bean5" extra decides what the next screen
 * receives: "1" passes only the brand key, and any other value also passes the business bean and
 * its uid.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.payproject.adpter.BrandAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择品牌界面
 */
@Route(path = "/pay/ChooseBrandAct")
public class ChooseBrandAct extends BaseActivity implements DataBaseView<List<QueryBrandBean>> {
    @BindView(R.id.ry_brand)
    RecyclerView ry_brand;
    private BrandAdp adp;
    /**
     * Click positions from the adapter are read from this list, so it must hold the same items in
     * the same order as adp.
     */
    private List<QueryBrandBean> beanList = new ArrayList<>();
    @Autowired(name = "bean2")
    BusinessManageBean bean;
    @Autowired(name = "bean5")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_brand);
        init_title(getString(R.string.xzpp));
        ButterKnife.bind(this);
        ry_brand.setLayoutManager(new LinearLayoutManager(baseContext,LinearLayoutManager.VERTICAL,false));
        adp=new BrandAdp(baseContext);
        adp.setOnItemClickListener((view, position) -> {
            // With type "1", PriceManageAct switches to the logged-in user's own uid, so only the
            // brand key and the type go along.
            if("1".equals(type)){
                ARouter.getInstance()
                        .build("/pay/PriceManageAct")
                        .withString("bean5","1")
                        .withString("bean2",beanList.get(position).getKey())
                        .navigation();
            }else {
                // On this path bean must have come in as "bean2"; its uid travels as "bean" and
                // the whole bean travels as "bean3".
                ARouter.getInstance()
                        .build("/pay/PriceManageAct")
                        .withString("bean",bean.getUid())
                        .withString("bean2",beanList.get(position).getKey())
                        .withSerializable("bean3",bean)
                        .navigation();
            }
        });
        ry_brand.setAdapter(adp);
        //查询机构中选择品牌
        PersonalPrestener.QueryBrand("BackerNo",this);
    }

    @Override
    public void onSuccess(String json) {

    }

    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
    }

    @Override
    public void onDataSuccess(List<QueryBrandBean> beans) {
       // Rows are appended, not replaced, and both lists get the same batch, so the indexes stay
       // aligned even if results arrive more than once.
       beanList.addAll(beans);
       adp.addList(beans);
    }
}
