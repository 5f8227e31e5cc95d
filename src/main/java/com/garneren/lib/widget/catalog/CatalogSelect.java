/*
 * Inline selector that shows either a flat list of text items or a two-level catalog (a group list
 * plus the sub items of the chosen group), switching which of three RecyclerViews in
 * R.layout.directory_dialog is visible. setSingleItems and setDirectoryItems each build fresh
 * adapters, mark the starting selection and install click handlers that move the highlight and
 * call the matching listener. Each adapter paints a row as selected by comparing its layout
 * position with a stored index, and setSelection rebinds both the new row and the previous one.
 * The last-selection fields on this view survive from one call to the next, so a second call
 * starts from the previous call's last positions.
 */
package com.garneren.lib.widget.catalog;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.catalog.bean.CatalogGroup;
import com.garneren.lib.widget.catalog.bean.CatalogSubItem;

import java.util.ArrayList;
import java.util.List;

public class CatalogSelect extends LinearLayout {
    ArrayList<CharSequence> singleItems;
    private ArrayList<CatalogSubItem> subItems;

    private RecyclerView singleRecyclerView;
    private RecyclerView recyclerView;
    private RecyclerView subRecyclerView;

    /**
     * Replaced by the listener passed to setSingleItems or setDirectoryItems, or by the two
     * setOn... methods; click handlers check for null before calling them.
     */
    private MultiChangeListener multiChangeListener;
    private SingleChangeListener singleChangeListener;

    private int singleSelection = -1;//用于判断显示单选目录时被选中的位置

    private  int lastSingleSelection = -1;//用于跟踪单选列表的上一个被选中的位置

    private Context mContext;

    private  int mPosition = -1;  //用于记录多选目录下一级目录列表的初始选中位置

    private int lastDirectorySelection = -1;  //用于判断多选目录下的一级目录列表点击的上一个位置

    private int directoryPosition = -1;  //用于跟踪多选目录下最近被点击的位置

    private int lastSubSelection = -1;  //用于判断多选目录下的二级目录列表点击的上一个位置

    private int directorySelection = -1; //用于判断打开多选目录列表时被选中的一级目录的位置

    private int subSelection = -1;   //用于判断打开多选目录列表时被选中的二级目录的位置



    /**
     * Recreated on every setSingleItems or setDirectoryItems call. subDirectoryAdapter has to
     * exist before any group is tapped, and setDirectoryItems assigns it before returning.
     */
    private SingleAdapter singleAdapter;
    private ItemAdapter directoryAdapter;
    private SubItemAdapter subDirectoryAdapter;


    public CatalogSelect(Context context) {
        this(context, null);

    }

