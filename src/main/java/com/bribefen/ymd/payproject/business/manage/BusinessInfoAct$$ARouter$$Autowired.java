/*
 * Fills BusinessInfoAct's fields from the launching Intent: three strings under bean, bean2 and
 * bean3, and a BusinessManageBean under bean4.
 */
package com.bribefen.ymd.payproject.business.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.BusinessManageBean;

public class BusinessInfoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessInfoAct substitute = (BusinessInfoAct)target;
    substitute.businessName = substitute.getIntent().getStringExtra("bean");
    substitute.phone = substitute.getIntent().getStringExtra("bean2");
    substitute.uid = substitute.getIntent().getStringExtra("bean3");
    // The cast requires the bean4 extra to be a BusinessManageBean. A missing extra yields null,
    // and a different Serializable type throws ClassCastException.
    substitute.bean = (BusinessManageBean) substitute.getIntent().getSerializableExtra("bean4");
  }
}
