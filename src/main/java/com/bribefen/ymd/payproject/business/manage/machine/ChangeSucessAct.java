/*
 * Shows a success or failure result screen at the route "/pay/ChangeSucessAct": the injected type
 * picks the success title, text and icon when it equals "1", and the failure ones otherwise. Both
 * buttons and the back key leave the screen the same way. When type is "1", they first post an
 * Ev_RealName LocationMessageEvent on the default EventBus, then open MainActivity in a fresh
 * task.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.tool.eventbus.LocationMessageEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/pay/ChangeSucessAct")
public class ChangeSucessAct extends BaseActivity {
    @BindView(R.id.tv_register_text1)
    TextView tv_register_text1;
    @BindView(R.id.tv_register_text2)
    TextView tv_register_text2;
    @BindView(R.id.ig_status)
    ImageView ig_status;
    private Unbinder bind;

    /**
     * Set by the generated ARouter injector from the "bean" extra; onCreate and both exit paths
     * call equals on it, so the screen must be launched with this extra.
     */
    @Autowired(name = "bean")
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_sucess);
        bind = ButterKnife.bind(this);
        // Any value other than exactly "1", such as "0" or "2", takes the failure branch.
        if (type.equals("1")) {
            init_title(getString(R.string.rzcg));
            tv_register_text1.setText(getString(R.string.ndrzcg));
            ig_status.setImageResource(R.mipmap.ic_cg);
        } else {
            init_title(getString(R.string.rzsb));
            tv_register_text1.setText(getString(R.string.ndrzsb));
            ig_status.setImageResource(R.mipmap.ic_sb);

        }
        // The second line of text is the same for both outcomes.
        tv_register_text2.setText(getString(R.string.qdjxfqdfhsy));
    }

    @OnClick({R.id.tv_back, R.id.sure})
    @SuppressLint("WrongConstant")
    void OnClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to one handler, so the back and confirm buttons behave
            // identically.
            case R.id.sure:
            case R.id.tv_back:
                if (type.equals("1")) {
                    // Only the success outcome posts Ev_RealName; a failure navigates without any
                    // event.
                    EventBus.getDefault().post(new LocationMessageEvent("Ev_RealName"));
                }
                // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK removes every
                // activity in the current task and makes MainActivity the new root, so back cannot
                // return here.
                ARouter.getInstance().build("/pay/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                break;

        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; the event and the MainActivity
        // navigation below still run after it, repeating the button handler's path.
        super.onBackPressed();
        if (type.equals("1")) {
            EventBus.getDefault().post(new LocationMessageEvent("Ev_RealName"));
        }
        ARouter.getInstance().build("/pay/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }
}
