/*
 * Fills WithDrawDesAct.bean from the intent that opened it, reading the serializable extra under
 * the key "bean". The withdrawal list uses the same key when it opens this screen.
 */
package com.bribefen.ymd.payproject.business.profit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.WithdrawRecordBean;

public class WithDrawDesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithDrawDesAct substitute = (WithDrawDesAct)target;
    // The cast expects the extra to hold a WithdrawRecordBean; a missing extra leaves bean null.
    substitute.bean = (WithdrawRecordBean)substitute.getIntent().getSerializableExtra("bean");
  }
}
