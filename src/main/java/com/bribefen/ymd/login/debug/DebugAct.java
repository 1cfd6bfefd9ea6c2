/*
 * Debug screen that shows the current base URL and a report of build, device and display details,
 * plus three buttons that switch the server address. Each button writes one of three PaymentApp
 * address constants into shared preferences under SPConstant.SP_BASE_URL, and one second later
 * clears the activity stack and ends the process. Bound views are usable only between the bind
 * call in onCreate and the unbind call in onDestroy.
 */
package com.bribefen.ymd.login.debug;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.PaymentApp;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.util.ActivityStack;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.UtilApk;
import com.bribefen.ymd.util.http.api.SPConstant;

/**
 * Registered with ARouter under "/pay/DebugAct", so other screens can open it by that path instead
 * of by class.
 */
@Route(path = "/pay/DebugAct")
public class DebugAct extends BaseActivity{
    private Unbinder bind;
    //当前IP
    @BindView(R.id.tv_base_url)
     TextView tv_base_url;
    //版本信息
    @BindView(R.id.tv_debug_info)
     TextView tv_debug_info;
    /**
     * Created on the thread that builds the activity, so the delayed restart task runs on that
     * thread's looper; only reStartApp uses it.
     */
    private Handler handler=new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        // Must come before the two setText calls, because the annotated TextView fields stay null
        // until ButterKnife assigns them here.
        bind = ButterKnife.bind(this);
        tv_debug_info.setText(screenInfo());
        tv_base_url.setText(PaymentApp.getBaseUrl());
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views and click listeners; the Unbinder throws IllegalStateException if
        // unbind is called a second time.
        bind.unbind();
    }

    @OnClick({R.id.tv_yjCs, R.id.tv_yjUat, R.id.tv_yjXs})
    void OnClick(View view){
        // Dispatches on the clicked view's id; an id other than the three bound ones matches no
        // case and does nothing.
        switch (view.getId()){
            case R.id.tv_yjCs:
                switchDebug();
                break;
            case R.id.tv_yjUat:
                switchUat();//联调
                break;
            case R.id.tv_yjXs:
                switchRelease();
                break;
        }
    }
    private void switchRelease(){
        // The three switch methods differ only in the constant stored, and each writes the
        // preference before it schedules the restart.
        SPutils.putString(baseContext, SPConstant.SP_BASE_URL, PaymentApp.ReleaseIP);
        reStartApp();
    }
    private void switchDebug(){
        SPutils.putString(baseContext, SPConstant.SP_BASE_URL, PaymentApp.DuBugIP);
        reStartApp();
    }
    private void switchUat(){
        SPutils.putString(baseContext, SPConstant.SP_BASE_URL, PaymentApp.DugUatIP);
        reStartApp();
    }
    //重启APP
    private void reStartApp(){
        // After 1000 ms every activity on the ActivityStack is popped and the process kills
        // itself; if killProcess returns, System.exit(0) ends the JVM.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityStack.Companion.getScreenManager().popAllActivitys();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        },1000);
    }

    /**
     * 描述：获取屏幕信息
     * @return string
     */
    private String screenInfo() {
        StringBuffer ret = new StringBuffer();
        // ANDing the flags with FLAG_DEBUGGABLE gives a non-zero value only when that bit is set,
        // so an app without the bit reports false.
        boolean debug = (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        ret.append("debuggable=").append(debug).append("\n\n");
        //版本名称
        ret.append("versionName=").append(UtilApk.getVersionName(this)).append('\n');
        //版本号
        ret.append("versionCode=").append(UtilApk.getVersion(this)).append('\n');
        //UUID
        ret.append("uuiD=").append(UtilApk.getUUID()).append('\n');

        //系统信息
        ret.append("android.SDK=").append(Build.VERSION.SDK).append('\n');
        ret.append("android.VERSION=").append(Build.VERSION.RELEASE).append('\n');
        ret.append("android.ID=").append(Build.ID).append('\n');
        ret.append("android.BRAND=").append(Build.BRAND).append('\n');
        ret.append("android.MODEL=").append(Build.MODEL).append('\n');
        ret.append('\n');
        //屏幕信息参数
        final DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

        // dm now holds the default display's metrics; density equals densityDpi / 160, so a
        // densityDpi of 320 is reported with density=2.0.
        ret.append("widthPixels=" + dm.widthPixels).append('\n');
        ret.append("heightPixels=" + dm.heightPixels).append('\n');
        ret.append("density=" + dm.density).append('\n');
        ret.append("densityDpi=" + dm.densityDpi).append('\n');
        ret.append("scaledDensity=" + dm.scaledDensity).append('\n');
        ret.append("xdpi=" + dm.xdpi).append('\n');
        ret.append("ydpi=" + dm.ydpi).append('\n');
        // These five lines are fixed text, not read from the device, so densityDpi can be compared
        // against the standard buckets.
        ret.append("DENSITY_LOW=120").append('\n');
        ret.append("DENSITY_MEDIUM=160").append('\n');
        ret.append("DENSITY_TV=213").append('\n');
        ret.append("DENSITY_HIGH=240").append('\n');
        ret.append("DENSITY_XHIGH=320").append('\n');
        ret.append("dm=" + dm).append('\n');

        return ret.toString();
    }


}
