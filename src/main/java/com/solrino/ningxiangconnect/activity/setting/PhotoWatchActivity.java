/*
 * Shows one image full screen in a zoomable PhotoView. The URL and a tag come from the launching
 * intent, Glide decodes the image as a bitmap, and a loading overlay stays visible until the load
 * succeeds or fails. Tapping the image closes the screen.
 */
package com.solrino.ningxiangconnect.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片浏览，PhotoView插件的使用.
 */

public class PhotoWatchActivity extends BaseActivity {

    private String mImgUrl;
    /**
     * Public key shared by startAction and onCreate; the tag uses the literal key "tag" instead.
     */
    public static final String IMG_URL = "img_url";
    /**
     * Chooses the fallback image: 0 uses login_default_header and any other value uses
     * oldman_authen_fail_icon. For example, PersonInfoSetting passes 0.
     */
    private int tag;

    public static void startAction(Context context, String imgUrl,int tag) {
        Intent intent = new Intent(context, PhotoWatchActivity.class);
        intent.putExtra(IMG_URL, imgUrl);
        intent.putExtra("tag",tag);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_watch_activity);
        mImgUrl = getIntent().getStringExtra(IMG_URL);
        // A missing tag defaults to 0, so a launch without it gets the default header fallback.
        tag = getIntent().getIntExtra("tag",0);

        // The loading overlay is hidden once a bitmap has arrived or the load has failed.
        final ViewGroup rlLoading = (ViewGroup) findViewById(R.id.rl_loading);
        final PhotoView view = (PhotoView) findViewById(R.id.photo_view);

        // The two branches differ only in the error drawable. Both load into a SimpleTarget, so
        // the overlay can be hidden in either callback.
        if (tag == 0){
            Glide.with(this)
                    .load(mImgUrl)
                    .asBitmap()
                    .error(R.mipmap.login_default_header)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            rlLoading.setVisibility(View.GONE);
                            view.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            rlLoading.setVisibility(View.GONE);
                            // On failure Glide passes in the configured error drawable, so the
                            // fallback image is shown in place of the photo.
                            view.setImageDrawable(errorDrawable);
                        }
                    });
        }else {
            Glide.with(this)
                    .load(mImgUrl)
                    .asBitmap()
                    .error(R.mipmap.oldman_authen_fail_icon)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            rlLoading.setVisibility(View.GONE);
                            view.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            rlLoading.setVisibility(View.GONE);
                            view.setImageDrawable(errorDrawable);
                        }
                    });
        }

        // A single tap anywhere on the photo finishes the activity and returns to the caller.
        view.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override public void onViewTap(View view, float x, float y) {
                PhotoWatchActivity.this.finish();
            }
        });
    }
}
