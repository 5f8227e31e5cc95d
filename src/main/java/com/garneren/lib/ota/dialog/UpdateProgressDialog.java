/*
 * Download progress dialog that builds its views in the constructor, so progress and title setters
 * take effect before show. The style passed in, horizontal by default, picks one of two layouts.
 * The horizontal layout adds count and percent labels and sets the bar max to 100; the other has
 * only the bar, title and retry button. A retry click calls the download listener and hides the
 * button until showRetryButton reveals it again.
 */
package com.garneren.lib.ota.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garneren.lib.ota.R;

public class UpdateProgressDialog extends Dialog implements ProgressDialogApi, ProgressStyleSwitch {
    public static final int STYLE_SPINNER = 0;
    public static final int STYLE_HORIZONTAL = 1;
    Context mContext;

    private int style = STYLE_HORIZONTAL;
    private ProgressBar progressBar;
    /**
     * Becomes the bar maximum only in the horizontal layout. The percent label equals the true
     * percentage only while the max stays 100.
     */
    private int maxProgress = 100;
    private int progress = 0;

    private TextView progressNumberView;
    private TextView progressPercentView;
    private TextView tv_title;
    private View retryButton;
    private DownloadListener2 downloadListener;

    public UpdateProgressDialog(@NonNull Context context) {
        this(context, STYLE_HORIZONTAL);
    }

    public UpdateProgressDialog(@NonNull Context context, int style) {
        super(context, R.style.otaUpdateDialog);
        this.style = style;
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (style == STYLE_HORIZONTAL) {
            View view = layoutInflater.inflate(R.layout.ota_apk_horizontal_progress_v2, null);
            progressBar = view.findViewById(R.id.progress);
            progressNumberView = view.findViewById(R.id.progress_number);
            progressPercentView = view.findViewById(R.id.progress_percent);
            tv_title = view.findViewById(R.id.tv_title);
            retryButton = view.findViewById(R.id.btn_retry);
            retryButton.setVisibility(View.GONE);
            progressBar.setMax(maxProgress);
            setContentView(view);
        } else {
            View view = layoutInflater.inflate(R.layout.ota_apk_common_progress_v2, null);
            progressBar = view.findViewById(R.id.progress);

            tv_title = view.findViewById(R.id.tv_title);
            retryButton = view.findViewById(R.id.btn_retry);
            retryButton.setVisibility(View.GONE);
            setContentView(view);
        }
        // Hiding the button after the click means it stays out of sight until showRetryButton is
        // called again.
        if(retryButton != null){
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(downloadListener != null){
                        downloadListener.download();
                    }
                    retryButton.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Changing style after construction does not swap the layout; it only decides whether
     * setProgress updates the count and percent labels.
     */
    @Override
    public void useHorizontalStyle() {
        style = STYLE_HORIZONTAL;
    }

    @Override
    public void useSpinnerStyle() {
        style = STYLE_SPINNER;
    }

    public void setProgressStyle(int style) {
        this.style = style;
    }

    /**
     * The message is written into the title view; neither layout has a separate message line.
     */
    public void setMessage(CharSequence msg) {
        if (tv_title != null) {
            tv_title.setText(msg);
        }
    }

    public void setIndeterminate(boolean indeterminate) {
    }

    @Override
    public void setProgress(int value) {
        progress = value;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        // The labels are built directly from the value: with the default max of 100,
        // setProgress(42) shows "42%" and "42/100".
        if (style == STYLE_HORIZONTAL) {
            int max = progressBar.getMax();
            if (progressPercentView != null) {
                progressPercentView.setText(value + "%");
            }
            if (progressNumberView != null) {
                progressNumberView.setText(value + "/" + max);
            }
        }
    }

    @Override
    public void setDownloadListener(DownloadListener2 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void showRetryButton() {
        if(retryButton != null){
            retryButton.setVisibility(View.VISIBLE);
        }
    }

}
