/*
 * Fills a grid of the user's chosen home-page services, where each cell is an add button, a
 * service button or a blank, chosen by its layout type. Cells are reused through a holder kept in
 * the view's tag. One delete-mode flag is shared by all cells: a long press turns it on and
 * redraws every cell with its delete badge, a tap in that mode turns it off, and a tap on a badge
 * asks the fragment to delete that item. Outside delete mode a tap opens the service.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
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
import com.solrino.core.utils.DensityUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.MoreServiceActivity;
import com.solrino.ningxiangconnect.activity.home.ServiceFragment;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;
import com.solrino.ningxiangconnect.util.ActivityTurnToUtil;
import com.solrino.ningxiangconnect.util.LoginUtil;

import java.util.List;

/**
 * 首页-用户自定义服务
 */

public class HomePageCustomerAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomePageCustomerAppBean.DataBean.ListBean> list;
    private LayoutInflater mLayoutInflater;
    private int screen_width;
    private int screen_height;

    /**
     * Delete mode applies to all cells at once; each getView reads it to show or hide the badge.
     */
    private boolean isDeleteStatus;
    private ServiceFragment serviceFragment;


    public HomePageCustomerAdapter(Context context, ServiceFragment serviceFragment, List<HomePageCustomerAppBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
        this.serviceFragment = serviceFragment;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Viewholder viewHolder;
        screen_width = ScreenUtil.getScreenWidth(mContext);
        screen_height = ScreenUtil.getScreenHeight(mContext);
        // Only a fresh inflate creates a holder; a recycled view brings back the holder stored in
        // its tag here.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_home_page, null);
            viewHolder = new Viewholder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Viewholder) convertView.getTag();
        }
        // Both kinds of cell get the same size: 12% of the screen height by 108dp. For example, a
        // 1920px-tall screen gives 230px (230.4 truncated). The casts require ll_item to sit in a
        // RelativeLayout and ll_add to sit in a LinearLayout.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewHolder.ll_item.getLayoutParams();
        layoutParams1.height = (int) (screen_height * 0.12);
        layoutParams1.width = DensityUtil.dp2px(mContext, 108);
        viewHolder.ll_item.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.ll_add.getLayoutParams();
        layoutParams.height = (int) (screen_height * 0.12);
        layoutParams.width = DensityUtil.dp2px(mContext, 108);
        viewHolder.ll_add.setLayoutParams(layoutParams);
        // Other layout types touch neither visibility, so a reused view keeps whatever its last
        // cell set.
        if (list.get(position).getLayoutType() == 2) {//添加按钮
            viewHolder.ll_add.setVisibility(View.VISIBLE);
            viewHolder.rl_item.setVisibility(View.GONE);
        } else if (list.get(position).getLayoutType() == 1) {//服务按钮
            viewHolder.ll_add.setVisibility(View.GONE);
            viewHolder.rl_item.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list.get(position).getImgUrl()).into(viewHolder.img_pic);
            viewHolder.tv_content.setText(list.get(position).getText());
        } else if (list.get(position).getLayoutType() == 3) {//空白解决布局
            viewHolder.ll_add.setVisibility(View.GONE);
            viewHolder.rl_item.setVisibility(View.GONE);
        }

        if (isDeleteStatus) {
            viewHolder.ll_delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_delete.setVisibility(View.GONE);
        }

        // Listeners are set again on every call so they capture this call's position and holder,
        // not those of the cell the view was recycled from.
        viewHolder.rl_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Entering delete mode redraws all cells so every badge appears; returning true
                // consumes the press so no click follows it.
                if (viewHolder.ll_delete.getVisibility() == View.GONE) {
                    viewHolder.ll_delete.setVisibility(View.VISIBLE);
                    isDeleteStatus = true;
                    notifyDataSetChanged();
                }
                return true;
            }
        });

        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the badges show only leaves delete mode; the service opens only on a
                // tap outside it.
                if (viewHolder.ll_delete.getVisibility() == View.VISIBLE) {
                    isDeleteStatus = false;
                    notifyDataSetChanged();
                } else {
                    // Copies the item's navigation fields into a model that ActivityTurnToUtil
                    // uses to open the service.
                    ServiceButtonModel model = new ServiceButtonModel();
                    model.title = list.get(position).getText();
                    model.url = list.get(position).getUrl();
                    model.isLogin = list.get(position).getIsLogin();
                    model.view = list.get(position).getView();
                    model.param = list.get(position).getParam();
                    ActivityTurnToUtil.turnTo(mContext, model);
                }
            }
        });

        viewHolder.ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.isUserLogined()) {
                    // The add cell opens the service picker only for a logged-in user; otherwise
                    // the login dialog is shown.
                    MoreServiceActivity.startAction(mContext, "ADD_SERVICE");
                } else {
                    LoginUtil.showLoginDialog(mContext);
                }
            }
        });

        viewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {//删除某个服务项
            @Override
            public void onClick(View v) {
                if (LoginUtil.isUserLogined()) {
                    // The fragment deletes by item id and delete mode stays on here; without a
                    // login, delete mode is left first and the login dialog follows.
                    serviceFragment.doDeleteItem(list.get(position).getId());
                } else {
                    isDeleteStatus = false;
                    notifyDataSetChanged();
                    LoginUtil.showLoginDialog(mContext);
                }

            }
        });
        return convertView;
    }

    /**
     * Plain holder kept in the view tag; ButterKnife fills its fields from the inflated cell.
     */
    class Viewholder {
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.ll_add)
        LinearLayout ll_add;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public Viewholder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
