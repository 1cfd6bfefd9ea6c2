/*
 * Fills an ExChangeFenDesAct's routed fields from its launching Intent. The serializable extra
 * "bean" is cast to ExChangeBean, and the string extras "bean2", "bean3" and "bean4" become sid,
 * xalias and xname.
 */
package com.bribefen.ymd.payproject.business.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.ExChangeBean;

public class ExChangeFenDesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExChangeFenDesAct substitute = (ExChangeFenDesAct)target;
    // The cast throws ClassCastException if "bean" holds a Serializable of some other type.
    substitute.bean = (ExChangeBean)substitute.getIntent().getSerializableExtra("bean");
    substitute.sid = substitute.getIntent().getStringExtra("bean2");
    substitute.xalias = substitute.getIntent().getStringExtra("bean3");
    substitute.xname = substitute.getIntent().getStringExtra("bean4");
  }
}
