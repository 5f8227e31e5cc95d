/*
 * Chooses the row delegate for a list view type. A creator registered under the type's decimal
 * string wins; type -1, for example, is looked up as "-1". Otherwise a BaoliaoConfig.listStyle of
 * 2 gives the compact holder, and any other style gives the default holder. Each holder is told
 * whether the type is -1.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.BaoliaoConfig;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegateCreator;

import java.util.HashMap;

/**
 * 按类型注册的列表项创建器，未注册时按配置的样式创建
 */
public class ViewHolderRegistry {
    /**
     * This map is static and shared across the process. Registering the same key again replaces
     * the earlier creator.
     */
    private static final HashMap<String, ItemViewDelegateCreator<BaoliaoModel>> creators = new HashMap<>();

    public static ItemViewDelegate<BaoliaoModel> createViewHolder(int viewType) {
        ItemViewDelegateCreator<BaoliaoModel> holder = creators.get("" + viewType);
        if (holder != null) {
            return holder.create();
        }

        if (BaoliaoConfig.listStyle == 2) {
            return new BaoliaoCompactItemHolder(viewType == -1);
        }
        return new BaoliaoDefaultItemHolder(viewType == -1);
    }

    /**
     * A type key must be the decimal string of a view type to ever match, such as "0" or "-1".
     */
    public static void registerCreator(String type, ItemViewDelegateCreator<BaoliaoModel> holder) {
        creators.put(type, holder);
    }
}
