/*
 * Fills a MachineZhengCeAct's routed fields from the Intent that started it by reading five extras
 * by key: two serialized beans and three strings. A missing extra leaves its field null. The keys
 * do not follow field order, so bean4 fills msbean and bean5 fills sn.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.GetDeviceBean;

public class MachineZhengCeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other class.
    MachineZhengCeAct substitute = (MachineZhengCeAct)target;
    substitute.bean = (GetDeviceBean)substitute.getIntent().getSerializableExtra("bean");
    substitute.msbean = (BusinessManageBean)substitute.getIntent().getSerializableExtra("bean4");
    substitute.startId = substitute.getIntent().getStringExtra("bean2");
    substitute.endId = substitute.getIntent().getStringExtra("bean3");
    substitute.sn = substitute.getIntent().getStringExtra("bean5");
  }
}
