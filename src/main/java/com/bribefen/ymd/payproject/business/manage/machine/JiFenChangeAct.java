/*
 * Screen that shows a vertical list through ChangeHisAdp, titled with the string R.string.jfdh.
 * onCreate inflates the layout, binds ry_jifen, then hands the adapter its items.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.adpter.ChangeHisAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*
积分兑换
 */
@Route(path = "/pay/JiFenChangeAct")
public class JiFenChangeAct extends BaseActivity {
    @BindView(R.id.ry_jifen)
    RecyclerView ry_jifen;
    private ChangeHisAdp adp;
    private Unbinder bind;
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_change);
        init_title(getString(R.string.jfdh));
        // Binding must come after setContentView so that ry_jifen can be found in the inflated
        // layout. Any use of ry_jifen before this line would hit a null field.
        bind = ButterKnife.bind(this);
        // Three entries of "1" go into stringList, so the adapter receives three items.
        stringList.add("1");
        stringList.add("1");
        stringList.add("1");
        ry_jifen.setLayoutManager(new LinearLayoutManager(baseContext, OrientationHelper.VERTICAL, false));
        adp = new ChangeHisAdp(baseContext);
        ry_jifen.setAdapter(adp);
        // Items are added after setAdapter, so the adapter is already attached to the RecyclerView
        // when it receives them.
        adp.addList(stringList);
    }
}
