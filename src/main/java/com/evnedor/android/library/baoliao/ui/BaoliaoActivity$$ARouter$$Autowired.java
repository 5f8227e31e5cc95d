/*
 * Fills a BaoliaoActivity's routed fields from the Intent that launched it: the string extra
 * "title" and the int extra "index". ARouter calls inject with the activity as the target.
 */
package com.evnedor.android.library.baoliao.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaoliaoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaoliaoActivity substitute = (BaoliaoActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing "index" extra keeps the field's current value, which is 0 unless it was already
    // set.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
