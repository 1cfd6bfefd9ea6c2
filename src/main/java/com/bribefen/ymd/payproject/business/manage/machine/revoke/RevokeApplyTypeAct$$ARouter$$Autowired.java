/*
 * Fills RevokeApplyTypeAct's bean field from the serializable extra "bean" of the launching
 * intent. inject casts its argument, so it must be given a RevokeApplyTypeAct, and a missing extra
 * leaves bean null.
 */
package com.bribefen.ymd.payproject.business.manage.machine.revoke;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.GetDeviceBean;

public class RevokeApplyTypeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RevokeApplyTypeAct substitute = (RevokeApplyTypeAct)target;
    substitute.bean = (com.bribefen.ymd.bean.GetDeviceBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
