/*
 * Shows a list of uploaded attachments, one row per entry, each with its file name and a preview
 * button. Rows reuse recycled views through a holder stored in the view's tag. Tapping preview
 * forwards the attachment's guid to the PicPreviewListener set through setPicPreviewListener. If
 * no listener is set, the tap does nothing.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentListBean;

import java.util.List;

public class TobaccoUploadFileAdapter extends BaseAdapter {

    private Context context;
    private List<BjAttachmentListBean.DataBean.AttachListBean> attachmentList;
    /**
     * The listener is read when the tap happens rather than at bind time, so a listener set after
     * the rows are drawn still receives taps.
     */
    private PicPreviewListener picPreviewListener;

    public void setPicPreviewListener(PicPreviewListener picPreviewListener) {
        this.picPreviewListener = picPreviewListener;
    }

    public TobaccoUploadFileAdapter(Context context, List<BjAttachmentListBean.DataBean.AttachListBean> attachmentList) {
        this.context = context;
        this.attachmentList = attachmentList;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since getCount does not check for null.
        return attachmentList.size();
    }

    @Override
    public Object getItem(int position) {
        return attachmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_tobacco_attachment, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept in the tag so that a recycled convertView skips the id lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This is final so the click listener below captures this row's attachment; each bind
        // replaces the listener.
        final BjAttachmentListBean.DataBean.AttachListBean attachment = attachmentList.get(position);
        viewHolder.tvDescription.setText(attachment.getAttachInfo().getAttachFileName());
        viewHolder.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != picPreviewListener){
                    picPreviewListener.onPicPreview(attachment.getAttachInfo().getAttachGuid());
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_description)  TextView tvDescription;
        @BindView(R.id.tv_preview)  TextView tvPreview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface PicPreviewListener{
        void onPicPreview(String attachGuid);
    }
}
