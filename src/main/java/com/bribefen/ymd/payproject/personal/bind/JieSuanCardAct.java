/*
 * Shows the activity_jie_suan_card layout as a screen built on BaseActivity, with no further setup
 * or input handling.
 */
package com.bribefen.ymd.payproject.personal.bind;

import android.os.Bundle;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;

public class JieSuanCardAct extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jie_suan_card);
    }
}
