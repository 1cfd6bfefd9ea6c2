/*
 * Shows a vertical list built from `count` identical string entries, where `count` comes from the
 * constructor and is also read back from the argument bundle when the view is created. Tapping any
 * row routes to "/pay/DataDestailAct" with a newly created DateQujianBean. The root view is shown
 * or hidden to follow the fragment's menu visibility, and the ButterKnife bindings made in
 * onCreateView are released in onDestroy.
 */
package com.bribefen.ymd.payproject.business.manage.machine.trade.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.DateQujianBean;
import com.bribefen.ymd.payproject.adpter.AllTradeAdp;
import com.bribefen.ymd.payproject.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AllTradeFrg extends BaseFragment {

    private View view;
    private Unbinder bind;
    @BindView(R.id.ry_allTrade)
    RecyclerView ry_allTrade;

    private AllTradeAdp adp;
    private List<String> stringList=new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";

    /**
     * Number of rows to show; it stays 0, giving an empty list, when the fragment is built with
     * the no-arg constructor and has no arguments.
     */
    private int count;


    /**
     * Public no-arg constructor the system uses when it recreates the fragment; `count` is then
     * restored only from the arguments.
     */
    public AllTradeFrg(){

    }
    /**
     * `count` is kept in the arguments too, so a fragment the system recreates through the no-arg
     * constructor gets it back in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public AllTradeFrg(int num){
        this.count=num;
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, num);
        setArguments(args);
    }

    @Override
    public void onChecked() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_trade_frg, container, false);

        bind =  ButterKnife.bind(this, view);
        mContext =  getContext();
        // The argument value replaces the field, so count 5 passed to the constructor still yields
        // 5 rows after the fragment is recreated.
        if (getArguments() != null) {
            count = getArguments().getInt(ARG_PARAM1);
        }
        initView();

        return view;
    }

    private void initView() {
        ry_allTrade.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adp = new AllTradeAdp(mContext);
        adp.setOnItemClickListener(new AllTradeAdp.ItemClickListener() {
            @Override
            public void click(View view, int position) {
                // The clicked position is ignored: every row opens the same route and passes a
                // freshly constructed bean under the key "bean".
                ARouter.getInstance().build("/pay/DataDestailAct").withSerializable("bean", new DateQujianBean()).navigation();
            }
        });
        ry_allTrade.setAdapter(adp);
        // `stringList` outlives the view, so it is cleared before refilling; otherwise a second
        // onCreateView would add rows twice. For example, count 3 gives three "1" entries.
        stringList.clear();
        for (int i=0;i<count;i++){
            stringList.add("1");
        }
        adp.addList(stringList);
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {

        super.setMenuVisibility(isVisibleToUser);
        // This can be called before onCreateView has inflated the view, when `view` is still null,
        // so the early return avoids a NullPointerException.
        if (this.view == null) {
            return;
        }
        // GONE rather than INVISIBLE, so a hidden fragment takes up no layout space.
        this.view.setVisibility(isVisibleToUser?View.VISIBLE:View.GONE);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
