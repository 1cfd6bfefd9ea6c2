/*
 * Shows the mine tab: the current user's verification state, name and alias from the user stored
 * in SPutils, plus entries that open feedback, about, settings and policy screens. init redraws
 * the header from the stored user. RealIt fetches a fresh user by uid, saves it, and then either
 * redraws or opens the verification screen, depending on its flag. The fragment registers with
 * EventBus in onCreateView and unregisters in onDestroy, so a real-name event posted in that span
 * also triggers init.
 */
package com.bribefen.ymd.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.payproject.base.BaseFragment;
import com.bribefen.ymd.payproject.business.mine.prt.MinePrestener;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.payproject.tool.statusbar.StatusBarCompat;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFrg extends BaseFragment {

    private Unbinder bind;
    private View view;
    @BindView(R.id.tv_real)
    TextView tv_real;//状态
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;//名字
    @BindView(R.id.tv_phone)
    TextView tv_phone;//手机号

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Hides the root view when this page is not the menu-visible one; this is skipped until
        // onCreateView has set view.
        if (view != null) {
            if (menuVisible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int color = getResources().getColor(R.color.translucent);
        StatusBarCompat.setStatusBarColor(getActivity(), color);
        StatusBarCompat.changeToLightStatusBar(getActivity());
        view = inflater.inflate(R.layout.fragment_mine_frg, container, false);
        bind = ButterKnife.bind(MineFrg.this, view);
        // The isRegistered check avoids registering twice when the view is created again for the
        // same instance, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the bound TextViews, so it runs only after onCreateView has inflated and
        // bound them.
        init();
    }

    //刷新实名状态
    public void refresh() {
        // Flag "1" only saves the fetched user and never navigates. init runs right away on the
        // stored user, and again after this request returns.
        RealIt("1");
        init();
    }

    /**
     * Maps the stored real code to a case number first: "0", "2" and "3" give 0, 1 and 2, which
     * share one display, and "1" gives 3, which shows the badge and the user's name. Any other
     * code leaves i at -1 and changes nothing. Example: real "2" gives i = 1, so tv_real is hidden
     * and the name text becomes wsmyh.
     */
    private void init() {
        String real = SPutils.getCurrentUser(mContext).getReal();
        int i = -1;
        switch (real) {//"1"为已实名，其余显示未实名
            case "0":
                i = 0;
                break;
            case "1":
                i = 3;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
        }
        switch (i) {
            case 0:
            case 1:
            case 2:
                tv_real.setVisibility(View.GONE);
                tv_mine_name.setText(R.string.wsmyh);
                tv_phone.setText(SPutils.getCurrentUser(mContext).getAlias());
                break;
            case 3:
                tv_real.setVisibility(View.VISIBLE);
                tv_real.setText(R.string.ysm);
                tv_mine_name.setText(SPutils.getCurrentUser(mContext).getName());
                tv_phone.setText(SPutils.getCurrentUser(mContext).getAlias());
                break;
        }
    }

    @OnClick({R.id.item_realName, R.id.item_yjfk, R.id.item_about_us, R.id.item_setting, R.id.item_wdzc})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.item_realName://实名认证
                // Checks the stored status first. If it is not "1", RealIt("2") fetches a fresh
                // user and opens the verification screen only when the fresh status is still not
                // "1"; otherwise a toast shows the ysm string.
                if (!SPutils.getCurrentUser(mContext).getReal().equals("1")) {
                    RealIt("2");
                } else {
                    T.showShort(mContext.getString(R.string.ysm));
                }
                break;
            case R.id.item_yjfk:
                ARouter.getInstance().build("/pay/FeedBackAct").navigation();
                break;
            case R.id.item_about_us:
                // Opens the generic web screen with a fixed title and the about-us page address.
                ARouter.getInstance().
                        build("/pay/WebActivity").
                        withString("bean", "关于我们").
                        withString("bean2", "https://oss.payapp.example/h5/aboutus.html").
                        navigation();
                break;
            case R.id.item_setting:
                ARouter.getInstance().build("/pay/SettingAct").navigation();
                break;
            case R.id.item_wdzc:
                ARouter.getInstance().build("/pay/MyPolicyAct").navigation();
                break;
        }
    }

    /**
     * Flag "1" redraws the header after saving and flag "2" may open the verification screen; any
     * other flag only saves the fetched user.
     */
    private void RealIt(final String flag) {
        String uid = String.valueOf(SPutils.getCurrentUser(mContext).getUid());
        //查询实名
        MinePrestener.GetInfoByUid(uid, new DataBaseView<User>() {
            @Override
            public void onDataSuccess(User data) {
                // The fetched user is saved with the token copied from the stored user, so
                // replacing the stored user keeps the current token.
                data.setToken(SPutils.getCurrentUser(mContext).getToken());
                SPutils.setCurrentUser(mContext, data);
                // tv_real is null once unbind has run, so a reply after onDestroy still saves the
                // user but skips init.
                if (flag.equals("1") && tv_real != null) {
                    init();
                }
                if (flag.equals("2")) {
                    if (!data.getReal().equals("1")) {
                        ARouter.getInstance().build("/pay/RealNameAct").navigation();
                    }
                }
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFaile(String error) {
                // On failure only a toast is shown; the stored user and the screen stay unchanged.
                T.showShort(error);
            }
        });
    }

    @Override
    public void onChecked() {
        if (getActivity() != null && getActivity().getWindow() != null) {
            int color = getResources().getColor(R.color.translucent);
            StatusBarCompat.setStatusBarColor(getActivity(), color);
            StatusBarCompat.changeToLightStatusBar(getActivity());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        bind.unbind();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which init needs in order to set the
     * TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationMessageEvent locationMessageEvent) {
        if ("Ev_RealName" == locationMessageEvent.str) {
            init();
        }
    }
}
