/*
 * LinearLayout that caps the height it measures at a fraction of the device screen height. The
 * enable flag and the ratio come from styled attributes at construction, and each onMeasure then
 * shrinks the height spec before LinearLayout measures its children.
 */
package com.fendatec.android.pay.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fendatec.android.pay.R;

public class MaxHeightLinearLayout extends LinearLayout {
    private boolean maxHeightEnabled = true;

    private float mRatio;


    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public MaxHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        if (a == null) {
            return;
        }
        maxHeightEnabled = a.getBoolean(R.styleable.MaxHeightLinearLayout_maxHeightEnable, true);
        // The ratio defaults to 0.5, so with no attribute set the cap is half the screen height.
        mRatio = a.getFloat(R.styleable.MaxHeightLinearLayout_maxHeiRatio, 0.5f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeightEnabled) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // Example: a screen of 1920 px with ratio 0.5 gives a cap of 960, so a spec size of
            // 1200 becomes 960 while 800 stays unchanged; the original measure mode is kept.
            size = size >= getScreenHeight() *mRatio
                    ? (int) (getScreenHeight() *  mRatio) : size;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float getScreenHeight(){
        // This is the height of the whole display from system resources, not the height of the
        // window or the parent.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
