/*
 * Reads the route extras for the management screen into the activity's fields when ARouter injects
 * it. The "object" extra is only parsed when a SerializationService can be found; if none is
 * found, an error is logged and the field is left unset.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManageWenZhengActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManageWenZhengActivity substitute = (ManageWenZhengActivity)target;
    if (null != serializationService) {
      // The extra is deserialized as a plain Object. The activity later calls toString() on it and
      // parses that text as a JSON array of units.
      substitute.object = serializationService.parseObject(substitute.getIntent().getStringExtra("object"), new TypeWrapper<Object>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'object' in class 'ManageWenZhengActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // This is a plain string copy that needs no serialization service, so it is null when the
    // extra is absent.
    substitute.PoliticsInfoID = substitute.getIntent().getStringExtra("PoliticsInfoID");
  }
}
