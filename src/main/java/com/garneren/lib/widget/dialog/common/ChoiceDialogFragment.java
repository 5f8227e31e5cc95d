/*
 * Shows a dialog with a title, a RecyclerView of text items with check boxes, and a confirm
 * button, all configured from a ChoiceController. The nested Builder fills
 * ChoiceController.Params, create applies them to a new fragment's controller, and show adds the
 * fragment through a FragmentManager. onCreateView uses that controller, or the copy saved under
 * "key_save" after recreation, to style the title and confirm views and build the list. Row clicks
 * move the selection through the fragment's mPosition and lastPosition and the adapter's
 * selectedPosition and previousPosition. The confirm button hands mPosition to the single-choice
 * listener, and onSaveInstanceState writes the controller back under the same key.
 */
package com.garneren.lib.widget.dialog.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnSingleChoiceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceDialogFragment extends BaseDialogFragment {
  /**
   * Row reported to the single-choice listener on confirm. setupList seeds it from the
   * controller's selectedPosition and each row click replaces it, so it stays -1 only when that
   * was the configured value.
   */
  private int mPosition = -1;
  // 初始值为-1，对应表示Adapter中初始的selectedPosition值也为-1，相应用于避免data中的第一个item初始就被选中
  private int lastPosition = -1;
  /**
   * Created in the constructor so Builder.create can apply Params to it before the fragment is
   * shown; onCreateView swaps in the restored instance when a saved state exists.
   */
  private ChoiceController controller;

  public ChoiceDialogFragment() {
    controller = new ChoiceController();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle has to run before DialogFragment builds its dialog, which is why it sits in
    // onCreate. STYLE_NO_FRAME drops the default frame and R.style.InsetDialog supplies the theme.
    setStyle(STYLE_NO_FRAME, R.style.InsetDialog);
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.pasc_widget_dialog_listview1, container, false);
    TextView confirmTv = (TextView) view.findViewById(R.id.widget_confirm_tv);
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.widget_recyclerView);
    TextView titleTv = (TextView) view.findViewById(R.id.widget_choice_title);

    if (savedInstanceState != null) {
      // 横竖屏切换时从bundle中重新获取controller
      controller = (ChoiceController) savedInstanceState.getSerializable("key_save");
    }
    // getSerializable yields null when the Bundle lacks "key_save"; the bare layout is then
    // returned with no list adapter and no confirm handler.
    if (controller == null) {
      return view;
    }

    if (controller.getTitle() != null) {
      titleTv.setText(controller.getTitle());
    }
    // A value of 0 means unset in each color and size check here and leaves the layout's style. A
    // nonzero size such as 18 goes to TextView.setTextSize, which reads it as scaled pixels.
    if (controller.getTitleColor() != 0) {
      titleTv.setTextColor(controller.getTitleColor());
    }
    if (controller.getTitleSize() != 0) {
      titleTv.setTextSize(controller.getTitleSize());
    }
    if (controller.getConfirmText() != null) {
      confirmTv.setText(controller.getConfirmText());
    }
    if (controller.getConfirmTextColor() != 0) {
      confirmTv.setTextColor(controller.getConfirmTextColor());
    }
    if (controller.getConfirmTextSize() != 0) {
      confirmTv.setTextSize(controller.getConfirmTextSize());
    }

    setupList(recyclerView);
    confirmTv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // With no listener the click does nothing, and the dialog is not dismissed here.
        if (controller.getSingleChoiceListener() != null) {
          // mPosition is the last clicked row, or the preset one if nothing was clicked.
          controller.getSingleChoiceListener().onSingleChoice(ChoiceDialogFragment.this, mPosition);
        }
      }
    });

    return view;
  }

  private void setupList(RecyclerView recyclerView) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    // 设置为垂直布局，这也是默认的
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // 设置布局管理器
    recyclerView.setLayoutManager(layoutManager);
    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
    // More than five items fixes the height at 230 dp converted to pixels, so the list scrolls
    // inside the dialog; with five or fewer the layout's own height stays, and setLayoutParams
    // runs either way.
    if (controller.getItems().size() > 5) {
      layoutParams.height = DensityUtils.dp2px(230.0F);
    }
    recyclerView.setLayoutParams(layoutParams);
    ChoiceAdapter adapter = new ChoiceAdapter(controller.getItems());
    // bindToRecyclerView sets this adapter on the RecyclerView, so the notifyItemChanged calls in
    // updateSelection reach its rows.
    adapter.bindToRecyclerView(recyclerView);
    // Seeds the preset selection. With selectedPosition 2 on first build, updateSelection(-1, 2)
    // marks row 2 and lastPosition becomes 2, so the next click knows which row to clear.
    mPosition = controller.getSelectedPosition();
    adapter.updateSelection(lastPosition, mPosition);
    lastPosition = mPosition;
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      // Clicking row 4 while row 2 is selected calls updateSelection(2, 4): row 4 is rebound
      // checked, row 2 is rebound unchecked, then lastPosition is 4. Clicks change only these
      // fields, never the controller's selectedPosition.
      @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        mPosition = position;
        adapter.updateSelection(lastPosition, position);
        lastPosition = position;
      }
    });
  }

  /**
   * The dialog exists once super.onStart has run, so the controller's cancelable flag is applied
   * to it here, each time the fragment starts.
   */
  @Override public void onStart() {
    super.onStart();
    //根据controller设置dialog是否可取消
    getDialog().setCancelable(controller.isCancelable());
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uses the same key onCreateView reads, so a recreated fragment rebuilds its view from this
    // controller rather than from the empty one its constructor made.
    outState.putSerializable("key_save", controller);
  }

  /**
   * Each method writes one Params field and returns this for chaining. Values reach a fragment
   * only when create runs, so calls made after create affect only fragments created later.
   */
  public static class Builder {
    private final ChoiceController.Params params;

    public Builder() {
      this.params = new ChoiceController.Params();
    }

    public Builder cancelable(boolean cancelable) {
      this.params.cancelable = cancelable;
      return this;
    }

    public Builder title(CharSequence title) {
      this.params.title = title;
      return this;
    }

    public Builder titleSize(int titleSize) {
      this.params.titleSize = titleSize;
      return this;
    }

    public Builder titleColor(int color) {
      this.params.titleColor = color;
      return this;
    }

    public Builder itemTextSize(int size) {
      this.params.itemTextSize = size;
      return this;
    }

    public Builder itemTextColor(int color) {
      this.params.itemTextColor = color;
      return this;
    }

    public Builder confirmText(CharSequence text) {
      this.params.confirmText = text;
      return this;
    }

    public Builder confirmTextColor(int color) {
      this.params.confirmTextColor = color;
      return this;
    }

    public Builder confirmTextSize(int size) {
      this.params.confirmTextSize = size;
      return this;
    }

    /**
     * Sets the single-choice flag together with the listener, so rows show the single check box
     * and the confirm button calls this listener.
     */
    public Builder singleChoice(OnSingleChoiceListener<ChoiceDialogFragment> listener) {
      this.params.singleChoice = true;
      this.params.singleChoiceListener = listener;
      return this;
    }

    /**
     * selectedPosition indexes into items, and -1 leaves every row unchecked at first; the list is
     * stored by reference, not copied.
     */
    public Builder items(ArrayList<CharSequence> items, int selectedPosition) {
      this.params.items = items;
      this.params.selectedPosition = selectedPosition;
      return this;
    }

    public ChoiceDialogFragment create() {
      ChoiceDialogFragment dialogFragment = new ChoiceDialogFragment();
      // Must happen before show, since onCreateView reads the controller when the view is built.
      params.apply(dialogFragment.controller);

      return dialogFragment;
    }

    public ChoiceDialogFragment show(FragmentManager fm, String tag) {
      ChoiceDialogFragment dialogFragment = create();
      // DialogFragment.show commits a transaction that adds the fragment under tag; the view is
      // created later, not within this call.
      dialogFragment.show(fm, tag);
      return dialogFragment;
    }
  }

  /**
   * A non-static inner class, so bindItem can read the fragment's controller for styling and mode.
   * Single-choice rows follow selectedPosition and previousPosition, and multi-choice rows follow
   * map.
   */
  class ChoiceAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {
    private int selectedPosition = -1;
    private int previousPosition = -1;
    /**
     * Maps each position to its checked state for multi-choice rows. The state is kept outside the
     * views because RecyclerView reuses row views, so a rebound row restores its own box.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    @Override protected void convert(BaseViewHolder helper, CharSequence item) {
      bindItem(helper, item);
    }

    private ChoiceAdapter(@Nullable List<CharSequence> data) {
      super(R.layout.dialog_item, data);
      // The map is pre-filled with false only in multi-choice mode; single-choice rows never read
      // it.
      if (controller.isMultiChoice()) {
        initMap(data);
      }
    }

    private void initMap(List<CharSequence> list) {
      for (int i = 0; i < list.size(); i++) {
        map.put(i, false);
      }
    }

    protected void bindItem(BaseViewHolder helper, CharSequence item) {
      TextView title = (TextView) helper.getView(R.id.item_title);
      final CheckBox checkBoxSingle = (CheckBox) helper.getView(R.id.check_single);
      final View topLine = helper.getView(R.id.top_line);
      final CheckBox checkBoxMulti = (CheckBox) helper.getView(R.id.check_multi);
      title.setText(item);
      // Only the first row shows the top divider line.
      if (helper.getLayoutPosition() == 0) {
        topLine.setVisibility(View.VISIBLE);
      } else {
        topLine.setVisibility(View.GONE);
      }
      if (controller.getItemTextColor() != 0) {
        title.setTextColor(controller.getItemTextColor());
      }
      if (controller.getItemTextSize() != 0) {
        title.setTextSize(controller.getItemTextSize());
      }

      if (controller.isSingleChoice()) {
        checkBoxSingle.setVisibility(View.VISIBLE);
        checkBoxMulti.setVisibility(View.GONE);
        // The row equal to selectedPosition shows checked and selected; every other row shows
        // unchecked.
        if (selectedPosition == helper.getLayoutPosition()) {
          checkBoxSingle.setChecked(true);
          helper.itemView.setSelected(true);
        } else {
          checkBoxSingle.setChecked(false);
          helper.itemView.setSelected(false);
        }
        // The previous row is forced unchecked after the branch above. updateSelection stores
        // previousPosition only when it differs from the new selection, so this never clears a
        // selected row.
        if (previousPosition == helper.getLayoutPosition()) {
          checkBoxSingle.setChecked(false);
          helper.itemView.setSelected(false);
          //如果当前的position等于之前点击的position，就重绘将点击的那一项置为false。
        }
      } else if (controller.isMultiChoice()) {
        checkBoxSingle.setVisibility(View.GONE);
        checkBoxMulti.setVisibility(View.VISIBLE);
        // Captured when the row is bound; the row's click handler uses it to record the toggled
        // state in map.
        final int position = helper.getLayoutPosition();

        helper.itemView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            if (checkBoxMulti.isChecked()) {
              checkBoxMulti.setChecked(false);
            } else {
              checkBoxMulti.setChecked(true);
            }
            map.put(position, checkBoxMulti.isChecked());
          }
        });
        // Guarantees a non-null Boolean for the unboxing in setChecked below.
        if (map.get(position) == null) {
          map.put(position, false);
        }
        checkBoxMulti.setChecked(map.get(position));
      }
    }

    /**
     * updateSelection(2, 4) sets selectedPosition to 4, rebinds row 4, stores 2 as
     * previousPosition and rebinds row 2. With equal arguments only that one row is rebound and
     * previousPosition keeps its old value.
     */
    public void updateSelection(int lastPosition, int position) {
      this.selectedPosition = position;
      //刷新当前选中项
      notifyItemChanged(selectedPosition);
      if (lastPosition != position) {
        this.previousPosition = lastPosition;
        notifyItemChanged(lastPosition);
      }
    }
  }
}
