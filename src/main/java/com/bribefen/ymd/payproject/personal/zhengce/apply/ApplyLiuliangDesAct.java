/*
 * Shows the detail lines of one order, identified by orderno, in a vertical list and lets the user
 * accept or reject the order. onCreate binds the views, attaches the adapter and hides ll_dt
 * unless type is 1. It then asks ProfitPrestener.QueryInfo for the details, which come back
 * through this activity's DataBaseView callbacks; onDataSuccess passes getDetails() to the
 * adapter. Submit and cancel both call OrderPost, with status "1" or "0". On success, OrderPost
 * posts a LocationMessageEvent tagged "EbLiuLiang" and closes the screen.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.LiuliangDesBean;
import com.bribefen.ymd.payproject.adpter.ApplyliuliangDesAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/pay/ApplyLiuliangDesAct")
public class ApplyLiuliangDesAct extends BaseActivity implements DataBaseView<LiuliangDesBean> {
    @BindView(R.id.ry_jiesuan)
    RecyclerView ry_jiesuan;
    private Unbinder bind;
    private ApplyliuliangDesAdp desAdp;
    /**
     * Set from the int extra "bean2". Only the value 1 keeps ll_dt visible; if the extra is
     * missing, the field stays at 0 and ll_dt is hidden.
     */
    @Autowired(name = "bean2")
    int type;
    @Autowired(name = "bean")
    String orderno;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.ll_dt)
    LinearLayout ll_dt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_liuliang_des);
        bind = ButterKnife.bind(this);
        init_title(getString(R.string.llfsz));
        ry_jiesuan.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        desAdp=new ApplyliuliangDesAdp(baseContext);
        ry_jiesuan.setAdapter(desAdp);
        if(type!=1) {
            ll_dt.setVisibility(View.GONE);
        }
        // The query starts only after the adapter is attached, so onDataSuccess always has desAdp
        // to fill.
        ProfitPrestener.QueryInfo(orderno,this);
    }


    @OnClick({R.id.tv_submit,R.id.tv_cancel})
    void OnClick(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:
                OrderPost(orderno,"1");
                break;

            case R.id.tv_cancel:
                OrderPost(orderno,"0");
                break;
        }

    }


    private void OrderPost(String orderNo, String status) {
        // OrderPost passes its own BaseView rather than this activity. On success it shows the
        // message, notifies listeners of "EbLiuLiang" and closes the screen. On failure it only
        // shows the error and leaves the screen open for another try.
        ProfitPrestener.OrderConfirm(orderNo, status, new BaseView() {

            @Override
            public void onFaile(String throwable) {

                T.showShort(throwable);
            }

            @Override
            public void onSuccess(String msg) {
                T.showShort(msg);
                EventBus.getDefault().post(new LocationMessageEvent("EbLiuLiang"));
                finish();
            }
        });

    }

    /**
     * Does nothing; the confirm result is handled by the callback built in OrderPost.
     */
    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFaile(String throwable) {
        T.showShort(throwable);

    }

    @Override
    public void onDataSuccess(LiuliangDesBean tipsInfo) {
        // Reads getDetails() straight from tipsInfo, so a null bean would throw here.
        desAdp.addList(tipsInfo.getDetails());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
