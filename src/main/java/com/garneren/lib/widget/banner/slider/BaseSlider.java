/*
 * Base for a banner page: chained setters collect one image source (URL, file or resource),
 * placeholder and error resources, a scale type name and a description. A subclass builds its view
 * in getView and passes it to loadImage. loadImage wires the click listener, tells the slider
 * listener it is preparing, and hands an ImageLoadOptions to the pluggable ImageLoader. A load
 * error is reported as onSliderChanged(false, this), which lets SliderAdapter remove auto-remove
 * sliders. The loader must be set before getView, or no image is requested.
 */
package com.garneren.lib.widget.banner.slider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.banner.imageloader.ImageLoader;
import com.garneren.lib.widget.banner.imageloader.ImageLoadOptions;
import com.garneren.lib.widget.banner.imageloader.ImageLoadCallback;
import com.garneren.lib.widget.banner.imageloader.ScaleType;

import java.io.File;

public abstract class BaseSlider {

    private File mFile;
    private String mUrl;
    /**
     * Zero means no resource; the one-source checks in the setters rely on this.
     */
    private int imageRes;

    private int errorRes;

    private int emptyRes;

    private String description;

    /**
     * Kept as the ScaleType enum constant's name; the default is Fit.
     */
    private String scaleType = ScaleType.Fit.name();

    private OnSliderListener sliderListener;

    private Bundle mBundle;

    /**
     * When true, a failed image load lets the listener remove this slider.
     */
    private boolean autoRemove;

    protected OnSliderClickListener clickListener;

    protected Context mContext;

    private ImageLoader imageLoader;

    protected BaseSlider(Context context) {
        this.mContext = context;
    }

    public BaseSlider setEmptyRes(int emptyRes) {
        this.emptyRes = emptyRes;
        return this;
    }

    public BaseSlider setAutoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public BaseSlider setErrorRes(int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    public BaseSlider setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Throws if a file or resource is already set; calling setUrl again just replaces the URL, and
     * setUrl(null) leaves the other sources open.
     */
    public BaseSlider setUrl(String url) {
        if (mFile != null || imageRes != 0) {
            throw new IllegalStateException(
                "Call multi image function,"
                    + "you only have permission to call it once");
        }
        mUrl = url;
        return this;
    }

    public BaseSlider setFile(File file) {
        if (mUrl != null || imageRes != 0) {
            throw new IllegalStateException(
                "Call multi image function," + "you only have permission to call it once");
        }

        mFile = file;
        return this;
    }

    /**
     * setImageRes(0) leaves the slider with no resource, so setUrl or setFile still succeed
     * afterwards.
     */
    public BaseSlider setImageRes(int res) {

        if (mUrl != null || mFile != null) {
            throw new IllegalStateException(
                "Call multi image function," + "you only have permission to call it once");
        }
        imageRes = res;
        return this;
    }

    public BaseSlider setBundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isAutoRemove() {
        return autoRemove;
    }

    public int getEmptyRes() {
        return emptyRes;
    }

    public int getError() {
        return errorRes;
    }

    public String getDescription() {
        return description;
    }

    public Context getContext() {
        return mContext;
    }

    public BaseSlider setOnSliderClickListener(OnSliderClickListener l) {
        clickListener = l;
        return this;
    }

    public abstract View getView();

    protected void loadImage(final View v, ImageView targetImageView) {
        final BaseSlider slider = this;
        // Attached even when there is no image view; clickListener is read at click time, so a
        // listener set later still fires.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSliderClick(slider);
                }
            }
        });
        if (targetImageView == null) {
            return;
        }
        // Prepare is sent only when there is an image view to load into.
        if (sliderListener != null) {
            sliderListener.onSliderPrepare(this);
        }

        // Without a loader nothing is loaded and the loading bar keeps its layout state.
        if (null != imageLoader) {
            ImageLoadOptions options = new ImageLoadOptions();
            options.mFile = mFile;
            options.imageRes = imageRes;
            options.scaleType = scaleType;
            options.imageView = targetImageView;
            options.mUrl = mUrl;
            options.emptyRes = getEmptyRes();
            options.errorRes = getError();
            imageLoader.load(options, new ImageLoadCallback() {
                @Override
                public void onSuccess() {
                    // The loading bar is optional; layouts without that id skip the hide. A
                    // successful load reports nothing to the slider listener.
                    if (null != v.findViewById(R.id.loading_bar)) {
                        v.findViewById(R.id.loading_bar).setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onError() {
                    // Failure is reported before the bar is hidden; with SliderAdapter this may
                    // remove the slider and rebuild the pages.
                    if (null != sliderListener) {
                        sliderListener.onSliderChanged(false, slider);
                    }
                    if (null != v.findViewById(R.id.loading_bar)) {
                        v.findViewById(R.id.loading_bar).setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    public BaseSlider setScaleType(String scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public String getScaleType() {
        return this.scaleType;
    }

    public void setSliderListener(OnSliderListener l) {
        sliderListener = l;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public interface OnSliderListener {
        void onSliderPrepare(BaseSlider baseSlider);

        void onSliderChanged(boolean isSuccess, BaseSlider baseSlider);
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSlider baseSlider);
    }
}
