/*
 * Builds image-carousel Banner views from one inflated layout and sizes them for the parent they
 * will sit in. createBanner does the shared setup: the auto-play delay, the style, and an image
 * loader that stretches each image to fill its slot. Every other factory method starts from it and
 * only adds layout params, taking the width from ScreenUtils and deriving the height from a
 * height-to-width ratio. setBannerData then feeds a list of ad models into a built banner as
 * parallel title and image lists.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnedor.android.library.model.models.ADModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerFactory {

    /**
     * Auto-play interval passed to setDelayTime, in milliseconds, so each slide stays four
     * seconds.
     */
    private static final int DELAY_TIME = 4000;

    public static Banner createBanner(Context context, int radius) {
        Banner banner = (Banner) View.inflate(context, R.layout.layout_advertisement, null);
        banner.setDelayTime(DELAY_TIME);
        banner.setBannerStyle(5);
        // The loader captures radius from the factory call, so every image in this banner uses the
        // same value; a radius of zero or less takes the ImageLoader2.load overload without a
        // radius.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object object, ImageView v) {
                loadImage(context, object, v);
            }

            public void loadImage(Context context, Object object, ImageView v) {
                // FIT_XY stretches the image to the ImageView bounds, so images take the banner's
                // shape rather than their own aspect ratio.
                v.setScaleType(ImageView.ScaleType.FIT_XY);
                if (radius <= 0) {
                    ImageLoader2.load(v, object);
                } else {
                    ImageLoader2.load(v, object, radius);
                }
            }
        });
        return banner;
    }

    public static Banner createRecyclerBanner(Context context, float ratioHeightToWidth, int radius) {
        return createRecyclerBannerWithMargins(context, null, ratioHeightToWidth, radius);
    }

    /**
     * margins is read as left, top, right, bottom, matching setMargins, and needs at least four
     * entries when not null. Example: screen width 1080, margins {30, 0, 30, 0} and ratio 0.5 give
     * a width of 1080 - 60 = 1020 and a height of (int) 510.0 = 510.
     */
    public static Banner createRecyclerBannerWithMargins(Context context, int[] margins, float ratioHeightToWidth, int radius) {
        Banner banner = createBanner(context, radius);
        int[] screenSize = ScreenUtils.getScreenSize(context);
        int width = screenSize[0];
        if (margins != null) {
            width -= (margins[0] + margins[2]);
        }

        // RecyclerView.LayoutParams lets the banner be handed to a RecyclerView as an item view;
        // the cast to int truncates any fraction of the height.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                width,
                (int) (width * ratioHeightToWidth));
        if (margins != null) {
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        }
        banner.setLayoutParams(layoutParams);
        return banner;
    }

    public static Banner createRecyclerBannerDefault(Context context, float ratioHeightToWidth) {
        return createRecyclerBanner(context, ratioHeightToWidth, 0);
    }

    /**
     * Same sizing as the recycler variants but with LinearLayout.LayoutParams for a LinearLayout
     * parent; with no margins the banner spans the full screen width.
     */
    public static Banner createLinearBanner(Context context, float ratioHeightToWidth, int radius) {
        Banner banner = createBanner(context, radius);
        int[] screenSize = ScreenUtils.getScreenSize(context);
        int width = screenSize[0];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width,
                (int) (width * ratioHeightToWidth));
        banner.setLayoutParams(layoutParams);
        return banner;
    }

    public static Banner createLinearBannerWithMargins(Context context, int[] margins, float ratioHeightToWidth, int radius) {
        Banner banner = createBanner(context, radius);
        int[] screenSize = ScreenUtils.getScreenSize(context);
        int width = screenSize[0];
        if (margins != null) {
            width -= (margins[0] + margins[2]);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width,
                (int) (width * ratioHeightToWidth));
        if (margins != null) {
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        }
        banner.setLayoutParams(layoutParams);
        return banner;
    }

    public static Banner createLinearBannerDefault(Context context, float ratioHeightToWidth) {
        return createLinearBanner(context, ratioHeightToWidth, 0);
    }

    /**
     * Titles and images are built in the same order, so index i of each belongs to the same
     * ADModel; an empty list sets two empty lists.
     */
    public static void setBannerData(Banner banner, List<ADModel> list) {
        List<String> titles = new ArrayList<>();
        List<String> images = new ArrayList<>();
        for (ADModel model : list) {
            titles.add(model.getADName());
            images.add(model.getImgUrl());
        }
        banner.setBannerTitles(titles);
        banner.setImages(images);
    }

}
