/*
 * Holds the colors, row height and text size used to draw catalog rows, keeping the normal and
 * selected states apart. The select view fills it from XML attributes and passes this same
 * instance to both of its list adapters, so a setter call here changes the object both adapters
 * hold rather than a copy.
 */
package com.garneren.lib.widget.catalog;

public class CatalogStyle {
  private int normalTextColor;
  private int selectedTextColor;
  private int normalBgColor;
  private int selectedBgColor;
  /**
   * Row height and text size are stored in pixels; the select view converts its dp and sp defaults
   * before building this object.
   */
  private int itemHeight;
  private int textSize;

  public CatalogStyle(int normalTextColor, int selectedTextColor, int normalBgColor,
                      int selectedBgColor, int itemHeight, int textSize) {
    this.normalTextColor = normalTextColor;
    this.selectedTextColor = selectedTextColor;
    this.normalBgColor = normalBgColor;
    this.selectedBgColor = selectedBgColor;
    this.itemHeight = itemHeight;
    this.textSize = textSize;
  }

  public int getNormalTextColor() {
    return normalTextColor;
  }

  public void setNormalTextColor(int normalTextColor) {
    this.normalTextColor = normalTextColor;
  }

  public int getSelectedTextColor() {
    return selectedTextColor;
  }

  public void setSelectedTextColor(int selectedTextColor) {
    this.selectedTextColor = selectedTextColor;
  }

  public int getNormalBgColor() {
    return normalBgColor;
  }

  public void setNormalBgColor(int normalBgColor) {
    this.normalBgColor = normalBgColor;
  }

  public int getSelectedBgColor() {
    return selectedBgColor;
  }

  public void setSelectedBgColor(int selectedBgColor) {
    this.selectedBgColor = selectedBgColor;
  }

  public int getItemHeight() {
    return itemHeight;
  }

  public void setItemHeight(int itemHeight) {
    this.itemHeight = itemHeight;
  }

  public int getTextSize() {
    return textSize;
  }

  public void setTextSize(int textSize) {
    this.textSize = textSize;
  }
}
