/*
 * Copies the serializable extra stored under "bean" in HuaBoMachineAct's launching intent into
 * getDeviceBean, cast to GetDeviceBean. An absent extra leaves the field null, and a value of
 * another type makes the cast throw ClassCastException.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HuaBoMachineAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HuaBoMachineAct substitute = (HuaBoMachineAct)target;
    substitute.getDeviceBean = (com.bribefen.ymd.bean.GetDeviceBean)substitute.getIntent().getSerializableExtra("bean");
  }
}
