/*
 * A clickable view that draws one drawable and makes a small PopupWindow appear above itself on
 * each click. The drawable is the configured image or a default heart resource. In the pop-up, a
 * text label or image floats upward and fades out, and the view pulses in scale at the same time.
 * initAttributes builds the pop-up content once and sizes the window to the label plus the rise
 * distance. onClick positions and shows that window, starts the shared AnimationSet on the label
 * and notifies the optional ClickListener. The animation's end callback dismisses the window, and
 * only then will the next click be handled.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lanvelio.android.base.framework.R;

public class AgreeView extends View implements View.OnClickListener {
    public static final String TAG = "AgreeView";
    /**
     * Values of animationType: 0 puts the text in the pop-up; any other value, not only 1, makes
     * initAttributes use the animation image as the label background instead.
     */
    private static final int ANIMATION_TEXT = 0;
    private static final int ANIMATION_IMAGE = 1;

    private static final int DEFAULT_ANIMATION = 0;
    /**
     * Rise distance in pixels; initAttributes always assigns this to distance, and both the
     * pop-up's extra height and the upward translation come from it.
     */
    private static final int DEFAULT_DISTANCE = 60;
    private static final int DEFAULT_FROM_Y = 0;
    private static final int DEFAULT_TRANSLATE_DISTANCE = 60;
    private static final float DEFAULT_FROM_ALPHA = 1f;
    private static final float DEFAULT_TO_ALPHA = 0f;
    /**
     * Milliseconds shared by the float-and-fade animation and the scale pulse.
     */
    private static final int DEFAULT_DURATION = 700;
    private static final int DEFAULT_TEXT_SIZE = 16;
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    private static final String DEFAULT_TEXT = "+1";
    private static final int DEFAULT_IMAGE_RES = R.drawable.ic_favorite_black_24dp;
    /**
     * Label inside the pop-up; it carries either the text or the animation image and is the target
     * of animationSet.
     */
    private AppCompatTextView textView;
    private PopupWindow popupWindow;
    private int fromY;
    private int translateDistance;
    private float fromAlpha;
    private float toAlpha;
    private String text = "";
    private int text_size;
    private int text_color;
    private Drawable image;
    private Drawable animationImage;
    private int animationType;
    private int duration;
    private int distance;
    /**
     * Built once by initAttributes and reused for every click; onClick rebuilds it only if it is
     * null.
     */
    private AnimationSet animationSet;
    private boolean enabled = true;
    private ClickListener clickListener;
    private Context mContext;

    public AgreeView(Context context) {
        super(context);
        mContext = context;
        initAttributes(null);
    }

    public AgreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttributes(attrs);
    }

    private Animation animation;

    public AgreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttributes(attrs);
    }

    /**
     * Attributes are read only when an AttributeSet is given; with the one-argument constructor
     * every field but the image keeps its Java default, so sizes, alphas and duration stay 0.
     */
    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.AgreeView);
            // The rise distance is set to DEFAULT_DISTANCE here rather than read from the
            // attributes, and translateDistance copies it below.
            distance = DEFAULT_DISTANCE;
            fromY = typedArray.getInt(R.styleable.AgreeView_agreeview_from_y, DEFAULT_FROM_Y);
            translateDistance = distance;
            fromAlpha = typedArray.getFloat(R.styleable.AgreeView_agreeview_from_alpha, DEFAULT_FROM_ALPHA);
            toAlpha = typedArray.getFloat(R.styleable.AgreeView_agreeview_to_alpha, DEFAULT_TO_ALPHA);
            duration = typedArray.getInt(R.styleable.AgreeView_agreeview_duration, DEFAULT_DURATION);
            // getString returns null when the attribute is absent, hence the fallback to "+1".
            text = typedArray.getString(R.styleable.AgreeView_agreeview_text);
            if (text == null) {
                text = DEFAULT_TEXT;
            }
            // Read as a plain integer and applied below in dip units, so 16 means 16dp.
            text_size = typedArray.getInt(R.styleable.AgreeView_agreeview_text_size, DEFAULT_TEXT_SIZE);
            text_color = typedArray.getColor(R.styleable.AgreeView_agreeview_text_color, DEFAULT_TEXT_COLOR);
            animationImage = typedArray.getDrawable(R.styleable.AgreeView_agreeview_animation_img);
            image = typedArray.getDrawable(R.styleable.AgreeView_agreeview_img);
            animationType = typedArray.getInt(R.styleable.AgreeView_agreeview_animation, DEFAULT_ANIMATION);
            typedArray.recycle();
        }
        // The default resource is loaded whether or not attributes were given, so onDraw and
        // onMeasure have an image to work with.
        if (image == null) {
            image = ContextCompat.getDrawable(getContext(), DEFAULT_IMAGE_RES);
        }
        popupWindow = new PopupWindow();
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pinning the label to the bottom centre leaves the extra distance pixels of window height
        // above it, which is the space the label rises into.
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textView = new AppCompatTextView(mContext);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text_size);
        textView.setTextColor(text_color);
        if (animationType == ANIMATION_TEXT) {
            textView.setText(text);
        } else {
            textView.setText("");
            textView.setBackgroundDrawable(animationImage);
        }
        textView.setLayoutParams(lp);
        relativeLayout.addView(textView);
        popupWindow.setContentView(relativeLayout);
        // Measuring with UNSPECIFIED specs gives the label's natural size before it is attached
        // anywhere, so the window can be sized from it.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);
        popupWindow.setWidth(textView.getMeasuredWidth());
        Log.e(TAG,"distance==== "+distance);
        // Window height is the rise distance plus the label height; e.g. a 20 px label gives 60 +
        // 20 = 80 px.
        popupWindow.setHeight(distance + textView.getMeasuredHeight());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being neither focusable nor touchable, the pop-up does not take touches or focus from
        // the content beneath it.
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(false);
        popupWindow.setOutsideTouchable(false);
        this.setOnClickListener(this);
        initAnimation();
        // The scale pulse also runs once at construction, not only on click.
        startScaleAnimation();
    }

    private void startScaleAnimation() {
        // Scale goes from 1.0 down to 0.8, overshoots to 1.2 and returns to 1.0, so the view ends
        // at its normal size.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.8f,1.2f,1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.8f,1.2f,1.0f);
        animatorX.setDuration(duration);
        animatorY.setDuration(duration);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        // While the pop-up is showing, a click is dropped entirely, including the listener call;
        // the window closes only when the animation ends.
        if (popupWindow != null && !popupWindow.isShowing()) {
            int xOffset;
            int yOffset;
            // showAsDropDown places the window below the anchor, so shifting up by the anchor
            // height plus the window height puts the window's bottom on the anchor's top; e.g. a
            // 48 px view and an 80 px window give yOffset = -128.
            yOffset = (-this.getHeight() - popupWindow.getHeight());
            // Centres the window horizontally over the view; a 48 px view and a 30 px window give
            // 24 - 15 = 9.
            xOffset = this.getWidth()/2 - popupWindow.getWidth()/2;
            popupWindow.showAsDropDown(this, xOffset, yOffset);
            popupWindow.update();
            if (animationSet == null) {
                initAnimation();
            }
            textView.startAnimation(animationSet);
            startScaleAnimation();
            if(clickListener != null){
                clickListener.onAgreeClick(v);
            }
        }
    }

    private void initAnimation() {
        animationSet = new AnimationSet(true);
        // Moves from fromY to -translateDistance relative to the label's laid-out position, i.e.
        // upward by 60 px into the space above it when fromY is 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, fromY, -translateDistance);
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(duration);
        // The listener is shared by every click, so dismissing here is what lets the next click
        // pass the isShowing check in onClick.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    // The dismissal is posted to this thread's looper instead of running inside
                    // the animation callback itself.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            popupWindow.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onMeasure set the bounds to the measured size, so the image is stretched to fill the
        // whole view.
        image.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        // EXACTLY keeps the given size; AT_MOST and UNSPECIFIED take the drawable's intrinsic
        // size, not clamped to the AT_MOST limit, so wrap_content makes the view as large as the
        // image.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = image.getIntrinsicWidth();
        }

        int height = heightSize;
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = image.getIntrinsicHeight();
        }

        setMeasuredDimension(width, height);

        Rect rect = new Rect(0, 0, width, height);
        image.setBounds(rect);
    }

    /**
     * Called after the pop-up is shown and the animations have started, and only for clicks that
     * passed the isShowing check.
     */
    public interface ClickListener {
        void onAgreeClick(View v);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
