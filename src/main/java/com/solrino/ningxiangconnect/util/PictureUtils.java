/*
 * Renders a detached View to a bitmap of its natural size.
 */
package com.solrino.ningxiangconnect.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 图片工具
 */
public class PictureUtils {

    /**
     * 把未添加到界面上的View测量、布局后绘制成Bitmap（如地图覆盖物的图标）
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view report its content size with no limit from a parent.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // Layout gives the view and its children positions; without it draw would paint nothing in
        // the right places.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // A measured width or height of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
