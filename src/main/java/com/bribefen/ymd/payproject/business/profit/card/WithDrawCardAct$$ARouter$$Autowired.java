/*
 * Fills WithDrawCardAct's type field from the launching Intent's "bean" string extra when ARouter
 * injection runs; the target must be a WithDrawCardAct or the cast throws.
 */
package com.bribefen.ymd.payproject.business.profit.card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithDrawCardAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithDrawCardAct substitute = (WithDrawCardAct)target;
    substitute.type = substitute.getIntent().getStringExtra("bean");
  }
}
