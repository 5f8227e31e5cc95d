/*
 * Sign-up dialog that lists activities in a two-column grid, tracks one selected item and shows
 * its price, or 0 for a free item. It passes the selection, a name and a phone number to a
 * listener. setData feeds the adapter that initView creates, so initView must run first. Commit
 * validates the selection, then the name, then whether a phone is present, then the phone format,
 * stopping at the first failure with a toast. The dialog stays open after a valid commit.
 */
package com.evnedor.android.library.subscription.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.dialog.BaseDialog;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

import java.util.List;

public class SignUpDialog extends BaseDialog {

    private RecyclerView recyclerView;
    private TextView countView;
    private EditText nameEditText;
    private EditText phoneEditText;
    /**
     * Optional; without it, a valid commit has no visible effect.
     */
    private SignUpListener listener;
    private Context mContext;
    private ActivityAdapter adapter;

    public void setListener(SignUpListener listener) {
        this.listener = listener;
    }

    public SignUpDialog(@NonNull Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_signup;
    }

    @Override
    protected void initView(View view) {
        countView = (TextView) view.findViewById(R.id.tv_count);
        nameEditText = (EditText) view.findViewById(R.id.et_name);
        phoneEditText = (EditText) view.findViewById(R.id.et_phone);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        adapter = new ActivityAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection state lives in the adapter, so each item's convert call can redraw the
                // highlight.
                SignUpDialog.this.adapter.selectPosition(position);
                HdHuodongModel model = (HdHuodongModel) adapter.getData().get(position);
                countView.setText(model.getMoney());
                // A status of "0" marks a free item, so the count shows 0 instead of its money
                // value, and the status must be non-null. The list uses the same test to show its
                // free label.
                if (model.getProspectiveStatus().equals("0")) {
                    countView.setText("0");
                } else {
                    countView.setText(model.getMoney());
                }
            }
        });

        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order, and the first one that fails shows its toast and ends
                // the commit.
                if (adapter.getSelectedItem() == null) {
                    ToastUtils.show("请选择活动");
                    return;
                }
                if (TextUtils.isEmpty(nameEditText.getText().toString())) {
                    ToastUtils.show("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(phoneEditText.getText().toString())) {
                    ToastUtils.show("请填写电话");
                    return;
                }
                // The format is checked only after the emptiness check, so an empty field gets the
                // fill-in prompt rather than the format prompt.
                if(!StringUtils.isPhoneNumber(phoneEditText.getText().toString())){
                    ToastUtils.show("请填写正确电话");
                    return;
                }
                // The dialog is not dismissed here; closing after sign-up is left to the listener
                // or to the cancel icon.
                if (listener != null) {
                    listener.onSignUp(adapter.getSelectedItem(), nameEditText.getText().toString(),
                            phoneEditText.getText().toString());
                }
            }
        });
    }

    /**
     * Replaces the list and requires the adapter from initView. The selected position is not
     * reset, so it may point at a different item in the new data.
     */
    public void setData(List<HdHuodongModel> data) {
        adapter.setNewData(data);
    }

    private class ActivityAdapter extends BaseAdapter<HdHuodongModel> {

        /**
         * -1 means nothing is selected; any other value is a position in the current data.
         */
        private int selectedPosition = -1;

        @Override
        protected ItemViewDelegate<HdHuodongModel> createItemDelegate(int viewType) {
            return new ItemViewDelegate<HdHuodongModel>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_hd_huodong_adapter;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, HdHuodongModel item) {
                    holder.setText(R.id.tv_name, item.getProspectiveName())
                            .setText(R.id.tv_count, "剩余：" + item.getActivityQuota());

                    if (item.getProspectiveStatus().equals("0")) {
                        holder.setText(R.id.tv_status, "免费");
                    } else {
                        holder.setText(R.id.tv_status, item.getMoney());
                    }
                    // Only the selected row gets the check icon and the blue background. Every
                    // other row is reset to gray, because holders are reused between rows.
                    if (selectedPosition == position) {
                        holder.setVisible(R.id.iv, true);
                        holder.setBackgroundRes(R.id.ll_bg, R.drawable.bg_hdhd_blue);
                    } else {
                        holder.setVisible(R.id.iv, false);
                        holder.setBackgroundRes(R.id.ll_bg, R.drawable.bg_hdhd_gray);
                    }
                }
            };
        }

        // Selecting the already selected item clears the selection
        private void selectPosition(int position) {
            // For example, with 2 selected, tapping 2 gives -1 and tapping 3 gives 3; both paths
            // redraw the whole list.
            if (selectedPosition == position) {
                selectedPosition = -1;
                notifyDataSetChanged();
                return;
            }
            selectedPosition = position;
            notifyDataSetChanged();
        }

        /**
         * Returns null when nothing is selected, which commit reports with the choose-an-activity
         * prompt.
         */
        private HdHuodongModel getSelectedItem() {
            if (selectedPosition == -1) {
                return null;
            } else {
                return getItem(selectedPosition);
            }
        }

    }

    /**
     * Receives the selected item plus the name and phone text, which have already passed
     * validation.
     */
    public interface SignUpListener {
        void onSignUp(HdHuodongModel item, String name, String phone);
    }


}
