/*
 * Fills RevokeMachineDesAct's bean from the serializable extra "bean" and type from the int extra
 * "bean2". The current value of type is the fallback, so without "bean2" it stays at the field's
 * default of 0. A missing "bean" leaves bean null.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.HuaBoPageBean;

public class RevokeMachineDesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RevokeMachineDesAct substitute = (RevokeMachineDesAct)target;
    substitute.bean = (com.bribefen.ymd.bean.HuaBoPageBean) substitute.getIntent().getSerializableExtra("bean");
    substitute.type = substitute.getIntent().getIntExtra("bean2", substitute.type);
  }
}
