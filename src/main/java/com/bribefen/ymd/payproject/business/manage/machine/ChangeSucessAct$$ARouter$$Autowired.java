/*
 * Copies the "bean" string extra of ChangeSucessAct's launching Intent into its type field. type
 * stays null until inject runs, and it also stays null if the extra is absent.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeSucessAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeSucessAct substitute = (ChangeSucessAct)target;
    substitute.type = substitute.getIntent().getStringExtra("bean");
  }
}
