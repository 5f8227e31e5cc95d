/*
 * A modal loading dialog whose icon spins for as long as it is showing. The constructor keeps the
 * host activity, show() starts an endless rotation on the icon found in onCreate, and onStop
 * clears that rotation. Dismissing the dialog also finishes the host activity.
 */
package com.garneren.lib.share.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.garneren.lib.share.R;

public class LoadingDialog extends AppCompatDialog {
    private ImageView iconView;
    /**
     * Kept only so that dismiss() can finish it, which ties the activity's lifetime to this
     * dialog.
     */
    private Activity activity;
    public LoadingDialog(Activity activity) {
        super(activity, R.style.ShareLibLoadingDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_lib_loading_layout);

        iconView = (ImageView) findViewById(R.id.share_lib_loading_icon);
    }

    @Override
    public void show() {
        super.show();
        // Turns the icon from 0 to 360 degrees around its own center once per second, linearly and
        // restarting each time, so the spin looks continuous.
        RotateAnimation rotateAnimation = new RotateAnimation(0,360,RotateAnimation.RELATIVE_TO_SELF
                ,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        iconView.startAnimation(rotateAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The activity is finished only when one was passed to the constructor.
        if(activity != null){
            activity.finish();
        }
    }

    @Override
    protected void onStop() {
        // Stops the endless rotation when the dialog stops, before the base class handles onStop.
        iconView.clearAnimation();
        super.onStop();
    }
}
