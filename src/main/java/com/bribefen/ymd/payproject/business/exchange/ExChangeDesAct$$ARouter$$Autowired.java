/*
 * Fills an ExChangeDesAct's routed fields from its launching Intent: the string extras "bean",
 * "bean2" and "bean3" go to sid, alias and pname. An absent extra leaves its field null, and Init
 * treats a null or empty sid the same as a missing one.
 */
package com.bribefen.ymd.payproject.business.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExChangeDesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExChangeDesAct substitute = (ExChangeDesAct)target;
    substitute.sid = substitute.getIntent().getStringExtra("bean");
    substitute.alias = substitute.getIntent().getStringExtra("bean2");
    substitute.pname = substitute.getIntent().getStringExtra("bean3");
  }
}
