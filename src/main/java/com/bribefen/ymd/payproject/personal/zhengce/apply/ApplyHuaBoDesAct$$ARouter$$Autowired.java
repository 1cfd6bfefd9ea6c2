/*
 * When ARouter injects ApplyHuaBoDesAct, this fills its @Autowired fields from the launching
 * intent. bean comes from the serializable extra "bean", and type comes from the int extra
 * "bean2", which keeps its current value when that extra is absent.
 */
package com.bribefen.ymd.payproject.personal.zhengce.apply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.HuaBoPageBean;

public class ApplyHuaBoDesAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyHuaBoDesAct substitute = (ApplyHuaBoDesAct)target;
    substitute.bean = (com.bribefen.ymd.bean.HuaBoPageBean) substitute.getIntent().getSerializableExtra("bean");
    substitute.type = substitute.getIntent().getIntExtra("bean2", substitute.type);
  }
}
