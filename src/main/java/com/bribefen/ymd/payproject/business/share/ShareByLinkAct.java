/*
 * Screen for sharing by link: it sets its layout and a title from a string resource, then binds
 * its views with ButterKnife so that taps on the share-link view reach OnClick, whose switch on
 * the view id holds no cases.
 */
package com.bribefen.ymd.payproject.business.share;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.dialog.ShareDlg;

@Route(path = "/pay/ShareByLinkAct")
public class ShareByLinkAct extends BaseActivity {
    private Unbinder bind;
    private ShareDlg shareDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_by_link);
        init_title(getString(R.string.ljfx));
        bind = ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_sharelink})
    void OnClick(View v) {
        switch (v.getId()) {
        }
    }
}
