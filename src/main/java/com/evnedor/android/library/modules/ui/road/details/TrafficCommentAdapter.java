/*
 * Renders the comment list. Each top-level comment gets an avatar, name, time, like state and
 * count, content, and click hooks on its like and edit icons. Its replies, if any, go into a
 * nested FixListView backed by a fresh SubCommentAdapter, which reuses the same row layout with
 * the like and edit controls hidden.
 */
package com.evnedor.android.library.modules.ui.road.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.evnedor.android.library.modules.model.TrafficCommentSubModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.DataListAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixListView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.List;

public class TrafficCommentAdapter extends BaseAdapter<TrafficCommentModel> {
	@Override
	protected ItemViewDelegate<TrafficCommentModel> createItemDelegate(int viewType) {
		return new ItemViewDelegate<TrafficCommentModel>() {

			@Override
			public int getLayoutId() {
				return R.layout.item_road_comment;
			}

			@Override
			public void convert(BaseViewHolder holder, int position, TrafficCommentModel model) {
				// Every view of the row is set on each bind, so a recycled holder keeps nothing
				// from the previous comment.
				ImageLoader2.load(holder.getView(R.id.item_icon), model.getUserLOGO());
				holder.setText(R.id.item_name, model.getUserNickName());
				holder.setText(R.id.item_time, model.getCommentTime());
				// The like icon's selected state follows isZan, which addTrafficZan sets after a
				// successful like.
				holder.getView(R.id.item_zan_image).setSelected(model.isZan());
				// The count is parsed and printed back, the same parsing addTrafficZan uses when
				// it adds one.
				holder.setText(R.id.item_zan_count,
						"" + StringUtils.parseInt(model.getGetGoodPoint()));
				holder.setText(R.id.item_content, model.getCommentContent());
				// Registers both icons for the activity's item-child click listener, which tells
				// them apart by view id.
				holder.addOnClickListener(R.id.item_zan_image);
				holder.addOnClickListener(R.id.item_edit);
				FixListView listview = holder.getView(R.id.FixListView);
				List<TrafficCommentSubModel> sublist = model.getLiveCommentSub();
				// A new adapter is built on each bind. With no replies the adapter is set to null,
				// so a recycled row drops the previous comment's replies.
				if (sublist != null && sublist.size() > 0) {
					SubCommentAdapter adapter = new SubCommentAdapter();
					adapter.addAll(sublist);
					listview.setAdapter(adapter);
				} else {
					listview.setAdapter(null);
				}
			}
		};
	}

	/**
	 * List adapter for replies that inflates the comment row layout for each reply.
	 */
	private static final class SubCommentAdapter
			extends DataListAdapter<TrafficCommentSubModel> {

		@Override
		protected View createView(ViewGroup parent,
									 Context context, int layout) {
			return LayoutInflater.from(context).inflate(R.layout.item_road_comment, parent, false);
		}

		@Override
		protected void bindView(ViewHolder holder, int position,
									final TrafficCommentSubModel sub) {
			ImageLoader2.load(holder.getView(R.id.item_icon),
					sub.getUserLOGO());
			holder.setText(R.id.item_name, sub.getUserSubNickName());
			holder.setText(R.id.item_time, sub.getCommentTime());
			// Hides the like icon, the like count and the edit icon, so a reply row offers no like
			// or reply action.
			holder.getView(R.id.item_zan_image).setVisibility(View.GONE);
			holder.getView(R.id.item_zan_count).setVisibility(View.GONE);
			holder.getView(R.id.item_edit).setVisibility(View.GONE);
			holder.setText(R.id.item_content, sub.getCommentContent());
		}
	}
}
