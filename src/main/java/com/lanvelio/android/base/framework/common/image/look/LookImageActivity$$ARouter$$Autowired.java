/*
 * Fills the viewer's injected fields from its launching Intent, reading the same extra keys the
 * navigator writes.
 */
package com.lanvelio.android.base.framework.common.image.look;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class LookImageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LookImageActivity substitute = (LookImageActivity) target;
        // Lists come back through getSerializableExtra and are cast. An absent extra leaves the
        // field null, which the activity treats as having no list.
        substitute.images = (ArrayList<String>) substitute.getIntent().getSerializableExtra("images");
        // When the extra is missing, the field keeps its current value (0 by default) as the
        // fallback.
        substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
        substitute.contents = (ArrayList<String>) substitute.getIntent().getSerializableExtra("contents");
        substitute.content = substitute.getIntent().getStringExtra("content");
    }

}
