/*
 * Fills a ProfitManageAct's fields from the Intent that started it: extra "bean" goes to uid,
 * "bean2" is cast to BusinessManageBean, and "bean5" goes to type. ARouter calls inject with the
 * activity as target, so any other target type fails the first cast.
 */
package com.bribefen.ymd.payproject.business.profit.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.BusinessManageBean;

public class ProfitManageAct$$ARouter$$Autowired  implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfitManageAct substitute = (ProfitManageAct)target;
    substitute.uid = substitute.getIntent().getStringExtra("bean");
    // A missing "bean2" extra leaves bean null, and a Serializable of another class throws
    // ClassCastException here.
    substitute.bean = (BusinessManageBean) substitute.getIntent().getSerializableExtra("bean2");
    substitute.type = substitute.getIntent().getStringExtra("bean5");
  }
}
