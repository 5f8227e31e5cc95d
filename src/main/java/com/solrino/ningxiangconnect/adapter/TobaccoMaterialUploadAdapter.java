/*
 * Lists the materials to upload in a RecyclerView, one row per material. Each bind shows the
 * material name and, when the count is non-zero, a red count of attachments already uploaded. It
 * also shows or hides a badge depending on whether the material is required. Tapping the upload
 * area opens TobaccoAttachmentUploadActivity, passing the material's client guid, its upload
 * limits, its position and its name as extras.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoAttachmentUploadActivity;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbMaterialsBean;

import java.util.List;

public class TobaccoMaterialUploadAdapter extends RecyclerView.Adapter<TobaccoMaterialUploadAdapter.MyViewHolder> {

    private Context mContext;
    private List<BjsbMaterialsBean.DataBean.MaterialListBean> list;


    public TobaccoMaterialUploadAdapter(Context context, List<BjsbMaterialsBean.DataBean.MaterialListBean> list) {
        this.mContext = context;
        this.list = list;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tobacco_material_upload, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The count is hidden first because holders are recycled; otherwise a count left from
        // another row would stay visible.
        holder.mTvRed.setVisibility(View.GONE);

        final BjsbMaterialsBean.DataBean.MaterialListBean.MaterialInfoBean materialInfo = list.get(position).getMaterialInfo();
        String attachCount = materialInfo.getAttachCount();
        // The count is shown only when it is non-empty and not "0". For example, "3" shows 3,
        // while null, "" or "0" keep it hidden.
        if (!TextUtils.isEmpty(attachCount) && !"0".equals(attachCount)) {
            holder.mTvRed.setVisibility(View.VISIBLE);
            holder.mTvRed.setText(attachCount); //这里设置 已上传的数字
        }
        holder.mTvContent.setText(materialInfo.getMaterialName()); //这里设置 材料名称

        // Only these two exact values change the badge; any other value leaves its visibility as
        // the previous binding set it.
        if(materialInfo.getNecessity().equals("非必要")){
            holder.tv_necessity.setVisibility(View.GONE);
        }else if(materialInfo.getNecessity().equals("必要")){
            holder.tv_necessity.setVisibility(View.VISIBLE);
        }
        holder.mLlUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TobaccoAttachmentUploadActivity.class);
                intent.putExtra("clientGuid", materialInfo.getClientGuid());
                // Both counts are parsed from strings. If one fails to parse, the exception is
                // printed, the extras after it in this block are skipped, and the activity still
                // starts. For example, max "5" with count "" sends only the limit.
                try {
                    intent.putExtra("maxUploadsize", Integer.parseInt(materialInfo.getMaxAttachCount())); //上传图片的最大数
                    intent.putExtra("alreadyUploadsize", Integer.parseInt(materialInfo.getAttachCount())); //已经上传图片数
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This position is the adapter position at bind time, captured by the listener.
                intent.putExtra("materialPosition", position); //标记材料分组的位置（第几个材料）
                intent.putExtra("materialName", materialInfo.getMaterialName());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_red)
        TextView mTvRed;
        @BindView(R.id.tv_necessity)
        TextView tv_necessity;
        @BindView(R.id.ll_upload)
        LinearLayout mLlUpload;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
