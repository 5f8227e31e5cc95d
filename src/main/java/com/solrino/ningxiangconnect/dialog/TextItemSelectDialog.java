/*
 * Shows a list of strings in a dialog with the Mydialog style and reports which entry was tapped.
 * The list given to the constructor goes to TextItemDialogAdapter in onCreate. A tap calls the
 * registered OnDataCallBack with the row index and the string at that index, then dismisses the
 * dialog.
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
import com.solrino.ningxiangconnect.adapter.TextItemDialogAdapter;

import java.util.List;

/**
 * 列表选项的通用弹窗
 */
public class TextItemSelectDialog extends Dialog {
    /**
     * Optional and read only at click time, so it can be set before or after show; when null, a
     * tap only dismisses.
     */
    private OnDataCallBack mOnDataCallBack;
    private List<String> list;

    public TextItemSelectDialog(@NonNull Context context, List<String> list) {
        super(context, R.style.Mydialog);
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_select);

        ListView listView = findViewById(R.id.listview);
        // The adapter gets this same list reference, so the tapped position indexes the list
        // shown.
        listView.setAdapter(new TextItemDialogAdapter(getContext(), list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnDataCallBack != null)
                    mOnDataCallBack.onCallBack(position, list.get(position));
                dismiss();
            }
        });
    }

    public void setOnDataCallBack(OnDataCallBack onDataCallBack){
        this.mOnDataCallBack = onDataCallBack;
    }

    public interface OnDataCallBack{
        void onCallBack(int position,String name);
    }
}
