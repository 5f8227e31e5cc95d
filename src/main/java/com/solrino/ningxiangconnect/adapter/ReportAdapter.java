/*
 * Backs the list of photo and video attachments picked for a report, adding a trailing add cell
 * while fewer than five files are present. getView builds every cell fresh, sizes the thumbnail
 * and the add cell from the screen width, then shows either the add cell or a file thumbnail with
 * a delete button and, for type 2, a video mark. Taps go back to the owning ReportActivity: the
 * add cell calls showSelectedPhotoWin, delete calls delFile, and a thumbnail opens the photo
 * viewer or the video player.
 */
package com.solrino.ningxiangconnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.VideoPlayActivity;
import com.solrino.ningxiangconnect.activity.setting.PhotoWatchActivity;
import com.solrino.ningxiangconnect.bean.CommitReportFileBean;
import com.solrino.ningxiangconnect.util.DensityUtil;

import java.util.List;

public class ReportAdapter extends BaseAdapter {
    private ReportActivity mReportActivity;
    private List<CommitReportFileBean.DataBean> list;
    private LayoutInflater mLayoutInflater;

    /**
     * fileBeans is kept by reference and may be null; getCount and getView treat null as having
     * only the add cell.
     */
    public ReportAdapter(ReportActivity reportActivity, List<CommitReportFileBean.DataBean> fileBeans) {
        this.mReportActivity = reportActivity;
        this.list = fileBeans;
        mLayoutInflater = LayoutInflater.from(reportActivity);
    }

    @Override
    public int getCount() {
        // Below five files one extra slot is counted for the add cell: 3 files give 4 cells, 5 or
        // more give exactly the file count, and a null list gives 1.
        if(null != list) {
            // 未满5个时多出一个添加按钮
            if (list.size() < 5){
                return list.size() + 1;
            }else {
                return list.size();
            }
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Only positions below list.size() hold a file; the add cell has no item behind it.
        return  list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused: a new cell is inflated and tagged on each call, so no state
        // from an earlier position carries over.
        convertView = mLayoutInflater.inflate(R.layout.adapter_report_pic, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);

        // The thumbnail is one third of the screen width less 40 dp, and 0.56 of that tall; on a
        // 1080 px screen where 40 dp is 120 px, width is (1080 - 120) / 3 = 320 and height is
        // (int)(320 * 0.56) = 179.
        int widthScreen = (ScreenUtil.getScreenWidth(mReportActivity) - DensityUtil.dp2px(mReportActivity, 40)) / 3;
        int heightPic = (int)((double)widthScreen * 0.56);

        // 中间图片大小
        ViewGroup.LayoutParams layoutParams = holder.img_pic.getLayoutParams();
        ((RelativeLayout.LayoutParams)layoutParams).width = widthScreen;
        ((RelativeLayout.LayoutParams)layoutParams).height = heightPic;
        // The casts above require img_pic and rl_add to sit directly inside RelativeLayouts in the
        // cell layout, or they throw ClassCastException.
        holder.img_pic.setLayoutParams(layoutParams);

        // 中间加号占位图片大小
        ViewGroup.LayoutParams layoutParams1 = holder.rl_add.getLayoutParams();
        ((RelativeLayout.LayoutParams)layoutParams1).width = (int)((double)heightPic * 0.88);
        ((RelativeLayout.LayoutParams)layoutParams1).height = heightPic;
        // The add cell is as tall as the thumbnail and 0.88 of that wide: a height of 179 gives
        // (int)(179 * 0.88) = 157.
        holder.rl_add.setLayoutParams(layoutParams1);
        // This read checks for null, as getCount does, so a null list shows only the add tile.
        if (list == null || list.size() < 5) {
            // Below five files the position equal to list.size() is the add cell; with 2 files,
            // positions 0 and 1 are thumbnails and 2 is the add cell.
            if (list == null || position == list.size()) {
                holder.rl_add.setVisibility(View.VISIBLE);
                holder.rl_pic.setVisibility(View.GONE);
            } else {
                holder.rl_add.setVisibility(View.GONE);
                holder.rl_pic.setVisibility(View.VISIBLE);
                Glide.with(mReportActivity).load(list.get(position).getLocalPath()).into(holder.img_pic);
                holder.img_delete.setVisibility(View.VISIBLE);
                // Type 2 shows the img_video overlay; any other type hides it.
                if (list.get(position).getType() == 2) {
                    holder.img_video.setVisibility(View.VISIBLE);
                } else {
                    holder.img_video.setVisibility(View.GONE);
                }
            }
        }else {
            // At five or more files there is no add cell, so every position is a file.
            holder.rl_add.setVisibility(View.GONE);
            holder.rl_pic.setVisibility(View.VISIBLE);
            Glide.with(mReportActivity).load(list.get(position).getLocalPath()).into(holder.img_pic);
            holder.img_delete.setVisibility(View.VISIBLE);
            if (list.get(position).getType() == 2) {
                holder.img_video.setVisibility(View.VISIBLE);
            } else {
                holder.img_video.setVisibility(View.GONE);
            }
        }

        // 点击进入查看大图或视频
        holder.img_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchPicOrVideo(list.get(position));
            }
        });

        // rl_add is GONE on file cells, so this fires only from the add cell; likewise img_pic
        // sits in rl_pic, which the add cell hides.
        holder.rl_add.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mReportActivity.showSelectedPhotoWin();
            }
        }));

        // 点击删除
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // delFile receives the file id, the cell position and the type; for file cells the
                // position equals the list index because the add cell always comes last.
                mReportActivity.delFile(list.get(position).getId(), position, list.get(position).getType());
            }
        });

        return convertView;
    }

    /**
     * Type 1 opens the photo viewer; every other type goes to the video player with the same local
     * path and 0L.
     */
    private void watchPicOrVideo(CommitReportFileBean.DataBean dataBean) {
        if(dataBean.getType() == 1) {
            PhotoWatchActivity.startAction(mReportActivity, dataBean.getLocalPath(), 1);
        }else {
            // 播放视频
            VideoPlayActivity.startAction(mReportActivity, dataBean.getLocalPath(), 0L);
        }
    }

    /**
     * Holds the five cell views bound by ButterKnife; a new one is made on every getView call.
     */
    class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.img_video)
        ImageView img_video;
        @BindView(R.id.rl_pic)
        RelativeLayout rl_pic;
        @BindView(R.id.rl_add)
        RelativeLayout rl_add;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
