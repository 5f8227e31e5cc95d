/*
 * Static helpers that start Glide requests into ImageViews with the framework's placeholder and
 * error images. They can apply the Round transformation for rounded corners or a centred circle.
 * Every method except loadImage silently ignores views that are not ImageViews. loadImage also
 * caches all versions on disk and reports completion to a ProgressListener as 100, whether loading
 * succeeded or failed.
 */
package com.lanvelio.android.base.framework.common.image.load;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.data.asyn.progress.ProgressListener;

/**
 * 图片加载（Glide）：model可为地址、资源ID、文件等；view须为ImageView，否则忽略
 */
public final class ImageLoader2 {

    /** 默认占位图 */
    public static final int DEFAULT_IMAGE = R.drawable.default_image_news;
    /** 默认头像 */
    public static final int DEFAULT_AVATAR = R.drawable.icon_default_avatar;

    private ImageLoader2() {
    }

    public static void load(View view, Object model) {
        load(view, model, 0);
    }

    /**
     * @param radius 圆角半径（dp），0为直角
     */
    public static void load(View view, Object model, int radius) {
        if (!(view instanceof ImageView)) {
            return;
        }
        Context context = view.getContext();
        // The radius is converted from dp to pixels by screen density, e.g. 4dp at density 3.0
        // gives a 12px corner. A radius of 0 or below skips the transformation.
        if (radius > 0) {
            Glide.with(context).load(model).placeholder(DEFAULT_IMAGE).error(DEFAULT_IMAGE)
                    .transform(new Round(context, radius * context.getResources().getDisplayMetrics().density))
                    .into((ImageView) view);
        } else {
            Glide.with(context).load(model).placeholder(DEFAULT_IMAGE).error(DEFAULT_IMAGE).into((ImageView) view);
        }
    }

    /**
     * @param size 以该宽高（像素）解码图片
     */
    public static void loadWithSize(View view, Object model, int size) {
        if (view instanceof ImageView) {
            // override makes Glide decode at size by size pixels instead of the view's measured
            // size.
            Glide.with(view.getContext()).load(model).placeholder(DEFAULT_IMAGE).error(DEFAULT_IMAGE)
                    .override(size, size).into((ImageView) view);
        }
    }

    public static void loadWithPlaceholder(View view, Object model, int placeholderRes) {
        if (view instanceof ImageView) {
            // The same resource serves as both placeholder and error image.
            Glide.with(view.getContext()).load(model).placeholder(placeholderRes).error(placeholderRes).into((ImageView) view);
        }
    }

    /**
     * 圆形头像
     */
    public static void loadAvatar(View view, Object model) {
        if (view instanceof ImageView) {
            Context context = view.getContext();
            // A radius of -1 makes Round crop to a centred square and draw a circle.
            Glide.with(context).load(model).placeholder(DEFAULT_AVATAR).error(DEFAULT_AVATAR)
                    .transform(new Round(context, -1)).into((ImageView) view);
        }
    }

    /**
     * 加载大图，完成时以100通知进度
     */
    public static void loadImage(ImageView view, String url, final ProgressListener listener) {
        Glide.with(view.getContext()).load(url).placeholder(DEFAULT_IMAGE).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onProgress(100);
                        }
                        // Returning false leaves Glide to set the error drawable as it normally
                        // would.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onProgress(100);
                        }
                        // Returning false lets Glide put the image into the view itself.
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * 圆角（radius<0为圆形）
     */
    static final class Round extends BitmapTransformation {
        private final float radius;

        Round(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            // For a circle the middle square is cut out first; e.g. a 300x200 bitmap gives size
            // 200 and a crop starting at x 50, y 0.
            Bitmap source = radius < 0 ? Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2,
                    (toTransform.getHeight() - size) / 2, size, size) : toTransform;
            int width = source.getWidth();
            int height = source.getHeight();
            // ARGB_8888 keeps the area outside the rounded shape transparent.
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // CLAMP never repeats the image, because the shape drawn is exactly the bitmap's size.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // For the circle, r is half the square's side, 100 in the 300x200 example. Otherwise
            // the pixel radius passed in is used unchanged.
            float r = radius < 0 ? Math.min(width, height) / 2f : radius;
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so results with different radii are cached
            // separately.
            return "ImageLoader2.Round(" + radius + ")";
        }
    }
}
