/*
 * Lists rows in a vertical RecyclerView at route "/pay/EDUMACHINEACT", using an EduMachineAdp fed
 * a fixed list of three "1" strings. Unlike ChangeHistoryAct, it sets its own LinearLayoutManager
 * and attaches the adapter before handing it the list.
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
import com.bribefen.ymd.payproject.adpter.EduMachineAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/EDUMACHINEACT")
public class EduMachineAct extends BaseActivity {
    @BindView(R.id.ry_edu)
    RecyclerView ry_edu;
    private EduMachineAdp adp;
    private Unbinder bind;
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_machine);
        init_title(getString(R.string.cgbed));
        bind = ButterKnife.bind(this);
        stringList.add("1");
        stringList.add("1");
        stringList.add("1");
        // Vertical and not reversed, so the first string in the list becomes the top row.
        ry_edu.setLayoutManager(new LinearLayoutManager(baseContext, OrientationHelper.VERTICAL, false));
        adp = new EduMachineAdp(baseContext);
        ry_edu.setAdapter(adp);
        adp.addList(stringList);
    }
}
