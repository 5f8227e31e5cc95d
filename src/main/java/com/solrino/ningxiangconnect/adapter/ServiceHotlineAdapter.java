/*
 * Lists service windows with name, phone and remark in a RecyclerView and highlights a search
 * keyword in each name. onBindViewHolder fills each row, colours the first match of keyword red,
 * collapses the remark to two lines and wires an arrow that toggles between two lines and a large
 * limit. Tapping the phone area dials the window's number through CallPhoneUtil, and tapping the
 * row reports the window to an optional listener. The keyword and the listener are read at bind
 * time, so set them before rows bind or rebind the rows afterwards.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AuditWindowResult;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;

import java.util.List;

public class ServiceHotlineAdapter extends RecyclerView.Adapter<ServiceHotlineAdapter.MyViewHolder> {
    /**
     * Text to highlight in window names; a change only shows in rows bound after it.
     */
    public String keyword = "";
    private Context mContext;
    private List<AuditWindowResult.UserAreaBean.WindowListBean> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public ServiceHotlineAdapter(Context context, List<AuditWindowResult.UserAreaBean.WindowListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row root's layout attributes are
        // applied while RecyclerView does the attaching itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_hotline, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvName.setText(mDatas.get(position).getWindowInfo().getWindowName());
        // indexOf gives the first match only, or -1 when the keyword is absent; e.g. name ABCD
        // with keyword BC gives 1, so the red span covers indices 1 up to 3, exclusive of 3.
        int i = mDatas.get(position).getWindowInfo().getWindowName().indexOf(keyword);

        // 设置字符串样式
        SpannableStringBuilder style = new SpannableStringBuilder(holder.tvName.getText().toString());
        if (i >= 0) {
            style.setSpan(
                    new ForegroundColorSpan(Color.RED),      // 设置关键字的文字颜色
                    i,
                    i + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The plain name set above is replaced by the styled copy built from its text.
        holder.tvName.setText(style);
        holder.tvTel.setText(mDatas.get(position).getWindowInfo().getTel());
        // Every bind resets the limit to two lines, so a row reused from an expanded one starts
        // collapsed.
        holder.tvContent.setMaxLines(2);
        holder.tvContent.setText(mDatas.get(position).getWindowInfo().getRemark());
        // Remarks longer than 42 characters show the arrow with its down image; shorter ones hide
        // the arrow, though the arrow area still gets its tap listener.
        if (mDatas.get(position).getWindowInfo().getRemark().length() > 42) {
            Glide.with(mContext).load(R.drawable.ic_blue_arrow_down).into(holder.ivArrow);
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.GONE);
        }

        // 点击切换内容的展开与收起
        holder.llArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any limit other than 2 counts as expanded, so a tap collapses it; otherwise the
                // tap expands to 1000 lines and turns the arrow up.
                if (holder.tvContent.getMaxLines() != 2) {
                    Glide.with(mContext).load(R.drawable.ic_blue_arrow_down).into(holder.ivArrow);
                    holder.tvContent.setMaxLines(2);
                } else {
                    Glide.with(mContext).load(R.drawable.ic_blue_arrow_up).into(holder.ivArrow);
                    int dynamMaxLine = 1000;
                    holder.tvContent.setMaxLines(dynamMaxLine);
                }
            }
        });
        // The row listener is attached only if one was set before this bind; a row bound earlier
        // gets no click handler from it.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, mDatas.get(position));
                }
            });
        }

        holder.ll_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the phone number of the window at the position captured when this row was
                // bound.
                CallPhoneUtil.callPhone(mContext, mDatas.get(position).getWindowInfo().getTel());

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Stores the callback; it reaches only rows bound after this call.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Receives the tapped row view together with the window data shown in it.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, AuditWindowResult.UserAreaBean.WindowListBean Data);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.ll_arrow)
        LinearLayout llArrow;
        @BindView(R.id.ll_tel)
        LinearLayout ll_tel;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
