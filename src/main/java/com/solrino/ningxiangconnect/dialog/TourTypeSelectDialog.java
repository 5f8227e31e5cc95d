/*
 * Lists tour categories in a dialog 100dp narrower than the screen and marks the currently
 * selected name. setData fills typeList, which the adapter shares from onCreate onward. A tap
 * reports the chosen bean to OnDataCallBack, records its name as selected in the adapter, and
 * dismisses. setSelectedItem uses mAdapter, so it needs onCreate to have run.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrino.core.utils.DensityUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tour.bean.TourTypeBean;
import com.solrino.ningxiangconnect.adapter.TourTypeFilterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类的列表选项弹窗，指定宽度
 */
public class TourTypeSelectDialog extends Dialog {

    private OnDataCallBack mOnDataCallBack;
    /**
     * This one list instance is kept for the dialog's life, and setData replaces its contents in
     * place so the adapter built in initView sees them.
     */
    private List<TourTypeBean.DataBean> typeList = new ArrayList<>();
    private TourTypeFilterAdapter mAdapter;
    private ListView mListView;
    private int width;
    /**
     * Initial selection handed to the adapter; later changes go through the adapter.
     */
    private String selectedItem = "";
    private Context mContext;

    public TourTypeSelectDialog(@NonNull Context context, String selectedItem) {
        super(context, R.style.Mydialog);
        this.selectedItem = selectedItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_tour_map_filter);

        // Stored as a field because the adapter also receives it.
        width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 100);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;

        initView();
    }

    private void initView() {
        mListView = findViewById(R.id.listview);
        mAdapter = new TourTypeFilterAdapter(getContext(), typeList, selectedItem, width);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Callback may be null; the selection update and dismiss still happen.
                if (mOnDataCallBack != null)
                    mOnDataCallBack.onCallBack(typeList.get(position));
                // Dialog.onCreate runs once per instance, so this adapter persists and the entry
                // stays highlighted if the same dialog is shown again.
                mAdapter.setSelectedItem(typeList.get(position).getName());
                dismiss();
            }
        });
    }

    /**
     * Clears first, so repeated calls replace rather than append.
     */
    public void setData(List<TourTypeBean.DataBean> Data) {
        typeList.clear();
        typeList.addAll(Data);
    }

    public void setOnDataCallBack(OnDataCallBack onDataCallBack) {
        this.mOnDataCallBack = onDataCallBack;
    }

    public void setSelectedItem(String itemName) {
        mAdapter.setSelectedItem(itemName);
    }

    public interface OnDataCallBack {
        void onCallBack(TourTypeBean.DataBean typeBean);
    }
}
