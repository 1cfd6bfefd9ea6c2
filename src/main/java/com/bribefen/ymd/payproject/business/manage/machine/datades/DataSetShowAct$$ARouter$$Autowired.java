/*
 * Fills DataSetShowAct.list from the launching intent's serializable extra under the key "bean",
 * with an unchecked cast to ArrayList. If the extra is absent, the field becomes null and its
 * empty default is replaced.
 */
package com.bribefen.ymd.payproject.business.manage.machine.datades;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class DataSetShowAct$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DataSetShowAct substitute = (DataSetShowAct)target;
    substitute.list = (ArrayList) substitute.getIntent().getSerializableExtra("bean");
  }
}
