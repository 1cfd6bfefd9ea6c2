/*
 * Runs the main screen, which has four bottom tabs, and also runs the in-app update check.
 * init_title registers this activity with EventBus, builds the tab bar and asks LoginPrestener for
 * config properties, with this activity as the DataBaseView callback. onDataSuccess copies the
 * version keys into fields and calls updateApk(false), which compares dotted versions and may show
 * an update dialog or start DownloadManager. The back key uses a two-press exit guarded by the
 * isExit flag. An "Ev_RealName" EventBus message refreshes the attached MineFrg and TradeFrg.
 */
package com.bribefen.ymd.payproject;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ConfigBean;
import com.bribefen.ymd.frament.HomeFrg;
import com.bribefen.ymd.frament.MineFrg;
import com.bribefen.ymd.frament.ProfitFrg;
import com.bribefen.ymd.frament.TradeFrg;
import com.bribefen.ymd.login.prt.LoginPrestener;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.dialog.PopupWindowNormalUtils;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;
import com.bribefen.ymd.payproject.tool.tabbar.BottomTabBar;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilApk;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.version.config.UpdateConfiguration;
import com.bribefen.ymd.util.version.listener.OnButtonClickListener;
import com.bribefen.ymd.util.version.listener.OnDownloadListener;
import com.bribefen.ymd.util.version.manager.DownloadManager;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this activity under the path that ARouter uses to navigate here.
 */
@Route(path = "/pay/MainActivity")
public class MainActivity extends BaseActivity implements DataBaseView<List<ConfigBean>>, OnButtonClickListener, OnDownloadListener {

    /**
     * Filled by MainActivity_ViewBinding during ButterKnife.bind in onCreate, so it is null until
     * then.
     */
    @BindView(R.id.bottom_bar)
    BottomTabBar bottom_bar;

