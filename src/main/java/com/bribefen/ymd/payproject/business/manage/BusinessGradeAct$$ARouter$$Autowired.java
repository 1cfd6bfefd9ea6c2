/*
 * Copies the launching Intent's string extras into BusinessGradeAct: the value under bean goes to
 * uid, bean2 to alias and bean3 to name.
 */
package com.bribefen.ymd.payproject.business.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessGradeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessGradeAct substitute = (BusinessGradeAct)target;
    // getStringExtra returns null for a key that was not put, so a launch without these extras
    // leaves the field null.
    substitute.uid = substitute.getIntent().getStringExtra("bean");
    substitute.alias = substitute.getIntent().getStringExtra("bean2");
    substitute.name = substitute.getIntent().getStringExtra("bean3");
  }
}
