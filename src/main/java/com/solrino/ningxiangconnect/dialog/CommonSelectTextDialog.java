/*
 * Lists CertificateModel entries in a dialog and hands the tapped entry back through
 * OnDataCallBack. The list passed to the constructor is shared by the adapter and the click
 * handler, so a position reported by the ListView indexes straight into it. A tap dismisses the
 * dialog whether or not a callback is set.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.DialogItemAdapter;
import com.solrino.ningxiangconnect.model.CertificateModel;

import java.util.List;

public class CommonSelectTextDialog extends Dialog {

    private ListView mListView;
    private List<CertificateModel> list;
    private OnDataCallBack mOnDataCallBack;
    private DialogItemAdapter mAdapter;

    public CommonSelectTextDialog(@NonNull Context context, List<CertificateModel> list) {
        super(context, R.style.Mydialog);
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_select);
        mListView = findViewById(R.id.listview);
        mAdapter = new DialogItemAdapter(getContext(),list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mOnDataCallBack != null){
                    // position comes from the same list given to the adapter, so
                    // list.get(position) returns the tapped row as long as the list is not changed
                    // while the dialog is shown.
                    mOnDataCallBack.onCallBack(list.get(position));
                }
                dismiss();
            }
        });
    }

    public void setOnDataCallBack(OnDataCallBack onDataCallBack){
        this.mOnDataCallBack  = onDataCallBack;
    }

    public interface OnDataCallBack{
        void onCallBack(CertificateModel model);
    }

}
