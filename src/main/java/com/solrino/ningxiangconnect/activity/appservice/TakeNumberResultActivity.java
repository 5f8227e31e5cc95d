/*
 * Shows the outcome of a take-number request, namely the number, window, task, time and waiting
 * count, taken from the extras that startAction sets. When a window was assigned it also reports
 * the result through ServicePresenter. All of this happens once in onCreate, after view binding
 * and injection.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.TakeNumBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.TimeRender;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 * 取号结果
 */

public class TakeNumberResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_window)
    TextView tv_window;
    @Inject
    public ServicePresenter mServicePresenter;
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_wait_num)
    TextView tv_wait_num;

    /**
     * Read back from the intent extra. If the extra is absent it is null, and the number and
     * window fields stay blank.
     */
    private TakeNumBean.UserAreaBean takeNumResult;
    private String taskName = "";
    private int userId;
    private int waitNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_number_result);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
    }

    /**
     * Pass the user area from the take-number response and the task name. The bean is stored as a
     * Serializable extra.
     */
    public static void startAction(Context context, TakeNumBean.UserAreaBean userAreaBean, String taskName) {
        Intent intent = new Intent(context, TakeNumberResultActivity.class);
        intent.putExtra("takeNumResult", userAreaBean);
        intent.putExtra("taskName", taskName);
        context.startActivity(intent);
    }

    private void initView() {
        userId = Hawk.get("user_id", 0);
        tv_title.setText("手机取号");
        takeNumResult = (TakeNumBean.UserAreaBean) getIntent().getSerializableExtra("takeNumResult");
        taskName = getIntent().getStringExtra("taskName");
        tv_task_name.setText("办理业务：" + taskName);
        // One timestamp serves both as the displayed take-number time and as the time sent with
        // the commit.
        long tagTime = System.currentTimeMillis();
        String time = TimeRender.timeStamp2String(tagTime, "yyyy/MM/dd  HH:mm:ss");
        tv_date.setText("取号时间：" + time);
        if (takeNumResult != null) {
            tv_num.setText(takeNumResult.getQNO());
            tv_window.setText(takeNumResult.getHandlewindowno());
            // The waiting count arrives as text. A null or empty value leaves it at 0, while "3"
            // gives 3.
            if (takeNumResult.getWaitNum() != null && !takeNumResult.getWaitNum().equals("")) {
                waitNum = Integer.parseInt(takeNumResult.getWaitNum());
            }
        }
        tv_wait_num.setText("等待人数：" + waitNum);
        // The result is reported only when a window exists. userId is 0 if no user id is stored.
        if (takeNumResult != null && !takeNumResult.getHandlewindowno().equals("该业务无办理窗口")) {
            mServicePresenter.commitTakeNumResult(tagTime, userId, waitNum, takeNumResult.getHandlewindowno(), taskName, takeNumResult.getQNO());
        }
    }


}
