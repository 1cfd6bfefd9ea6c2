/*
 * Lets the user recruit new merchants by sharing a link through a QR screen, a picture screen or a
 * bottom dialog that shares to WeChat or WeChat Moments. onCreate binds the views and requests
 * config properties through LoginPrestener.getConfigProps. onDataSuccess takes the share title,
 * description and link from the returned key/value pairs and stores them in fields. The click
 * handlers read those fields, so what gets shared depends on whether the config has arrived yet.
 */
package com.bribefen.ymd.payproject.business.manage;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ConfigBean;
import com.bribefen.ymd.login.prt.LoginPrestener;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.dialog.ShareButtomDlg;
import com.bribefen.ymd.payproject.tool.share.ShareTool;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.List;

/**
 * 发展新的商店
 *
 */
@Route(path = "/pay/DevelBusinesAct")
public class DevelBusiness_Act extends BaseActivity implements DataBaseView<List<ConfigBean>> {
    /**
     * Holds the result of ButterKnife.bind in onCreate.
     */
    Unbinder bind;
    /**
     * Filled only by onDataSuccess. Until the config arrives these stay null, and a QR or picture
     * click passes null on.
     */
    private String url, title, content;
    /**
     * Recreated on every link-share click.
     */
    private ShareButtomDlg shareButtomDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devel_business);

        bind = ButterKnife.bind(this);

        init_title(getString(R.string.fzdl));
        // The reply comes back through onDataSuccess or onFaile.
        LoginPrestener.getConfigProps(this);
    }


    /**
     * The QR and picture screens get url as extra "bean"; the link option opens the share dialog
     * instead.
     */
    @OnClick({R.id.ll_qrcode, R.id.ll_shareByPic, R.id.ll_shareByLink})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_qrcode:
                ARouter.getInstance().build("/pay/ShareByQrcodeAct").withString("bean", url).navigation();
                break;
            case R.id.ll_shareByPic:
                ARouter.getInstance().build("/pay/ShareByPicAct").withString("bean", url).navigation();
                break;
            case R.id.ll_shareByLink:
                openpo();
                break;
        }
    }

    /**
     * Builds a fresh dialog each time, with one handler per share target, then shows it.
     */
    private void openpo() {
        shareButtomDlg = new ShareButtomDlg(baseContext);
        shareButtomDlg.setOnItemClickListener(new ShareButtomDlg.ItemClickListener() {
            @Override
            public void clickWx(View view) {
                // With no link there is nothing to share, so the dialog just closes.
                if (url == null) {
                    shareButtomDlg.dismiss();
                    return;
                }
                // Adds ShareTool's per-user query to the configured link; title and content stay
                // null if their keys were not in the config.
                String shareUrl = url + ShareTool.userQuery(baseContext);

                // The app logo is the share thumbnail; the cast expects that resource to load as a
                // BitmapDrawable.
                BitmapDrawable bmpDra = (BitmapDrawable) getResources().getDrawable(R.mipmap.logo );
                ShareTool.shareActivity(baseContext, SHARE_MEDIA.WEIXIN, title, content, shareUrl,bmpDra.getBitmap());
                shareButtomDlg.dismiss();

            }

            // Same steps as clickWx, but sends to WEIXIN_CIRCLE.
            @Override
            public void clickPyq(View view) {
                if (url == null) {
                    shareButtomDlg.dismiss();
                    return;
                }
                String shareUrl = url + ShareTool.userQuery(baseContext);

                BitmapDrawable bmpDra = (BitmapDrawable) getResources().getDrawable(R.mipmap.logo );
                ShareTool.shareActivity(baseContext, SHARE_MEDIA.WEIXIN_CIRCLE, title, content, shareUrl,bmpDra.getBitmap());
                shareButtomDlg.dismiss();

            }
        });
        shareButtomDlg.show();

    }


    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFaile(String msg) {
        // The fields keep their earlier values, so with no config the link option only closes its
        // dialog.
        T.showShort(msg);
    }

    @Override
    public void onDataSuccess(List<ConfigBean> data) {
        // Each entry is a pk/pv key/value pair; only the three share keys are kept, and a repeated
        // key overwrites the earlier value. An empty list leaves the fields unchanged.
        if (data.size() != 0) {
            for (ConfigBean bean : data) {
                switch (bean.getPk()) {
                    case "shareTitle":
                        title = bean.getPv();
                        break;
                    case "shareDescription":
                        content = bean.getPv();
                        break;
                    case "shareLink":
                        url = bean.getPv();
                        break;
                }
            }
        }

    }


}
