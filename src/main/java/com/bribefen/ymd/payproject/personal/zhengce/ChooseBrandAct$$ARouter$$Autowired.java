/*
 * Copies the intent extras "bean2" (a serializable BusinessManageBean) and "bean5" (a string) into
 * a ChooseBrandAct's bean and type fields when ARouter injection runs.
 */
package com.bribefen.ymd.payproject.personal.zhengce;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribefen.ymd.bean.BusinessManageBean;

public class ChooseBrandAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseBrandAct substitute = (ChooseBrandAct)target;
    // A missing "bean2" extra leaves bean null, which is what happens when MyPolicyAct opens this
    // screen with only "bean5".
    substitute.bean = (com.bribefen.ymd.bean.BusinessManageBean) substitute.getIntent().getSerializableExtra("bean2");
    substitute.type = substitute.getIntent().getStringExtra("bean5");
  }
}
