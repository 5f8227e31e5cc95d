/*
 * Shows a list of HomePageCustomerAppBean list entries, one row per entry, each with an image
 * loaded through Glide and a text label. getView reuses recycled rows through a ViewHolder kept as
 * the row's tag, with fields that ButterKnife fills. It hides the edit area on every row and
 * attaches a click listener. That listener copies the entry's text, url, login flag, view and
 * param into a ServiceButtonModel and passes it to ActivityTurnToUtil.turnTo. The adapter holds
 * the caller's list itself rather than a copy, so later edits to that list change what getCount
 * and getView return.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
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
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;
import com.solrino.ningxiangconnect.util.ActivityTurnToUtil;

import java.util.List;

/**
 * 该类用于：已订阅服务列表Adapter
 */
public class SubscribedServiceItem2Adapter extends BaseAdapter {

	private Context mContext;
	// 已订阅服务列表
	private List<HomePageCustomerAppBean.DataBean.ListBean> serviceBeanList;

	/**
	 * Neither argument is checked. getCount calls size on the list, and getView inflates rows with
	 * mContext.
	 */
	public SubscribedServiceItem2Adapter(Context mContext, List<HomePageCustomerAppBean.DataBean.ListBean> serviceBeanList) {
		this.mContext = mContext;
		this.serviceBeanList = serviceBeanList;
	}

	@Override
	public int getCount() {
		return serviceBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return serviceBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the index, so ids are not stable if the list changes.
		return position;
	}

	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A null convertView means no recycled row is available, so a fresh row is inflated and
		// its holder is stored as the tag. Otherwise the holder from the earlier inflate is
		// reused, which relies on every row having come from this method.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.adapter_service_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 设置初始状态
		viewHolder.ll_edit.setVisibility(View.GONE);

		// 加载图片
		Glide.with(mContext).load(serviceBeanList.get(position).getImgUrl()).into(viewHolder.img_pic);
		viewHolder.tv_name.setText(serviceBeanList.get(position).getText());

		// item中点击事件：跳转到指定页面
		viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转到指定页面
				ServiceButtonModel buttonModel = new ServiceButtonModel();
				// position is captured when the row is bound, so a click reads whatever entry sits
				// at that index at click time. Rebinding the row replaces this listener with one
				// for the new position.
				buttonModel.title = serviceBeanList.get(position).getText();
				buttonModel.url = serviceBeanList.get(position).getUrl();
				buttonModel.isLogin = serviceBeanList.get(position).getIsLogin();
				buttonModel.view = serviceBeanList.get(position).getView();
				buttonModel.param = serviceBeanList.get(position).getParam();
				ActivityTurnToUtil.turnTo(mContext, buttonModel);
			}
		});

		return convertView;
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


		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
