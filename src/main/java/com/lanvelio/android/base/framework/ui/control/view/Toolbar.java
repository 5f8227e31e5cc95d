/*
 * Fixed-height toolbar row built from an inflated layout with a left group (icon, alternate single
 * icon, text), a title group (title, subtitle) and a right group (icon, text, added icons). init
 * looks up the child views once and sets the defaults, and the setters then switch which children
 * show and attach click listeners through ClickUtils. The left side has two exclusive click modes:
 * the whole group as one target, or the single icon and text as separate targets. Getters expose
 * the child views so callers can change them directly.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.android.library.config.AppConstants;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.uitl.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义toolbar
 */
public class Toolbar extends LinearLayout {

    private ViewGroup leftLayout;
    private ImageView leftImage;
    private ImageView leftSingleImage;
    private TextView leftText;

    private ViewGroup titleLayout;
    private TextView mTitle;
    private TextView subTitle;

    private ViewGroup rightLayout;
    private ImageView rightImage;
    private TextView rightText;
    private List<View> itemViews;

    public Toolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // inflate with this as root adds the layout's children directly to this LinearLayout, so
        // the findViewById calls below find them.
        inflate(context, R.layout.layout_toolbar, this);
        setId(R.id.toolbar);
        setBackgroundResource(R.color.toolbar);

        itemViews = new ArrayList<>();

        leftLayout = (ViewGroup) findViewById(R.id.toolbar_left_layout);
        leftImage = (ImageView) findViewById(R.id.toolbar_left_img);
        // Both left icons start with the same app-wide default drawable, so switching between the
        // two left modes keeps the icon.
        leftImage.setImageResource(AppConstants.Drawables.TOOLBAR_LEFT_ICON);
        leftSingleImage = (ImageView) findViewById(R.id.toolbar_left_img_single);
        leftSingleImage.setImageResource(AppConstants.Drawables.TOOLBAR_LEFT_ICON);
        leftText = (TextView) findViewById(R.id.toolbar_left_text);

        titleLayout = (ViewGroup) findViewById(R.id.toolbar_title_layout);
        mTitle = (TextView) findViewById(R.id.toolbar_title);
        subTitle = (TextView) findViewById(R.id.toolbar_subtitle);

        rightLayout = (ViewGroup) findViewById(R.id.toolbar_right_layout);
        rightImage = (ImageView) findViewById(R.id.toolbar_right_img);
        rightText = (TextView) findViewById(R.id.toolbar_right_text);

