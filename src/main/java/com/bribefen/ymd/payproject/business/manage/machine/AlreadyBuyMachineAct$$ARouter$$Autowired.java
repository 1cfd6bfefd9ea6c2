/*
 * Fills AlreadyBuyMachineAct's @Autowired fields from the Intent that started it. The "bean" and
 * "bean3" extras are read as Serializable values and cast to their bean types, and "bean2" is read
 * as an int.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.SelfDeviceBean;

public class AlreadyBuyMachineAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlreadyBuyMachineAct substitute = (AlreadyBuyMachineAct)target;
    substitute.beans = (com.bribefen.ymd.bean.GetDeviceBean) substitute.getIntent().getSerializableExtra("bean");
    // If "bean2" is absent, type1 keeps the value it already holds.
    substitute.type1 = substitute.getIntent().getIntExtra("bean2", substitute.type1);
    substitute.selfDeviceBean = (com.bribefen.ymd.bean.SelfDeviceBean) substitute.getIntent().getSerializableExtra("bean3");
  }
}
