/*
 * Fills MineWenZhengFragment.type from its arguments bundle under the key "type". When the key is
 * absent, the field keeps its current value, which defaults to TYPE_MINE. The target must be that
 * fragment with arguments set.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineWenZhengFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineWenZhengFragment substitute = (MineWenZhengFragment)target;
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