        // Defaults: the left group is hidden and the right group shows its icon but not its text.
        setLeftVisibility(false, false, false);
        setRightVisibility(true, true, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The height is forced to exactly dp_44 whatever the parent asks for; the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                getContext().getResources().getDimensionPixelOffset(R.dimen.dp_44)
                , MeasureSpec.EXACTLY));
    }

    /**
     * Combined left mode: the whole left group is one click target, so listeners on the separate
     * text and single icon are removed first.
     */
    public void setLeftListener(ClickListener listener) {

        leftImage.setVisibility(VISIBLE);
        leftSingleImage.setVisibility(GONE);
        leftText.setOnClickListener(null);
        leftSingleImage.setOnClickListener(null);

        ClickUtils.setOnClick(leftLayout, listener);
    }

    /**
     * Split left mode: the single icon and the text get their own listeners and the group is made
     * non-clickable, so taps reach only those two. The parameters shadow the fields, hence
     * this.leftImage and this.leftText.
     */
    public void setLeftSingleListeners(ClickListener leftImage,ClickListener leftText){

        this.leftImage.setVisibility(GONE);
        leftSingleImage.setVisibility(VISIBLE);
        leftLayout.setOnClickListener(null);
        leftLayout.setClickable(false);

        ClickUtils.setOnClick(leftSingleImage, leftImage);
        ClickUtils.setOnClick(this.leftText, leftText);
    }

    public void setRightListener(ClickListener listener) {

        ClickUtils.setOnClick(rightLayout, listener);
    }

    /**
     * The group is hidden with INVISIBLE, which keeps its space in the row, while the image and
     * text use GONE, which removes theirs.
     */
    public void setLeftVisibility(boolean layoutVisibility, boolean imageVisibility, boolean textVisibility) {
        leftLayout.setVisibility(layoutVisibility ? VISIBLE : INVISIBLE);
        leftImage.setVisibility(imageVisibility ? VISIBLE : GONE);
        leftText.setVisibility(textVisibility ? VISIBLE : GONE);
    }

    public void setRightVisibility(boolean layoutVisibility, boolean imageVisibility, boolean textVisibility) {
        rightLayout.setVisibility(layoutVisibility ? VISIBLE : INVISIBLE);
        rightImage.setVisibility(imageVisibility ? VISIBLE : GONE);
        rightText.setVisibility(textVisibility ? VISIBLE : GONE);
    }

    /**
     * Set left icon
     */
    public void setLeftImage(int resId) {
        // Sets both left icons so either left mode shows the new drawable, then shows the group
        // with its icon and text.
        leftImage.setImageResource(resId);
        leftSingleImage.setImageResource(resId);
        setLeftVisibility(true, true, true);
    }


    /**
     * Set right icon
     */
    public void setRightImage(int resId) {
        setRightVisibility(true, true, false);
        rightImage.setImageResource(resId);
    }

    public void addRightImage(int resId, ClickListener listener){
        // Removes the right text, then inserts a dp_32 wide icon at index 0, so each later call
        // places its icon before the earlier ones; the dp_8 left padding spaces neighbouring
        // icons.
        rightLayout.removeView(rightText);
        ImageView image = new ImageView(getContext());
        image.setLayoutParams(new LayoutParams(DimenUtil.getDimen(R.dimen.dp_32), ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setImageResource(resId);
        image.setPadding(DimenUtil.getDimen(R.dimen.dp_8), 0, 0, 0);
        ClickUtils.setOnClick(image, listener);
        rightLayout.addView(image,0);
    }

    /**
     * Set left description
     */
    public void setLeftText(String text) {
        leftText.setText(text);
    }


    /**
     * Set right description
     */
    public void setRightText(String text) {
        // Shows the text and hides the right icon, the reverse of setRightImage.
        setRightVisibility(true,false, true);
        rightText.setText(text);
    }


    /**
     * Set title description
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Set sub title description
     */
    public void setSubTitle(String title) {
        subTitle.setVisibility(VISIBLE);
        subTitle.setText(title);
    }

    /**
     * 设置左边图标是否可以点击
     */
    public void setLeftEnable(boolean enable) {
        leftLayout.setEnabled(enable);
        leftImage.setEnabled(enable);
        leftText.setEnabled(enable);
    }

    /**
     * 设置右边图标是否可以点击
     */
    public void setRightEnable(boolean enable) {
        rightLayout.setEnabled(enable);
        rightImage.setEnabled(enable);
        rightText.setEnabled(enable);
    }

    public ViewGroup getLeftLayout() {
        return leftLayout;
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public ViewGroup getTitleLayout() {
        return titleLayout;
    }

    public TextView getSubTitle() {
        return subTitle;
    }

    public ViewGroup getRightLayout() {
        return rightLayout;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public TextView getRightText() {
        return rightText;
    }

    /**
     * Applies one fixed hex text colour to the given view, which need not be a child of this
     * toolbar.
     */
    public void setBuleColor(TextView itemView) {
        itemView.setTextColor(Color.parseColor("#3f8ef5"));
    }

    public int getToolbarHeight() {
        // Adds the vertical padding to the same dp_44 dimension that onMeasure uses as the row
        // height.
        return getPaddingTop() + getPaddingBottom() + getResources().getDimensionPixelOffset(R.dimen.dp_44);
    }
}
