/*
 * Fills an ApplyLiuliangDesAct's routed fields from the Intent that started it: the string extra
 * "bean" becomes orderno, and the int extra "bean2" becomes type, which keeps its current value if
 * that extra is absent.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyLiuliangDesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyLiuliangDesAct substitute = (ApplyLiuliangDesAct)target;
    substitute.orderno = substitute.getIntent().getStringExtra("bean");
    substitute.type = substitute.getIntent().getIntExtra("bean2", substitute.type);
  }
}
