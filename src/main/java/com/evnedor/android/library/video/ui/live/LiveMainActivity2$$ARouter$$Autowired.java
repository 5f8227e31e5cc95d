/*
 * Copies the launch intent's "ID", "type" and "data" extras into the matching fields of a
 * LiveMainActivity2 when ARouter injects it, after first looking up the SerializationService from
 * ARouter.
 */
package com.evnedor.android.library.video.ui.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.video.model.VodProgramModel;

public class LiveMainActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a LiveMainActivity2.
    LiveMainActivity2 substitute = (LiveMainActivity2)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // The "data" extra is read as a Parcelable and cast, so an extra of another Parcelable type
    // fails here.
    substitute.programModel = (VodProgramModel) substitute.getIntent().getParcelableExtra("data");
  }
}
