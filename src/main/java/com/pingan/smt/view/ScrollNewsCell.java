/*
 * A holder that ScrollNewsView.update fills, so the Tangram cell keeps the same news as the view.
 */
package com.pingan.smt.view;

import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

/**
 * The Tangram cell "scrollNews" of a home card: holds the news it shows.
 */
public class ScrollNewsCell extends BaseCell {
    /**
     * Raw List, so the element type is not checked. ScrollNewsView stores InfoBean items here.
     */
    private List listDataSource;

    public List getListDataSource() {
        return listDataSource;
    }

    public void setListDataSource(List listDataSource) {
        this.listDataSource = listDataSource;
    }
}