    /**
     * Holds the Unbinder returned by ButterKnife.bind.
     */
    private Unbinder bind;
    /**
     * Set by the first back press and cleared by a timer 2000 ms later; a second press while it is
     * true leaves the screen.
     */
    private boolean isExit = false;//定义一个boolean值，用来判断是否退出应用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setToolbarVisibility(false);
        // Binding has to come before init_title, because init_title dereferences bottom_bar.
        bind = ButterKnife.bind(this);
        init_title();
    }

    @Override
    public void init_title() {
        super.init_title();
        // Paired with unregister in onDestroy; without it onMessageEvent never receives events.
        EventBus.getDefault().register(this);
        // Tabs are added in order (home, performance, profit, mine), and each one gives a label,
        // two icons and the fragment class shown for that tab.
        bottom_bar.init(getSupportFragmentManager(), 0, 0)
                .setChangeColor(getColor(R.color.red), getColor(R.color.tabhinttext))
                .setFontSize(12)
                .isShowDivider(false)
                .addTabItem("首页", R.mipmap.ic_home1, R.mipmap.ic_home2, HomeFrg.class)
                .addTabItem("业绩", R.mipmap.ic_trade1, R.mipmap.ic_trade2, TradeFrg.class)
                .addTabItem("利润", R.mipmap.ic_profit1, R.mipmap.ic_profit2, ProfitFrg.class)
                .addTabItem("我的", R.mipmap.ic_mine1, R.mipmap.ic_mine2, MineFrg.class);
        // The request is asynchronous, and its result comes back through onDataSuccess or onFaile
        // of this activity.
        LoginPrestener.getConfigProps(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; every key returns false and super.onKeyDown is not called.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitBy2Click();      //调用双击退出函数
                break;
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // A new Timer is made on each first press, and its TimerTask writes isExit from the
            // timer's own thread rather than the UI thread.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            // Reached only when back is pressed again within the 2-second window.
            onBackPressed();
        }
    }

    /**
     * A failed config request is shown as a short toast.
     */
    @Override
    public void onFaile(String msg) {
        T.showShort(msg);
    }

    /**
     * These fields are filled in onDataSuccess from config keys; any field whose key is missing
     * stays null.
     */
    private String httpVersion;
    private String downLoadUrl;
    private String lowsetVersionAndroid;
    private String lowestVersionDescriptionAndroid;//强制更新对话框
    private String lowestVersionUserDescriptionAndroid;//版本更新对话框
    private String apkVersionCode;
    private DownloadManager manager;

    /**
     * Matches each entry by getPk and stores its getPv; if a key appears twice, the later value
     * wins. Passing false marks this as an automatic check.
     */
    @Override
    public void onDataSuccess(List<ConfigBean> data) {
        for (ConfigBean configBean : data) {
            if ("onlineVersionAndroid".equals(configBean.getPk()))
                httpVersion = configBean.getPv();
            if ("downloadUrlAndroid".equals(configBean.getPk()))
                downLoadUrl = configBean.getPv();
            if ("lowestVersionAndroid".equals(configBean.getPk()))
                lowsetVersionAndroid = configBean.getPv();
            if ("lowestVersionDescriptionAndroid".equals(configBean.getPk()))
                lowestVersionDescriptionAndroid = configBean.getPv();
            if ("lowestVersionUserDescriptionAndroid".equals(configBean.getPk()))
                lowestVersionUserDescriptionAndroid = configBean.getPv();
            if ("apkVersionCode".equals(configBean.getPk()))
                apkVersionCode = configBean.getPv();
        }
        updateApk(false);
    }

    /**
     * isPresonClick true means the user asked for the check. Each "x.y.z" version is encoded as
     * x*1000000 + y*1000 + z; for example 2.3.15 becomes 2003015. Every version needs three
     * numeric parts, otherwise parsing throws, and httpVersion and lowsetVersionAndroid must
     * already be set.
     */
    private void updateApk(boolean isPresonClick) {
        String localVersion = UtilApk.getVersion(baseContext);
        String[] temps = httpVersion.split("\\.");
        String[] localTemps = localVersion.split("\\.");
        // Reads the version of the APK file already stored on the device, so the code can tell
        // whether the downloaded package matches the server version.
        String[] apkTemps = UtilApk.getVersionNameFromApk(UtilApk.getApkFile()).split("\\.");
        String[] temps2 = lowsetVersionAndroid.split("\\.");
        int apkVercode = Integer.parseInt(apkTemps[0]) * 1000 * 1000
                + Integer.parseInt(apkTemps[1]) * 1000
                + Integer.parseInt(apkTemps[2]);
        int httpVercode = Integer.parseInt(temps[0]) * 1000 * 1000
                + Integer.parseInt(temps[1]) * 1000
                + Integer.parseInt(temps[2]);
        int localVercode = Integer.parseInt(localTemps[0]) * 1000 * 1000
                + Integer.parseInt(localTemps[1]) * 1000
                + Integer.parseInt(localTemps[2]);
        int lowestVercode = Integer.parseInt(temps2[0]) * 1000 * 1000
                + Integer.parseInt(temps2[1]) * 1000
                + Integer.parseInt(temps2[2]);
        // 如果版本号有更新
        if (httpVercode > localVercode) {
            // apkLatest decides between the "install" wording and the "download" wording.
            boolean apkLatest = apkVercode == httpVercode;
            boolean force = false;
            // At or above the lowest allowed version, only a major-part change forces an update.
            // Example: local 1.9.9 (1009009) against server 2.0.0 (2000000) gives 2 - 1 > 0, so
            // the update is forced. Local 1.2.3 against server 1.3.0 compares 1002 with 1003 and
            // is not forced.
            if (localVercode >= lowestVercode) {
                if (httpVercode / 1000000 - localVercode / 1000000 > 0) {
                    force = true;
                } else if (httpVercode / 1000 - localVercode / 1000 > 0) {
                    //整十位
                } else if (httpVercode - localVercode > 0) {
                    //个位
                } else {
                    isPresonClick = false;
                }

            } else {
                //后台设置的最低版本强制更新；
                force = true;
                // Below the lowest allowed version, the dialog is shown even for an automatic
                // check.
                isPresonClick = true;
            }

            // Forced updates use lowestVersionDescriptionAndroid and optional ones use
            // lowestVersionUserDescriptionAndroid. A null or empty value falls back to built-in
            // text that depends on apkLatest.
            String shareContent = null;
            if (apkLatest && force) {
                shareContent = lowestVersionDescriptionAndroid;
                if (shareContent == null)
                    shareContent = "";
                if (TextUtils.isEmpty(shareContent))
                    shareContent = "当前版本已不可用，点击立即更新安装最新版本后才能使用！";
            } else if (!apkLatest && force) {
                shareContent = lowestVersionDescriptionAndroid;
                if (shareContent == null)
                    shareContent = "";
                if (TextUtils.isEmpty(shareContent))
                    shareContent = "当前版本已不可用，点击立即下载下载最新版本之后才能使用！";
            } else if (apkLatest && !force) {
                shareContent = lowestVersionUserDescriptionAndroid;
                if (shareContent == null)
                    shareContent = "";
                if (TextUtils.isEmpty(shareContent))
                    shareContent = "当前最新版本已经下载，更新后可体验更多功能！";
            } else {
                shareContent = lowestVersionUserDescriptionAndroid;
                if (shareContent == null)
                    shareContent = "";
                if (TextUtils.isEmpty(shareContent))
                    shareContent = "检测到有新版本更新，更新后可体验更多功能！";
            }
            // An automatic check that finds only an optional update shows nothing.
            if (isPresonClick || force) {
                UpdateConfiguration configuration = new UpdateConfiguration()
                        //输出错误日志
                        .setEnableLog(true)
                        //下载完成自动跳动安装页面
                        .setJumpInstallPage(true)
                        //设置按钮的文字颜色
                        .setDialogButtonTextColor(Color.WHITE)
                        .setForcedUpgrade(force)
                        //显示通知栏
                        .setShowNotification(true)
                        //设置是否显示消息
                        .setShowBgdToast(true)
                        //设置下载过程的监听
                        .setButtonClickListener(this)
                        .setOnDownloadListener(this);
                //直接下载
                manager = DownloadManager.getInstance(this);
                // apkVersionCode is parsed with Integer.valueOf, so a missing or non-numeric value
                // throws NumberFormatException.
                manager.setApkName("ymd.apk")
                        .setApkUrl(downLoadUrl)
                        .setSmallIcon(R.mipmap.logo)
                        .setShowNewerToast(true)
                        .setConfiguration(configuration)
                        .setApkVersionCode(Integer.valueOf(apkVersionCode))
                        .setApkDescription(shareContent)
                        .download();
            }
        } else {
            // No newer version exists; the "already latest" popup appears only for a user-started
            // check, and its confirm callback does nothing.
            if (isPresonClick) {
                PopupWindowNormalUtils.getInstance().getShareDialog(baseContext, "当前已是最新版本", "", "确定", () -> {
                });
            }
        }
    }

    /**
     * The button and download callbacks are empty, so download progress and results are not acted
     * on here.
     */
    @Override
    public void onButtonClick(int id) {

    }

    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void error(Exception e) {
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void cancel() {
    }

    /**
     * Delivered on the main thread. Only the "Ev_RealName" message triggers a refresh, and it
     * reaches only the MineFrg and TradeFrg instances that the support fragment manager currently
     * holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationMessageEvent messageEvent) {
        if ("Ev_RealName".equals(messageEvent.str)) {
            //刷新数据
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFrg) ((MineFrg) fragment).refresh();
                if (fragment instanceof TradeFrg) ((TradeFrg) fragment).refresh();
            }
        }
    }
}
