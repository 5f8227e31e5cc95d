/*
 * Factory interface that returns an ItemViewDelegate for one list item type.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

/**
 * 按需创建列表项的布局与绑定（注册到列表后，每个列表各建一个）
 */
public interface ItemViewDelegateFactory<T> {

    ItemViewDelegate<T> createDelegate();
}
