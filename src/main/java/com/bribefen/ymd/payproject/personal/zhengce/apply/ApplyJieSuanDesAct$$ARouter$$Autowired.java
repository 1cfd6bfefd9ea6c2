/*
 * Fills ApplyJieSuanDesAct.bean from the launching intent's "bean" extra when inject is called.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.JisuanShenHisBean;

public class ApplyJieSuanDesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyJieSuanDesAct substitute = (ApplyJieSuanDesAct)target;
    // An absent extra leaves bean null, and an extra of another Serializable type makes this cast
    // throw ClassCastException.
    substitute.bean = (JisuanShenHisBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
