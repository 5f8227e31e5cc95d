/*
 * Shows a dialog anchored to the bottom of the screen for picking a category in three steps. Three
 * header rows (top, second and tertiary) sit above one list, and the list rows are the choices for
 * the level being filled. The builder packs the items, the preselected texts, the labels and the
 * listener messages into the fragment arguments. onViewCreated reads them back, restores any
 * preselection and binds the adapter. Tapping a row fills the header for selectedLevel and
 * advances the level, and tapping a filled header makes that level current again. The header
 * texts, the has*Selection flags and the *SelectedText strings are shared state: the adapter reads
 * them to highlight rows, and confirm reads them to check that all three levels are chosen.
 */
package com.garneren.lib.widget.dialog.categoryselection;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnCategoryItemSelectListener;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.OnSelectedCategoryClickListener;
import com.garneren.lib.widget.toast.ToastBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：底部三级类别选择Dialog
 * 通过 new CategorySelectionDialogFragmentBuilder().build() 创建
 */
public class CategorySelectionDialogFragment extends BaseDialogFragment {
    /**
     * Argument keys. build writes them and onViewCreated reads them back through
     * getSerializableArg and getCharSequenceArg, so both sides must use these same constants.
     */
    private static final String ARG_ITEMS = "items";
    private static final String ARG_CONFIRM_TEXT = "confirmText";
    private static final String ARG_CLOSE_TEXT = "closeText";
    private static final String ARG_TITLE = "title";
    private static final String ARG_SELECTED_ITEMS = "selectedItems";
    private ArrayList<CharSequence> initialSelectedItems;
    private ArrayList<CategoryItem> items;
    /**
     * Which header the next row tap fills: 0 is top, 1 is second, 2 is tertiary, and 3 means all
     * three are filled, where a tap replaces the tertiary text and the level stays at 3. The
     * adapter also reads it to choose which stored text marks a row as selected.
     */
    private int selectedLevel = 0;
    private CategoryItem currentItem;

    private LinearLayout topCategoryLayout;
    private LinearLayout secondCategoryLayout;
    private LinearLayout tertiaryCategoryLayout;

    private ImageView topCategoryImage;
    private ImageView secondCategoryImage;
    private ImageView tertiaryCategoryImage;

    private TextView topCategoryText;
    private TextView secondCategoryText;
    private TextView tertiaryCategoryText;

    private View topDivider;
    private View secondDivider;

    private CategoryAdapter adapter;
    /**
     * Texts the adapter compares row labels against to highlight the current choice at each level.
     * They are copied from the header TextViews, so they can hold placeholder text when a level is
     * unset.
     */
    private String topSelectedText;
    private String secondSelectedText;
    private String tertiarySelectedText;

    /**
     * Set when a level holds a real choice rather than its placeholder. Confirm needs all three,
     * getSelectedTexts includes only the set levels, and a header click is ignored while its flag
     * is false.
     */
    private boolean hasTopSelection = false;
    private boolean hasSecondSelection = false;
    private boolean hasTertiarySelection = false;
    private String toastText;
    private int selectedIndex = -1;
    private List<CategoryItem> selectedCategoryItems = new ArrayList<>();

    /**
     * Returns the header text, which is the placeholder string for a level not yet chosen. The
     * view must already be created.
     */
    public String getTopCategoryText() {
        return topCategoryText.getText().toString().trim();
    }

    public String getSecondCategoryText() {
        return secondCategoryText.getText().toString().trim();
    }

    public String getTertiaryCategoryText() {
        return tertiaryCategoryText.getText().toString().trim();
    }

    public int getSelectedLevel() {
        return selectedLevel;
    }

    /**
     * onViewCreated reassigns toastText from R.string.category_toast, so a value set before the
     * view exists is overwritten. Set it afterwards to change the message shown when confirm is
     * tapped with a level missing.
     */
    public void setToastText(String toastText) {
        this.toastText = toastText;
    }

    public void setCurrentItem(CategoryItem currentItem) {
        this.currentItem = currentItem;
    }

