/*
 * Shows the materials to upload for an online application in a RecyclerView, one row per
 * MaterialListBean with its name, an upload-count badge and a required marker. The adapter keeps
 * the caller's list by reference. Tapping a row's upload area marks only that bean as selected,
 * then opens AttachmentListActivity for a result with that bean's uploaded files and material ids.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.AttachmentListActivity;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetMaterialListResult;
import com.solrino.ningxiangconnect.base.BaseActivity;

import java.util.List;

/**
 * 在线办件 -- 上传材料列表适配器
 */

public class OnlineUploadAdapter extends RecyclerView.Adapter<OnlineUploadAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared with the caller. The click handler writes isSelected back into these same beans, so
     * whoever holds the list can see which entry was tapped.
     */
    private List<GetMaterialListResult.UserAreaBean.MaterialListBean> list;

    /**
     * context must be a BaseActivity, because the row click casts it to one to start the
     * attachment screen.
     */
    public OnlineUploadAdapter(Context context,List<GetMaterialListResult.UserAreaBean.MaterialListBean> list) {
        mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public OnlineUploadAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_gov_online_upload, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OnlineUploadAdapter.MyViewHolder holder, final int position) {

        // Example: an uploadSize of 3 shows a visible "3", and 0 hides the badge. Both branches
        // set visibility, so a recycled row never keeps a stale badge.
        int uploadSize = list.get(position).uploadSize;
        if (uploadSize == 0) {
            holder.mTvRed.setVisibility(View.GONE);
        } else {
            holder.mTvRed.setVisibility(View.VISIBLE);
            holder.mTvRed.setText(uploadSize + "");
        }
        holder.mTvContent.setText(list.get(position).getMaterialInfo().getMaterialName());

        //判断控件是否必要
        if (list.get(position).getMaterialInfo().getNecessity().equals("非必要")) {
            holder.tv_necessity.setVisibility(View.GONE);
        } else if (list.get(position).getMaterialInfo().getNecessity().equals("必要")) {
            holder.tv_necessity.setVisibility(View.VISIBLE);
        }
        //进入添加附件页面
        holder.mLlUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只标记当前项为选中
                for (int i = 0; i < list.size(); i++){
                    list.get(i).isSelected = false;
                }
                list.get(position).isSelected = true;

                BaseActivity activity = (BaseActivity) mContext;
                Intent intent = AttachmentListActivity.newIntent(mContext, AttachmentListActivity.class);
                // Sent as a Parcelable array list, so its elements must be Parcelable.
                intent.putParcelableArrayListExtra("realUploadBeanList", list.get(position).realUploadBeanList);
                intent.putExtra("onlineMaterialGuid", list.get(position).getMaterialInfo().getMaterialGuid());
                intent.putExtra("clientMaterialGuid", list.get(position).getMaterialInfo().getClientGuid());
                intent.putExtra("maxcount",list.get(position).getMaterialInfo().getMaxAttachCount());

                // Request code 0. The result goes to that BaseActivity's onActivityResult, not to
                // this adapter.
                activity.startActivityForResult(intent,0);
            }
        });

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills the four annotated views when the holder is created, so each recycled
     * row does its view lookups only once.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_red)
        TextView mTvRed;
        @BindView(R.id.ll_upload)
        LinearLayout mLlUpload;
        @BindView(R.id.tv_necessity)
        TextView tv_necessity;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
