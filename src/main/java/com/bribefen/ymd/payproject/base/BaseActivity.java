/*
 * Base activity that wraps each subclass layout inside the shared activity_base shell. onCreate
 * installs the shell, applies status-bar styling, lets ARouter fill @Autowired fields and
 * registers the activity in ActivityStack, in that order. The overridden setContentView puts a
 * subclass view into the shell's content_layout, so subclasses must call it only after
 * super.onCreate. Title helpers bind the shell's title bar views, and changeTitle then fills them.
 * The class also offers a single loading HUD and a toLogin path that clears the activity stack.
 */
package com.bribefen.ymd.payproject.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.tool.statusbar.StatusBarCompat;
import com.bribefen.ymd.util.ActivityStack;
import com.bribefen.ymd.util.T;

public class BaseActivity extends AppCompatActivity {

    public static final String Extra = "bean";
    public static final String Extra1 = "bean2";
    public static final String Extra2 = "bean3";
    public static final String Extra3 = "bean4";
    public static final String Extra4 = "bean5";
    public static final String Extra5 = "bean6";
    public static final String Extra6 = "bean7";
    /**
     * Set to this in onCreate and used as the context for status-bar calls and by subclasses.
     */
    public Activity baseContext;
    TextView tv_tittle;
    TextView tv_tab_right;
    private ImageView iv_titleRight;
    /**
     * Replaced by a fresh HUD each time showDialog runs while no HUD is showing.
     */
    public SVProgressHUD mWaitDialogs;
    private LinearLayout ll_nav_back;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // From API 28, lets the window lay content into the display cutout on the short screen
        // edges.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        super.onCreate(savedInstanceState);
        // Calls the superclass directly so the shell layout holding content_layout is installed;
        // the override below depends on that view existing.
        super.setContentView(R.layout.activity_base);
        baseContext = this;
        initView();
        StatusBarCompat.setStatusBarColor(baseContext, getResources().getColor(R.color.translucent));
        StatusBarCompat.changeToLightStatusBar(baseContext);
        // Fills @Autowired fields from the launching intent before a subclass's onCreate
        // continues, so subclasses can read them right after super.onCreate.
        ARouter.getInstance().inject(this);
        // Registers this activity so toLogin can later close it through popAllActivitys.
        ActivityStack.Companion.getScreenManager().pushActivity(this);
    }

    /**
     * May run twice, once for the shell and again after content is added; each time a toolbar is
     * found it becomes the support action bar.
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        iv_titleRight = findViewById(R.id.iv_titleRight);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // setDisplayOptions replaces every display flag, so only the custom view option
                // remains and the default title and home items are hidden.
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            }
        }
    }



    public void setToolbarVisibility(boolean isEnable){
        if(toolbar!=null){
            toolbar.setVisibility(isEnable?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Binds the title bar views; changeTitle looks up only tv_tittle itself, so tv_tab_right must
     * already be bound here.
     */
    public void init_title() {
        ll_nav_back = findViewById(R.id.ll_nav_back);
        tv_tittle = findViewById(R.id.tv_tab_title);
        tv_tab_right = findViewById(R.id.tv_tab_right);
        iv_titleRight = findViewById(R.id.iv_titleRight);
    }

    public void init_title(String title) {
        init_title();
        // Passes "" rather than null, so the right text view is made visible with empty text.
        changeTitle(title, "");
    }

    public void init_title(String title, boolean isshow) {
        init_title();
        changeTitle(title, "");
        iv_titleRight.setVisibility(isshow ? View.VISIBLE : View.GONE);
    }

    public void init_title(String title, String titleR) {
        init_title();
        changeTitle(title, titleR);
    }

    /**
     * A null titleR hides the right text but keeps its space (INVISIBLE); any other value, even
     * "", shows it. Example: changeTitle("Pay", null) leaves an empty gap on the right, while
     * changeTitle("Pay", "Help") shows "Help".
     */
    public void changeTitle(String title_text, String titleR) {
        if (tv_tittle == null)
            tv_tittle = findViewById(R.id.tv_tab_title);
        tv_tittle.setText(title_text);
        if (titleR == null) {
            tv_tab_right.setVisibility(View.INVISIBLE);
        } else {
            tv_tab_right.setVisibility(View.VISIBLE);
            tv_tab_right.setText(titleR);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent, so the View overload below supplies the MATCH_PARENT layout
        // params.
        setContentView(View.inflate(this, layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout content_layout = findViewById(R.id.content_layout);
        // Without the shell's content_layout the view is dropped silently and nothing is shown.
        if (content_layout == null) {
            return;
        }
        content_layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs again so a toolbar that the newly added content brings into the hierarchy is picked
        // up.
        initView();

    }

    public void showDialog(Context context) {
        // While a HUD is showing, the call returns early, so at most one loading HUD is shown at a
        // time.
        if (mWaitDialogs != null && mWaitDialogs.isShowing()) {
            return;
        }
        mWaitDialogs = new SVProgressHUD(context);
        mWaitDialogs.showWithStatus("加载中...");
    }

    public void hideDialog() {
        if (mWaitDialogs != null && mWaitDialogs.isShowing()) {
            mWaitDialogs.dismiss();
        }
    }

    public void onClick(@NonNull View view) {

        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("WrongConstant")
    public void toLogin() {
        // Shows a toast, closes every activity registered in ActivityStack, then opens the login
        // route with NEW_TASK and CLEAR_TASK so it starts a fresh task with nothing beneath it.
        T.showShort("异地登陆,登陆失效");
        ActivityStack.Companion.getScreenManager().popAllActivitys();
        ARouter.getInstance().build("/pay/LoginAct").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }
}
