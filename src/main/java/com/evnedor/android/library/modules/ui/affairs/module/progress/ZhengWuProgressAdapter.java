/*
 * Binds each progress record to one row layout: a title, a line naming the reply department and
 * time, and a step indicator.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.uitl.StringUtils;

public class ZhengWuProgressAdapter extends BaseAdapter<PoliticsInfoModel> {

    @Override
    protected ItemViewDelegate<PoliticsInfoModel> createItemDelegate(int viewType) {
        // The same delegate is returned whatever the view type, so every row uses one layout.
        return new ItemViewDelegate<PoliticsInfoModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_zhengwu_progress;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, PoliticsInfoModel item) {
                helper.setText(R.id.item_title, item.getPoliticsTitle());
                helper.setText(R.id.item_content, "你 对 " + item.getReplyDepartment() + " 提问 " + item.getReplyTime());
                ZhengWuProgressView pbView = helper.getView(R.id.ZhengWuProgressView);
                // The record's progress counts from 1, while the view's step counts from 0, and 1
                // is passed as the fallback. For example, "3" becomes step 2. setCurrentStep
                // clamps anything outside 0..3, so "0" shows step 0 and "9" shows step 3.
                int progress = StringUtils.parseInt(item.getProgress(), 1);
                pbView.setCurrentStep(progress - 1);
            }
        };
    }
}
