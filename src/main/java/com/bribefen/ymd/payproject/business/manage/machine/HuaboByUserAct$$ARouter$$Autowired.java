/*
 * Fills HuaboByUserAct's routed field from its launch Intent. inject casts the target to that
 * activity and reads the serializable extra keyed "bean" into its bean field.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.GetDeviceBean;

public class HuaboByUserAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HuaboByUserAct substitute = (HuaboByUserAct)target;
    // If the Intent has no "bean" extra, getSerializableExtra returns null and bean stays null.
    substitute.bean = (GetDeviceBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
