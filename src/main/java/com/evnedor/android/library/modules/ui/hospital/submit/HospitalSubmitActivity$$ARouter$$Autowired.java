/*
 * Copies the launching Intent's extras into HospitalSubmitActivity's routed fields. inject casts
 * the target, then reads eight string extras and one Parcelable extra under fixed keys. Each field
 * keeps whatever the Intent holds, so a missing extra leaves it null, and the activity must not
 * read these fields before this runs.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;

public class HospitalSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other class fails here with ClassCastException, before any field is written.
    HospitalSubmitActivity substitute = (HospitalSubmitActivity)target;
    substitute.hospitalId = substitute.getIntent().getStringExtra("hospitalId");
    substitute.deptId = substitute.getIntent().getStringExtra("deptId");
    substitute.doctorId = substitute.getIntent().getStringExtra("doctorId");
    substitute.doctorName = substitute.getIntent().getStringExtra("doctorName");
    substitute.doctorTitle = substitute.getIntent().getStringExtra("doctorTitle");
    substitute.regDate = substitute.getIntent().getStringExtra("regDate");
    substitute.regWeekDay = substitute.getIntent().getStringExtra("regWeekDay");
    substitute.timeFlag = substitute.getIntent().getStringExtra("timeFlag");
    // The key is "model" rather than the field name, matching the name given in the field's
    // @Autowired annotation.
    substitute.scheduleModel = (HospitalDoctorTimeModel) substitute.getIntent().getParcelableExtra("model");
  }
}
