/*
 * Reads MachineProfitManageAct's two routed values from its launch Intent: the device under
 * "bean2" and the screen title under "bean".
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.GetDeviceBean;

public class MachineProfitManageAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MachineProfitManageAct substitute = (MachineProfitManageAct)target;
    substitute.bean = (GetDeviceBean) substitute.getIntent().getSerializableExtra("bean2");
    // Here the key "bean" carries the title string, while HuaboByUserAct and MachineManageDesAct
    // use "bean" for device data.
    substitute.title = substitute.getIntent().getStringExtra("bean");
  }
}
