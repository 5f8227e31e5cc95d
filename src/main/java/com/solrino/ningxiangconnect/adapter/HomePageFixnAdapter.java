/*
 * Lays out the fixed home-page service buttons in a RecyclerView, each cell an icon with a label.
 * Sizes and margins are computed from the screen width on every bind. A tap turns the item's
 * fields into a navigation model and hands it to ActivityTurnToUtil.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.HomePageFixAppBean;
import com.solrino.ningxiangconnect.model.ServiceButtonModel;
import com.solrino.ningxiangconnect.util.ActivityTurnToUtil;

import java.util.List;

/**
 * 首页-固定的服务按钮
 */

public class HomePageFixnAdapter extends RecyclerView.Adapter<HomePageFixnAdapter.MyViewHolder> {
    private Context mContext;
    private List<HomePageFixAppBean.DataBean.ListBean> list;

    private LayoutInflater mLayoutInflater;
    private int screenWidth;

    public HomePageFixnAdapter(Context context, List<HomePageFixAppBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_homepage_button, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Read again on every bind, and every size below is derived from it.
        screenWidth = ScreenUtil.getScreenWidth(mContext);

        // These params are changed in place below and set back on the view so the new margins take
        // effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ll_item.getLayoutParams();
        holder.ll_item.setLayoutParams(layoutParams);

        // Square icon at 12.3% of the screen width, so 1080px gives 132px (132.84 truncated). The
        // fresh params replace any margins the layout gave the icon.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int) (screenWidth * 0.123F), (int) (screenWidth * 0.123F));
        holder.img_pic.setLayoutParams(layoutParams1);

        // Edge margins: the first cell gets 3.7% on the left and 5.7% on the right, middle cells
        // 5.7% on the right, and the last cell 3.7% on the right. At 1080px that is 39, 61 and
        // 39px. A one-item list takes only the first-cell branch.
        if (position == 0) {
            layoutParams.setMargins((int) (screenWidth * 0.037), 0, (int) (screenWidth * 0.057), 0);
            holder.ll_item.setLayoutParams(layoutParams);
        } else if (position == (list.size() - 1)) {
            layoutParams.setMargins(0, 0, (int) (screenWidth * 0.037), 0);
            holder.ll_item.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, 0, (int) (screenWidth * 0.057), 0);
            holder.ll_item.setLayoutParams(layoutParams);
        }

        Glide.with(mContext).load(list.get(position).getImgUrl()).into(holder.img_pic);
        holder.tv_text.setText(list.get(position).getText());

        // The position is captured at bind time, so a tap reads whichever item is at that index
        // when it happens.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                ServiceButtonModel model = new ServiceButtonModel();
                model.title = list.get(position).getText();
                model.url = list.get(position).getUrl();
                model.isLogin = list.get(position).getIsLogin();
                model.view = list.get(position).getView();
                model.param = list.get(position).getParam();
                ActivityTurnToUtil.turnTo(mContext, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.tv_text)
        TextView tv_text;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
