/*
 * On ARouter injection, copies the "ResUnitID" string from the target fragment's arguments into
 * its ResUnitID field. The target must be a SmallVideoFragment with arguments set, otherwise the
 * cast or the getArguments() call fails.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmallVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmallVideoFragment substitute = (SmallVideoFragment)target;
    substitute.ResUnitID = substitute.getArguments().getString("ResUnitID");
  }
}
