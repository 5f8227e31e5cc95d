/*
 * Collection helper for building lists that skip null elements.
 */
package com.lanvelio.android.base.framework.uitl;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合工具
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * 把非空元素放入一个可修改的列表
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> asList(Object... items) {
        // Always returns a new mutable list. A null array gives an empty list, and asList("a",
        // null, "b") gives [a, b].
        List<T> list = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (item != null) {
                    list.add((T) item);
                }
            }
        }
        return list;
    }
}
