/*
 * Shows a selectable list either as one full-width column or as two side-by-side columns, where
 * picking a left entry fills the right column with that entry's items. Construction reads style
 * attributes first, then inflates the layout, sizes the columns and binds one adapter to each.
 * setLeftDatas switches to one column by hiding the right list, and setMultiData switches back and
 * loads both columns. The left click handler tells the two modes apart by the right list's
 * visibility, and clicks are forwarded to whichever listener the chosen mode stored.
 */
package com.garneren.lib.widget.catalog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.catalog.bean.MultiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 可实现单级、两级列表选择
 */
public class PascCatalogSelectView extends FrameLayout {

  private RecyclerView leftList;
  private RecyclerView rightList;
  private CatalogSelectAdapter leftAdapter;
  private CatalogSelectAdapter rightAdapter;
  /**
   * Backs the left adapter directly, so the setters refill this same list in place and then
   * notify, instead of giving the adapter a new list.
   */
  private List<CharSequence> leftTitles = new ArrayList<>();

  //params
  private int leftWidth;
  private CatalogStyle style;

  //callback
  private OnLeftItemClickListener leftClickListener;
  private OnCatalogSelectListener multiClickListener;

  /**
   * In two-level mode, index i here is the group whose items fill the right list when left row i
   * is selected.
   */
  private List<MultiBean> multiData = new ArrayList<>();

  public PascCatalogSelectView(@NonNull Context context) {
    this(context, null);
  }

