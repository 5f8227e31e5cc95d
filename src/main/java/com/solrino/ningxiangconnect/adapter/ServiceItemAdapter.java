/*
 * Supplies one grid cell per service entry in a shared list, showing the entry's icon and name, in
 * either a plain list mode or an edit mode. In list mode, tapping a cell builds a
 * ServiceButtonModel from the entry and hands it to ActivityTurnToUtil to open it. In edit mode,
 * tapping toggles the entry's is_home flag in place, redraws the grid and posts a
 * ServiceRefreshEvent on the default EventBus. The list is held by reference, so these toggles
 * change the caller's own objects. Views are recycled, with a ViewHolder kept in each view's tag.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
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

public class ServiceItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ServiceButtonBean.DataBeanX.DataBean> recordList;
    /**
     * Mode values other than 1 or 2 set neither the edit strip nor the background, so a recycled
     * view keeps whatever it showed last.
     */
    private int layoutStatus = 1;// 1列表，2编辑

    public ServiceItemAdapter(Context mContext, List<ServiceButtonBean.DataBeanX.DataBean> recordList, int layoutStatus) {
        this.mContext = mContext;
        this.recordList = recordList;
        this.layoutStatus = layoutStatus;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return recordList.size();
    }

    @Override
    public Object getItem(int position) {

        return recordList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A view is inflated and bound only when no recycled view is given; otherwise the holder
        // stored in the tag is reused. Because of that reuse, every branch below must set each
        // view it changes.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_service_item, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Edit mode shows the edit strip on a grey background. The icon follows is_home: 1 shows
        // the delete icon and any other value shows the add icon.
        if (layoutStatus == 2) {
            mViewHolder.ll_edit.setVisibility(View.VISIBLE);
            mViewHolder.rl_item.setBackgroundColor(Color.parseColor("#f6f6f6"));

            if (recordList.get(position).getIs_home() == 1) {
                mViewHolder.img_delete.setImageResource(R.mipmap.item_delete_icon);
            } else {
                mViewHolder.img_delete.setImageResource(R.mipmap.item_add_icon);
            }
        } else if (layoutStatus == 1) {
            mViewHolder.ll_edit.setVisibility(View.GONE);
            mViewHolder.rl_item.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Glide is handed the same recycled ImageView each time, so a new load replaces any load
        // still pending for that view.
        Glide.with(mContext).load(recordList.get(position).getImgUrl()).into(mViewHolder.img_pic);
        mViewHolder.tv_name.setText(recordList.get(position).getText());
        // A new listener is set on every bind so that the captured position matches the entry now
        // shown. The mode is read from the field at click time.
        mViewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutStatus == 1) {
                    ServiceButtonModel serviceButtonModel = new ServiceButtonModel();
                    serviceButtonModel.title = recordList.get(position).getText();
                    serviceButtonModel.url = recordList.get(position).getUrl();
                    serviceButtonModel.isLogin = recordList.get(position).getIsLogin();
                    serviceButtonModel.view = recordList.get(position).getView();
                    serviceButtonModel.param = recordList.get(position).getParam();
                    ActivityTurnToUtil.turnTo(mContext, serviceButtonModel);
                } else {
                    // Toggle: for example, is_home 1 becomes 0, and 0 or any other value becomes
                    // 1.
                    if (recordList.get(position).getIs_home() == 1) {
                        recordList.get(position).setIs_home(0);
                    } else {
                        recordList.get(position).setIs_home(1);
                    }
                    // The redraw makes the add or delete icon follow the new flag. The event with
                    // refresh type 10000 tells subscribers elsewhere that the home flags changed.
                    notifyDataSetChanged();
                    ServiceRefreshEvent event = new ServiceRefreshEvent();
                    event.setRefreshType(10000);
                    EventBus.getDefault().post(event);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_pic)
        ImageView img_pic;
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
