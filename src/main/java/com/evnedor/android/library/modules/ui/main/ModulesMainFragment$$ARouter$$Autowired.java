/*
 * Fills the fragment's title field from its argument bundle under the key "title" whenever inject
 * is called with a ModulesMainFragment target.
 */
package com.evnedor.android.library.modules.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModulesMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModulesMainFragment substitute = (ModulesMainFragment)target;
    // getArguments must be non-null at this point. A missing key leaves title null, and initData
    // then uses its default toolbar text.
    substitute.title = substitute.getArguments().getString("title");
  }
}
