/*
 * Lists ticket show names as single-choice cells, giving the selected one a highlight background
 * and the rest a bordered one. The choice lives in each TicketShowName's selected flag, and
 * selectedPos follows it whenever getView draws the selected item or a click changes it. A click
 * on an unselected cell clears every flag, sets the clicked one, redraws through
 * notifyDataSetChanged and then passes the new position to the listener.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.TicketShowName;

import java.util.List;

public class ReserveTicketNameAdapter extends BaseAdapter {

    private Context mContext;

    private List<TicketShowName> ticketShowNameList;

    /**
     * Starts at 0, so until a selected item has been drawn or clicked, getSelectedTicketName
     * returns the first name.
     */
    private int selectedPos;

    private onTicketNameSelectChangeListener listener;

    public ReserveTicketNameAdapter(Context context, List<TicketShowName> ticketShowNames) {
        this.mContext = context;
        this.ticketShowNameList = ticketShowNames;
    }

    public onTicketNameSelectChangeListener getListener() {
        return listener;
    }

    public void setListener(onTicketNameSelectChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A non-empty list yields the name at selectedPos; a null or empty list yields a single space.
     */
    public String getSelectedTicketName() {
        if (null != ticketShowNameList && ticketShowNameList.size() > 0) {
            return ticketShowNameList.get(selectedPos).getShowName();
        } else {
            return " ";
        }
    }

    @Override
    public int getCount() {
        // A null list is shown as zero cells instead of failing.
        if (null == ticketShowNameList) {
            return 0;
        } else {
            return ticketShowNameList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return ticketShowNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Cells are reused through the tag; both background branches below are set so a reused
        // view never keeps an old highlight.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.layout_reserve_ticket_name_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TicketShowName ticketShowName = ticketShowNameList.get(position);
        holder.tvReserveTicketName.setText(ticketShowName.getShowName());
        if (ticketShowName.isSelected()) {
            holder.rl_root.setBackgroundResource(R.color.bg_performance_selected);
            // Drawing a selected item syncs selectedPos with flags set outside the adapter, such
            // as items already marked before display.
            selectedPos = position;
        } else {
            holder.rl_root.setBackgroundResource(R.drawable.shape_8d8d8d_border);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicking the already selected cell does nothing, so the listener fires only on a
                // real change.
                if (!ticketShowName.isSelected()) {
                    // Clearing every flag first leaves at most one item selected.
                    for (TicketShowName item : ticketShowNameList) {
                        item.setSelected(false);
                    }

                    selectedPos = position;
                    ticketShowNameList.get(selectedPos).setSelected(true);

                    // The redraw is requested before the listener runs, and the listener gets the
                    // position, not the item.
                    notifyDataSetChanged();
                    if (null != listener) {
                        listener.nameChange(selectedPos);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.tv_reserve_ticket_name)
        TextView tvReserveTicketName;
        @BindView(R.id.rl_root)
        RelativeLayout rl_root;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Called with the newly chosen position after each selection change.
     */
    public interface onTicketNameSelectChangeListener {
        void nameChange(int pos);
    }
}
