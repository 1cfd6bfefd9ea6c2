/*
 * Only calls through to BaseActivity's onCreate and shows the activity_edu_des layout; it sets no
 * title, bindings or data.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import android.os.Bundle;

import com.bribefen.ymd.R;
import com.bribefen.ymd.payproject.base.BaseActivity;

public class EduDesAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_des);
    }
}
