/*
 * A variant of the hall screen under its own route. It keeps all parent behavior and only swaps
 * the question section's icon after the parent has started loading.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvelio.android.base.framework.R;

@Route(path = "/modules/wenzheng/tab/hall/jinriyongzhou")
public class WenZhengHallFragment_JinRiYongZhou extends WenZhengHallFragment {
    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // The parent call comes first, so the index request goes out before the icon changes. The
        // layout must contain image_qustion or the cast below fails.
        super.initData(view, savedInstanceState);
        ((ImageView) findViewById(R.id.image_qustion)).setImageResource(R.drawable.icon_wenzheng_main_zhengwu);
    }
}
