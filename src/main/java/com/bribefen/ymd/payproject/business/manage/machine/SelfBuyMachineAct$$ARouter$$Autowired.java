/*
 * Fills a SelfBuyMachineAct's routed fields from its launching Intent. The strings bean and bean2
 * become backerNo and mallType, the serialized bean5 becomes bean, and the int bean4 becomes
 * types. The current value of types is the default, so a missing bean4 leaves it at 0 unless it
 * was already set.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.GetDeviceBean;

public class SelfBuyMachineAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelfBuyMachineAct substitute = (SelfBuyMachineAct)target;
    substitute.backerNo = substitute.getIntent().getStringExtra("bean");
    substitute.mallType = substitute.getIntent().getStringExtra("bean2");
    substitute.bean = (GetDeviceBean)substitute.getIntent().getSerializableExtra("bean5");
    substitute.types = substitute.getIntent().getIntExtra("bean4", substitute.types);
  }
}