    /**
     * Replaces the list rows. The unchecked cast lets a list of any CategoryItem subtype be
     * stored. Once the adapter exists, the highlight texts are first resynced from the headers, so
     * the rebound rows highlight whatever the headers show. Before onViewCreated only the field is
     * set, and onViewCreated then replaces it with the ARG_ITEMS argument.
     */
    public <T extends CategoryItem> void setItems(ArrayList<T> items) {
        this.items = (ArrayList<CategoryItem>) items;
        if (adapter != null) {
            syncSelectedTexts();
            adapter.setNewData((List<CategoryItem>) items);
        }
    }

    /**
     * Collects the header texts of levels whose flag is set, in top-to-bottom order. For example,
     * with only top and second chosen the result has two entries; placeholder texts are never
     * included.
     */
    public ArrayList<CharSequence> getSelectedTexts() {
        ArrayList<CharSequence> list = new ArrayList<>();
        if (hasTopSelection) {
            list.add(topCategoryText.getText().toString().trim());
        }
        if (hasSecondSelection) {
            list.add(secondCategoryText.getText().toString().trim());
        }
        if (hasTertiarySelection) {
            list.add(tertiaryCategoryText.getText().toString().trim());
        }
        return list;
    }

    /**
     * Applies up to three preselected texts to the headers in order: index 0 to top, 1 to second,
     * 2 to tertiary. Entries past index 2 are ignored, and a null list changes nothing.
     * selectedLevel ends at the last index restored, so a one-entry list leaves it at 0 and the
     * next row tap replaces the top choice. Unlike selectItemAtLevel, this does not reset the
     * placeholders or markers of the levels that follow.
     */
    private void restoreSelection(ArrayList<CharSequence> selectedValues) {

        if (selectedValues == null) {
            return;
        }

        for (int i = 0; i < selectedValues.size(); i++) {

            if (i == 0) {
                selectedLevel = 0;
                topCategoryText.setText(selectedValues.get(i));
                topCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.solid_circle_point));
                topCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                topDivider.setVisibility(View.VISIBLE);
                hasTopSelection = true;
                topSelectedText = topCategoryText.getText().toString();
            }

