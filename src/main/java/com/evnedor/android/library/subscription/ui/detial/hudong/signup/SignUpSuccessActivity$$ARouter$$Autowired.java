/*
 * Copies the intent extras named data, list, mModel and ID into the matching fields of a
 * SignUpSuccessActivity. The target is cast without a check, so it must be that activity, and
 * these fields are the ones initView reads when it builds the screen.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SignUpSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignUpSuccessActivity substitute = (SignUpSuccessActivity)target;
    substitute.resUnit = substitute.getIntent().getParcelableExtra("data");
    // The list extra is read as Serializable and cast to a raw ArrayList.
    substitute.hudongList = (ArrayList)substitute.getIntent().getSerializableExtra("list");
    substitute.hdModel = substitute.getIntent().getParcelableExtra("mModel");
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
