/*
 * Stand-in for Tangram's Card (not served by any registry): a group of cells in a Tangram page; findCellById finds
 * one of its cells.
 */
package com.tmall.wireless.tangram.dataparser.concrete;

import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Card {
    public String id;
    private final List<BaseCell> mCells = new ArrayList<>();

    public void addCell(BaseCell cell) {
        cell.parent = this;
        mCells.add(cell);
    }

    public List<BaseCell> getCells() {
        return Collections.unmodifiableList(mCells);
    }

    /** The first cell with that id, or null. */
    public BaseCell findCellById(String id) {
        for (BaseCell cell : mCells) {
            if (cell.id != null && cell.id.equals(id)) {
                return cell;
            }
        }
        return null;
    }
}
