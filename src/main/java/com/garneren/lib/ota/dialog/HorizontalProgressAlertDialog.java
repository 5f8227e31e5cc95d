/*
 * AlertDialog that shows download progress either as a spinner or as a horizontal bar with count
 * and percent labels. Its views exist only after onCreate. Until then, each setter keeps its value
 * in a field, and onCreate replays those values onto the new ProgressBar. Getters read the bar
 * once it exists and the field before that. In horizontal style, changes go through
 * scheduleUpdate, which queues at most one handler message, so several quick updates share a
 * single label refresh. The style must be chosen before the first show, because onCreate reads it
 * to pick the layout.
 */
package com.garneren.lib.ota.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garneren.lib.ota.R;

import java.text.NumberFormat;

public class HorizontalProgressAlertDialog extends AlertDialog implements ProgressDialogApi, ProgressStyleSwitch{
    public static final int STYLE_SPINNER = 0;
    public static final int STYLE_HORIZONTAL = 1;
    private Context mContext;

    /**
     * Read once in onCreate to choose the layout and to decide whether the label-refreshing
     * handler is created; the default is spinner.
     */
    private int style = STYLE_SPINNER;
    private ProgressBar progressBar;
    private TextView progressNumberView;
    private TextView progressPercentView;
    private TextView mMessageView;
    /**
     * Filled with the current progress and max, in that order; setting it to null blanks the count
     * label instead.
     */
    private String progressNumberFormat;
    /**
     * Configured to show no decimal places in the percent label.
     */
    private NumberFormat progressPercentFormat;
    private int maxProgress;
    private int progress;
    private int secondaryProgress;
    private Handler updateHandler;
    private boolean indeterminate;
    private Drawable progressDrawable;
    private Drawable indeterminateDrawable;
    private CharSequence pendingMessage;
    /**
     * Increments made before the bar exists add up here and are applied in one step in onCreate.
     */
    private int pendingIncrement;
    private int pendingSecondaryIncrement;
    /**
     * True between onStart and onStop; setProgress writes to the bar only while this is set.
     */
    private boolean started;
    private View retryButton;
    private DownloadListener2 downloadListener;

    public HorizontalProgressAlertDialog(Context context) {
        super(context, R.style.otaUpdateDialog);
        this.initFormats();
        mContext = context;
    }

    public HorizontalProgressAlertDialog(Context context, int theme) {
        super(context, theme);
        this.initFormats();
        mContext = context;
    }

    private void initFormats() {
        this.progressNumberFormat = "%1d/%2d";
        this.progressPercentFormat = NumberFormat.getPercentInstance();
        this.progressPercentFormat.setMaximumFractionDigits(0);
    }

    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (style == STYLE_HORIZONTAL) {
            // A Handler built without a Looper argument is bound to the thread running onCreate,
            // so label refreshes run on that thread.
            updateHandler = new Handler() {
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Values are read from the bar, not from the fields, so the labels match what
                    // the bar draws.
                    int progress = HorizontalProgressAlertDialog.this.progressBar.getProgress();
                    int max = HorizontalProgressAlertDialog.this.progressBar.getMax();
                    if (HorizontalProgressAlertDialog.this.progressNumberFormat != null) {
                        String format = HorizontalProgressAlertDialog.this.progressNumberFormat;
                        HorizontalProgressAlertDialog.this.progressNumberView.setText(String.format(format, progress, max));
                    } else {
                        HorizontalProgressAlertDialog.this.progressNumberView.setText("");
                    }

                    if (HorizontalProgressAlertDialog.this.progressPercentFormat != null) {
                        // For example, progress 30 of max 120 gives 0.25, which is shown in bold
                        // as 25%.
                        double percent = (double) progress / (double) max;
                        SpannableString percentText = new SpannableString(HorizontalProgressAlertDialog.this.progressPercentFormat.format(percent));
                        // Bold, covering the whole string.
                        percentText.setSpan(new StyleSpan(Typeface.BOLD), 0, percentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        HorizontalProgressAlertDialog.this.progressPercentView.setText(percentText);
                    } else {
                        HorizontalProgressAlertDialog.this.progressPercentView.setText("");
                    }

                }
            };
            View view = inflater.inflate(R.layout.ota_apk_horizontal_progress, null);
            progressBar = (ProgressBar) view.findViewById(R.id.progress);
            progressNumberView = (TextView) view.findViewById(R.id.progress_number);
            progressPercentView = (TextView) view.findViewById(R.id.progress_percent);
            // Retry starts hidden until showRetryButton reveals it.
            retryButton = view.findViewById(R.id.btn_retry);
            retryButton.setVisibility(View.GONE);
            setView(view);
        } else {
            View view = inflater.inflate(R.layout.ota_apk_common_progress, null);
            progressBar = (ProgressBar) view.findViewById(R.id.progress);
            mMessageView = (TextView) view.findViewById(R.id.message);
            retryButton = view.findViewById(R.id.btn_retry);
            retryButton.setVisibility(View.GONE);
            setView(view);
        }

        // Replays values stored before the views existed. Max goes first so that later increments
        // are clamped against it. setProgress here only stores its value again, because started
        // stays false until onStart.
        if (maxProgress > 0) {
            setMax(maxProgress);
        }

