/*
 * Copies the fragment's launch arguments into its fields: typeId from the key "typeId" and
 * stationId from the key "stid".
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaoliaoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaoliaoListFragment substitute = (BaoliaoListFragment)target;
    // getArguments is dereferenced directly, so the fragment must already have an arguments bundle
    // when inject runs. A missing key leaves the field null.
    substitute.typeId = substitute.getArguments().getString("typeId");
    substitute.stationId = substitute.getArguments().getString("stid");
  }
}
