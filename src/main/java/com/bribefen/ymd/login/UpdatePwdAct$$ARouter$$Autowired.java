/*
 * Sets UpdatePwdAct's usetype from the launching Intent's "bean" string extra when ARouter injects
 * that activity; an absent extra leaves it null.
 */
package com.bribefen.ymd.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdatePwdAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdatePwdAct substitute = (UpdatePwdAct)target;
    // This must run before onCreate branches on usetype.
    substitute.usetype = substitute.getIntent().getStringExtra("bean");
  }
}
