/*
 * Called during ARouter injection for a WenZhengHallFragment, it copies the "title" string from
 * the fragment's arguments Bundle into its title field.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WenZhengHallFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WenZhengHallFragment substitute = (WenZhengHallFragment)target;
    // getArguments must be non-null here. If the "title" key is missing, title is left null.
    substitute.title = substitute.getArguments().getString("title");
  }
}