    /**
     * This constructor, also reached from the one-argument one, inflates the layout and finds the
     * three lists that setSingleItems and setDirectoryItems rely on.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public CatalogSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Optical-bounds layout mode makes this LinearLayout align children by the optical insets
        // of their backgrounds rather than their raw bounds.
        setLayoutMode(LinearLayout.LAYOUT_MODE_OPTICAL_BOUNDS);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this CatalogSelect itself, so the lookups below
        // search the freshly added children.
        View view = inflater.inflate(R.layout.directory_dialog, this, true);
        singleRecyclerView = view.findViewById(R.id.driectory_singrecy_clerView);
        LinearLayoutManager singleManager = new LinearLayoutManager(mContext);
        singleManager.setOrientation(LinearLayoutManager.VERTICAL);
        singleRecyclerView.setLayoutManager(singleManager);

        recyclerView = view.findViewById(R.id.driectory_recyclerView);
        LinearLayoutManager directoryManager = new LinearLayoutManager(mContext);
        directoryManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(directoryManager);

        subRecyclerView = view.findViewById(R.id.sub_driectory_recyclerView);
        LinearLayoutManager subDirectoryManager = new LinearLayoutManager(mContext);
        subDirectoryManager.setOrientation(LinearLayoutManager.VERTICAL);
        subRecyclerView.setLayoutManager(subDirectoryManager);
    }

    /**
     * 显示单选目录列表
     */
    public void setSingleItems(ArrayList<CharSequence> singleItems, int singleSelected, SingleChangeListener singleChangeListener) {

        // A null list returns before anything changes, leaving the listener and the visible lists
        // as they were.
        if(singleItems == null){
            return;
        }
        this.singleChangeListener = singleChangeListener;
        // Only the flat list stays visible; the two catalog lists are hidden, not cleared.
        recyclerView.setVisibility(GONE);
        subRecyclerView.setVisibility(GONE);
        singleRecyclerView.setVisibility(VISIBLE);


        singleAdapter = new SingleAdapter(singleItems);
        singleAdapter.bindToRecyclerView(singleRecyclerView);

        singleSelection = singleSelected;

        // lastSingleSelection still holds the row from any earlier call (or -1 the first time), so
        // the new adapter is told to clear that row while singleSelected is highlighted. For
        // example, the first call with singleSelected 2 passes (-1, 2).
        singleAdapter.setSelection(lastSingleSelection, singleSelection);   //标记当前选中的位置
        lastSingleSelection = singleSelection;
        singleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: after opening at row 2, tapping row 4 passes (2, 4), which repaints row
                // 4 as selected and row 2 as plain, stores 4 as the last selection and then
                // reports 4 to the listener.
                singleSelection = position;
                singleAdapter.setSelection(lastSingleSelection, position);
                lastSingleSelection = singleSelection;

                if (CatalogSelect.this.singleChangeListener != null) {
                    CatalogSelect.this.singleChangeListener.onSingleItemSelected(position);
                }
            }
        });
    }

    /**
     * 显示多级目录列表
     */
    public void setDirectoryItems(final ArrayList<CatalogGroup> groups, int directoryChecked, int subChecked, MultiChangeListener multiChangeListener){

        // A null groups list returns before any state or visibility changes.
        if (groups == null){
            return;
        }
        singleRecyclerView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        subRecyclerView.setVisibility(VISIBLE);

        this.multiChangeListener = multiChangeListener;
        directoryAdapter = new ItemAdapter(groups);
        directoryAdapter.bindToRecyclerView(recyclerView);

        // directoryChecked must be a valid index into groups, because its sub items are read right
        // away and again for the sub adapter; subChecked is an index inside that group.
        directorySelection = directoryChecked;
        subSelection = subChecked;
        mPosition = directorySelection;
        directoryAdapter.setSelection(lastDirectorySelection, directorySelection);   //标记当前选中的位置
        lastDirectorySelection = mPosition;
        subItems = groups.get(directorySelection).getSubItems();

        // This handler uses subDirectoryAdapter, which is only assigned further down. It can run
        // only on a user tap, after this method has returned with the adapter in place.
        directoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                subItems = groups.get(position).getSubItems();
                directorySelection = position;
                directoryPosition = position;
                directoryAdapter.setSelection(lastDirectorySelection, position);
                // Moving to a different group sets the sub selection to -1 without notifying;
                // setNewData then rebinds the sub list with the new group's items, so no sub row
                // is highlighted. Tapping the same group again keeps the current sub highlight. A
                // group tap alone never calls the listener.
                if(lastDirectorySelection != position){
                    subDirectoryAdapter.setSelectedPosition(-1);
                }
                lastDirectorySelection = position;
                subDirectoryAdapter.setNewData(subItems);

            }
        });

        subDirectoryAdapter = new SubItemAdapter(groups.get(directorySelection).getSubItems());
        subDirectoryAdapter.bindToRecyclerView(subRecyclerView);

        // directoryPosition is only written in this method and its handlers, never read.
        directoryPosition = directorySelection;
        subDirectoryAdapter.setSelection(lastSubSelection, subSelection);   //标记当前选中的位置
        lastSubSelection = subSelection;
        subDirectoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener gets the group from directorySelection, which the group handler
                // keeps current, and the tapped row as the sub index. For example, with groups A
                // and B, tapping group 1 and then sub row 2 calls onMultiItemSelected(1, 2).
                directoryPosition = position;
                subSelection = position;
                subDirectoryAdapter.setSelection(lastSubSelection, position);
                lastSubSelection = position;

                if (CatalogSelect.this.multiChangeListener != null) {
                    CatalogSelect.this.multiChangeListener.onMultiItemSelected(directorySelection, subSelection);
                }

            }
        });

    }


    public void setOnCatalogMultiChangedListener(MultiChangeListener multiChangeListener){
        this.multiChangeListener = multiChangeListener;

    }

    public void setOnCatalogSingleChangedListener(SingleChangeListener singleChangeListener){
        this.singleChangeListener = singleChangeListener;

    }

    /**
     * Group list adapter. The selected row gets pasc_primary text on the
     * catalog_select_first_press_color background; every other row gets pasc_primary_text on
     * white.
     */
    class ItemAdapter extends BaseQuickAdapter<CatalogGroup, BaseViewHolder> {
        private int selectedPosition = -1;
        private int lastPosition = -1;
        public ItemAdapter(@Nullable ArrayList<CatalogGroup> data) {
            super(R.layout.directory_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CatalogGroup item) {
            convertItem(helper, item);
        }

        protected void convertItem(BaseViewHolder helper, CatalogGroup item){
            TextView textView = helper.getView(R.id.item_title);
            textView.setText(item.getTitle());

            // Layout position is compared with the stored index, so the highlight follows
            // on-screen order at bind time.
            if (selectedPosition == helper.getLayoutPosition()) {
                helper.itemView.setSelected(true);
                textView.setTextColor(getResources().getColor(R.color.pasc_primary));
                textView.setBackgroundColor(getResources().getColor(R.color.catalog_select_first_press_color));
            } else {
                helper.itemView.setSelected(false);
                textView.setTextColor(getResources().getColor(R.color.pasc_primary_text));
                textView.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // The previous row keeps the plain text color from the else branch; here its selected
            // state and background are reset as well.
            if(lastPosition == helper.getLayoutPosition()){

                helper.itemView.setSelected(false);
                textView.setBackgroundColor(getResources().getColor(R.color.white));
            }

        }

        /**
         * Stores the new index and rebinds its row. When the previous index differs, it is
         * remembered as lastPosition and rebound too, so both rows repaint; for example, (0, 3)
         * repaints rows 3 and 0.
         */
        public void setSelection(int lastPosition, int selection) {
            selectedPosition = selection;
            notifyItemChanged(selection);
            if(lastPosition != selection){
                this.lastPosition = lastPosition;
                notifyItemChanged(lastPosition);
            }

        }

    }

    /**
     * Works like ItemAdapter but uses directory_single_item rows and marks the choice only through
     * text color and the selected state, never the background.
     */
    class SingleAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {
        private int selectedPosition = -1;
        private int lastPosition = -1;
        public SingleAdapter(@Nullable List<CharSequence> data) {
            super(R.layout.directory_single_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CharSequence item) {
            convertSingle(helper, item);
        }

        protected void convertSingle(BaseViewHolder helper, CharSequence item){
            TextView textView = helper.getView(R.id.item_title);
            textView.setText(item);
            if (selectedPosition == helper.getLayoutPosition()) {
                textView.setTextColor(getResources().getColor(R.color.pasc_primary));
                helper.itemView.setSelected(true);
            } else {
                textView.setTextColor(getResources().getColor(R.color.pasc_primary_text));
                helper.itemView.setSelected(false);

            }

            if(lastPosition == helper.getLayoutPosition()){

                textView.setTextColor(getResources().getColor(R.color.pasc_primary_text));
                helper.itemView.setSelected(false);

            }

        }

        public void setSelection(int lastPosition, int selection) {
            selectedPosition = selection;
            notifyItemChanged(selectedPosition);
            if(lastPosition != selection){
                this.lastPosition = lastPosition;
                notifyItemChanged(lastPosition);
            }

        }

    }

    /**
     * Sub item rows from directory_sub_item, showing getSubTitle in item_sub_title and marked the
     * same way as SingleAdapter.
     */
    class SubItemAdapter extends BaseQuickAdapter<CatalogSubItem, BaseViewHolder> {
        private int selectedPosition = -1;
        private int lastSelectedPosition = -1;
        public SubItemAdapter(@Nullable ArrayList<CatalogSubItem> data) {
            super(R.layout.directory_sub_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CatalogSubItem item) {
            convertSubItem(helper, item);
        }

        protected void convertSubItem(BaseViewHolder helper, CatalogSubItem item){
            TextView textView = helper.getView(R.id.item_sub_title);
            textView.setText(item.getSubTitle());

            if (selectedPosition == helper.getLayoutPosition()) {
                textView.setTextColor(getResources().getColor(R.color.pasc_primary));
                helper.itemView.setSelected(true);
            } else {
                textView.setTextColor(getResources().getColor(R.color.pasc_primary_text));
                helper.itemView.setSelected(false);

            }

            if(lastSelectedPosition == helper.getLayoutPosition()){

                textView.setTextColor(getResources().getColor(R.color.pasc_primary_text));
                helper.itemView.setSelected(false);

            }
        }

        /**
         * Changes the stored index without notifying, so rows repaint only at their next bind;
         * setDirectoryItems follows it with setNewData for that reason.
         */
        public void  setSelectedPosition(int selectedPosition){
            this.selectedPosition = selectedPosition;
        }

        public void setSelection(int lastPosition, int selection) {
            selectedPosition = selection;
            notifyItemChanged(selectedPosition);
            if(lastPosition != selection){
                lastSelectedPosition = lastPosition;
                notifyItemChanged(lastPosition);
            }
        }

    }

    /**
     * Called only from sub item taps, with the current group index and the tapped sub index.
     */
    public interface MultiChangeListener {

        void onMultiItemSelected(int groupItem, int subItem);
    }

    /**
     * Called from taps on the flat list, with the tapped position.
     */
    public interface SingleChangeListener{

        void onSingleItemSelected(int groupItem);
    }


}
