/*
 * Plain data holder for one catalog entry: a sub-title set at construction and a value that stays
 * null until setValue is called.
 */
package com.garneren.lib.widget.catalog.bean;

public class CatalogSubItem {
  private String subTitle;
  private String value;

  public CatalogSubItem(String subTitle) {
    this.subTitle = subTitle;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }
}
