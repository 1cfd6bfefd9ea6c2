/*
 * Shows the DataListBean items passed in under "bean" in a vertical RecyclerView with touch
 * handling, and returns the adapter's current data to the caller when the title's right-hand
 * action is tapped. The list reaches the adapter once in onCreate. The result goes back under
 * "bean7" with result code 123, and then the screen closes.
 */
package com.bribefen.ymd.payproject.business.manage.machine.datades;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.DataListBean;
import com.bribefen.ymd.payproject.adpter.DataSetShowAdp;
import com.bribefen.ymd.payproject.adpter.changeItem.SimpleItemTouchHelperCallback;
import com.bribefen.ymd.payproject.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/DataSetShowAct")
public class DataSetShowAct extends BaseActivity {

    @BindView(R.id.ry_setShow)
    RecyclerView ry_setShow;
    private List<String> stringList = new ArrayList<>();
    private DataSetShowAdp adp;
    private Unbinder bind;
    @Autowired(name = "bean")
    ArrayList<DataListBean> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_set_show);
        init_title(getString(R.string.sjxq),"完成");
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates.
        bind = ButterKnife.bind(this);

        ry_setShow.setLayoutManager(new LinearLayoutManager(baseContext, RecyclerView.VERTICAL, false));
        adp = new DataSetShowAdp(this.baseContext);
        // The touch helper is driven by a callback built over the same adapter that is set on the
        // list.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adp);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(ry_setShow);
        ry_setShow.setAdapter(adp);
        adp.addList(list);
    }

   @OnClick(R.id.tv_tab_right)
   void OnClick(View view){
       switch (view.getId()){
           case R.id.tv_tab_right:
               Intent intent=new Intent();
               // Replaces list with whatever the adapter reports now, so the caller receives the
               // adapter's current data rather than the list passed in.
               list=adp.getreturnData();
               intent.putExtra("bean7",list);
               setResult(123, intent);
               finish();
               break;
       }
   }
}
