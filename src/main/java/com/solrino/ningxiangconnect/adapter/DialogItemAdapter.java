/*
 * Backs a selection dialog's list with certificate models, showing each model's name in a row from
 * adapter_dialog_item. Both fields are final, so the adapter always reads the list it was given.
 * Changes to that list show once the owner calls notifyDataSetChanged.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.model.CertificateModel;

import java.util.List;

/**
 * The rows of CommonSelectTextDialog: one certificate type's name a row.
 */
public class DialogItemAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<CertificateModel> list;

    public DialogItemAdapter(Context mContext, List<CertificateModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws here, because nothing checks it for null.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are and only the text is replaced. No holder is kept,
        // so findViewById runs on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_dialog_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(list.get(position).name);
        return convertView;
    }
}
