/*
 * Copies the two Serializable extras of HBMachineTypeAct's Intent into its fields, casting "bean"
 * to GetDeviceBean and "bean2" to BusinessManageBean. A missing extra leaves its field null, and
 * an extra of another type makes the cast throw ClassCastException.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.GetDeviceBean;

public class HBMachineTypeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HBMachineTypeAct substitute = (HBMachineTypeAct)target;
    substitute.bean = (GetDeviceBean) substitute.getIntent().getSerializableExtra("bean");
    substitute.msbean = (BusinessManageBean) substitute.getIntent().getSerializableExtra("bean2");
  }
}
