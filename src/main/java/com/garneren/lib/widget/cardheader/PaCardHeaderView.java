/*
 * Builds a card header row by inflating R.layout.view_card_header into this LinearLayout and
 * reading the PaCardHeaderView styleable attributes once, in the three-argument constructor that
 * the other two constructors reach. The XML values set the title and sub title text, their pixel
 * sizes and colors, the optional card icon and the more icon. Afterwards, setTitle and setSubTitle
 * update the stored text and the shown text together, and the getters hand out the four child
 * views so callers can change them further.
 */
package com.garneren.lib.widget.cardheader;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.R;

/**
 * 卡片的标题栏
 */
public class PaCardHeaderView extends LinearLayout {


  private TextView titleView;
  private TextView subTitleView;
  private ImageView iconView;
  private ImageView moreView;

  /**
   * These hold only what setTitle and setSubTitle were given; text put straight on getTitleView()
   * or getSubTitleView() does not show up in getTitle or getSubTitle.
   */
  private CharSequence title;
  private CharSequence subTitle;


  private int titleColor;
  private int subTitleColor;
  private int titleSize;
  private int subTitleSize;


  public PaCardHeaderView(Context context) {
    this(context, null);
  }

  public PaCardHeaderView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaCardHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(context, R.layout.view_card_header, this);

    titleView = (TextView) findViewById(R.id.title_view);
    subTitleView = (TextView) findViewById(R.id.sub_title_view);
    iconView = (ImageView) findViewById(R.id.icon_view);
    moreView = (ImageView) findViewById(R.id.more_view);

    TypedArray array = getContext()
        .obtainStyledAttributes(attrs, R.styleable.PaCardHeaderView, defStyleAttr, 0);
    CharSequence titleText = array.getText(R.styleable.PaCardHeaderView_title);
    // An empty or absent title attribute leaves the title view with whatever text the layout gives
    // it.
    if (!TextUtils.isEmpty(titleText)) {
      setTitle(titleText);
    }
    CharSequence subTitleText = array.getText(R.styleable.PaCardHeaderView_sub_title);
    // Sub title visibility is decided only here, so a later setSubTitle call on a header built
    // without sub_title sets text on a view that stays GONE.
    if (!TextUtils.isEmpty(subTitleText)) {
      setSubTitle(subTitleText);
      subTitleView.setVisibility(View.VISIBLE);
    } else {
      subTitleView.setVisibility(View.GONE);
    }

    // getDimensionPixelSize already returns pixels, so the size is applied in COMPLEX_UNIT_PX;
    // passing it as sp would scale it a second time. The fallback is DensityUtils.dp2px(18).
    titleSize = array.getDimensionPixelSize(R.styleable.PaCardHeaderView_title_text_size,
        DensityUtils.dp2px(18));
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
    titleColor = array.getColor(R.styleable.PaCardHeaderView_title_text_color,
        ContextCompat.getColor(context, R.color.pasc_primary_text));
    titleView.setTextColor(titleColor);

    subTitleSize = array.getDimensionPixelSize(R.styleable.PaCardHeaderView_sub_title_text_size,
        DensityUtils.dp2px(13));
    subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize);
    subTitleColor = array.getColor(R.styleable.PaCardHeaderView_sub_title_text_color,
        ContextCompat.getColor(context, R.color.pasc_explain_text));
    subTitleView.setTextColor(subTitleColor);

    // hasValue alone decides visibility; the bg_default_img fallback in getResourceId is used only
    // when the attribute is present but does not resolve to a resource id.
    if (array.hasValue(R.styleable.PaCardHeaderView_card_icon)) {
      iconView.setVisibility(View.VISIBLE);
      iconView.setImageResource(array
          .getResourceId(R.styleable.PaCardHeaderView_card_icon, R.drawable.bg_default_img));
    } else {
      iconView.setVisibility(View.GONE);
    }

    // Unlike the card icon, the more icon is always given an image, falling back to
    // ic_card_header_more, and its visibility is left as the layout defines it.
    moreView.setImageResource(array.getResourceId(R.styleable.PaCardHeaderView_more_icon, R.drawable.ic_card_header_more));
  }

  public void setTitle(CharSequence title) {
    this.title = title;
    titleView.setText(title);
  }

  public void setSubTitle(CharSequence subTitle) {
    this.subTitle = subTitle;
    subTitleView.setText(subTitle);
  }

  public CharSequence getTitle() {
    return title;
  }

  public CharSequence getSubTitle() {
    return subTitle;
  }
  
  public TextView getTitleView() {
    return titleView;
  }

  public TextView getSubTitleView() {
    return subTitleView;
  }

  public ImageView getIconView() {
    return iconView;
  }

  public ImageView getMoreView() {
    return moreView;
  }

}
