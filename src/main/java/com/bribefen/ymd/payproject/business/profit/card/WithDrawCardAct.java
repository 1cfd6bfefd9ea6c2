/*
 * Shows the current user's withdrawal cards in a list with swipe menus, and requests them again
 * through ProfitPrestener.BindCardList each time the screen resumes. Results come back through
 * onDataSuccess, which refills both withdrawListBeans and the adapter with the same data, so
 * positions from adapter callbacks index withdrawListBeans. Deleting a card asks for the whole
 * list again on success. When opened with type "1", choosing a card posts an "EbCard" event
 * carrying its number and bank name and closes the screen. The submit button opens
 * WithDrawCardRenZhengAct.
 */
package com.bribefen.ymd.payproject.business.profit.card;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.WithdrawListBean;
import com.bribefen.ymd.payproject.adpter.WithDrawCardAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/pay/WithDrawCardAct")
public class WithDrawCardAct extends BaseActivity implements DataBaseView<List<WithdrawListBean>> {

    @BindView(R.id.ry_drawCard)
    RecyclerView ry_drawCard;

    /**
     * Set from the "bean" extra by WithDrawCardAct$$ARouter$$Autowired; only the exact value "1"
     * enables picking, and null or any other value leaves choseCard doing nothing.
     */
    @Autowired(name = "bean")
    String type;

    private Unbinder bind;
    private WithDrawCardAdp adp;
    /**
     * Holds the same items last passed to the adapter; click callbacks look rows up here by
     * position, so it must be refilled together with the adapter.
     */
    private List<WithdrawListBean> withdrawListBeans=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_card);
        init_title(getString(R.string.txk));
        // Binding must come after setContentView so that ry_drawCard can be found; the Unbinder is
        // released in onDestroy.
        bind = ButterKnife.bind(this);

        ry_drawCard.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        adp = new WithDrawCardAdp(baseContext);
        adp.setOnItemClickListener(new WithDrawCardAdp.ItemClickListener() {
            @Override
            public void click(View v, int po) {
                // Deletes by card number for the current user's id; on success the list is fetched
                // again, not trimmed locally, so the new rows arrive through onDataSuccess.
                ProfitPrestener.DelCardIt((String.valueOf(SPutils.getCurrentUser(baseContext).getUid())), withdrawListBeans.get(po).getCardNo(), new BaseView() {
                    @Override
                    public void onSuccess(String data) {
                       ProfitPrestener.BindCardList(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()),WithDrawCardAct.this);
                    }

                    @Override
                    public void onFaile(String info) {
                        T.showShort(info);
                    }
                });
            }

            @Override
            public void choseCard(View v, int po) {
                // type "1": the screen was opened to pick a card, so send it back and close
                if("1".equals(type)){
                    // Listeners recognise this event by the "EbCard" tag; number and bank name
                    // both come from the chosen position.
                    EventBus.getDefault().post(new LocationMessageEvent("EbCard",
                            withdrawListBeans.get(po).getCardNo(),
                            withdrawListBeans.get(po).getBankName()));
                    finish();
                }
            }
        });
        ry_drawCard.setAdapter(adp);
        ry_drawCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // close any open swipe menu when the touch ends
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // When no swipe row is cached the value is null and there is nothing to close.
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (null != viewCache) {
                        viewCache.smoothClose();
                    }
                }
                // Returning false leaves the event to the RecyclerView, so scrolling and item
                // clicks still work.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list on returning from the
        // add-card screen.
        ProfitPrestener.BindCardList(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()),this);
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFaile(String info) {
        // A failed load only shows the message; the list keeps its previous rows.
        T.showShort(info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ry_drawCard reference and the submit listener; a second call would throw.
        bind.unbind();
    }

    @OnClick(R.id.tv_submit)
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                ARouter.getInstance().build("/pay/WithDrawCardRenZhengAct").navigation();
                break;
        }
    }

    @Override
    public void onDataSuccess(List<WithdrawListBean> data) {
        // Clear then addAll keeps withdrawListBeans equal to data, the same list handed to the
        // adapter; an empty result empties it.
        withdrawListBeans.clear();
        withdrawListBeans.addAll(data);
        adp.addList(data);
    }
}
