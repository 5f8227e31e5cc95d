/*
 * Shows either a single-choice list of strings or a list of two-line directory entries, using a
 * vertical LinearLayoutManager. Each mode uses a BaseQuickAdapter subclass bound to this view. In
 * single mode the view keeps selectedPosition and lastPosition and passes them to the adapter's
 * setSelection. setSelection marks the new row selected and the previous one unselected, then
 * refreshes both rows. Taps update the same pair before notifying the listener. In multi mode each
 * entry's "go" area reports its position to the same listener. The text size and colour attributes
 * style only the single-choice rows.
 */
package com.garneren.lib.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.list.model.DirectoryItem;

import java.util.ArrayList;
import java.util.List;

public class PaRecyclerView extends RecyclerView {

    private DirectorySingleAdapter singleAdapter;
    private DirectoryMultiAdapter multiAdapter;
    ArrayList<CharSequence> items;
    /**
     * -1 means no row. lastPosition outlives each setSingleData call, so loading new data still
     * passes the previously chosen row to the new adapter as the one to unselect.
     */
    private int selectedPosition = -1;
    private int lastPosition = -1;

    private OnItemSelectListener itemSelectListener;

    private Context mContext;

    private int listTextSize;
    private int listTextColor;

    public PaRecyclerView(Context context) {
        // Passes null attributes so the size default of 0, the primary text colour and the layout
        // manager setup come from one path.
        this(context, null);
    }

    @RequiresApi(api = 18)
    public PaRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaRecyclerView);
        listTextSize = (int) typedArray.getDimension(R.styleable.PaRecyclerView_listTextSize, 0);
        listTextColor = typedArray.getColor(R.styleable.PaRecyclerView_listTextColor, getResources().getColor(R.color.pasc_primary_text));


        // Both constructors install the vertical LinearLayoutManager.
        setLayoutMode(LAYOUT_MODE_OPTICAL_BOUNDS);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.setLayoutManager(linearLayoutManager);
    }

    public void setSingleData(ArrayList<CharSequence> data, int selectedPosition, OnItemSelectListener itemSelectListener) {
        // Returns before storing the listener, so a null list keeps the previous listener.
        if (data == null) {
            return;
        }
        this.itemSelectListener = itemSelectListener;
        singleAdapter = new DirectorySingleAdapter(data);
        singleAdapter.bindToRecyclerView(this);
        this.selectedPosition = selectedPosition;
        // Example: the first call with 2 gives setSelection(-1, 2) and row 2 is selected. A later
        // tap on 4 gives setSelection(2, 4), which selects row 4 and rebinds row 2 unselected.
        // Tapping 4 again gives setSelection(4, 4), which only refreshes row 4.
        singleAdapter.setSelection(lastPosition, this.selectedPosition);
        lastPosition = this.selectedPosition;
        singleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaRecyclerView.this.selectedPosition = position;
                singleAdapter.setSelection(lastPosition, selectedPosition);
                lastPosition = PaRecyclerView.this.selectedPosition;
                if (PaRecyclerView.this.itemSelectListener != null) {
                    PaRecyclerView.this.itemSelectListener.onItemSelected(position);
                }
            }
        });
    }

    public void setMultiData(ArrayList<DirectoryItem> items, OnItemSelectListener itemSelectListener) {
        // Stored before the null check, so even a null list replaces the listener.
        this.itemSelectListener = itemSelectListener;
        if (items == null) {
            return;
        }
        multiAdapter = new DirectoryMultiAdapter(items);
        multiAdapter.bindToRecyclerView(this);
    }

    class DirectorySingleAdapter extends BaseQuickAdapter {
        /**
         * These shadow the outer fields of the same names. Binding reads only these copies, which
         * change only through setSelection.
         */
        private int selectedPosition = -1;
        private int lastPosition = -1;

        @Override protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindSingleItem(baseViewHolder, (CharSequence)o);
        }

        public DirectorySingleAdapter(@Nullable List<CharSequence> data) {
            super(R.layout.directory_single_item, data);
        }

        protected void bindSingleItem(BaseViewHolder holder, CharSequence item) {
            TextView textView = (TextView) holder.getView(R.id.item_title);
            textView.setText(item);
            if(listTextSize == 0) {
                textView.setTextSize(17);
            }else {
                textView.getPaint().setTextSize(listTextSize);
            }

            textView.setTextColor(listTextColor);
            // The lastPosition check runs second, so it wins if a row matches both positions.
            if (selectedPosition == holder.getLayoutPosition()) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
            if (lastPosition == holder.getLayoutPosition()) {
                holder.itemView.setSelected(false);
            }
        }




        public void setSelection(int lastPosition, int position) {
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            // The parameter shadows the field, hence the qualified this on the next line. The
            // field and the old row change only when the selection actually moves.
            if (lastPosition != position) {
                this.lastPosition = lastPosition;
                notifyItemChanged(PaRecyclerView.DirectorySingleAdapter.this.lastPosition);
            }
        }
    }

    class DirectoryMultiAdapter extends BaseQuickAdapter {
        private int selectedPosition = -1;
        private int lastPosition = -1;


        @Override protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindMultiItem(baseViewHolder, (DirectoryItem)o);
        }

        public DirectoryMultiAdapter(@Nullable List<DirectoryItem> data) {
            super(R.layout.directory_multi_item, data);
        }

        protected void bindMultiItem(BaseViewHolder holder, DirectoryItem item) {
            RelativeLayout item2Rel = (RelativeLayout) holder.getView(R.id.item2_rel);
            LinearLayout linGo = (LinearLayout) holder.getView(R.id.lin_go);
            TextView tvTitle = (TextView) holder.getView(R.id.item_title);
            TextView txtItem1Left = (TextView) holder.getView(R.id.item1_left);
            TextView txtItem1Right = (TextView) holder.getView(R.id.item1_right);
            TextView txtItem2Left = (TextView) holder.getView(R.id.item2_left);
            TextView txtItem2Right = (TextView) holder.getView(R.id.item2_right);
            tvTitle.setText(item.getTitle());
            txtItem1Left.setText(item.getItem1().getLeftText());
            txtItem1Right.setText(item.getItem1().getRightText());
            // item1 is always read, while item2 is optional. Without item2 its block is hidden
            // with GONE, so the row collapses to one line.
            if (item.getItem2() != null) {
                item2Rel.setVisibility(View.VISIBLE);
                txtItem2Left.setText(item.getItem2().getLeftText());
                txtItem2Right.setText(item.getItem2().getRightText());
            } else {
                item2Rel.setVisibility(View.GONE);
            }
            // The position is captured at bind time. Each bind replaces the listener, so a
            // recycled row reports the position it was last bound to.
            final int position = holder.getLayoutPosition();
            linGo.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(position);
                    }
                }
            });
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
