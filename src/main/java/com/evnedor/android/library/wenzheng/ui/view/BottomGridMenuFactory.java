/*
 * Static shortcuts that create a BottomGridMenu, call build() first and then chain the title and
 * column-count setters on the result.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;

public class BottomGridMenuFactory {
    /**
     * Passes a null MenuColor, so the title gets no explicit color.
     */
    public static BottomGridMenu createTitledMenu(Context context, String title,
                                                  int numColumns) {
        return new BottomGridMenu(context).build().setTitle(title, null).setNumColumns(numColumns);
    }

    public static BottomGridMenu createColoredMenu(Context context,
                                                   String title, BottomGridMenu.MenuColor menuColor, int numColumns) {
        return new BottomGridMenu(context).build().setTitle(title, menuColor).setNumColumns(numColumns);
    }

    /**
     * Sets no title at all, only the column count.
     */
    public static BottomGridMenu createMenu(Context context, int numColumns) {
        return new BottomGridMenu(context).build().setNumColumns(numColumns);
    }
}