        if (progress > 0) {
            setProgress(progress);
        }

        if (secondaryProgress > 0) {
            setSecondaryProgress(secondaryProgress);
        }

        // Increments collected before creation are added on top of the values replayed above.
        if (pendingIncrement > 0) {
            this.incrementProgressBy(pendingIncrement);
        }

        if (pendingSecondaryIncrement > 0) {
            this.incrementSecondaryProgressBy(pendingSecondaryIncrement);
        }

        if (progressDrawable != null) {
            this.setProgressDrawable(progressDrawable);
        }

        if (indeterminateDrawable != null) {
            this.setIndeterminateDrawable(indeterminateDrawable);
        }

        if (pendingMessage != null) {
            setMessage(pendingMessage);
        }

        // Applied unconditionally, so a stored false also reaches the bar.
        this.setIndeterminate(indeterminate);
        // Queues the first label refresh so the count and percent show the replayed values at
        // once; in spinner style there is no handler and nothing is queued.
        this.scheduleUpdate();
        // setView has to come before super.onCreate, which builds the alert layout from the view
        // it was given.
        super.onCreate(savedInstanceState);
        if(retryButton != null){
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the download again and hides the button; only showRetryButton brings
                    // it back.
                    if(downloadListener != null){
                        downloadListener.download();
                    }
                    retryButton.setVisibility(View.GONE);
                }
            });
        }
    }

    public void onStart() {
        super.onStart();
        started = true;
    }

    protected void onStop() {
        super.onStop();
        started = false;
    }

    /**
     * Gated on started rather than on progressBar. Before onStart the value is only kept in the
     * field, even after the bar exists.
     */
    public void setProgress(int value) {
        if (started) {
            progressBar.setProgress(value);
            scheduleUpdate();
        } else {
            progress = value;
        }

    }


    /**
     * Unlike setProgress, this writes to the bar as soon as onCreate has built it.
     */
    public void setSecondaryProgress(int secondaryProgress) {
        if (progressBar != null) {
            progressBar.setSecondaryProgress(secondaryProgress);
            scheduleUpdate();
        } else {
            this.secondaryProgress = secondaryProgress;
        }

    }

    public int getProgress() {
        return progressBar != null ? progressBar.getProgress() : progress;
    }

    public int getSecondaryProgress() {
        return progressBar != null ? progressBar.getSecondaryProgress() : secondaryProgress;
    }

    public int getMax() {
        return progressBar != null ? progressBar.getMax() : maxProgress;
    }

    public void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
            scheduleUpdate();
        } else {
            maxProgress = max;
        }

    }


    public void incrementProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementProgressBy(diff);
            scheduleUpdate();
        } else {
            pendingIncrement += diff;
        }

    }


    public void incrementSecondaryProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementSecondaryProgressBy(diff);
            scheduleUpdate();
        } else {
            pendingSecondaryIncrement += diff;
        }

    }


    public void setProgressDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(d);
        } else {
            progressDrawable = d;
        }

    }


    public void setIndeterminateDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setIndeterminateDrawable(d);
        } else {
            indeterminateDrawable = d;
        }

    }


    public void setIndeterminate(boolean indeterminate) {
        if (progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        } else {
            this.indeterminate = indeterminate;
        }

    }


    public boolean isIndeterminate() {
        return progressBar != null ? progressBar.isIndeterminate() : indeterminate;
    }

    /**
     * The horizontal layout has no message view of its own, so the text goes to the AlertDialog
     * message area. Spinner style writes to the layout's message TextView instead.
     */
    public void setMessage(CharSequence message) {
        if (progressBar != null) {
            if (style == STYLE_HORIZONTAL) {
                super.setMessage(message);
            } else {
                mMessageView.setText(message);
            }
        } else {
            pendingMessage = message;
        }

    }

    /**
     * Changes the layout only if called before onCreate. Afterwards it only decides whether
     * scheduleUpdate refreshes the labels.
     */
    public void setProgressStyle(int style) {
        this.style = style;
    }

    public void setProgressNumberFormat(String format) {
        progressNumberFormat = format;
        this.scheduleUpdate();
    }

    public void setProgressPercentFormat(NumberFormat format) {
        progressPercentFormat = format;
        this.scheduleUpdate();
    }

    /**
     * The hasMessages check coalesces requests, so ten setProgress calls before the handler runs
     * still produce one refresh. Does nothing before onCreate or when no handler was created.
     */
    private void scheduleUpdate() {
        if (style == STYLE_HORIZONTAL && updateHandler != null && !updateHandler.hasMessages(0)) {
            updateHandler.sendEmptyMessage(0);
        }

    }


    public void setDownloadListener(DownloadListener2 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void showRetryButton() {
        // Before onCreate there is no button yet, so the call has no effect.
        if(retryButton != null){
            retryButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void useHorizontalStyle() {
        setProgressStyle(STYLE_HORIZONTAL);
    }

    @Override
    public void useSpinnerStyle() {
        setProgressStyle(STYLE_SPINNER);
    }
}
