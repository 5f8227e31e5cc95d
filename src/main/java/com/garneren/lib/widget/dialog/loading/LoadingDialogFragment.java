/*
 * Shows a loading dialog with a spinning image and an optional message line, configured through
 * its arguments Bundle. Builder.build stores the image resource, the message and a wrapped dismiss
 * listener, and onCreateView reads them while binding the views it keeps in fields. onStart starts
 * an endless rotation on the image and onStop clears it. setMessage can change the text after the
 * dialog is created.
 */
package com.garneren.lib.widget.dialog.loading;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnDismissListener;

public class LoadingDialogFragment extends BaseDialogFragment {
    public static final String rotateImageResKey = "rotateImageRes";
    public static final String messageKey = "message";
    /**
     * Both fields are assigned in onCreateView. onStart, onStop and updateMessage rely on them
     * being set, while setMessage checks content for null before using it.
     */
    private ImageView rotateImage;
    private TextView content ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.LoadingDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.pasc_widget_dialog_loading, null);
        rotateImage = (ImageView) layout.findViewById(R.id.img);
        content = (TextView) layout.findViewById(R.id.content);

        int rotateImageRes = R.drawable.ic_loading;
        String message = null;
        Bundle arguments = getArguments();
        if(arguments != null){
            message = arguments.getString(messageKey);
            // getInt returns 0 when the key is absent, and 0 counts as no override. So
            // setRotateImageRes(0) ends up showing R.drawable.ic_loading.
            int rotateImageResTmp = arguments.getInt(rotateImageResKey);
            if(rotateImageResTmp != 0){
                rotateImageRes = rotateImageResTmp;
            }
        }
        updateMessage(message);
        rotateImage.setImageResource(rotateImageRes);
        return layout;
    }

    /**
     * A null or empty message hides the line with GONE so it takes no space. A non-empty message
     * makes the line visible again and sets its text.
     */
    private void updateMessage(String message){
        if(TextUtils.isEmpty(message)){
            content.setVisibility(View.GONE);
        }else{
            content.setVisibility(View.VISIBLE);
            content.setText(message);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The pivot sits at half the width and half the height of the view, so the image spins
        // about its center. It makes one linear turn every 1000 ms and repeats without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateImage.startAnimation(rotateAnimation);
    }

    @Override
    public void onStop() {
        // The animation is cleared before super.onStop so the endless rotation does not keep
        // running while stopped. onStart builds a fresh one.
        rotateImage.clearAnimation();
        super.onStop();
    }

    public void setMessage(String message){
        Bundle arguments = getArguments();
        if(arguments == null){
            arguments = new Bundle();
        }
        // The message is stored under messageKey so a view built later from these arguments shows
        // it too. content is null before onCreateView, so the view is updated directly only after
        // that.
        arguments.putString(messageKey, message);
        if(content != null){
            updateMessage(message);
        }
    }

    public static class Builder {
        @DrawableRes
        int rotateImageRes = R.drawable.ic_loading;
        String message;
        /**
         * Defaults to false, so without setCancelable(true) back presses and outside touches do
         * not dismiss the dialog.
         */
        boolean cancelable = false;
        OnDismissListener dismissListener;

        public Builder() {

        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDismissListener(OnDismissListener<LoadingDialogFragment> dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setRotateImageRes(@DrawableRes int rotateImageRes) {
            this.rotateImageRes = rotateImageRes;
            return this;
        }

        public LoadingDialogFragment build() {
            LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
            Bundle bundle = new Bundle();
            // A null message is left out of the Bundle. An empty one is stored, but updateMessage
            // hides it.
            if (message != null)
                bundle.putString(messageKey, message);
            bundle.putInt(rotateImageResKey,rotateImageRes);
            if(dismissListener != null){
                // The listener is wrapped by obtainMessage with code 1 and stored as a Parcelable
                // under onDismissListener.
                bundle.putParcelable("onDismissListener", loadingDialog.obtainMessage(1,dismissListener));
            }
            loadingDialog.setArguments(bundle);
            loadingDialog.setCancelable(cancelable);
            return loadingDialog;
        }
    }
}
