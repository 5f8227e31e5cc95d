/*
 * Shows subscribed services from ServiceButtonBean data in one of two modes chosen by
 * layoutStatus. In mode 1, tapping a row opens its target through ActivityTurnToUtil. Mode 2 shows
 * the edit area with a delete icon on a grey background. In that mode, and for any status other
 * than 1, tapping a row removes its entry from the list and posts a ServiceRefreshEvent on the
 * default EventBus carrying the entry's group and service ids. updateStatus switches the mode and
 * redraws the rows. Removal mutates the list the caller passed in, so the caller sees the same
 * removals.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.ServiceButtonBean;
import com.solrino.ningxiangconnect.bean.ServiceRefreshEvent;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;
import com.solrino.ningxiangconnect.util.ActivityTurnToUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 该类用于：已订阅服务列表Adapter
 */
public class SubscribedServiceItemAdapter extends BaseAdapter {

	/**
	 * Neither field is checked for null. getView inflates with mContext, and getCount calls size
	 * on the list.
	 */
	private Context mContext;
	// 已订阅服务列表
	private List<ServiceButtonBean.DataBeanX.DataBean> subscribedServiceList;

	/**
	 * Row mode, with 1 meaning normal and 2 meaning edit. This initial value is always overwritten
	 * by the constructor argument.
	 */
	private int layoutStatus = 1;

	public SubscribedServiceItemAdapter(Context mContext, List<ServiceButtonBean.DataBeanX.DataBean> subscribedServiceList,
										int layoutStatus) {
		this.mContext = mContext;
		this.subscribedServiceList = subscribedServiceList;
		this.layoutStatus = layoutStatus;
	}

	@Override
	public int getCount() {
		return subscribedServiceList.size();
	}

	@Override
	public Object getItem(int position) {
		return subscribedServiceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.adapter_service_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Each branch sets visibility and background explicitly because a recycled row keeps
		// whatever an earlier bind left. A status other than 1 or 2 sets neither, so such a row
		// keeps its previous look.
		if (layoutStatus == 2) {
			viewHolder.ll_edit.setVisibility(View.VISIBLE);
			viewHolder.rl_item.setBackgroundColor(Color.parseColor("#f6f6f6"));
			viewHolder.img_delete.setImageResource(R.mipmap.item_delete_icon);
		} else if (layoutStatus == 1) {
			viewHolder.ll_edit.setVisibility(View.GONE);
			viewHolder.rl_item.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		Glide.with(mContext).load(subscribedServiceList.get(position).getImgUrl()).into(viewHolder.img_pic);
		viewHolder.tv_name.setText(subscribedServiceList.get(position).getText());

		// item点击事件：跳转到指定页面
		viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// layoutStatus is read at click time, not bind time, and any value other than 1
				// takes the removal branch.
				if (layoutStatus == 1) {// 普通状态
					// 跳转到指定页面
					ServiceButtonModel buttonModel = new ServiceButtonModel();
					buttonModel.title = subscribedServiceList.get(position).getText();
					buttonModel.url = subscribedServiceList.get(position).getUrl();
					buttonModel.isLogin = subscribedServiceList.get(position).getIsLogin();
					buttonModel.view = subscribedServiceList.get(position).getView();
					buttonModel.param = subscribedServiceList.get(position).getParam();
					ActivityTurnToUtil.turnTo(mContext, buttonModel);
				} else {// 编辑状态
					// 取消订阅
					ServiceButtonBean.DataBeanX.DataBean destination = subscribedServiceList.get(position);
					// 移除指定项
					subscribedServiceList.remove(position);
					// Calling notifyDataSetChanged right after the removal keeps getCount and the
					// drawn rows in step with the shortened list. The removed entry survives only
					// in destination, which supplies the ids below.
					notifyDataSetChanged();
					// 发送EventBus
					ServiceRefreshEvent refreshEvent = new ServiceRefreshEvent();
					// The event carries refresh type 10001 along with the removed entry's group id
					// and id, and is posted to the default EventBus for any registered subscriber.
					refreshEvent.setRefreshType(10001);
					refreshEvent.setGroupId(destination.getGroup_id());
					refreshEvent.setServiceId(destination.getId());
					EventBus.getDefault().post(refreshEvent);
				}
			}
		});

		return convertView;
	}

	/**
	 * method desc：更新layout的状态
	 */
	public void updateStatus(int status) {
		// Setting the field alone would leave visible rows in the old mode; notifyDataSetChanged
		// makes getView run again with the new status. Example: updateStatus(2) gives each redrawn
		// row the visible edit area, the delete icon and the grey background.
		this.layoutStatus = status;
		notifyDataSetChanged();
	}

	/**
	 * 该类用于：优化ListView
	 */
	class ViewHolder {

		@BindView(R.id.img_pic)
		ImageView img_pic;

		@BindView(R.id.tv_name)
		TextView tv_name;

		@BindView(R.id.rl_item)
		RelativeLayout rl_item;

		@BindView(R.id.ll_edit)
		LinearLayout ll_edit;

		@BindView(R.id.img_delete)
		ImageView img_delete;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
