/*
 * Lists the user's past authentication records and lets them be selected and deleted. initData
 * builds the adapter over the shared recordList and asks LifePresenter for the records.
 * showPersonWsRecord refills that same list, and the adapter picks up the change on
 * notifyDataSetChanged. The edit button switches the adapter between layout status 1 and 2 and
 * slides the bottom bar with select-all and delete. Delete collects the selected records into
 * targetList and a comma-joined ids string and asks for confirmation; deletePersonRecord later
 * removes targetList from recordList. Selection lives on each record's isSelected flag, 1 for
 * selected and 0 otherwise.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.adapter.OldPeopleHistoryAuthenAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.PersonWsRecordBean;
import com.solrino.ningxiangconnect.bean.RecordDeleteBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.nineoldandroids.animation.ValueAnimator;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OldManHistoryAuthenActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_text)
    TextView tv_edit;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Inject
    public LifePresenter mLifePresenter;

    /**
     * The adapter holds this same list instance, so it has to be changed in place with clear,
     * addAll and removeAll; if it were reassigned, the view would stop following it.
     */
    private List<PersonWsRecordBean.DataBean> recordList = new ArrayList<>();
    private OldPeopleHistoryAuthenAdapter mAdapter;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_all_select)
    TextView tv_all_select;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private int userId;
    /**
     * Holds the comma-joined ids of the records picked at the last delete press; the confirmation
     * listener reads it when the user confirms.
     */
    private String ids = "";
    /**
     * Holds the records picked together with ids, so the success callback removes exactly those
     * from recordList.
     */
    private List<PersonWsRecordBean.DataBean> targetList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_history_authen);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);

        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("历史认证");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }


    private void initData() {
        mAdapter = new OldPeopleHistoryAuthenAdapter(OldManHistoryAuthenActivity.this, recordList);
        mRecyclerView.setAdapter(mAdapter);
        // Hawk returns 0 when "user_id" is not stored.
        userId = Hawk.get("user_id", 0);
        // This dialog is closed by showPersonWsRecord or by onFailed.
        showDialog();
        mLifePresenter.getWsRecord(userId);
    }

    @OnClick({R.id.toolbar_right_text, R.id.tv_all_select,
            R.id.tv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right_text:
                // The button label doubles as the mode flag: "编辑" means editing is off. The text
                // is trimmed before comparing, so surrounding spaces in the label do not matter.
                if (tv_edit.getText().toString().trim().equals("编辑")) {
                    tv_edit.setText("取消");
                    // Status 2 is used while editing and 1 otherwise; the adapter decides what
                    // each status shows.
                    mAdapter.setLayoutStatus(2);
                    showBottom();
                } else {
                    tv_edit.setText("编辑");
                    mAdapter.setLayoutStatus(1);
                    dismissBottom();
                }
                break;
            case R.id.tv_all_select:
                // The label "全选" means not everything is selected yet. One press sets every record
                // to 1 and changes the label to "取消", and the next press sets them all back to 0.
                if (tv_all_select.getText().toString().trim().equals("全选")) {
                    for (int i = 0; i < recordList.size(); i++) {
                        recordList.get(i).setIsSelected(1);
                    }
                    tv_all_select.setText("取消");
                } else {
                    for (int i = 0; i < recordList.size(); i++) {
                        recordList.get(i).setIsSelected(0);
                    }
                    tv_all_select.setText("全选");
                }
                // The adapter gets one full refresh after the loop, not one notification per item.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                //删除
                targetList = new ArrayList<>();
                ids = "";
                // Example: for records with ids 3, 5 and 7 where 3 and 7 are selected, ids becomes
                // "3,7," and targetList holds those two beans.
                for (int i = 0; i < recordList.size(); i++) {
                    if (1 == recordList.get(i).getIsSelected()) {
                        ids = ids + recordList.get(i).getId() + ",";
                        targetList.add(recordList.get(i));
                    }
                }
                // An empty string means no record had isSelected 1, so the user only sees a toast
                // and no dialog opens.
                if (ids.equals("")) {
                    ToastUtil.showToast("您还没有选中消息哦~");
                } else {
                    // Drops the trailing comma, so "3,7," becomes "3,7".
                    ids = ids.substring(0, ids.length() - 1);
                    CommonDialog dialog = new CommonDialog(this, "确定要删除吗？", "", "");
                    dialog.show();
                    dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                        @Override
                        public void onClick() {
                            // Reads the field ids when the user confirms. The list itself is only
                            // changed in deletePersonRecord, after the server answers.
                            mLifePresenter.deleteRecord(ids);
                        }
                    });
                }
                break;
        }
    }

    //认证历史列表
    @Override
    public void showPersonWsRecord(PersonWsRecordBean personWsRecordBean) {
        super.showPersonWsRecord(personWsRecordBean);
        dismissDialog();
        // The list is cleared before ret is checked, so a failed or empty response also empties
        // it. The adapter is notified only in the non-empty branch.
        recordList.clear();
        if (personWsRecordBean.getRet() == 1) {
            if (personWsRecordBean.getData() != null && personWsRecordBean.getData().size() > 0) {
                recordList.addAll(personWsRecordBean.getData());
                mAdapter.notifyDataSetChanged();
                // The edit action appears only once records exist, and its label is reset to "编辑".
                fl_right.setVisibility(View.VISIBLE);
                tv_edit.setText("编辑");
            } else {
                ToastUtil.showToast("没有数据哦~");
            }
        } else {
            ToastUtil.showToast(personWsRecordBean.getMsg());
        }
    }

    //删除认证历史
    @Override
    public void deletePersonRecord(RecordDeleteBean recordDeleteBean) {
        super.deletePersonRecord(recordDeleteBean);
        if (recordDeleteBean.getRet() == 1) {
            ToastUtil.showToast("删除成功");
            //删除数据源
            recordList.removeAll(targetList);
            // After the last record is removed, the edit text is disabled, the toolbar action is
            // hidden and the bottom bar is slid away.
            if (recordList.size() == 0) {
                tv_edit.setEnabled(false);
                fl_right.setVisibility(View.INVISIBLE);
                dismissBottom();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(recordDeleteBean.getMsg());
        }
    }

    /**
     * Slides the bottom bar in by animating its bottom margin from minus its height up to 0 over
     * 250 ms. For example, a bar 120 px tall goes from margin -120 to 0 and rises from below the
     * screen edge.
     */
    private void showBottom() {
        ll_bottom.setVisibility(View.VISIBLE);
        // The height is read at this moment; a bar that has not been laid out yet reports 0, and
        // the animation then has no travel.
        ValueAnimator animator = ValueAnimator.ofInt(-ll_bottom.getHeight(), 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = ((Integer) animation.getAnimatedValue()).intValue();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_bottom.getLayoutParams();
                layoutParams.bottomMargin = value;
                ll_bottom.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(250);
        animator.setTarget(ll_bottom);
        animator.start();
    }


    /**
     * Does the reverse of showBottom, moving the margin from 0 down to minus the height.
     * Visibility stays VISIBLE, so the bar is only pushed out of view.
     */
    private void dismissBottom() {
        ValueAnimator animator = ValueAnimator.ofInt(0, -ll_bottom.getHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = ((Integer) animation.getAnimatedValue()).intValue();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_bottom.getLayoutParams();
                layoutParams.bottomMargin = value;
                ll_bottom.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(250);
        animator.setTarget(ll_bottom);
        animator.start();
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        // A network failure only closes the dialog, and the list keeps its current content.
        dismissDialog();
    }
}
