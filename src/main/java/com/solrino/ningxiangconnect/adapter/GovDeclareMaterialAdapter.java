/*
 * Lists each declaration material as a two-line platform row. The first line numbers the material
 * from 1; the second shows a download prompt only when the material has an example attachment
 * guid. The download itself runs in the hosting screen: the click handler checks whether the
 * Context is a NetDoWorkActivity or a DeclareMateialActivity and calls its beginDownLoad with the
 * guid. With any other Context the prompt shows but a tap does nothing, so the adapter must be
 * built with one of those two activities for downloads to start.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrino.ningxiangconnect.activity.appservice.DeclareMateialActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.NetDoWorkActivity;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;

import java.util.List;

/**
 * The materials a declaration needs. A material with an example attachment offers it for download
 * through the hosting screen.
 */
public class GovDeclareMaterialAdapter extends RecyclerView.Adapter<GovDeclareMaterialAdapter.MyViewHolder> {
    private Context mContext;
    private List<TaskDetailResult.UserAreaBean.MatericalListBean> list;

    public GovDeclareMaterialAdapter(Context context, List<TaskDetailResult.UserAreaBean.MatericalListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final, so the handler below downloads the attachment of the material bound to this row
        // now.
        final TaskDetailResult.UserAreaBean.MatericalListBean.MatericalInfoBean info = list.get(position).MatericalInfo;
        // Numbering is position plus one, so the third entry reads "3、" followed by its name.
        holder.tvName.setText((position + 1) + "、" + info.MatericalName);
        // Both branches set visibility and the listener because holders are recycled; otherwise a
        // row without an example would keep the previous material's visible prompt and handler.
        if (TextUtils.isEmpty(info.EXAMPLEATTACHGUID)) {
            holder.tvExample.setVisibility(View.GONE);
            holder.tvExample.setOnClickListener(null);
        } else {
            holder.tvExample.setVisibility(View.VISIBLE);
            holder.tvExample.setText("下载样例");
            holder.tvExample.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof NetDoWorkActivity) {
                        ((NetDoWorkActivity) mContext).beginDownLoad(info.EXAMPLEATTACHGUID);
                    } else if (mContext instanceof DeclareMateialActivity) {
                        ((DeclareMateialActivity) mContext).beginDownLoad(info.EXAMPLEATTACHGUID);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvExample;

        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(android.R.id.text1);
            tvExample = (TextView) view.findViewById(android.R.id.text2);
        }
    }
}
