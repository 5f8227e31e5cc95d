/*
 * Holds a catalog's groups along with the indices of the selected group and the selected sub-item.
 * CatalogDataCopier collects the same three values in public fields and writes them onto a
 * CatalogData through its setters.
 */
package com.garneren.lib.widget.catalog;

import com.garneren.lib.widget.catalog.bean.CatalogGroup;

import java.util.ArrayList;

public class CatalogData {
  private int selectedPosition;
  private int selectedSubPosition;
  private ArrayList<CatalogGroup> groups;

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public int getSelectedSubPosition() {
    return selectedSubPosition;
  }

  public void setSelectedSubPosition(int selectedSubPosition) {
    this.selectedSubPosition = selectedSubPosition;
  }

  public ArrayList<CatalogGroup> getGroups() {
    return groups;
  }

  public void setGroups(ArrayList<CatalogGroup> groups) {
    this.groups = groups;
  }

  public static class CatalogDataCopier {
    public int selectedPosition;
    public int selectedSubPosition;
    public ArrayList<CatalogGroup> groups;

    /**
     * Passes the groups list by reference, so later changes to that list are seen through both
     * objects.
     */
    public void copyTo(CatalogData data) {
      data.setSelectedPosition(selectedPosition);
      data.setSelectedSubPosition(selectedSubPosition);
      data.setGroups(groups);
    }
  }
}
