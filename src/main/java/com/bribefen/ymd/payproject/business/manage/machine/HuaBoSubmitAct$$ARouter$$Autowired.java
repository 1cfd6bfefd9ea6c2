/*
 * Fills HuaBoSubmitAct's seven launch parameters from its intent. "bean", "bean2" and "bean6" are
 * serializable extras cast to GetDeviceBean, BusinessManageBean and ZhengCeBean. "bean3", "bean4",
 * "bean5" and "bean7" are strings for startId, endId, sn and chajia. An absent extra leaves its
 * field null; a null startId or endId is what selects list mode in the activity.
 */
package com.bribefen.ymd.payproject.business.manage.machine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HuaBoSubmitAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HuaBoSubmitAct substitute = (HuaBoSubmitAct)target;
    substitute.bean = (com.bribefen.ymd.bean.GetDeviceBean)substitute.getIntent().getSerializableExtra("bean");
    substitute.msbean = (com.bribefen.ymd.bean.BusinessManageBean)substitute.getIntent().getSerializableExtra("bean2");
    substitute.startId = substitute.getIntent().getStringExtra("bean3");
    substitute.endId = substitute.getIntent().getStringExtra("bean4");
    substitute.sn = substitute.getIntent().getStringExtra("bean5");
    substitute.zhengCeBean = (com.bribefen.ymd.bean.ZhengCeBean)substitute.getIntent().getSerializableExtra("bean6");
    substitute.chajia = substitute.getIntent().getStringExtra("bean7");
  }
}
