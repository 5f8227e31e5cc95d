/*
 * Lets a search page reach the host's shared ClearEditText without knowing the host's type.
 */
package com.pingan.smt.search;

import com.garneren.business.search.customview.ClearEditText;

/** Gives a search page the search box it shares with its host. */
public interface SearchEditProvider {
    ClearEditText getSearchEditText();
}
