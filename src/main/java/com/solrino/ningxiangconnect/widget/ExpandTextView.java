/*
 * Builds a vertical block of text that starts clipped to a set number of lines and, when tapped,
 * animates its height open to show every line or back to the clipped height. Construction runs
 * initView to create the text and the right-aligned label-plus-arrow row. It then applies colors,
 * size and strings, from code defaults or XML attributes, through bindView, and last wires one
 * shared ClickListener to both the text and the row. bindView and setText both end in
 * collapseToMaxLines, which fixes the height and, after layout, shows the row only when the text
 * has more lines than maxLine. The listener keeps the expanded or collapsed state itself.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;

/**
 * 收缩展开文本
 *
 */

public class ExpandTextView extends LinearLayout {
    /**
     * initView sets this as the first content. bindView replaces it only when a non-empty
     * contentText came from XML, so views built in code show it until setText is called.
     */
    private String text = "所有的结局都已写好 所有的泪水也都已启程 却忽然忘了是怎么样的一个开始 在那个古老的不再回来的夏日 无论我如何" +
            "地去追索 \n年轻的你只如云影掠过 \n而你微笑的面容极浅极淡 \n逐渐隐没在日落后的群岚 \n遂翻开那发黄的扉页 " +
            "\n命运将它装订得极为拙劣 \n含着泪 我一读再读 却不得不承认 \n青春是一本太仓促的书";
    private static final String TAG = "ExpandTextView";
    public static final int MAX_LINES = 3;
    public static final String EXPAND_TEXT = "展开";
    public static final String COLLASPE_TEXT = "收起";
    public static final int TEXT_COLOR = Color.BLACK;
    public static final int EXPAND_TEXT_COLOR = Color.parseColor("#069ff8");
    public static int TEXT_SIZE = 14;

    protected TextView contentView;
    protected TextView expandTextView;
    protected LinearLayout llExpandView;
    protected int textColor;
    protected int expandTextColor;
    /**
     * Stored in pixels. bindView converts it back to sp because TextView.setTextSize(float) reads
     * its argument as sp.
     */
    protected float textSize;
    protected String contentText;
    /**
     * expandText and collapseText stay null unless set through XML; the listener then falls back
     * to EXPAND_TEXT and COLLASPE_TEXT.
     */
    protected String expandText;
    protected String collapseText;
    /**
     * Number of lines shown while collapsed; the collapsed height is the line height times this
     * value.
     */
    protected int maxLine;

    protected ImageView arrowView;

    private ClickListener clickListener;

    /**
     * Code-only path: initAttrs never runs, so textColor, expandTextColor, textSize and maxLine
     * take the class defaults here before bindView applies them.
     */
    public ExpandTextView(Context context) {
        super(context);
        initView();
        textColor = TEXT_COLOR;
        expandTextColor = EXPAND_TEXT_COLOR;
        textSize = sp2px(getContext(), TEXT_SIZE);
        maxLine = MAX_LINES;
        bindView();
        initListener();
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        // initAttrs ends with bindView, so both constructors bind values before listeners are
        // attached.
        super(context, attrs);
        initView();
        initAttrs(context, attrs);
        initListener();
    }

    /**
     * 初始化View
     */
    protected void initView() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp2px(getContext(), 5);
        int padding = dp2px(getContext(), 10);
        // Only 10dp left and right; vertical spacing comes from the top margin above.
        setPadding(padding, 0, padding, 0);
        setLayoutParams(params);
        setOrientation(VERTICAL);
        // Right gravity pushes the expand row, which is narrower than the text, to the right edge.
        setGravity(Gravity.RIGHT);

