/*
 * Fills a PriceManageAct from its intent: "bean" goes to uid, "bean2" to bankerNo, "bean5" to
 * type, and the serializable "bean3" is cast to BusinessManageBean and stored in bean.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.BusinessManageBean;

public class PriceManageAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PriceManageAct substitute = (PriceManageAct)target;
    substitute.uid = substitute.getIntent().getStringExtra("bean");
    substitute.bankerNo = substitute.getIntent().getStringExtra("bean2");
    substitute.type = substitute.getIntent().getStringExtra("bean5");
    // If the caller leaves out "bean3", as ChooseBrandAct does for type "1", bean stays null.
    substitute.bean = (com.bribefen.ymd.bean.BusinessManageBean) substitute.getIntent().getSerializableExtra("bean3");
  }
}
