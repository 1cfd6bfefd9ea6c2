/*
 * Activity at route "/pay/FeedBackAct" that collects text from et_yjfk and sends it with
 * MinePrestener.opinionCreate, passing itself as the BaseView callback. On failure the message is
 * shown and the screen stays open; on success the message is shown and the activity closes.
 */
package com.bribefen.ymd.payproject.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.mine.prt.MinePrestener;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.BaseView;

@Route(path = "/pay/FeedBackAct")
public class FeedBackAct extends BaseActivity implements BaseView {
    private Unbinder bind;

    @BindView(R.id.et_yjfk)
    EditText et_yjfk;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        init_title(getString(R.string.yjfk));
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // content view.
        bind = ButterKnife.bind(this);
    }

    /**
     * 失败
     */
    @Override
    public void onFaile(String message) {
        // The screen stays open, so the user can edit and submit again.
        T.showShort(message);
    }

    /**
     * 成功
     */
    @Override
    public void onSuccess(String message) {
        T.showShort(message);
        // Closes the screen only after a successful submission.
        finish();
    }

    @OnClick(R.id.tv_submit)
    void OnClick(View view){
        if(view.getId() == R.id.tv_submit){
            // 提交意见
            if(TextUtils.isEmpty(et_yjfk.getText().toString())){
                T.showShort(getString(R.string.qtxndbgyj));
                return;
            }
            MinePrestener.opinionCreate(et_yjfk.getText().toString(),this);
        }
    }
}
