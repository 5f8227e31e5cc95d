/*
 * Retry screen for the ID-and-face comparison after a network failure. startAction passes in an ID
 * number, a name and a LivingValidateRequest, and the refresh button sends them again through
 * LifePresenter.comparePerson. The presenter answers through the comparePerson override, which
 * opens the failure screen when ret is not 1 or isPass is -1, and the success screen otherwise.
 * Dagger has to inject the presenter in onCreate before any click, because onClick calls it
 * directly.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.PersonCompareBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class OldManAuthenNetFailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Inject
    public LifePresenter mLifePresenter;

    private String imgBase64 = "";
    private String idCard = "", name = "";
    private LivingValidateRequest request;
    private int customerId;

    /**
     * The request travels under the extra key "imgBase64", and initData reads it back with
     * getSerializableExtra under that same key, so the two strings must stay the same.
     */
    public static void startAction(Context context, String idCard, String username, LivingValidateRequest imgBase64) {
        Intent intent = new Intent(context, OldManAuthenNetFailActivity.class);
        intent.putExtra("idCard", idCard);
        intent.putExtra("name", username);
        intent.putExtra("imgBase64", imgBase64);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_authen_net_fail);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("企业养老认证");
    }

    private void initData() {
        idCard = getIntent().getStringExtra("idCard");
        name = getIntent().getStringExtra("name");
        request = (LivingValidateRequest) getIntent().getSerializableExtra("imgBase64");
        // Hawk returns the default 0 when no "user_id" is stored, so the comparison is then sent
        // with customer id 0.
        customerId = Hawk.get("user_id", 0);
    }

    @OnClick(R.id.tv_refresh)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_refresh) {
            // The progress dialog opened here is closed by comparePerson or by onFailed, whichever
            // the presenter calls.
            showDialog();
            mLifePresenter.comparePerson(idCard,name,customerId,request);
        }
    }

    @Override
    public void comparePerson(PersonCompareBean personCompareBean) {
        super.comparePerson(personCompareBean);
        dismissDialog();
        //身份证姓名比对结果
        if (personCompareBean.getRet() == 1) {
            //认证结果
            if (personCompareBean.getData() != null) {
                // Reached only when ret is 1 and data is not null; when data is null nothing
                // further happens and this screen stays open. Only -1 counts as failure, so any
                // other isPass value, such as 0 or 1, goes to the success screen.
                if (personCompareBean.getData().getIsPass() == -1) {
                    //校验失败
                    OldManRecogFailActivity.startAction(this,idCard,name);
                    finish();
                }else {
                    //校验成功
                    Intent intent = new Intent(this, OldManRecogSuccessActivity.class);
                    intent.putExtra("data", personCompareBean.getData());
                    // Only the first entry of the request's model pictures is forwarded, under the
                    // key "imgBase64".
                    intent.putExtra("imgBase64",request.getModelPics().get(0));
                    startActivity(intent);
                    finish();
                }
            }
        }else {
            // Any ret other than 1 leads to the same failure screen as a failed check.
            OldManRecogFailActivity.startAction(this, idCard, name);
            finish();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        // A network error only closes the dialog and leaves this screen open, so the user can
        // press refresh again.
        dismissDialog();
    }

}
