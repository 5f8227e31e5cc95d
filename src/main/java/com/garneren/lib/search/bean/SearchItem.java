/*
 * Anything that can give a keyword for the history or hot lists.
 */
package com.garneren.lib.search.bean;

/** A search word of the history or of the hot list. */
public interface SearchItem {
    String keyword();
}
