/*
 * Shows review label tags as a single-choice group. The selection is stored in the beans
 * themselves as isSelected 1 or 0. Binding paints a selected tag filled orange with white text and
 * the other tags outlined with orange text. A tap rewrites the flags so that only the tapped label
 * is 1, redraws every item, then reports the position to the listener set through
 * setOnItemClickListener.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluateBean;

import java.util.List;

/**
 * 评价类型标签：选中的标签（isSelected 为 1）高亮，点击时改选该标签并回报其位置
 */
public class CommentTypeAdapter extends RecyclerView.Adapter<CommentTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<EvaluateBean.DataBeanX.LabelBean> list;
    private OnItemClickListener mOnItemClickListener;

    public CommentTypeAdapter(Context context, List<EvaluateBean.DataBeanX.LabelBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_comment_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        EvaluateBean.DataBeanX.LabelBean label = list.get(position);
        holder.tvLabel.setText(label.getName());
        // Any value other than 1 counts as not selected.
        if (label.getIsSelected() == 1) {
            // Both branches set the background and the text colour, because a recycled holder
            // would otherwise keep the previous tag's look.
            holder.tvLabel.setBackgroundResource(R.color.color_ff6600);
            holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvLabel.setBackgroundResource(R.drawable.shape_ff6600_border);
            holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.color_ff6600));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换选中的标签
                for (int i = 0; i < list.size(); i++) {
                    // Walks the whole list so that exactly one flag is 1 afterwards; for example,
                    // with three labels and position 2 tapped, the flags become 0, 0, 1.
                    list.get(i).setIsSelected(i == position ? 1 : 0);
                }
                // Redraws every item because the previous selection may be anywhere in the list.
                notifyDataSetChanged();
                // The listener is optional; without one, the selection still changes and is
                // redrawn.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickListener(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;

        ViewHolder(View itemView) {
            super(itemView);
            tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
        }
    }
}
