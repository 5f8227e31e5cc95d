/*
 * Shows one stored certification record, passed in the Intent under "personData", and offers a
 * retry. initData fills in the photo, name, ID, time and status. The retry button asks the
 * presenter to query the person, and queryPerson either opens the capture screen with the name and
 * ID card or shows the failure reason. startAction builds the launching Intent.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.PersonQueryBean;
import com.solrino.ningxiangconnect.bean.PersonWsRecordBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;

import javax.inject.Inject;

public class OldManAuthenDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.ll_fail)
    LinearLayout ll_fail;
    @BindView(R.id.tv_fail_reason)
    TextView tv_fail_reason;

    @Inject
    public LifePresenter mLifePresenter;
    /**
     * Null when the extra is absent; onClick and queryPerson dereference it, so they depend on the
     * record having been passed.
     */
    private PersonWsRecordBean.DataBean personData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_authen_detail);

        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);

        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("认证详情");
    }

    private void initData() {
        personData = (PersonWsRecordBean.DataBean) getIntent()
                .getSerializableExtra("personData");

        if (personData != null) {
            // Loading is skipped for a missing or empty URL.
            if (personData.getImgUrl() != null && !personData.getImgUrl().equals("")) {
                Glide.with(this)
                        .load(personData.getImgUrl())
                        .into(iv_pic);
            }

            tv_name.setText(personData.getName());
            tv_id_card.setText(personData.getIdCard());
            tv_time.setText(personData.getAuthTime());
            // Only status 1 counts as success: green text plus a note that the result applies to
            // social security. Every other value is shown as a red failure, and tv_desc keeps its
            // layout text.
            if (personData.getStatus() == 1) {
                tv_status.setText("认证成功");
                tv_status.setTextColor(Color.parseColor("#39ac00"));
                tv_desc.setText("认证结果已在社保生效");
            }else{
                tv_status.setText("认证失败");
                tv_status.setTextColor(Color.parseColor("#dd0000"));
            }
        }
    }

    @OnClick(R.id.btn_re_authen)
    public void onClick() {
        // The dialog is closed again in queryPerson or onFailed, whichever callback the presenter
        // calls.
        showDialog();
        mLifePresenter.queryPerson(
                personData.getIdCard(),
                personData.getName()
        );
    }

    /**
     * 查询成功则跳转至认证界面，否则显示失败原因
     */
    @Override
    public void queryPerson(PersonQueryBean data) {
        super.queryPerson(data);
        dismissDialog();

        // On ret 1 this screen stays open underneath; the capture screen closes it through
        // AppManager once the comparison returns.
        if (data.getRet() == 1) {
            Intent intent = new Intent(OldManAuthenDetailActivity.this, OldManAuthenAttentionActivity.class);
            intent.putExtra("username", personData.getName());
            intent.putExtra("idCard", personData.getIdCard());
            startActivity(intent);
        } else {
            // The failure block is shown with the server's message; later successes do not hide it
            // again.
            ll_fail.setVisibility(View.VISIBLE);
            tv_fail_reason.setText(data.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable e) {
        // Besides the base handling, only the dialog is closed, and no failure reason is
        // displayed.
        super.onFailed(e);
        dismissDialog();

    }

    /**
     * The record is put as a Serializable extra, matching the getSerializableExtra call in
     * initData.
     */
    public static void startAction(Context context, PersonWsRecordBean.DataBean personData) {
        Intent intent = new Intent(context, OldManAuthenDetailActivity.class);
        intent.putExtra("personData", personData);
        context.startActivity(intent);
    }
}
