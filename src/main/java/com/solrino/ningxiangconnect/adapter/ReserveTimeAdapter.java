/*
 * Fills a grid of ticket show times, one cell per TicketShowTime, showing its date, time and
 * remaining tickets. Cells with an empty or non-positive remaining count are disabled and greyed
 * out. Tapping an available, unselected cell clears the selected flag on every item, selects that
 * one, redraws the grid and reports its remaining count to the listener. selectPosition holds the
 * last selected index, and getSelectedTime reads it.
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
import com.solrino.ningxiangconnect.activity.scenicspot.bean.TicketShowTime;

import java.util.List;

public class ReserveTimeAdapter extends BaseAdapter
{
	private Context mContext;
	private List<TicketShowTime> showTimeList;
	/**
	 * Starts at 0 and changes only when getView draws a selected item or a click selects one.
	 */
	private int selectPosition;
	private onTicketTimeChangeListener listener;

	public void setListener(onTicketTimeChangeListener listener) {
		this.listener = listener;
	}

	public ReserveTimeAdapter(Context context, List<TicketShowTime> showTimeList)
	{
		this.mContext = context;
		this.showTimeList = showTimeList;
	}

	/**
	 * Returns " " for a null or empty list, and otherwise the show time at selectPosition, which
	 * is index 0 until a selection has been drawn or clicked.
	 */
	public String getSelectedTime(){
		String selectedTime = " ";
		if(showTimeList != null && showTimeList.size()>0){
			selectedTime = showTimeList.get(selectPosition).getShowTime();
		}
		return selectedTime;
	}

	@Override
	public int getCount()
	{
		return showTimeList == null ? 0 : showTimeList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return showTimeList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		final ViewHolder holder;
		if (convertView == null)
		{
			convertView = View.inflate(mContext, R.layout.layout_reserve_time_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		final TicketShowTime ticketShowTime = showTimeList.get(position);
		String showTime = ticketShowTime.getShowTime();
		// The show time must contain a space: the first token goes to the date view and the second
		// to the time view.
		holder.tvReserveDate.setText(showTime.split(" ")[0]);
		holder.tvReserveTime.setText(showTime.split(" ")[1]);
		String leftAmount = ticketShowTime.getLeftAmount();
		// Puts the remaining amount after the "余票" label.
		holder.tvTicketLeft.setText(String.format("余票%1$s",leftAmount));

		if(ticketShowTime == null ||ticketShowTime.getLeftAmount().equals("")){
			convertView.setEnabled(false);//GridView中的Item不可点击
			holder.rl_root.setBackgroundResource(R.color.light_text2);
		}else {
			if (Integer.parseInt(ticketShowTime.getLeftAmount()) <= 0) {
				convertView.setEnabled(false);//GridView中的Item不可点击
				holder.rl_root.setBackgroundResource(R.color.light_text2);
			} else {
				convertView.setEnabled(true);
				if (ticketShowTime.isSelected()) {
					//如果被选中
					holder.rl_root.setBackgroundResource(R.color.bg_performance_selected);
					// Recording the selection during drawing lets getSelectedTime report items
					// that were selected before any click.
					selectPosition = position;
				} else {
					holder.rl_root.setBackgroundResource(R.drawable.bg_8d8d8d_border_1);
				}
			}
		}

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//判断票量是否为空
				if(ticketShowTime == null ||ticketShowTime.getLeftAmount().equals("")){
				}else{
					//判断票量是否大于0
					if(Integer.parseInt(ticketShowTime.getLeftAmount())>0){
						// Tapping a cell that is already selected does nothing.
						if(!ticketShowTime.isSelected()){
							// Clearing every flag first ensures only one item stays selected.
							for (TicketShowTime item : showTimeList) {
								item.setSelected(false);
							}
							selectPosition = position;
							showTimeList.get(selectPosition).setSelected(true);
							// The redraw is what moves the selected background to the new cell.
							notifyDataSetChanged();//通知UI更新
							if(listener!=null){
								listener.onTicketTimeChange(Integer.parseInt(ticketShowTime.getLeftAmount()));
							}
						}
					}
				}
			}
		});
		return convertView;
	}

	/**
	 * Its view fields are filled by ButterKnife.bind in the constructor.
	 */
	static class ViewHolder
	{
		@BindView(R.id.tv_reserve_date)
		TextView tvReserveDate;
		@BindView(R.id.tv_reserve_time)
		TextView tvReserveTime;
		@BindView(R.id.tv_ticket_left)
		TextView tvTicketLeft;
		@BindView(R.id.rl_root)
		RelativeLayout rl_root;
		ViewHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}
	public interface onTicketTimeChangeListener{
		void onTicketTimeChange(int ticketAmountNum);
	}
}
