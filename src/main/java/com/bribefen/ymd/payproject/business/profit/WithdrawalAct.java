/*
 * Runs the withdrawal screen. On creation it loads the user's available balance and the
 * single-withdrawal limit, and the on-screen keypad builds the amount in tv_money. Submit checks
 * the chosen card, the amount and maxLimit in turn, then asks PayCheck whether a payment password
 * exists. If one does, a DrawWithDlg collects it and Withdrawpost sends the amount, bankNo and
 * password. The card arrives as an EbCard LocationMessageEvent, so the EventBus registration made
 * in onCreate must stay in place until onDestroy.
 */
package com.bribefen.ymd.payproject.business.profit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.WithLimitBean;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.profit.prt.ProfitPrestener;
import com.bribefen.ymd.payproject.dialog.DrawWithDlg;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.payproject.tool.itemTab.MyEditItem;
import com.bribefen.ymd.util.KeyBordUtil;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path, so other screens open it by this string rather than by
 * class.
 */
@Route(path = "/pay/WithdrawalAct")
public class WithdrawalAct extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.choseBank)
    MyEditItem choseBank;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private Unbinder bind;
    /**
     * Raw balance string from BalsQueryIt; null until that call succeeds, and read by the tv_allDw
     * key through KeyBordUtil.FenChangeMoney.
     */
    private String maxMoney;
    private StringBuffer text;
    private String pwd;
    /**
     * Single-withdrawal cap from withdrawLimit; it stays 0 until that call succeeds, so until then
     * any positive amount is refused as over the limit.
     */
    private int maxLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        init_title(getString(R.string.tx), getString(R.string.txjl));
        // Views are bound before the requests below start, so their callbacks can write to
        // tv_desc.
        bind = ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; an EbCard event posted before this line is not
        // received.
        EventBus.getDefault().register(this);
        //查询最大提现金额
        ProfitPrestener.BalsQueryIt(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), "00", new BaseView() {
            @Override
            public void onFaile(String s) {
                T.showShort(s);
            }

            @Override
            public void onSuccess(String s) {
                maxMoney = s;
                tv_desc.setText("当前提现金额为" + KeyBordUtil.FenChangeMoney(maxMoney) + "元");
            }
        });
        //获取最大提现限额
        ProfitPrestener.withdrawLimit(new DataBaseView<WithLimitBean>() {
            @Override
            public void onDataSuccess(WithLimitBean withLimitBean) {
                maxLimit = withLimitBean.getSingleMaxLimit();

            }

            @Override
            public void onFaile(String s) {
                T.showShort(s);
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    /**
     * Single handler for the keypad and action buttons; WithdrawalAct_ViewBinding attaches a
     * listener for each id listed here, and each one forwards to this method.
     */
    @OnClick({R.id.tv_tab_right, R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_dian, R.id.tv_del, R.id.tv_submit, R.id.choseBank, R.id.tv_allDw})
    void OnClick(View view) {
        switch (view.getId()) {
            // The digit keys and the dot only append their character through appendNumByKeyboard;
            // tv_del removes characters through delMoney.
            case R.id.tv_0:
                KeyBordUtil.appendNumByKeyboard(tv_money, "0");
                break;
            case R.id.tv_1:
                KeyBordUtil.appendNumByKeyboard(tv_money, "1");
                break;
            case R.id.tv_2:
                KeyBordUtil.appendNumByKeyboard(tv_money, "2");
                break;
            case R.id.tv_3:
                KeyBordUtil.appendNumByKeyboard(tv_money, "3");
                break;
            case R.id.tv_4:
                KeyBordUtil.appendNumByKeyboard(tv_money, "4");
                break;
            case R.id.tv_5:
                KeyBordUtil.appendNumByKeyboard(tv_money, "5");
                break;
            case R.id.tv_6:
                KeyBordUtil.appendNumByKeyboard(tv_money, "6");
                break;
            case R.id.tv_7:
                KeyBordUtil.appendNumByKeyboard(tv_money, "7");
                break;
            case R.id.tv_8:
                KeyBordUtil.appendNumByKeyboard(tv_money, "8");
                break;
            case R.id.tv_9:
                KeyBordUtil.appendNumByKeyboard(tv_money, "9");
                break;
            case R.id.tv_dian:
                KeyBordUtil.appendNumByKeyboard(tv_money, ".");
                break;
            case R.id.tv_del:
                KeyBordUtil.delMoney(tv_money);
                break;
            case R.id.tv_submit:
                // Checks run in this order: card, amount, limit. Each failure shows a toast and
                // returns before any request is made, and a missing card also opens the card
                // picker with bean set to "1".
                if (TextUtils.isEmpty(choseBank.getText().toString())) {
                    T.showShort("请选择银行卡");
                    ARouter.getInstance().build("/pay/WithDrawCardAct").withString("bean", "1").navigation();
                    return;
                }

                if (TextUtils.isEmpty(tv_money.getText().toString())) {
                    T.showShort(getString(R.string.qsrje));
                    return;
                }

                // Example: with maxLimit 5000, the text "5000.5" parses to 5000.5, which is
                // greater than 5000 and is refused; "5000" passes.
                if (Double.valueOf(tv_money.getText().toString()) > maxLimit) {
                    T.showShort("已超过最大提现");
                    return;
                }
                //验证提现支付密码
                ProfitPrestener.PayCheck(String.valueOf(SPutils.getCurrentUser(baseContext).getUid()), new BaseView() {
                    @Override
                    public void onFaile(String s) {
                        T.showShort(s);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (s.equals("0")) {
                            T.showShort("请先设置密码");
                            ARouter.getInstance().build("/pay/UpdatePwdAct").withString("bean", "2").navigation();
                        } else {//输入支付密码
                            // Each passing submit creates a new dialog and stores it in dlg; its
                            // listener receives the typed password as pass.
                            dlg = new DrawWithDlg(baseContext);
                            dlg.show();
                            dlg.setOnItemClickListener(pass -> {
                                //提交提现 密码等
                                ProfitPrestener.Withdrawpost(tv_money.getText().toString(), bankNo, pass, new BaseView() {
                                    @Override
                                    public void onFaile(String s) {
                                        T.showShort(s);
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        T.showShort(s);
                                        EventBus.getDefault().post(new LocationMessageEvent("WithDraw"));
                                    }
                                });
                            });
                        }
                    }
                });

                break;
            case R.id.tv_tab_right:
                ARouter.getInstance().build("/pay/WithDrawalListAct").navigation();
                break;
            case R.id.choseBank:
                ARouter.getInstance().build("/pay/WithDrawCardAct").withString("bean", "1").navigation();
                break;
            case R.id.tv_allDw:
                // Fills the amount with the whole balance. Example: a converted value of 100.0
                // puts "100.0" in the field. A result of exactly 0 leaves the field as it was.
                double maxProfit = KeyBordUtil.FenChangeMoney(maxMoney);
                if (0 != maxProfit)
                    tv_money.setText(maxProfit + "");
                break;
        }

    }

    /**
     * Most recent password dialog; it is replaced each time PayCheck reports that a password
     * exists.
     */
    DrawWithDlg dlg;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from holding this destroyed activity and calling into
        // its views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Card identifier from the last EbCard event; null until one arrives.
     */
    String bankNo;

    @Subscribe
    public void onMessageEvent(LocationMessageEvent messageEvent) {
        // Only events tagged EbCard change the card label and bankNo; every other
        // LocationMessageEvent is ignored here.
        if ("EbCard" == messageEvent.str) {
            choseBank.setRightText(messageEvent.name);
            bankNo = messageEvent.id;
        }
    }
}
