/*
 * Runs the real-name verification screen, where the user types a name and an ID number and may
 * photograph the front and back of an ID card for the two card images. Submitting sends the name
 * and number through PersonalPrestener.realItem2. On success the stored user is marked verified
 * with that name. Both outcomes open /pay/ChangeSucessAct, with bean "1" for success or "2" for
 * failure. Photos are taken by ActCameraView, which reports back through a static callback that
 * GoCamera installs just before starting it.
 */
package com.bribefen.ymd.payproject.personal.certification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.personal.prt.PersonalPrestener;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.orc.ActCameraView;
import com.bribefen.ymd.util.orc.FileUtil;
import com.bribefen.ymd.util.orc.InterOCRCameraCallback;

/**
 * 实名认证
 */
@Route(path = "/pay/RealNameAct")
public class RealNameAct extends BaseActivity {

    @BindView(R.id.et_realName)
    EditText et_realName;
    @BindView(R.id.et_IDcard)
    EditText et_IDcard;
    @BindView(R.id.ig_card1)
    ImageView ig_card1;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        init_title(getString(R.string.smrz));
        // Bound after setContentView so the annotated fields find their views; the returned
        // Unbinder is kept for onDestroy.
        bind = ButterKnife.bind(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and click listeners; calling it a second time would throw.
        bind.unbind();
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.tv_submit, R.id.ig_card1, R.id.ig_card2})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ig_card1:
                GoCamera("IDCardFront");
                break;
            case R.id.ig_card2:
                GoCamera("IDCardBack");
                break;
            case R.id.tv_submit:
                // Only a short entry is rejected: 17 characters stop here, while 18 or more go on
                // to the request.
                if (et_IDcard.getText().toString().length() < 18) {
                    T.showShort("身份证号码不满18位");
                    return;
                }

                // Read once into a final local so the success callback stores the name exactly as
                // it was submitted.
                final String realName = et_realName.getText().toString();
                PersonalPrestener.realItem2(et_IDcard.getText().toString(), realName, new BaseView() {
                    @Override
                    public void onFaile(String message) {
                        T.showShort(message);
                        // A failure still opens the same result screen, passing bean "2" instead
                        // of "1".
                        ARouter.getInstance().build("/pay/ChangeSucessAct")
                                .withString("bean", "2")
                                .navigation();
                    }

                    @Override
                    public void onSuccess(String message) {
                        // The tabs that are not yet shown read the stored user when first opened.
                        User user = SPutils.getCurrentUser(baseContext);
                        // The fetched user is changed and then written back with setCurrentUser,
                        // so the new real flag and name persist.
                        user.setReal("1");
                        user.setName(realName);
                        SPutils.setCurrentUser(baseContext, user);
                        ARouter.getInstance()
                                .build("/pay/ChangeSucessAct")
                                .withString("bean", "1")
                                .navigation();

                    }
                });
                break;
        }
    }


    /**
     * 打开拍照界面，并设置 ActCameraView.callback 对象
     *
     * @param contentType 可选值 IDCardFront,
     *                    IDCardBack,
     *                    bankCard.
     */
    private void GoCamera(final String contentType) {
        Intent intent = new Intent(baseContext, ActCameraView.class);
        // Each known contentType gets its own output file from FileUtil; any other value starts
        // the camera with no outputFilePath extra.
        if (TextUtils.equals(contentType, "IDCardFront")) {

            intent.putExtra("outputFilePath", FileUtil.getSaveFrontFile(baseContext.getApplication()).getAbsolutePath());
        } else if (TextUtils.equals(contentType, "IDCardBack")) {
            intent.putExtra("outputFilePath", FileUtil.getSaveBackFile(baseContext.getApplication()).getAbsolutePath());
        } else if (TextUtils.equals(contentType, "bankCard")) {
            intent.putExtra("outputFilePath", FileUtil.getSaveBankCardFile(baseContext.getApplication()).getAbsolutePath());
        }
        intent.putExtra("contentType", contentType);
        // The callback is a static field shared by every caller, so each GoCamera call replaces
        // the previous one. It must be set before startActivity so the camera screen has it when
        // it reports.
        ActCameraView.callback = new InterOCRCameraCallback() {
            @Override
            public void onSuccess(Activity activity, Intent data) {
                // The camera returns the path it wrote, which is turned into a file URI for Glide
                // to load.
                Uri fileUri = Uri.parse("file://" + data.getStringExtra("outputFilePath"));
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The back side goes to ig_card2, looked up here because it has no bound field;
                // front and bankCard images both land in ig_card1.
                Glide.with(baseContext).load(fileUri).apply(options).into(TextUtils.equals(contentType, "IDCardBack") ? (ImageView) findViewById(R.id.ig_card2) : ig_card1);
            }

            @Override
            public void onFailed(Activity activity, String reason) {

            }
        };
        startActivity(intent);
    }
}
