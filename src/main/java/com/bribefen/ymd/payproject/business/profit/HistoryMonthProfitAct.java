/*
 * Shows a vertical list for the history-profit screen. onCreate sets the layout and title, binds
 * the RecyclerView, and attaches an AllProfitAdp built with the argument "3". No data is requested
 * here.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.adpter.AllProfitAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/HistoryMonthProfitAct")
public class HistoryMonthProfitAct extends BaseActivity {
    @BindView(R.id.ry_changProfit)
    RecyclerView ry_changProfit;
    private AllProfitAdp adp;
    private List<String> stringList = new ArrayList<>();
    private Unbinder bind ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profit);
        init_title(getString(R.string.lsfr));
         // Binding must come before the next line, which reads the bound ry_changProfit.
         bind = ButterKnife.bind(this);
        ry_changProfit.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL,false));
        adp = new AllProfitAdp(baseContext,"3");
        ry_changProfit.setAdapter(adp);
    }

}
