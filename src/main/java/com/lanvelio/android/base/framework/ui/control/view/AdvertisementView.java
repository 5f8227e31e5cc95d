/*
 * Builds image carousels for advertisements on top of the Banner widget. Every factory goes
 * through createBanner, which inflates the layout and installs an image loader. The others then
 * size the banner to the screen width, minus any side margins, with a height of width times scale.
 * bindBannerData fills a created banner from a list of ad models.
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

public class AdvertisementView {

    /**
     * Copies each model's name and image URL into two parallel lists, so title i always belongs to
     * image i. An empty list leaves the banner with no slides.
     */
    public static void bindBannerData(Banner mBanner, List<ADModel> datas) {

        List<String> titles = new ArrayList<>();
        List<String> imgUrls = new ArrayList<>();
        for (ADModel model : datas) {
            titles.add(model.getADName());
            imgUrls.add(model.getImgUrl());
        }
        mBanner.setBannerTitles(titles);
        mBanner.setImages(imgUrls);
    }

    /**
     * Every banner made here comes through this method, so the delay, style and loader are the
     * same for all of them. An imageSize of zero or less loads images at their natural size.
     */
    public static Banner createBanner(Context context, final int imageSize) {
        Banner mBanner = (Banner) (View.inflate(context, R.layout.layout_advertisement, null));
        // 设置播放间隔时间
        mBanner.setDelayTime(4000);
        // 设置指示器样式
        mBanner.setBannerStyle(5);
        // 设置图片加载器
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // FIT_XY stretches each image to fill the slide, so the banner's aspect ratio set
                // by the callers wins over the image's own.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (imageSize <= 0) {
                    ImageLoader2.load(imageView, path);
                } else {
                    ImageLoader2.loadWithSize(imageView, path, imageSize);
                }
            }

        });
        return mBanner;
    }

    /**
     * Passing imageSize 0 selects the plain load path in the image loader.
     */
    public static Banner createScaledBanner(Context context, float scale) {
        return createScaledBannerWithStyle(context, scale, 0);
    }

    public static Banner createScaledBannerWithStyle(Context context, float scale, int imageSize) {
        Banner mBanner = createBanner(context, imageSize);
        int[] screenDispaly = ScreenUtils.getScreenSize(context);
        int width = screenDispaly[0];
        // Height follows width by scale; on a screen 1080 wide with scale 0.5 the banner is 540
        // high.
        int height = (int) (width * scale);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        mBanner.setLayoutParams(params);
        return mBanner;
    }

    /**
     * marginlayout is read as left, top, right, bottom, in the order setMargins takes them; null
     * means full width with no margins. These params suit a LinearLayout parent.
     */
    public static Banner createMarginBanner(Context context, int[] marginlayout, float scale, final int imageSize) {
        Banner mBanner = createBanner(context, imageSize);
        int[] screenDispaly = ScreenUtils.getScreenSize(context);
        int width = screenDispaly[0];
        if (null != marginlayout) {
            // Only the side margins shrink the width: with 1080 pixels and margins of 30 on each
            // side, width becomes 1020 and, at scale 0.5, height 510.
            width -= (marginlayout[0] + marginlayout[2]);
        }
        int height = (int) (width * scale);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        if (null != marginlayout) {
            params.setMargins(marginlayout[0], marginlayout[1], marginlayout[2], marginlayout[3]);
        }
        mBanner.setLayoutParams(params);
        return mBanner;
    }

    public static Banner createDefaultBanner(Context context, float scale) {
        return createDefaultBannerWithStyle(context, scale, 0);
    }

    public static Banner createDefaultBannerWithStyle(Context context, float scale, int imageSize) {
        return createMarginBannerWithParams(context, null, scale, imageSize);
    }

    /**
     * Same sizing as createMarginBanner, but it uses RecyclerView params so the banner can sit
     * directly as a RecyclerView item.
     */
    public static Banner createMarginBannerWithParams(Context context, int[] marginlayout, float scale, final int imageSize) {
        Banner mBanner = createBanner(context, imageSize);
        int[] screenDispaly = ScreenUtils.getScreenSize(context);
        int width = screenDispaly[0];
        if (null != marginlayout) {
            width -= (marginlayout[0] + marginlayout[2]);
        }
        int height = (int) (width * scale);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
        if (null != marginlayout) {
            params.setMargins(marginlayout[0], marginlayout[1], marginlayout[2], marginlayout[3]);
        }
        mBanner.setLayoutParams(params);
        return mBanner;
    }
}
