/*
 * Full-screen pager that shows a list of image URLs with a page counter, optional captions and a
 * save button. Injected extras supply the images, the starting index, and either a per-page
 * caption list or one shared caption. initData builds the pager adapter and keeps the caption and
 * counter in step with the selected page. Each page loads its image through ImageLoader2 with a
 * per-position progress listener that drives a ring bar. Saving downloads the current page's file
 * with Glide, copies it into the camera folder and registers it with the media store, while
 * savingUrls blocks repeat saves of one URL.
 */
package com.lanvelio.android.base.framework.common.image.look;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.data.asyn.progress.ProgressListener;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.RingProgressBar;
import com.lanvelio.android.base.framework.ui.control.view.viewpager.BaseViewPagerAdapter;
import com.lanvelio.android.base.framework.uitl.FileUtils;
import com.lanvelio.android.base.framework.uitl.UriUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 描述: 图片预览器
 */
@Route(path = "/framework/image/look")
public class LookImageActivity extends BaseActivity {

    /**
     * Progress listeners keyed by page position. Each is created lazily when its page is first
     * bound and reused when that position is bound again.
     */
    protected SparseArray<ImageProgressListener> progressHolders;
    /**
     * Holds URLs whose save is in progress or already succeeded. Failure paths remove the URL so
     * it can be retried.
     */
    protected Set<String> savingUrls = new HashSet<>();
    protected BaseViewPagerAdapter<String> pagerAdapter;
    /**
     * Single caption shown on every page, used only when contents is null.
     */
    @Autowired
    protected String content;
    @Autowired(name = "index")
    protected int index;
    @Autowired(name = "images")
    protected ArrayList<String> images;
    /**
     * Per-page captions, read by position. When non-null, this list takes priority over content.
     */
    @Autowired(name = "contents")
    protected ArrayList<String> contents;

