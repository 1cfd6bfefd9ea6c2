/*
 * Fills a ShareByQrcodeAct's url field from the intent's string extra "bean". inject also fetches
 * the router's serialization service, and its argument must be that activity or the cast fails.
 */
package com.bribefen.ymd.payproject.business.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareByQrcodeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareByQrcodeAct substitute = (ShareByQrcodeAct)target;
    substitute.url = substitute.getIntent().getStringExtra("bean");
  }
}
