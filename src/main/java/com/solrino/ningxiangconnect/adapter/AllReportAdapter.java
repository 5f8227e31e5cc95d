/*
 * Shows reports as cards with the title, creation time, coloured status text, and a cover taken
 * from the first attached file with a video badge. Only the "my reports" list also shows a delete
 * button. Tapping a card opens the report's detail by id. A confirmed delete calls back into the
 * owning MyReportFragment with the id and the bound position, and that fragment handles removal.
 * The list is kept by reference and read on every bind, so changes the caller makes show after a
 * notify.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportDetailActivity;
import com.solrino.ningxiangconnect.activity.life.fragment.MyReportFragment;
import com.solrino.ningxiangconnect.bean.ReportListBean;
import com.solrino.ningxiangconnect.dialog.CommonDialog;

import java.util.List;

/*
* 爆料列表适配器：type 1 全部爆料，type 2 我的爆料（可删除）
* */
public class AllReportAdapter extends RecyclerView.Adapter<AllReportAdapter.MyViewHolder> {
    private Context mContext;
    private MyReportFragment mFragment;
    private List<ReportListBean.DataBean.ListBean> list;
    /**
     * Only a value of 2 shows the delete icon, so mFragment is reached only through that icon's
     * click.
     */
    private int type;
    private LayoutInflater mLayoutInflater;

    /**
     * fragment is the "my reports" page that deletes a report; it is null for type 1.
     */
    public AllReportAdapter(Context mContext, MyReportFragment fragment, List<ReportListBean.DataBean.ListBean> list, int type) {
        this.mContext = mContext;
        this.mFragment = fragment;
        this.list = list;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_all_report, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position is captured in the listeners below, so the delete callback reports the index
        // the row had at its last bind.
        final ReportListBean.DataBean.ListBean bean = list.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_date.setText(bean.getCreate_time());
        holder.tv_status.setText(bean.getStatus_text());
        // Status 0 is drawn red, every other status green, as on the detail page.
        holder.tv_status.setTextColor(Color.parseColor(bean.getStatus() == 0 ? "#f33e35" : "#21c479"));
        // The first file is the cover; type 1 is a picture, any other type a video.
        if (bean.getFiles() != null && bean.getFiles().size() > 0) {
            // Both branches set img_pic and img_video because holders are recycled. Without the
            // else branch, a row with no files would keep the cover and badge of the row that last
            // used the holder.
            Glide.with(mContext).load(bean.getFiles().get(0).getPreview_path())
                    .placeholder(R.mipmap.report_default_img).into(holder.img_pic);
            holder.img_video.setVisibility(bean.getFiles().get(0).getType() == 1 ? View.GONE : View.VISIBLE);
        } else {
            holder.img_pic.setImageResource(R.mipmap.report_default_img);
            holder.img_video.setVisibility(View.GONE);
        }
        // The click listener is set even when the icon is hidden, but a GONE view receives no
        // clicks.
        holder.img_delete.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is called only from the dialog's sure button; cancelling leaves the
                // list untouched.
                CommonDialog dialog = new CommonDialog(mContext, "确定要删除吗？", "取消", "确定");
                dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                    @Override
                    public void onClick() {
                        // mFragment is null for type 1, so this call can only be reached through
                        // the icon that only type 2 shows.
                        mFragment.deleteReport(bean.getId(), position);
                    }
                });
                dialog.show();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportDetailActivity.startAction(mContext, bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here, because nothing checks it for null.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pic) ImageView img_pic;
        @BindView(R.id.img_video) ImageView img_video;
        @BindView(R.id.img_delete) ImageView img_delete;
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_date) TextView tv_date;
        @BindView(R.id.tv_status) TextView tv_status;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class, which is why those fields are
            // not private.
            ButterKnife.bind(this, itemView);
        }
    }
}
