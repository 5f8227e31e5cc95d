/*
 * When ARouter injects the list fragment, this copies the "type" string from the fragment's
 * arguments into its type field.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManagerWenZhengFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManagerWenZhengFragment substitute = (ManagerWenZhengFragment)target;
    // The value is read from the arguments bundle, so the field is null if the key was not
    // supplied.
    substitute.type = substitute.getArguments().getString("type");
  }
}
