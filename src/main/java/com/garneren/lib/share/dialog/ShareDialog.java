/*
 * A bottom sheet that lists share platforms and hands the chosen one to ShareActivity. onCreate
 * inflates the layout, styles the texts from the optional DialogConfig, builds the platform list
 * and wires the cancel paths. show() and dismissDialog() run opposite 200 ms animations: the
 * content area slides by DensityUtils.dp2px(135f) while the touch area's black backdrop fades
 * between alpha 0.4 and 0. Back, a tap on the touch area or the cancel button dismiss with which
 * -1, and only that case reports onCancel to the callback registered in ShareManager.
 */
package com.garneren.lib.share.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.share.R;
import com.garneren.lib.share.ShareManager;
import com.garneren.lib.share.activity.ShareActivity;
import com.garneren.lib.share.adapter.PlatformAdapter;
import com.garneren.lib.share.callback.ShareActionCallBack;
import com.garneren.lib.share.callback.ShareActionListener;
import com.garneren.lib.share.config.DialogConfig;
import com.garneren.lib.share.config.ShareContent;

import java.util.List;

public class ShareDialog extends Dialog {

    private View mView;
    private RecyclerView platformList;
    private ConstraintLayout contentArea;
    private Activity activity;
    private List<DialogConfig.PlatformInfo>platforms;
    private ShareContent content;
    private TextView cancelButton;
    private TextView tipText;

    public ShareDialog(@NonNull Activity activity, ShareContent content, List<DialogConfig.PlatformInfo> platforms) {
        super(activity, R.style.ShareLibTranslucent);
        this.content = content;
        this.activity = activity;
        this.platforms = platforms;
    }

    private void initViews(){
        mView = findViewById(R.id.dialog_share_touch_area);
        contentArea = (ConstraintLayout) findViewById(R.id.dialog_share_content_area);
        platformList = (RecyclerView) findViewById(R.id.dialog_share_gr);
        cancelButton = (TextView) findViewById(R.id.dialog_cancel_btn);
        tipText = (TextView) findViewById(R.id.tv_share_tip);
        // A null config leaves the layout's own styling. A color is applied only when it starts
        // with "#", and a size only when it is non-zero.
        DialogConfig config = ShareManager.getInstance().getDialogConfig();
        if(config != null) {
            String tipTextColor = config.getColorForTvTitle();
            int cancelTextSize = config.getTextSizeForTvCancel();
            int tipTextSize = config.getTextSizeForTvTitle();
            String cancelTextColor = config.getColorForTvCancel();

            if (tipTextColor != null && tipTextColor.startsWith("#")) {
                tipText.setTextColor(Color.parseColor(tipTextColor));
            }

            if (cancelTextColor != null && cancelTextColor.startsWith("#")) {
                cancelButton.setTextColor(Color.parseColor(cancelTextColor));
            }

            if (tipTextSize != 0) {
                // TextView.setTextSize(float) reads this number as scaled pixels (sp).
                tipText.setTextSize(tipTextSize);
            }

            if (cancelTextSize != 0) {
                cancelButton.setTextSize(cancelTextSize);
            }
        }
    }

    private void onPlatformSelected(int which){
        // The share flow starts first. Then the dialog is dismissed with which 0 so that no
        // onCancel is reported. Last, the click is passed on, but only when the callback is a
        // ShareActionListener.
        ShareActivity.startActivity(activity,content,which);
        dismissDialog(0);
        ShareActionCallBack callBack = ShareManager.getInstance().getShareActionCallBack();
        if(callBack!= null && callBack instanceof ShareActionListener){
            ((ShareActionListener) callBack).onPlatformClick(which);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_lib_dialog_share);
        // initViews must run first, because both later steps use the views it looks up.
        initViews();
        setupPlatformList();
        bindClickListeners();
    }

    @NonNull
    private void setupPlatformList() {
        // 1: horizontal list for more than four platforms, 2: single-row grid
        int mode = platforms.size() > 4? 1:2;
        // For example, 6 platforms give mode 1 and a horizontal scrolling list, while 3 give mode
        // 2 and a grid whose span count equals the list size, so all items sit in one row.
        PlatformAdapter platformAdapter = new PlatformAdapter(mode,platforms);
        platformList.setAdapter(platformAdapter);

        if(mode == 1){
            platformList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        }else{
            platformList.setLayoutManager(new GridLayoutManager(getContext(),platforms.size()));
        }

        platformAdapter.setOnItemClickListener(new PlatformAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemViewType, int position) {
                // The adapter position is passed on as the platform index, and itemViewType is
                // ignored.
                onPlatformSelected(position);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the dialog is showing, back plays the closing animation and counts as a cancel
        // instead of closing at once.
        if(this.isShowing()){
            dismissDialog(-1);
        }else {
            super.onBackPressed();
        }
    }

    private void bindClickListeners() {
        // The same listener serves both views, so a tap on the backdrop and the cancel button act
        // alike.
        mView.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    final void dismissDialog(final int which){
        // The content slides down from its resting place by the dp2px(135f) offset, while the
        // backdrop alpha runs from 0.4 to 0 through the shared update listener.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(contentArea,"translationY",0,DensityUtils.dp2px(135f));
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.4f,0.0f);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animationUpdateListener);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator,valueAnimator);
        animatorSet.setDuration(200)
                .addListener(new EmptyAnimatorListener(){
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The real dismiss happens only after the 200 ms animation ends.
                        // onCancel(0) is reported just for which -1, and only when a callback is
                        // registered.
                        dismiss();
                        ShareActionCallBack callBack = ShareManager.getInstance().getShareActionCallBack();
                        if(which == -1 && callBack!= null){
                            callBack.onCancel(0);
                        }
                    }
                });
        animatorSet.start();
    }

    @Override
    public void show() {
        // The window is shown first so the animations run on visible views. The content rises from
        // 135 dp below into place while the backdrop darkens to alpha 0.4.
        super.show();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(contentArea,"translationY",DensityUtils.dp2px(135f),0);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f,0.4f);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animationUpdateListener);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator,valueAnimator);
        animatorSet.setDuration(200).start();
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissDialog(-1);
        }
    };

    /**
     * A listener with no-op methods, so that dismissDialog overrides only onAnimationEnd.
     */
    class EmptyAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    // Turns the animated alpha into a translucent black background color
    private ValueAnimator.AnimatorUpdateListener animationUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // For example, 0.4 gives (int) 102.0 = 102, hex "66", color #66000000. A value of 0.02
            // gives 5, hex "5", which is padded to "05". The result is always an ARGB black with
            // the animated alpha.
            String s = Integer.toHexString((int) ((float)animation.getAnimatedValue() * 255));
            String hexColor = "#"+ (s.length()<2? "0"+s: s)+"000000";
            mView.setBackgroundColor(Color.parseColor(hexColor));
        }
    };



}
