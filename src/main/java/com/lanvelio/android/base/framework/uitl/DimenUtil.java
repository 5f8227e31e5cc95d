package com.lanvelio.android.base.framework.uitl;

import com.lanvelio.android.base.framework.BaseApplication;

/**
 * 资源尺寸工具
 */
public final class DimenUtil {

    private DimenUtil() {
    }

    /**
     * 尺寸资源的像素值
     */
    public static int getDimen(int dimenRes) {
        return BaseApplication.getInstance().getApplication().getResources().getDimensionPixelOffset(dimenRes);
    }

    /**
     * 颜色资源的值
     */
    public static int getColor(int colorRes) {
        return BaseApplication.getInstance().getApplication().getResources().getColor(colorRes);
    }
}
