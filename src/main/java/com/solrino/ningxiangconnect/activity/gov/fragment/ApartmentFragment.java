/*
 * Shows department or topic entries in a grid and routes a tap either to a web page or to
 * CityManagerOfficeActivity. The fragment owns dataList, and the adapter reads it directly, so
 * notifyDataSetChange only has to append and notify. The adapter exists only once
 * onActivityCreated has run, so data may be pushed only after that. Each cell's click handler
 * reads its entry from dataList at click time and builds the intent extras from it.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.ApartmentBean;

import java.util.ArrayList;
import java.util.List;

public class ApartmentFragment extends BaseFragment {
	/**
	 * The single list the adapter reads. It is never replaced, only appended to.
	 */
	private List<ApartmentBean> dataList = new ArrayList<>();

	@BindView(R.id.gridview)
	GridView mGridview;
	private MyAdapter mMyAdapter;

	/**
	 * Appends rather than replaces: two calls with three items each leave six cells. mMyAdapter
	 * must already exist, so the call must come after onActivityCreated.
	 */
	public void notifyDataSetChange(List<ApartmentBean> list) {
		dataList.addAll(list);
		mMyAdapter.notifyDataSetChanged();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_gov_apartment, container, false);
		ButterKnife.bind(this, inflate);
		return inflate;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter is created here, not in onCreateView, so until this runs mMyAdapter is null.
		mMyAdapter = new MyAdapter();
		mGridview.setAdapter(mMyAdapter);
	}

	public class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the row id, so ids are not stable across changes to the
			// list.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder vh = null;
			// Inflates a new cell only when there is no view to recycle, and keeps its ViewHolder
			// in the view's tag so recycled cells skip the view lookups.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gov_grid, parent, false);
				vh = new ViewHolder(convertView);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}

			// Loads the entry's image into the cell, falling back to default_image if loading
			// fails.
			Glide.with(getContext()).load(dataList.get(position).imgUrl).
					error(R.mipmap.default_image).into(vh.mIvImg);
			vh.mTvContent.setText(dataList.get(position).content);

			// A new listener replaces the old one on every bind. A recycled cell therefore opens
			// the entry for its current position, not the one it showed before.
			vh.ll_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// isurl equal to 1 opens the entry's url in the web view, with content as the
					// title. Any other value, including 0, takes the CityManagerOfficeActivity
					// path.
					if (dataList.get(position).isurl == 1) {
						CommonWebViewActivity.startAction(getContext(), dataList.get(position).url,
								dataList.get(position).content, 0);
					} else {
						Intent intent = CityManagerOfficeActivity.newIntent(getContext(),
								CityManagerOfficeActivity.class);
						// M_TITLE always gets the entry's content. T_TYPE is P_PERSON when
						// isPerson is true and C_COMPANY otherwise.
						intent.putExtra("M_TITLE", dataList.get(position).content);
						if (dataList.get(position).isPerson) {
							intent.putExtra("T_TYPE", "P_PERSON");
						} else {
							intent.putExtra("T_TYPE", "C_COMPANY");
						}
						// Apartment entries list the department's tasks. Other entries send
						// ItemValue as the topic, under the person or company topic code name.
						if (dataList.get(position).isAaprtment) {
							intent.putExtra("topic_apartment", "isApartment");
							intent.putExtra(CityManagerOfficeActivity.CODE_NAME_TYPE, "根据部门获取");
						} else {
							intent.putExtra(CityManagerOfficeActivity.ITEM_VALUE, dataList.get(position).ItemValue);
							intent.putExtra("topic_apartment", "isTopic");
							intent.putExtra(CityManagerOfficeActivity.CODE_NAME_TYPE, dataList.get(position).isPerson
									? "针对个人的事项主题分类" : "针对企业的事项主题分类");
						}
						// OUGUID is sent on both the apartment and the topic branch.
						intent.putExtra("ouguid", dataList.get(position).OUGUID);
						getActivity().startActivity(intent);

					}

				}
			});
			return convertView;
		}

		/**
		 * Caches the row's image, label and clickable container so getView can reuse them.
		 */
		class ViewHolder {
			@BindView(R.id.iv_img)
			ImageView mIvImg;
			@BindView(R.id.tv_content)
			TextView mTvContent;
			@BindView(R.id.ll_item)
			LinearLayout ll_item;

			ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}
	}
}