  public PascCatalogSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PascCatalogSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // init must run first, because initView reads leftWidth and setAdapter passes style, and init
    // sets both. The click listener fields are already assigned at this point, because field
    // initializers run before this body.
    init(context, attrs, defStyleAttr);
    View view = LayoutInflater.from(context).inflate(R.layout.pasc_view_catolog_select, this, true);
    initView(view);
    setAdapter(context);
  }

  private void initView(View view) {
    leftList = (RecyclerView) view.findViewById(R.id.left_list);
    rightList = (RecyclerView) view.findViewById(R.id.right_list);
    updateListWidths();
  }

  private void setAdapter(@NonNull Context context) {
    leftList.setLayoutManager(new LinearLayoutManager(context));
    leftAdapter = new CatalogSelectAdapter(leftTitles, true, style);
    // Left row 0 starts selected, while the right list starts at -1 so nothing is highlighted
    // until the user picks an item.
    leftAdapter.setInitialSelection(0);
    leftAdapter.bindToRecyclerView(leftList);

    rightList.setLayoutManager(new LinearLayoutManager(context));
    rightAdapter = new CatalogSelectAdapter(new ArrayList<>(), false, style);
    rightAdapter.setInitialSelection(-1);
    rightAdapter.bindToRecyclerView(rightList);

    leftAdapter.setOnItemClickListener(leftItemClickListener);
    rightAdapter.setOnItemClickListener(rightItemClickListener);
  }

  private void updateListWidths() {
    ViewGroup.LayoutParams layoutParams = leftList.getLayoutParams();
    layoutParams.width = leftWidth;
    leftList.setLayoutParams(layoutParams);
    ViewGroup.LayoutParams layoutParamsRight = rightList.getLayoutParams();
    // The right list takes the rest of the screen width, not the parent's width. For example, on a
    // 360px screen with the 132dp default at density 2 (264px), the right list gets 96px.
    layoutParamsRight.width = DensityUtils.getScreenWidth(getContext()) - leftWidth;
    rightList.setLayoutParams(layoutParamsRight);
  }

  /**
   * init params items
   */
  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    // Each attribute falls back to the default beside it when neither the XML nor the theme sets
    // it; dimension defaults are converted to pixels from dp or sp.
    TypedArray array =
        context.obtainStyledAttributes(attrs, R.styleable.PascCatalogSelectView, defStyleAttr, 0);
    int normalTextColor =
        array.getColor(R.styleable.PascCatalogSelectView_cs_normal_text_color, Color
            .parseColor("#333333"));
    int selectedTextColor =
        array.getColor(R.styleable.PascCatalogSelectView_cs_selected_text_color, Color
            .parseColor("#2AA6FA"));
    int normalBgColor =
        array.getColor(R.styleable.PascCatalogSelectView_cs_bg_color_item_normal, Color
            .parseColor("#FFFFFF"));
    int selectedBgColor =
        array.getColor(R.styleable.PascCatalogSelectView_cs_bg_color_item_selected, Color
            .parseColor("#f4f4f4"));
    int itemHeight =
        array.getDimensionPixelSize(R.styleable.PascCatalogSelectView_cs_item_height, DensityUtils
            .dip2px(getContext(), 45.0F));
    int textSize =
        array.getDimensionPixelSize(R.styleable.PascCatalogSelectView_android_textSize,
                                    DensityUtils.sp2px(15.0F));
    style =
        new CatalogStyle(normalTextColor, selectedTextColor, normalBgColor, selectedBgColor,
                         itemHeight, textSize);

    leftWidth = array.getDimensionPixelSize(R.styleable.PascCatalogSelectView_cs_left_width,
                                            DensityUtils.dip2px(getContext(), 132.0F));
    array.recycle();
  }

  /**
   * 一级展示
   */
  public void setLeftDatas(List<CharSequence> leftDatas, int initSelectInx,
                           OnLeftItemClickListener l) {
    if (leftDatas == null) {
      throw new IllegalArgumentException("leftDatas不能为null！！！！");
    }
    this.leftClickListener = l;

    // Hiding the right list puts the view in single-level mode, and it is also what makes the left
    // click handler skip its right-list refresh.
    rightList.setVisibility(GONE);
    leftAdapter.setInitialSelection(initSelectInx);

    // Replaces the fixed leftWidth with MATCH_PARENT; setMultiData restores the split through
    // updateListWidths.
    setLeftWidthMatchParent();
    leftTitles.clear();
    leftTitles.addAll(leftDatas);
    leftAdapter.notifyDataSetChanged();
  }

  private void setLeftWidthMatchParent() {
    ViewGroup.LayoutParams layoutParams = leftList.getLayoutParams();
    layoutParams.width = LayoutParams.MATCH_PARENT;
    leftList.setLayoutParams(layoutParams);
  }

  /**
   * 二级展示
   */
  public void setMultiData(List<MultiBean> data, int initLeftInx, OnCatalogSelectListener l) {
    if (data == null) {
      throw new IllegalArgumentException("multiData参数不能为null！！！！");
    }
    this.multiClickListener = l;

    leftList.setVisibility(VISIBLE);
    rightList.setVisibility(VISIBLE);
    updateListWidths();

    leftAdapter.setInitialSelection(initLeftInx);
    // Resets the right selection to -1 so that a highlighted sub-item from earlier data does not
    // carry over.
    rightAdapter.setInitialSelection(-1);
    multiData.clear();
    multiData.addAll(data);

    // Rebuilds the titles from the group names in order, so left row i stays aligned with
    // multiData.get(i).
    leftTitles.clear();
    for (MultiBean multiBean : data) {
      leftTitles.add(multiBean.getName());
    }
    // initLeftInx must index a group in data, because that group's items fill the right list.
    rightAdapter.setNewData(data.get(initLeftInx).getItems());

    leftAdapter.notifyDataSetChanged();
    rightAdapter.notifyDataSetChanged();
  }

  /**
   * Changes the style instance shared with both adapters; no redraw is requested here.
   */
  public void setNormalTextColor(int normalTextColor) {
    style.setNormalTextColor(normalTextColor);
  }

  public void setSelectedTextColor(int selectedTextColor) {
    style.setSelectedTextColor(selectedTextColor);
  }

  public void setNormalBgColor(int normalBgColor) {
    style.setNormalBgColor(normalBgColor);
  }

  public void setSelectedBgColor(int selectedBgColor) {
    style.setSelectedBgColor(selectedBgColor);
  }

  public void setItemHeight(int itemHeight) {
    style.setItemHeight(itemHeight);
  }

  public void setTextSizePx(int textSize) {
    style.setTextSize(textSize);
  }

  private BaseQuickAdapter.OnItemClickListener leftItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Clicking the row that is already selected does nothing: the right list is not reloaded and
      // no callback runs.
      if (position == leftAdapter.getSelectedPosition()) {
        return;
      }

      leftAdapter.setSelect(position);
      if (rightList.getVisibility() == VISIBLE) {
        //2级展示
        List<CharSequence> items = multiData.get(position).getItems();
        rightAdapter.setInitialSelection(-1);
        rightAdapter.setNewData(items);
        rightList.scrollToPosition(0);
      }
      // Either listener may fire here. Each is set only by its own setup method, and a listener
      // stored for one mode is not cleared when switching to the other.
      if (leftClickListener != null) {
        leftClickListener.onClick(position);
      }
      if (multiClickListener != null) {
        multiClickListener.onLeftItemClick(position);
      }
    }
  };

  private BaseQuickAdapter.OnItemClickListener rightItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      rightAdapter.setSelect(position);
      if (multiClickListener != null) {
        multiClickListener
            .onRightItemClick(leftAdapter.getSelectedPosition(), rightAdapter.getSelectedPosition());
      }
    }
  };

  public void notifyDataSetChanged() {
    leftAdapter.notifyDataSetChanged();
    rightAdapter.notifyDataSetChanged();
  }

  public interface OnLeftItemClickListener {
    void onClick(int position);
  }

  /**
   * Used in two-level mode; leftPosition is the left row that was selected when the right click
   * happened.
   */
  public interface OnCatalogSelectListener {
    void onRightItemClick(int leftPosition, int position);

    void onLeftItemClick(int position);
  }
}
