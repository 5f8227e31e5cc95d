/*
 * Supplier of an ItemViewDelegate for one kind of list item.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

/**
 * 为一种列表项新建ItemViewDelegate（按类型注册列表项样式时用）
 */
public interface ItemViewDelegateCreator<T> {

    ItemViewDelegate<T> create();
}