    protected ViewPager imagePager;
    protected TextView countText;
    protected TextView contentText;
    protected View bottomLayout;
    protected ImageView backButton;
    protected ImageView saveButton;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_look_image);
    }

    @Override
    protected void initView() {
        mImmersionBar.statusBarColor(R.color.black).init();
        getWindow().setBackgroundDrawableResource(R.color.black);

        imagePager = findViewById(R.id.image_pager);
        countText = findViewById(R.id.text_count);
        contentText = findViewById(R.id.text_content);
        bottomLayout = findViewById(R.id.layout_bottom);
        backButton = findViewById(R.id.btn_back);
        saveButton = findViewById(R.id.btn_save);

        ClickUtils.setOnClick(backButton, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                finish();
            }
        });
        ClickUtils.setOnClick(saveButton, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // Saving runs only after the storage write permission is granted; a denial does
                // nothing.
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    saveImage();
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // With nothing to show, the screen closes at once, and the return keeps the rest of setup
        // from touching an empty list.
        if (images == null || images.isEmpty()) {
            onBackPressed();
            return;
        }
        // With no caption source of either kind, the bottom bar starts hidden, and toggleControls
        // then refuses to change it.
        if (content == null && contents == null) {
            bottomLayout.setVisibility(View.GONE);
        }
        progressHolders = new SparseArray<>();
        // Keeps one page on each side of the current one alive, so their loads and progress
        // listeners persist while neighbouring.
        imagePager.setOffscreenPageLimit(1);
        pagerAdapter = createAdapter();
        imagePager.setAdapter(pagerAdapter);
        imagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // An empty contents list leaves the caption text unchanged rather than falling
                // back to content.
                if (contents == null) {
                    contentText.setText(content);
                } else {
                    if (contents.size() > 0) {
                        contentText.setText(contents.get(position));
                    }
                }
                // The counter is one-based: position 2 of 5 images reads 3/5.
                countText.setText(MessageFormat.format("{0}/{1}", position + 1, images.size()));
            }
        });
        if (contents == null) {
            contentText.setText(content);
        } else {
            if (contents.size() > 0) {
                contentText.setText(contents.get(0));
            }
        }
        // The initial caption and counter describe page 0. The listener updates them once the
        // pager selects another page.
        countText.setText(MessageFormat.format("{0}/{1}", 1, images.size()));
        // A negative index, such as -1 from an image the navigator did not find, is clamped to the
        // first page.
        imagePager.setCurrentItem(Math.max(0, index));
    }

    @NonNull
    protected BaseViewPagerAdapter<String> createAdapter() {
        return new BaseViewPagerAdapter<String>(images) {

            @Override
            protected View onCreateView(ViewGroup parent, int position, String item) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_image, parent, false);
                // Tapping an image shows or hides the control bars.
                ClickUtils.setOnClick(view.findViewById(R.id.PhotoView), new ClickListener() {
                    @Override
                    protected void onViewClick(View v) {
                        toggleControls();
                    }

                });
                return view;
            }

            @Override
            protected void onBindView(View itemView, int position, String item) {
                // Keeps one listener object per position. Its progressBar is pointed at the
                // freshly bound view each time, so updates land on the ring that is currently on
                // screen.
                ImageProgressListener progressListener = progressHolders.get(position);
                if (progressListener == null) {
                    progressListener = new ImageProgressListener();
                    progressHolders.append(position, progressListener);
                }
                progressListener.progressBar = itemView.findViewById(R.id.RingProgressBar);

                ImageView imageView = itemView.findViewById(R.id.PhotoView);
                ImageLoader2.loadImage(imageView, item, progressListener);
            }

        };
    }

    /**
     * Hides or shows the bottom bar and both buttons together, using the bottom bar's visibility
     * as the state. When no caption exists it does nothing, so the buttons stay visible.
     */
    protected void toggleControls() {
        if (content == null && contents == null) {
            return;
        }
        if (bottomLayout.getVisibility() == View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存图片到本地
     */
    protected void saveImage() {
        // Guards against being called before the pager is set up or when there are no images.
        if (imagePager == null) {
            return;
        }
        if (images == null || images.isEmpty()) {
            return;
        }
        int position = imagePager.getCurrentItem();
        // The position must index into images; otherwise there is no URL to save.
        if (position >= images.size()) {
            return;
        }
        final String url = images.get(position);
        if (savingUrls.contains(url)) {// 已在保存列表中了，未保存成功前不再重复添加
            return;
        }
        // The URL is marked before the download starts and is removed only on failure. After a
        // successful save, further taps on the same image are ignored.
        savingUrls.add(url);

        // downloadOnly fetches the source file through Glide and hands back a File rather than a
        // decoded image.
        Glide.with(this)
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable GlideAnimation<? super File> transition) {
                        saveToGallery(resource, transition);
                    }

                    public void saveToGallery(@NonNull File resource, @Nullable GlideAnimation<? super File> transition) {
                        try {
                            // The destination is DCIM/Camera under external storage, named by the
                            // current time in milliseconds plus .jpg.
                            String targetDir = Environment.getExternalStorageDirectory() + File.separator +
                                    Environment.DIRECTORY_DCIM + File.separator +
                                    "Camera" + File.separator;
                            File destFile = new File(targetDir, System.currentTimeMillis() + ".jpg");

                            File file = FileUtils.writeToFile(destFile.getPath(), new FileInputStream(resource));
                            // A null result from writeToFile is handled as a failed write, the
                            // same as an exception.
                            if (file == null) {
                                ToastUtils.showError("图片保存失败");
                                savingUrls.remove(url);
                                return;
                            }
                            // The written copy is also inserted into the media store, and a scan
                            // broadcast is sent so the system media database picks it up.
                            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(UriUtils.getUriForFile(mContext, resource));
                            sendBroadcast(intent);
                            ToastUtils.showSuccess("图片保存成功");
                        } catch (Exception e) {
                            ToastUtils.showError("图片保存失败");
                            savingUrls.remove(url);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, @Nullable Drawable errorDrawable) {
                        // A download failure also frees the URL, so tapping save again retries.
                        super.onLoadFailed(e, errorDrawable);
                        ToastUtils.showError("保存失败");
                        savingUrls.remove(url);
                    }

                });
    }

    @Override
    public String digest() {
        return null;
    }

    /**
     * This screen uses no presenters and no injected components.
     */
    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    /**
     * Forwards download progress to the ring bar of the page it was last bound to.
     */
    private static class ImageProgressListener implements ProgressListener {
        RingProgressBar progressBar;

        @Override
        public void onProgress(final int progress) {
            // Having no bar means the page view has not been bound yet, so the update is dropped.
            if (progressBar == null) {
                return;
            }
            // post queues the change onto the UI thread that owns the bar, whichever thread
            // reported the progress.
            progressBar.post(new Runnable() {
                public void run() {
                    // Values below 5 are shown as 5, so a started load always shows some arc: 2
                    // becomes 5 and 40 stays 40. At 100 or more the bar is hidden; any lower value
                    // makes it visible again.
                    progressBar.setProgress(progress >= 5 ? progress : 5);
                    if (progress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (progressBar.getVisibility() != View.VISIBLE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }
    }

}
