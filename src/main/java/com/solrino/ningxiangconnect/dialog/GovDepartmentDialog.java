/*
 * Shows a vertical list of queue departments in a centered dialog and passes the tapped department
 * back to the caller. onCreate sizes the window, then initView builds the RecyclerView with a
 * GovDepartmentAdapter over the constructor's list. The adapter reports a tap as code then name;
 * the dialog forwards it to OnDialogClickListener as name then code, then dismisses.
 * setOnDialogClickListener has to be called before any item is tapped, because the tap handler
 * calls the listener without a null check.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.solrino.core.utils.DensityUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.GovDepartmentAdapter;
import com.solrino.ningxiangconnect.bean.QueueOuBean;

import java.util.List;

public class GovDepartmentDialog extends Dialog {

    private Context mContext;
    RecyclerView mRecyclerView;
    private List<QueueOuBean.UserAreaBean.JsonQueueOuInfoBean> list;
    private GovDepartmentAdapter mAdapter;
    private OnDialogClickListener mOnDialogClickListener;
    public GovDepartmentDialog(Context context, List<QueueOuBean.UserAreaBean.JsonQueueOuInfoBean> list) {
        super(context, R.style.Mydialog);
        this.mContext = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gov_department);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 获取对话框当前的参值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 60);
        // Width keeps a margin of DensityUtil's conversion of 60 from the screen width, while
        // height follows the list's content instead of a fixed fraction of the screen.
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        initView();
    }

    private void initView(){
        mRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new GovDepartmentAdapter(mContext,list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GovDepartmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String councilorOucode,String councilorOuname) {
                // The argument order changes here: the adapter supplies the code first, while
                // loadData takes the name first and the code second.
                mOnDialogClickListener.loadData(councilorOuname,councilorOucode);
                dismiss();
            }
        });
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener){
        this.mOnDialogClickListener = onDialogClickListener;
    }
    /**
     * The parameters receive the tapped item's name and code, in that order.
     */
    public interface OnDialogClickListener{
        void loadData(String queueOuname,String queueOuid);
    }

}
