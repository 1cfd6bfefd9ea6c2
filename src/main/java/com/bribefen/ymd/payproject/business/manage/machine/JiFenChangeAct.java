package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;

@Route(path = "/pay/JiFenChangeAct")
public class JiFenChangeAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_change);
        init_title("积分兑换");
    }
}