            if (i == 1) {
                selectedLevel = 1;
                secondCategoryText.setText(selectedValues.get(i));
                secondCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.solid_circle_point));
                secondCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                secondDivider.setVisibility(View.VISIBLE);
                hasSecondSelection = true;
                secondSelectedText = secondCategoryText.getText().toString();
            }

            if (i == 2) {
                selectedLevel = 2;
                tertiaryCategoryText.setText(selectedValues.get(i));
                tertiaryCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.solid_circle_point));
                tertiaryCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                hasTertiarySelection = true;
                tertiarySelectedText = tertiaryCategoryText.getText().toString();
                // A full three-entry list ends at 3, the same all-filled state that a tertiary tap
                // reaches in selectItemAtLevel.
                selectedLevel = 3;
            }
        }
    }

    /**
     * Copies all three header texts into the highlight strings, including the placeholder text of
     * any unchosen level.
     */
    private void syncSelectedTexts() {
        topSelectedText = topCategoryText.getText().toString();
        secondSelectedText = secondCategoryText.getText().toString();
        tertiarySelectedText = tertiaryCategoryText.getText().toString();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BottomChoiceDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, so its layout is set here: anchored
        // to the bottom, full width, and as tall as its content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout_ attributes are not applied; the
        // window settings in onStart decide the size instead.
        return inflater.inflate(R.layout.dialog_category_selection, null);
    }

    /**
     * Collects the options and produces a fragment whose state travels in its arguments bundle.
     */
    public static class CategorySelectionDialogFragmentBuilder {
        ArrayList<CategoryItem> items;
        ArrayList<CharSequence> selectedItems;
        CharSequence confirmText;
        CharSequence closeText;
        CharSequence title;
        int normalColor;
        int selectedColor;
        OnConfirmListener<CategorySelectionDialogFragment> onConfirmListener;
        OnCloseListener<CategorySelectionDialogFragment> onCloseListener;
        OnSelectedCategoryClickListener<CategorySelectionDialogFragment> onSelectedCategoryClickListener;
        OnCategoryItemSelectListener<CategorySelectionDialogFragment> onCategoryItemSelectListener;

        /**
         * The unchecked cast lets a list of any CategoryItem subtype be passed. The items are
         * stored with putSerializable, so they must be serializable if the arguments are saved.
         */
        public <T extends CategoryItem> CategorySelectionDialogFragmentBuilder setItems(ArrayList<T> items) {
            this.items = (ArrayList<CategoryItem>) items;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setSelectedItems(ArrayList<CharSequence> selectedItems) {
            this.selectedItems = selectedItems;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setCloseText(CharSequence closeText) {
            this.closeText = closeText;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setOnCloseListener(OnCloseListener<CategorySelectionDialogFragment> onCloseListener) {
            this.onCloseListener = onCloseListener;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setOnConfirmListener(OnConfirmListener<CategorySelectionDialogFragment> onConfirmListener) {
            this.onConfirmListener = onConfirmListener;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setOnSelectedCategoryClickListener(OnSelectedCategoryClickListener<CategorySelectionDialogFragment> onSelectedCategoryClickListener) {
            this.onSelectedCategoryClickListener = onSelectedCategoryClickListener;
            return this;
        }

        public CategorySelectionDialogFragmentBuilder setOnCategoryItemSelectListener(OnCategoryItemSelectListener<CategorySelectionDialogFragment> onCategoryItemSelectListener) {
            this.onCategoryItemSelectListener = onCategoryItemSelectListener;
            return this;
        }

        /**
         * Only non-null lists and non-empty texts are stored, so an empty title, close text or
         * confirm text falls back to the defaults in onViewCreated. Each listener is wrapped by
         * obtainMessage with its own code. It is stored under a key that must match the key the
         * fragment later sends on, as sendMessageForKey("onConfirmListener") and
         * sendMessageForKey("onCloseListener") do.
         */
        public CategorySelectionDialogFragment build() {
            CategorySelectionDialogFragment categorySelectionDialogFragment = new CategorySelectionDialogFragment();

            Bundle args = new Bundle();
            if (items != null) {
                args.putSerializable(ARG_ITEMS, items);
            }
            if (selectedItems != null) {
                args.putSerializable(ARG_SELECTED_ITEMS, selectedItems);
            }
            if (!TextUtils.isEmpty(title)) {
                args.putCharSequence(ARG_TITLE, title);
            }
            if (!TextUtils.isEmpty(closeText)) {
                args.putCharSequence(ARG_CLOSE_TEXT, closeText);
            }
            if (!TextUtils.isEmpty(confirmText)) {
                args.putCharSequence(ARG_CONFIRM_TEXT, confirmText);
            }
            if (onCloseListener != null) {
                args.putParcelable("onCloseListener", categorySelectionDialogFragment.obtainMessage(3,
                        onCloseListener));
            }
            if (onConfirmListener != null) {
                args.putParcelable("onConfirmListener", categorySelectionDialogFragment.obtainMessage(2,
                        onConfirmListener));
            }

            if (onCategoryItemSelectListener != null) {
                args.putParcelable("onCategoryItemSelectListener", categorySelectionDialogFragment.obtainMessage(10,
                        onCategoryItemSelectListener));
            }
            if (onSelectedCategoryClickListener != null) {
                args.putParcelable("OnSelectedCategoryClickListener", categorySelectionDialogFragment.obtainMessage(11,
                        onSelectedCategoryClickListener));
            }

            categorySelectionDialogFragment.setArguments(args);
            categorySelectionDialogFragment.setCancelable(true);
            return categorySelectionDialogFragment;
        }

    }

    /**
     * Writes the tapped row's text into the header for selectedLevel and moves on. Level 0 fills
     * the top, resets second and tertiary to placeholders, gives the second header the blue hollow
     * marker and goes to 1. Level 1 fills the second, resets the tertiary and goes to 2. Level 2
     * fills the tertiary, marks the row in the adapter and goes to 3, and at 3 each tap replaces
     * the tertiary text. Example: with level 2, tapping row 4 sets the tertiary header to that
     * row's text, sets hasTertiarySelection and moves to level 3.
     */
    private void selectItemAtLevel(int position) {
        if (selectedLevel == 0) {
            // The lower flags are cleared, so confirm requires the second and tertiary levels to
            // be chosen again.
            hasTopSelection = true;
            hasSecondSelection = false;
            hasTertiarySelection = false;
            topCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.solid_circle_point));
            topCategoryText.setText(items.get(position).getDisplayText());
            topCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
            topDivider.setVisibility(View.VISIBLE);

            secondCategoryText.setTextColor(getResources().getColor(R.color.category_check_color));
            secondCategoryText.setText(getResources().getString(R.string.default_category_selection_second_text));
            tertiaryCategoryText.setText(getResources().getString(R.string.default_category_selection_tertiary_text));
            secondDivider.setVisibility(View.INVISIBLE);
            secondCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.hollow_circle_blue_point));
            tertiaryCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.hollow_circle_point));

            selectedLevel = 1;
            topSelectedText = topCategoryText.getText().toString();
        } else if (selectedLevel == 1) {
            hasSecondSelection = true;
            hasTertiarySelection = false;
            topCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));

            secondCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.solid_circle_point));
            secondCategoryText.setText(items.get(position).getDisplayText());
            secondCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
            secondDivider.setVisibility(View.VISIBLE);

            tertiaryCategoryText.setTextColor(getResources().getColor(R.color.category_check_color));
            tertiaryCategoryText.setText(getResources().getString(R.string.default_category_selection_tertiary_text));
            tertiaryCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.hollow_circle_blue_point));

            selectedLevel = 2;
            secondSelectedText = secondCategoryText.getText().toString();
        } else if (selectedLevel == 2) {
            hasTertiarySelection = true;
            secondCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));

            tertiaryCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.solid_circle_point));
            tertiaryCategoryText.setText(items.get(position).getDisplayText());
            tertiaryCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));

            // Only the tertiary branches refresh the list here: setSelection rebinds every row
            // with the tapped position marked.
            adapter.setSelection(position);

            tertiarySelectedText = tertiaryCategoryText.getText().toString();
            selectedLevel = 3;

        } else if (selectedLevel == 3) {
            hasTertiarySelection = true;
            secondCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
            tertiaryCategoryImage.setImageDrawable(getResources().getDrawable(R.drawable.solid_circle_point));
            tertiaryCategoryText.setText(items.get(position).getDisplayText());
            tertiaryCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));

            adapter.setSelection(position);
            tertiarySelectedText = tertiaryCategoryText.getText().toString();
        }
    }

    /**
     * Gives the header of the level made current by a header click the check colour, and the other
     * headers the list colour. A value outside 0 to 2 changes nothing.
     */
    private void highlightLevelColor(int selectedLevel) {
        if (selectedLevel == 0) {
            topCategoryText.setTextColor(getResources().getColor(R.color.category_check_color));
            secondCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
            tertiaryCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));

        } else if (selectedLevel == 1) {
            topCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
            secondCategoryText.setTextColor(getResources().getColor(R.color.category_check_color));
            tertiaryCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));

        }
        if (selectedLevel == 2) {
            topCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
            secondCategoryText.setTextColor(getResources().getColor(R.color.category_list_text_color));
            tertiaryCategoryText.setTextColor(getResources().getColor(R.color.category_check_color));
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        topCategoryLayout = (LinearLayout) view.findViewById(R.id.top_category_lin);
        topCategoryImage = (ImageView) view.findViewById(R.id.top_category_img);
        topCategoryText = (TextView) view.findViewById(R.id.top_category_text);
        topDivider = view.findViewById(R.id.line1);

        secondCategoryLayout = (LinearLayout) view.findViewById(R.id.second_category_lin);
        secondCategoryImage = (ImageView) view.findViewById(R.id.second_category_img);
        secondCategoryText = (TextView) view.findViewById(R.id.second_category_text);
        secondDivider = view.findViewById(R.id.line2);

        tertiaryCategoryLayout = (LinearLayout) view.findViewById(R.id.tertiary_category_lin);
        tertiaryCategoryImage = (ImageView) view.findViewById(R.id.tertiary_category_img);
        tertiaryCategoryText = (TextView) view.findViewById(R.id.tertiary_category_text);

        toastText = getResources().getString(R.string.category_toast);

        // A header tap makes a level with a real choice current again, so the next row tap
        // replaces it through selectItemAtLevel. Example: with all three filled (level 3), tapping
        // the second header sets level 1, and the next row tap fills the second header and resets
        // the tertiary. The list rows are not changed here; only the listener is sent the level.
        topCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedLevel >= 0) {
                    if (hasTopSelection) {
                        selectedLevel = 0;
                        highlightLevelColor(selectedLevel);
                        topSelectedText = topCategoryText.getText().toString();
                        sendSelectedCategoryClickMessage(selectedLevel);
                    }
                }
            }
        });

        secondCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedLevel >= 0) {
                    if (hasSecondSelection) {
                        selectedLevel = 1;
                        highlightLevelColor(selectedLevel);
                        secondSelectedText = secondCategoryText.getText().toString();
                        sendSelectedCategoryClickMessage(selectedLevel);
                    }
                }
            }
        });

        tertiaryCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedLevel >= 0) {
                    if (hasTertiarySelection) {
                        // The level is set to 2, not 3, so the next row tap goes through the level
                        // 2 branch and fills the tertiary again.
                        selectedLevel = 2;
                        highlightLevelColor(selectedLevel);
                        tertiarySelectedText = tertiaryCategoryText.getText().toString();
                        sendSelectedCategoryClickMessage(selectedLevel);
                    }
                }
            }
        });

        // The views must be looked up before this line because restoreSelection writes to them.
        // The adapter is created afterwards, so its first bind highlights rows against the
        // restored texts and level.
        initialSelectedItems = getSerializableArg(ARG_SELECTED_ITEMS, new ArrayList<CharSequence>());
        restoreSelection(initialSelectedItems);

        // Replaces any list given to setItems before the view existed; a missing argument gives an
        // empty list.
        items = getSerializableArg(ARG_ITEMS, new ArrayList<CategoryItem>());
        adapter = new CategoryAdapter(items);
        adapter.bindToRecyclerView(recyclerView);

        TextView closeText = (TextView) view.findViewById(R.id.close_tv);
        closeText.setText(getCharSequenceArg(ARG_CLOSE_TEXT, "取消"));
        TextView title = (TextView) view.findViewById(R.id.title_tv);
        CharSequence title_str = getCharSequenceArg(ARG_TITLE, "");
        // A missing or empty title hides the title view. build never stores an empty title, so the
        // default "" is what arrives here in that case.
        if (title_str.equals("")) {
            title.setVisibility(View.GONE);
        }
        title.setText(title_str);
        TextView confirmText = (TextView) view.findViewById(R.id.confirm_tv);
        confirmText.setText(getCharSequenceArg(ARG_CONFIRM_TEXT, "确定"));

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm works only when all three levels are chosen; otherwise toastText is
                // shown and the dialog stays open. Even with all three chosen, the dialog
                // dismisses itself only when sendMessageForKey returns false.
                if (hasTopSelection && hasSecondSelection && hasTertiarySelection) {
                    if (!sendMessageForKey("onConfirmListener")) {
                        dismiss();
                    }
                } else {
                    ToastBuilder
                            .create(getContext())
                            .setText(toastText)
                            .show();
                }
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as confirm: the dialog is dismissed here only when sendMessageForKey
                // returns false.
                if (!sendMessageForKey("onCloseListener")) {
                    dismiss();
                }
            }
        });
    }

    public int resolvePosition(int position) {
        return position;
    }

    /**
     * Adapter for the list rows. The highlighting depends on the fragment's selectedLevel and
     * selected texts, so the rows must be rebound with setNewData or notifyDataSetChanged after
     * those change.
     */
    class CategoryAdapter extends BaseQuickAdapter {
        public CategoryAdapter(@Nullable List<CategoryItem> data) {
            super(R.layout.item_bottom_category, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (CategoryItem) item);
        }

        /**
         * Position marked by setSelection for a single bind. It is reset to -1 once that row
         * binds, after which the tertiary text decides the highlight.
         */
        private int selectedPosition = -1;

        protected void bindItem(final BaseViewHolder helper, final CategoryItem item) {
            final TextView itemText = (TextView) helper.getView(R.id.text);
            itemText.setText(item.getDisplayText());
            // Reset first, because a recycled row view keeps the colour and selected state of the
            // item it showed before.
            itemText.setTextColor(getResources().getColor(R.color.category_list_text_color));

            helper.itemView.setSelected(false);
            // Returning true consumes every event, so the rows react only through this listener.
            // ACTION_DOWN shows the check colour, and MOVE and CANCEL restore the list colour. Any
            // ACTION_UP the row receives selects it, even after a move. The select message is sent
            // before selectItemAtLevel changes the level and the headers.
            itemText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            itemText.setTextColor(getResources().getColor(R.color.category_check_color));
                            break;
                        case MotionEvent.ACTION_UP:
                            itemText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                            sendCategoryItemSelectMessage(helper.getLayoutPosition());
                            selectItemAtLevel(helper.getLayoutPosition());
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            itemText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                            break;
                        case MotionEvent.ACTION_MOVE:
                            itemText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                            break;

                        default:
                            break;
                    }
                    return true;
                }
            });

            // Highlights the row whose text equals the stored text for the current level. Matching
            // is by text, so duplicate labels in one list are all highlighted.
            if (selectedLevel == 0) {
                if (item.getDisplayText().equals(topSelectedText)) {
                    itemText.setTextColor(getResources().getColor(R.color.category_check_color));
                    helper.itemView.setSelected(true);
                } else {
                    itemText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                    helper.itemView.setSelected(false);
                }
            }

            if (selectedLevel == 1) {
                if (item.getDisplayText().equals(secondSelectedText)) {
                    itemText.setTextColor(getResources().getColor(R.color.category_check_color));
                    helper.itemView.setSelected(true);
                } else {
                    itemText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                    helper.itemView.setSelected(false);
                }
            }

            if (selectedLevel == 2) {
                // The position from setSelection wins for one bind only; later binds of any row
                // compare against tertiarySelectedText instead.
                if (selectedPosition == helper.getLayoutPosition()) {
                    itemText.setTextColor(getResources().getColor(R.color.category_check_color));
                    helper.itemView.setSelected(true);
                    selectedPosition = -1;
                } else if (item.getDisplayText().equals(tertiarySelectedText)) {
                    itemText.setTextColor(getResources().getColor(R.color.category_check_color));
                    helper.itemView.setSelected(true);
                } else {
                    itemText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                    helper.itemView.setSelected(false);
                }
            }

            if (selectedLevel == 3) {
                if (selectedPosition == helper.getLayoutPosition()) {
                    itemText.setTextColor(getResources().getColor(R.color.category_check_color));
                    helper.itemView.setSelected(true);
                    selectedPosition = -1;
                } else if (item.getDisplayText().equals(tertiarySelectedText)) {
                    itemText.setTextColor(getResources().getColor(R.color.category_check_color));
                    helper.itemView.setSelected(true);
                } else {
                    itemText.setTextColor(getResources().getColor(R.color.category_list_text_color));
                    helper.itemView.setSelected(false);
                }
            }
        }

        /**
         * Rebinds all rows so that the marked position shows the check colour.
         */
        public void setSelection(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * The display text is both the row label and the key used to match rows to the chosen texts,
     * including the preselected texts restored from the builder.
     */
    public interface CategoryItem {
        CharSequence getDisplayText();
    }
}
