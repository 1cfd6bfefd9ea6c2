/*
 * Settings screen whose rows open other routed screens, confirm logout, or start an app update
 * check. The update row calls LoginPrestener.getConfigProps with this activity, which implements
 * the DataBaseView callbacks onDataSuccess and onFaile. onDataSuccess copies version-related
 * config entries into fields, then updateApk turns the dotted versions into integers and either
 * shows an up-to-date dialog or configures DownloadManager. The config fields are shared state, so
 * updateApk depends on onDataSuccess having filled them first. The update manager's button and
 * download callbacks land in empty methods.
 */
package com.bribefen.ymd.payproject.business.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ConfigBean;
import com.bribefen.ymd.login.prt.LoginPrestener;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.dialog.PopupWindowNormalUtils;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.UtilApk;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.version.config.UpdateConfiguration;
import com.bribefen.ymd.util.version.listener.OnButtonClickListener;
import com.bribefen.ymd.util.version.listener.OnDownloadListener;
import com.bribefen.ymd.util.version.manager.DownloadManager;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 设置
 */

@Route(path = "/pay/SettingAct")
public class SettingAct extends BaseActivity implements DataBaseView<List<ConfigBean>>, OnButtonClickListener, OnDownloadListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        init_title(getString(R.string.xtsz));
        // Binding must follow setContentView because the click targets are looked up in the
        // inflated layout; the Unbinder is kept in bind.
        bind = ButterKnife.bind(this);
    }

    private Unbinder bind;
    /**
     * httpVersion and lowsetVersionAndroid hold dotted versions such as 1.2.3 from the config
     * list. Each stays null until onDataSuccess sees its key.
     */
    private String httpVersion;
    private String downLoadUrl;
    private String lowsetVersionAndroid;
    /**
     * Update-dialog texts: the lowest-version text is used for forced updates and the user text
     * for optional ones. A null or empty value falls back to built-in messages.
     */
    private String lowestVersionDescriptionAndroid;
    private String lowestVersionUserDescriptionAndroid;
    /**
     * Passed through Integer.valueOf when an update is offered, so it has to be a decimal integer
     * string.
     */
    private String apkVersionCode;
    /**
     * Holds the last DownloadManager configured by updateApk.
     */
    private DownloadManager manager;

    /**
     * Every listed view id routes here. The sw_open case does nothing.
     */
    @OnClick({R.id.item_call_customer, R.id.item_ysxy, R.id.item_updateAPK,R.id.sw_open,
            R.id.item_updatePhone, R.id.item_updatePwd_draWith, R.id.item_loginOut, R.id.item_updatePwd_login, R.id.item_user_know})
    @SuppressLint("WrongConstant")
    void OnClick(View view)
    {
        switch (view.getId())
        {
            case R.id.item_updatePwd_login://设置登录密码
                // The bean extra carries a mode string: 1 for the login password here, and 2 or 3
                // for the two UpdatePwdAct rows below.
                ARouter.getInstance().build("/pay/ForgetPwdAct")
                        .withString("bean", "1")
                        .navigation();
                break;
            case R.id.item_updatePwd_draWith://设置提现密码
                ARouter.getInstance().build("/pay/UpdatePwdAct")
                        .withString("bean", "2")
                        .navigation();
                break;
            case R.id.item_updatePhone://修改手机号
                ARouter.getInstance().build("/pay/UpdatePwdAct")
                        .withString("bean", "3")
                        .navigation();
                break;
            case R.id.item_call_customer://联系客服
                // WebActivity gets the page title in bean and the page address in bean2.
                ARouter.getInstance().build("/pay/WebActivity").withString("bean", getString(R.string.lxkf))
                        .withString("bean2", "https://oss.app.example/h5/customer.html")
                        .navigation();
                break;
            case R.id.item_ysxy://隐私协议
                ARouter.getInstance().build("/pay/WebActivity").withString("bean", getString(R.string.ysxy))
                        .withString("bean2", "https://oss.app.example/h5/privacy.html")
                        .navigation();
                break;
            case R.id.item_user_know://注销账户
                // bean4 also carries the current user's phone, so SPutils.getCurrentUser must
                // return a user here.
                ARouter.getInstance().build("/pay/WebActivity").withString("bean", getString(R.string.zxzh))
                        .withString("bean2", "https://oss.app.example/h5/logout/index.html")
                        .withString("bean4", SPutils.getCurrentUser(baseContext).getPhone())
                        .navigation();
                break;
            case R.id.item_updateAPK://检查更新
                // Starts the update check. On success the flow continues in onDataSuccess, which
                // always calls updateApk(true).
                LoginPrestener.getConfigProps(this);
                break;
            case R.id.sw_open://推送
                break;
            case R.id.item_loginOut:
                // Only the confirm callback acts. NEW_TASK with CLEAR_TASK replaces the whole task
                // with LoginAct, so Back cannot return to this screen.
                PopupWindowNormalUtils.getInstance().getShareDialog(baseContext, "是否退出登录？", "取消", "确定", new PopupWindowNormalUtils.OperateDialogCallBack()
                {
                    @Override
                    public void operating()
                    {
                        ARouter.getInstance().build("/pay/LoginAct")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation();
                    }
                });

                break;
        }
    }

    @Override
    public void onDataSuccess(List<ConfigBean> data)
    {
        // Keys are matched independently. A duplicated key keeps the last value, and a missing key
        // leaves its field unchanged, which is null on first use.
        Iterator<ConfigBean> iterator = data.iterator();
        while (iterator.hasNext())
        {
            ConfigBean bean = iterator.next();
            if ("onlineVersionAndroid".equals(bean.getPk()))
            {
                httpVersion = bean.getPv();
            }
            if ("downloadUrlAndroid".equals(bean.getPk()))
            {
                downLoadUrl = bean.getPv();
            }
            if ("lowestVersionAndroid".equals(bean.getPk()))
            {
                lowsetVersionAndroid = bean.getPv();
            }
            if ("lowestVersionDescriptionAndroid".equals(bean.getPk()))
            {
                lowestVersionDescriptionAndroid = bean.getPv();
            }
            if ("lowestVersionUserDescriptionAndroid".equals(bean.getPk()))
            {
                lowestVersionUserDescriptionAndroid = bean.getPv();
            }

            if ("apkVersionCode".equals(bean.getPk()))
            {
                apkVersionCode=bean.getPv();
            }
        }

        //更新APP
        updateApk(true);
    }

    @Override
    public void onFaile(String errotMsg)
    {
        // The error text goes to T.showShort, and no update check follows.
        T.showShort(errotMsg);
    }

    /**
     * 更新APK
     * 1、强更弹框提示
     * 2、热更、建议弹框提示
     *
     * @param isCheck 为true时，已是最新版本也弹框提示
     */
    private void updateApk(boolean isCheck)
    {
        // canUpdate starts from isCheck, and the only caller passes true.
        boolean canUpdate = isCheck;
        boolean forceUpdate = false;
        // The installed version name is split on dots the same way as the server values.
        String curVersion = UtilApk.getVersion(baseContext);

        //http版本
        String[] httpArr = httpVersion.split("\\.");
        //本地版本
        String[] localArr = curVersion.split("\\.");
        //Apk自身版本号
        String[] apkArr = UtilApk.getVersionNameFromApk(UtilApk.getApkFile()).split("\\.");
        //最低支持版本
        String[] lowestArr = lowsetVersionAndroid.split("\\.");
        //http对应的版本号
        int httpCode = Integer.parseInt(httpArr[0]) * 1000 * 1000 + Integer.parseInt(httpArr[1]) * 1000 + Integer.parseInt(httpArr[2]);
        //本地对应的版本号
        int localCode = Integer.parseInt(localArr[0]) * 1000 * 1000 + Integer.parseInt(localArr[1]) * 1000 + Integer.parseInt(localArr[2]);
        //最低支持的版本号
        int lowestCode = Integer.parseInt(lowestArr[0]) * 1000 * 1000 + Integer.parseInt(lowestArr[1]) * 1000 + Integer.parseInt(lowestArr[2]);
        //Apk自身的版本号
        int apkCode = Integer.parseInt(apkArr[0]) * 1000 * 1000 + Integer.parseInt(apkArr[1]) * 1000 + Integer.parseInt(apkArr[2]);

        // Each version becomes major*1000000 + minor*1000 + patch, so 1.2.3 gives 1002003 and
        // 2.0.0 gives 2000000. Every string needs at least three numeric dot parts, and each part
        // must stay below 1000 for the order to hold. An update is considered only when the server
        // version is strictly higher.
        if (httpCode > localCode)
        {
            //检测Apk文件是否为最新
            boolean isNewest = apkCode == httpCode;

            // isNewest compares the file from UtilApk.getApkFile with the server version. At or
            // above the lowest version, only a major bump forces an update: 2000000 against
            // 1002003 gives 2 - 1 = 1 > 0.
            if (localCode >= lowestCode)
            {
                if ((httpCode / 1000 / 1000) - (localCode / 1000 / 1000) > 0)
                {
                    forceUpdate = true;
                }
                else if (((httpCode / 1000) - (localCode / 1000) <= 0) && ((httpCode - localCode) <= 0))
                {
                    canUpdate = false;
                }
            }
            else
            {
                // Below the lowest supported version, for example local 1000000 with lowest
                // 1005000, the update is always shown and forced.
                canUpdate = true;
                forceUpdate = true;
            }

            // forceUpdate decides which description is used. isNewest only changes the fallback
            // wording when that description is null or empty.
            String content = "";
            if (isNewest && forceUpdate)//已经下载新版强更
            {
                content = lowestVersionDescriptionAndroid != null ? lowestVersionDescriptionAndroid : "";
                if (TextUtils.isEmpty(content))
                {
                    content = "当前版本已不可用，点击立即更新安装最新版本后才能使用！";
                }
            }
            else if (!isNewest && forceUpdate)//未下载新版强更
            {
                content = lowestVersionDescriptionAndroid != null ? lowestVersionDescriptionAndroid : "";
                if (TextUtils.isEmpty(content))
                {
                    content = "当前版本已不可用，点击立即下载下载最新版本之后才能使用！";
                }
            }
            else
            {
                if (isNewest && !forceUpdate)//已经下载新版热更
                {
                    content = lowestVersionUserDescriptionAndroid != null ? lowestVersionUserDescriptionAndroid : "";
                    if (TextUtils.isEmpty(content))
                    {
                        content = "当前最新版本已经下载，更新后可体验更多功能！";
                    }
                }
                else//未下载都可更热更
                {
                    content = lowestVersionUserDescriptionAndroid != null ? lowestVersionUserDescriptionAndroid : "";
                    if (TextUtils.isEmpty(content))
                    {
                        content = "检测到有新版本更新，更新后可体验更多功能！";
                    }
                }
            }

            // The configuration registers this activity as both button listener and download
            // listener, and setForcedUpgrade carries forceUpdate.
            if (canUpdate || forceUpdate)
            {
                // 服务器上当前应用最新的版本号，需要跟当前的版本号对比，
                // 比服务器上的版本号小则可更新，就会调用下面的更新的dialog
                UpdateConfiguration configuration = new UpdateConfiguration()
                        //输出日志
                        .setEnableLog(true)
                        //下载完成后自动跳转安装页面
                        .setJumpInstallPage(true)
                        //设置dialog的按钮文字颜色
                        .setDialogButtonTextColor(Color.WHITE)
                        //设置是否显示通知栏进度
                        .setShowNotification(true)
                        //设置是否提示后台下载toast
                        .setShowBgdToast(true)
                        //设置是否强制更新
                        .setForcedUpgrade(forceUpdate)
                        //设置按钮点击监听
                        .setButtonClickListener(this)
                        //下载监听
                        .setOnDownloadListener(this);

                // The chained setters fill the manager with the apk name, the server download URL,
                // the config version code and the chosen text before download() is called.
                manager = DownloadManager.getInstance(this);
                manager.setApkName("ymd.apk")
                        .setApkUrl(downLoadUrl)
                        .setSmallIcon(R.mipmap.logo)
                        .setShowNewerToast(true)
                        //设置参数
                        .setConfiguration(configuration)
                        // 设置当前版本号
                        .setApkVersionCode(Integer.valueOf(apkVersionCode))
                        // 设置更新说明
                        .setApkDescription(content)
                        // 下载
                        .download();
            }
        }
        else
        {
            // When the server version is not higher, only a manual check shows the up-to-date
            // dialog. Its confirm callback does nothing.
            if (isCheck)
            {
                PopupWindowNormalUtils.getInstance().getShareDialog(baseContext, "当前已是最新版本", "", "确定", new PopupWindowNormalUtils.OperateDialogCallBack()
                {
                    @Override
                    public void operating()
                    {

                    }
                });
            }
        }
    }

    /**
     * Update-dialog button clicks are ignored.
     */
    @Override
    public void onButtonClick(int id)
    {

    }

    /**
     * The OnDownloadListener callbacks below do not react, so progress, completion, cancel and
     * errors change nothing on this screen.
     */
    @Override
    public void start()
    {

    }

    @Override
    public void downloading(int max, int progress)
    {

    }

    @Override
    public void done(File apk)
    {

    }

    @Override
    public void cancel()
    {

    }

    @Override
    public void error(Exception e)
    {

    }

    /**
     * Success messages are ignored here.
     */
    @Override
    public void onSuccess(String msg)
    {

    }
}
