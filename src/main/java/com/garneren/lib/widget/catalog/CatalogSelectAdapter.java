/*
 * Adapter for a column of text items using R.layout.pasc_item_catalog, whose row height, text size
 * and colors all come from a CatalogStyle. The selection is kept as a current and a previous
 * index, both starting at 0. setInitialSelection sets them without repainting, while setSelect
 * repaints the new row and, when it differs, the old one. Whether row backgrounds show the
 * selection depends on multiSelect.
 */
package com.garneren.lib.widget.catalog;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.widget.R;

import java.util.List;

public class CatalogSelectAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {

  private int previousSelection = 0;
  private int selectedPosition = 0;
  private boolean multiSelect;
  private CatalogStyle style;

  CatalogSelectAdapter(@Nullable List<CharSequence> data, boolean multiSelect, CatalogStyle style) {
    super(R.layout.pasc_item_catalog, data);
    this.multiSelect = multiSelect;
    this.style = style;
  }

  /**
   * Sets both indices without notifying, so rows already on screen keep their look until they are
   * next bound.
   */
  public void setInitialSelection(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    this.previousSelection = selectedPosition;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * For example, with 0 selected, setSelect(3) rebinds rows 3 and 0 and leaves previousSelection
   * at 3; calling setSelect(3) again rebinds only row 3.
   */
  public void setSelect(int selection) {
    selectedPosition = selection;
    notifyItemChanged(selectedPosition);

    if (selectedPosition != previousSelection) {
      notifyItemChanged(previousSelection);
      previousSelection = selectedPosition;
    }

  }

  @Override
  protected void convert(BaseViewHolder helper, CharSequence item) {
    convertItem(helper, item);
  }

  protected void convertItem(BaseViewHolder helper, CharSequence item) {
    updateItemHeight(helper);

    TextView textView = helper.getView(R.id.textView);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
    textView.setText(item);

    int position = helper.getAdapterPosition();

    //判断item是否被选中 ：字体与背景颜色的设置
    if (position == selectedPosition) {
      helper.itemView.setBackgroundColor(style.getSelectedBgColor());
      textView.setTextColor(style.getSelectedTextColor());
    } else {
      helper.itemView.setBackgroundColor(style.getNormalBgColor());
      textView.setTextColor(style.getNormalTextColor());
    }
    //是否为多选：背景颜色的设置
    if (!multiSelect) {
      //单选，背景统一为选中色
      helper.itemView.setBackgroundColor(style.getSelectedBgColor());
    } else if (previousSelection != selectedPosition && position == previousSelection) {
      //多选，前后两选项不相同，把先前选项背景色设置为普通色
      helper.itemView.setBackgroundColor(style.getNormalBgColor());
    }

  }

  /**
   * Overwrites the inflated height on every bind, so recycled rows also take the style height.
   */
  private void updateItemHeight(BaseViewHolder helper) {
    View itemView = helper.itemView;
    itemView.getLayoutParams().height = style.getItemHeight();
  }
}
