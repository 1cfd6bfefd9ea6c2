/*
 * Copies MachineManageDesAct's five routed values out of its launch Intent: a device list under
 * "bean", two ints under "bean2" and "bean4", a single device under "bean3" and a title string
 * under "bean5".
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.GetDeviceBean;

import java.util.ArrayList;

public class MachineManageDesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MachineManageDesAct substitute = (MachineManageDesAct)target;
    substitute.list = (ArrayList<GetDeviceBean>) substitute.getIntent().getSerializableExtra("bean");
    // For the int fields, the current value is used as the default, so a missing extra leaves the
    // field at 0.
    substitute.TotalNum = substitute.getIntent().getIntExtra("bean2", substitute.TotalNum);
    substitute.selfTotal = substitute.getIntent().getIntExtra("bean4", substitute.selfTotal);
    substitute.bean = (GetDeviceBean) substitute.getIntent().getSerializableExtra("bean3");
    // A missing "bean5" leaves tabTitle null.
    substitute.tabTitle = substitute.getIntent().getStringExtra("bean5");
  }
}
