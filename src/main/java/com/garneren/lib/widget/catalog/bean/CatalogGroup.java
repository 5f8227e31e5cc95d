/*
 * Plain data holder for one catalog group: a key, a title and its list of sub-items, read and
 * replaced through getters and setters. The list is stored by reference.
 */
package com.garneren.lib.widget.catalog.bean;

import java.util.ArrayList;

public class CatalogGroup {
  private String key;
  private String title;
  private ArrayList<CatalogSubItem> subItems;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ArrayList<CatalogSubItem> getSubItems() {
    return subItems;
  }

  public void setSubItems(ArrayList<CatalogSubItem> subItems) {
    this.subItems = subItems;
  }
}
