/*
 * Failure screen for the identity check, opened with an ID number and a name. Tapping the failure
 * area asks LifePresenter.queryPerson to look the person up. When ret is 1 it opens
 * OldManAuthenAttentionActivity with those values and closes itself; any other ret shows the
 * server message in ll_fail. Both the toolbar back and the hardware back key run back(), which
 * asks AppManager to finish the history, detail and attention screens and then finishes this one.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.PersonQueryBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.AppManager;

import javax.inject.Inject;

public class OldManRecogFailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_fail_reason)
    TextView tv_fail_reason;
    @BindView(R.id.ll_fail)
    LinearLayout ll_fail;

    @Inject
    public LifePresenter mLifePresenter;

    /**
     * These start as empty strings but become null when an extra is missing, because
     * getStringExtra then returns null.
     */
    private String idCard = "";
    private String name = "";

    public static void startAction(Context context, String idCard, String username) {
        Intent intent = new Intent(context, OldManRecogFailActivity.class);
        intent.putExtra("idCard", idCard);
        intent.putExtra("name", username);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_recog_fail);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);

        initView();
    }

    private void initView() {
        tv_title.setText("企业养老认证");
        idCard = getIntent().getStringExtra("idCard");
        name = getIntent().getStringExtra("name");
        
    }

    @OnClick({R.id.ll_fail})
    public void onClick() {
        // This dialog is closed by queryPerson or by onFailed.
        showDialog();
        mLifePresenter.queryPerson(idCard, name);
    }

    @Override
    public void queryPerson(PersonQueryBean personQueryBean) {
        super.queryPerson(personQueryBean);
        dismissDialog();
        if (personQueryBean.getRet() == 1) {
            //查询人员基本信息 跳转 人员信息
            Intent intent = new Intent(this, OldManAuthenAttentionActivity.class);
            // The name goes out under "username", which differs from the "name" key this screen
            // reads for itself.
            intent.putExtra("username", name);
            intent.putExtra("idCard",idCard);
            startActivity(intent);
            finish();
        } else {
            // The failure area is shown with the server's message, and tapping it runs the lookup
            // again.
            ll_fail.setVisibility(View.VISIBLE);
            tv_fail_reason.setText(personQueryBean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        dismissDialog();
    }


    @Override
    public void onBackClick() {
        super.onBackClick();
        back();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // back() runs only on ACTION_DOWN, so a press and release triggers it once. The event
        // still goes on to super, which handles back as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return super.dispatchKeyEvent(event);
    }

    private void back() {
        // The other screens are finished first, and this screen closes last.
        AppManager.finishActivity(OldManHistoryAuthenActivity.class);
        AppManager.finishActivity(OldManAuthenDetailActivity.class);
        AppManager.finishActivity(OldManAuthenAttentionActivity.class);
        finish();
    }
}
