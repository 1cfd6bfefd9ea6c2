/*
 * Shows the activity_hight_certification screen under a title from R.string.gjrz, and uses
 * ButterKnife to route taps on tv_submit to OnClick. The binding is released when the activity is
 * destroyed.
 */
package com.bribefen.ymd.payproject.personal.certification;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;

public class HightCertification extends BaseActivity {

    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hight_certification);
        init_title(getString(R.string.gjrz));
        // Binding must come after setContentView so the views in the layout exist to be found.
        bind = ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_submit})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
