/*
 * Fills RegisterAct's type field from the launching Intent's "bean" string extra when ARouter
 * injection runs on that activity.
 */
package com.bribefen.ymd.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterAct substitute = (RegisterAct)target;
    // An absent extra yields null; this must run before RegisterAct reads type.
    substitute.type = substitute.getIntent().getStringExtra("bean");
  }
}
