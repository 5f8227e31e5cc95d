/*
 * Renders a list of PoliticsDeptModel rows. Each row shows an area name as a header above a grid
 * of that area's leaders. Tapping a grid cell hands the tapped PoliticsLeaderModel to the
 * OnLeaderClickListener given at construction. Every bound row gets a fresh inner LeaderAdapter
 * built from that row's own leader list, so a row recycled by the outer list never keeps another
 * row's leaders.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.DataListAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class WenZhengLeaderAdapter extends BaseAdapter<PoliticsDeptModel> {

    /**
     * Callback for a leader tapped in any row's grid; it receives the item exactly as that grid's
     * adapter returns it for the tapped position.
     */
    public static interface OnLeaderClickListener {
        void onLeaderClick(PoliticsLeaderModel model);
    }

    /**
     * Grid adapter for one department row: every cell uses the same layout whatever the type, and
     * shows the leader's name and the image loaded from the leader's icon value.
     */
    protected static class LeaderAdapter extends DataListAdapter<PoliticsLeaderModel> {
        @Override
        protected View createView(ViewGroup parent, Context context, int type) {
            return LayoutInflater.from(context).inflate(R.layout.item_wenzheng_dept_child, parent, false);
        }

        @Override
        protected void bindView(ViewHolder holder, int index, PoliticsLeaderModel model) {
            holder.setText(R.id.item_name, model.getLeaderName());
            ImageLoader2.load(holder.getImageView(R.id.item_icon), model.getLeaderIcon());
        }
    }

    /**
     * May be null, in which case grid taps are ignored instead of forwarded.
     */
    private OnLeaderClickListener listener;

    public WenZhengLeaderAdapter(OnLeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemViewDelegate<PoliticsDeptModel> createItemDelegate(int viewType) {
        // The viewType argument is never consulted, so every outer row uses this one delegate and
        // its single layout.
        ItemViewDelegate<PoliticsDeptModel> delegate = new ItemViewDelegate<PoliticsDeptModel>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_wenzheng_dept;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, PoliticsDeptModel model) {
                holder.setText(R.id.item_header, model.getPoliticsAreaName());
                FixGridView gridView = (FixGridView) holder.getView(R.id.FixGridView);
                // A null leader list detaches the grid's adapter and hides the grid, so a recycled
                // row shows no stale cells. An empty but non-null list still takes this branch and
                // leaves a visible, empty grid.
                if (model.getAreaByLeader() != null) {
                    LeaderAdapter adapter = new LeaderAdapter();
                    adapter.addAll(model.getAreaByLeader());
                    gridView.setAdapter(adapter);
                    gridView.setVisibility(View.VISIBLE);

                    // The item is read back from the grid's current adapter by position, so the
                    // report always comes from the list bound to this row, even after the row is
                    // rebound.
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (listener != null) {
                                listener.onLeaderClick(
                                        (PoliticsLeaderModel) parent.getAdapter().getItem(position)
                                );
                            }
                        }
                    });
                } else {
                    gridView.setAdapter(null);
                    gridView.setVisibility(View.GONE);
                }
            }
        };
        return delegate;
    }
}
