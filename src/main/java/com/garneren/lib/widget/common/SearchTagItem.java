/*
 * Supplies the display text for a history or hot-search tag.
 */
package com.garneren.lib.widget.common;

public interface SearchTagItem {
    /**
     *
     * @return 历史搜索词和热搜词的文案
     */
    String getString();

}
