package com.garneren.lib.widget.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.garneren.lib.widget.R;

final class DrawableUtils {
    private DrawableUtils() {
        //Prevent class instantiation
    }

    /**
     * Colorize an image with the specified color
     *
     * @param drawable The vector drawable image to tint
     * @param color    The desired color
     * @return The image passed by param tinted with the specified color
     */
    static Drawable tint(@NonNull Drawable drawable, @ColorInt int color) {
        // SRC_IN keeps the drawable's shape and alpha and replaces its colours. The passed
        // instance itself is changed and returned, so anything else drawing the same drawable
        // changes too.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Retrieves the target background drawable and tints it with the specified color
     *
     * @param context App context
     * @param color   The desired color
     * @return The background targetDrawable tinted with the specified color
     * @throws android.content.res.Resources.NotFoundException
     */
    static Drawable getTintedBackground(@NonNull Context context, @ColorInt int color) {
        // Loads a fresh bg_toast drawable and tints it with the given colour.
        return tint(getDrawable(context, R.drawable.bg_toast), color);
    }

    /**
     * Util method to ensure the correct use in different API versions
     *
     * @param view     Any view
     * @param drawable Any valid drawable
     */
    @SuppressWarnings("deprecation")
    static void setBackground(@NonNull View view, Drawable drawable) {
        // View.setBackground exists from API 16; older versions need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.setBackground(drawable);
        else
            view.setBackgroundDrawable(drawable);
    }

    static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        // Context.getDrawable exists from API 21; older versions use the Resources call, which
        // ignores the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(resId);
        } else {
            return context.getResources().getDrawable(resId);
        }
    }
}