        contentView = new TextView(getContext());
        contentView.setText(text);
        contentView.setTextColor(TEXT_COLOR);
        contentView.setLineSpacing(0, 1.2f);
        contentView.setTextSize(TEXT_SIZE);
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        //创建展开全文布局
        llExpandView = new LinearLayout(getContext());
        llExpandView.setGravity(Gravity.CENTER_VERTICAL);
        llExpandView.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams expandLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 21);
        expandLayoutParams.topMargin = dp2px(getContext(), 4);
        int pading = dp2px(getContext(), 10);
        // The listener sits on this row rather than on the label, so this padding on every side
        // widens the area that takes the click.
        llExpandView.setPadding(pading, pading, pading, pading);
        llExpandView.setLayoutParams(expandLayoutParams);
        expandTextView = new TextView(getContext());
        expandTextView.setTextColor(EXPAND_TEXT_COLOR);
        expandTextView.setTextSize(TEXT_SIZE);
        expandTextView.setText(EXPAND_TEXT);

        LinearLayout.LayoutParams expandTVParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        expandTVParams.rightMargin = dp2px(getContext(), 10);
        expandTextView.setLayoutParams(expandTVParams);
        llExpandView.addView(expandTextView);

        arrowView = new ImageView(getContext());
        arrowView.setImageResource(R.drawable.ic_blue_arrow_down);
        arrowView.setId(R.id.arrowViewId);

        LinearLayout.LayoutParams arrowImageViewParams =
                new LinearLayout.LayoutParams(dp2px(getContext(), 14), dp2px(getContext(), 7.3f),21);

        arrowView.setLayoutParams(arrowImageViewParams);
        llExpandView.addView(arrowView);

        addView(llExpandView);
    }

    protected void initAttrs(Context context, AttributeSet attrs) {
        // The indices below are positions inside R.styleable.ExpandTextView, so they must follow
        // the attribute order declared there; the array is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        textColor = typedArray.getColor(1, TEXT_COLOR);
        expandTextColor = typedArray.getColor(6, EXPAND_TEXT_COLOR);
        // getDimensionPixelSize returns pixels, the unit textSize is kept in; the default is 14sp
        // converted the same way.
        textSize = typedArray.getDimensionPixelSize(0, sp2px(getContext(), TEXT_SIZE));
        contentText = typedArray.getString(2);
        expandText = typedArray.getString(4);
        collapseText = typedArray.getString(5);
        maxLine = typedArray.getInt(3, MAX_LINES);
        typedArray.recycle();
        bindView();
    }

    protected void bindView() {
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        if (!TextUtils.isEmpty(expandText)) {
            expandTextView.setText(expandText);
        }
        contentView.setTextColor(textColor);
        // Example: with scaledDensity 3, a 42px textSize becomes 14sp again here.
        contentView.setTextSize(px2sp(getContext(), textSize));
        expandTextView.setTextSize(px2sp(getContext(), textSize));
        expandTextView.setTextColor(expandTextColor);
        collapseToMaxLines();
    }

    private void collapseToMaxLines() {
        // setHeight fixes the height exactly. With a line height of 40px and maxLine 3, the text
        // is clipped to 120px.
        contentView.setHeight(contentView.getLineHeight() * maxLine);

        // getLineCount is only reliable once the text has been laid out, so the check is posted to
        // run after the current layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                // With maxLine lines or fewer nothing is hidden, so the row is taken out of layout
                // with GONE.
                llExpandView.setVisibility(contentView.getLineCount() > maxLine ? VISIBLE : GONE);
            }
        });
    }

    protected void initListener() {
        clickListener = new ClickListener();
        contentView.setOnClickListener(clickListener);
        llExpandView.setOnClickListener(clickListener);
    }

    private class ClickListener implements OnClickListener {
        //当前是否处于展开状态
        boolean needExpand = false;
        @Override
        public void onClick(View v) {
            needExpand = !needExpand;

            // Any running height animation is stopped first, so getHeight below reads the height
            // it had reached. A click mid-animation then reverses from there rather than jumping.
            contentView.clearAnimation();
            final int startValue = contentView.getHeight();
            // controlValue is the signed change in height. Example: line height 40px and 8 lines
            // from 120px gives 320 − 120 = +200 to expand; collapsing from 320px to 3 lines gives
            // 120 − 320 = −200.
            final int controlValue = needExpand
                    ? contentView.getLineHeight() * contentView.getLineCount() -startValue
                    : contentView.getLineHeight() * maxLine -startValue;
            if (needExpand){
                Log.w(TAG, "展开onClick: defaultValue = " + controlValue);
                // The arrow turns 180 degrees around its centre, and fillAfter keeps it turned
                // after the animation ends; the collapse branch turns it back from 180 to 0.
                RotateAnimation r = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f );
                r.setDuration(350);
                r.setFillAfter(true);
                arrowView.startAnimation(r);

                if(!TextUtils.isEmpty(collapseText)){
                    expandTextView.setText(collapseText);
                }else {
                    expandTextView.setText(COLLASPE_TEXT);
                }

                // A full turn spins the label and leaves it in its normal orientation at the end.
                RotateAnimation r2 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f );
                r2.setDuration(350);
                r2.setFillAfter(true);
                expandTextView.startAnimation(r2);
            }else {
                Log.w(TAG, "展开onClick: defaultValue = " + controlValue);
                RotateAnimation r = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f );
                r.setDuration(350);
                r.setFillAfter(true);
                arrowView.startAnimation(r);

                if(!TextUtils.isEmpty(expandText)){
                    expandTextView.setText(expandText);
                }else {
                    expandTextView.setText(EXPAND_TEXT);
                }
                RotateAnimation r2 = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f );
                r2.setDuration(350);
                r2.setFillAfter(true);
                expandTextView.startAnimation(r2);
            }
            //通过自定义Animation逐帧改变文本高度
            Animation animation = new Animation() {
               @Override
               protected void applyTransformation(float interpolatedTime, Transformation t) {
                   // Called each frame with interpolatedTime running from 0 to 1, so the height
                   // moves from startValue to startValue + controlValue. Each setHeight relayouts,
                   // which moves the row below down or up.
                   contentView.setHeight((int) (startValue + controlValue * interpolatedTime));
               }
           };
            animation.setDuration(350);
            contentView.startAnimation(animation);
        }
    }

    /**
     * 获取TextView
     */
    public TextView getTextView() {
        // Returns the inner text view itself; setting text on it directly skips the height reset
        // that setText performs.
        return contentView;
    }

    public void setText(CharSequence text) {
        // Resets the height to maxLine lines and rechecks whether the expand row is needed once
        // the new text is laid out.
        contentView.setText(text);
        collapseToMaxLines();
    }

    /**
     * Convert Dp to Pixel
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds: at density 3, 7.3dp gives 21.9 + 0.5 =
        // 22.4, so 22px.
        return (int) (dpValue * scale + 0.5f);
    }

    private int sp2px(Context context, float spValue) {
        // Uses the display's scaledDensity, the same factor px2sp divides by, so the two convert
        // back and forth apart from truncation.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    private float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }
}
