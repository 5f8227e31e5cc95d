/*
 * Pairs a group name with the item texts listed in the right column when that group is selected.
 */
package com.garneren.lib.widget.catalog.bean;

import java.io.Serializable;
import java.util.List;

public class MultiBean implements Serializable{
  private String name;
  private List<CharSequence> items;

  public MultiBean(String name,List<CharSequence> items){
    this.name = name;
    this.items = items;
  }

  public String getName() {
    return name;
  }

  public List<CharSequence> getItems() {
    return items;
  }
}
