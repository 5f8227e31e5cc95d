/*
 * Abstract bottom-dialog base for wheel pickers, typed by content view V, giving subclasses a
 * contentView field to hold the view they build.
 */
package com.lanvelio.android.base.framework.common.picker;

import android.app.Activity;
import android.view.View;

/**
 * 滚轮选择器的底部弹窗基类：contentView 缓存创建出的内容视图
 */
public abstract class BaseWheelPicker<V extends View> extends BaseBottomDialog<V> {

    protected V contentView;

    public BaseWheelPicker(Activity activity) {
        super(activity);
    }
}
