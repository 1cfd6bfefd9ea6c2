/*
 * Shows a titled screen whose RecyclerView gets a ChangeHisAdp filled from a fixed list of three
 * identical "1" strings, added before the adapter is attached.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.adpter.ChangeHisAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChangeHistoryAct extends BaseActivity {
    @BindView(R.id.ry_changHistory)
    RecyclerView ry_changHistory;
    private ChangeHisAdp adp;
    private List<String> stringList = new ArrayList<>();
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_history);
        init_title(getString(R.string.dhjl));
        // ButterKnife looks the views up in the inflated layout, so binding must follow
        // setContentView; bound any earlier, the required view would not be found.
        bind = ButterKnife.bind(this);
        adp = new ChangeHisAdp(baseContext);
        stringList.add("1");
        stringList.add("1");
        stringList.add("1");
        adp.addList(stringList);
        ry_changHistory.setAdapter(adp);
    }
}
