/*
 * An abstract starting point for items, leaving getItemType to subclasses.
 */
package com.garneren.lib.widget.seriesadapter.base;

public abstract class BaseItem implements SeriesItem {
}
