/*
 * Renders the tiles of the module grid. createItemDelegate returns the same kind of delegate for
 * every view type. The delegate's convert step loads the module logo into the icon view, sets the
 * module name as the title and hides the subtitle view.
 */
package com.evnedor.android.library.modules.ui.main;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class ModulesModelAdapter extends BaseAdapter<ModulesModel> {
    @Override
    protected ItemViewDelegate<ModulesModel> createItemDelegate(int viewType) {
        return new ItemViewDelegate<ModulesModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_modules_model;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, ModulesModel itemData) {
                // Loads the logo URL from the model into the icon view, passing 4 to ImageLoader2
                // as its third argument.
                ImageLoader2.load(
                        holder.getView(R.id.item_icon),
                        itemData.getModuleLogo(),
                        4
                );
                holder.setText(R.id.item_title, itemData.getModuleName());
                // setGone with false hides the subtitle, so each tile shows only the icon and the
                // title.
                holder.setGone(R.id.item_subtitle, false);
            }
        };
    }
}
