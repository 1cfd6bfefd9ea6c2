/*
 * Fills the autowired fields of LiuLiangFeiManageAct from the intent that launched it. Extra
 * "bean2" goes into bean as a serializable BusinessManageBean, and extra "bean5" goes into type as
 * a string. The target must be that activity or the cast fails, and a missing extra leaves its
 * field null.
 */
package com.bribefen.ymd.payproject.business.profit.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.BusinessManageBean;

public class LiuLiangFeiManageAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiuLiangFeiManageAct substitute = (LiuLiangFeiManageAct)target;
    substitute.bean = (BusinessManageBean)substitute.getIntent().getSerializableExtra("bean2");
    substitute.type = substitute.getIntent().getStringExtra("bean5");
  }
}
