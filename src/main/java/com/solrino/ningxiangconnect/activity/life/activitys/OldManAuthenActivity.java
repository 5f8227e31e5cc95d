/*
 * Collects a name and an ID card number, checks both locally, and asks LifePresenter whether that
 * person exists. If the person exists, the user moves on to OldManAuthenAttentionActivity with
 * both values. A link to OldManHistoryAuthenActivity is made visible when the stored isLogin flag
 * is true. The presenter's answer arrives through the overridden queryPerson and errors through
 * onFailed, and both close the progress dialog opened before the request.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.solrino.ningxiangconnect.util.TimeRender;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class OldManAuthenActivity extends BaseActivity {

    @Inject
    public LifePresenter mLifePresenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_authen);
        ButterKnife.bind(this);

        // Injection must finish before any click is handled, since the commit branch calls
        // mLifePresenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build().inject(this);

        initView();
    }

    private void initView() {
        // Read from Hawk storage, with false as the default when the key is absent; the link then
        // keeps the visibility set in the layout.
        isLogin = Hawk.get("isLogin", false);
        if(isLogin){
            tv_history.setVisibility(View.VISIBLE);
            tv_history.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_history.getPaint().setAntiAlias(true);
        }

        tv_title.setText("企业养老认证");
    }

    @OnClick({R.id.tv_history, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_history:
                OldManHistoryAuthenActivity.startAction(this,OldManHistoryAuthenActivity.class);
                break;
            case R.id.btn_commit:
                long currentTimeMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);

                String beginDate=year+"-7-1";
                long timeStamp_begin = TimeRender.getStrToTimeStamp(beginDate,"yyyy-MM-dd");

                String endDate=year+"-10-1";
                long timeStamp_end = TimeRender.getStrToTimeStamp(endDate,"yyyy-MM-dd");

                String idCard = et_id_card.getText().toString().trim();

                // Both fields are trimmed before the check, so input of only spaces counts as
                // empty; the name is checked before the ID number.
                if (et_name.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入持卡人姓名");
                    return;
                }
                if (et_id_card.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入身份证号码");
                    return;
                }
                //15位身份号码  和  18位身份号码
                Pattern pattern_15 = Pattern.compile("^[1-9]\\d{14}$");
                // Both patterns are anchored with ^ and $, so find() must match the whole trimmed
                // string. The 15-character form is a non-zero digit followed by 14 digits. The
                // 18-character form is a non-zero digit, 16 digits, then one character from the
                // final class. Example: a 16-digit entry matches neither pattern and is rejected,
                // and so is one that starts with 0.
                Pattern pattern_18 = Pattern.compile("^[1-9]\\d{16}[\\d,x,X]$");

                Matcher matcherCard_15 = pattern_15.matcher(idCard);
                Matcher matcherCard_18 = pattern_18.matcher(idCard);
                if (!matcherCard_15.find() && !matcherCard_18.find()) {
                    showToast("身份证号必须为15或18位数字");
                    return;
                }
                // The dialog opened here is closed in queryPerson or onFailed.
                showDialog();
                mLifePresenter.queryPerson(idCard, et_name.getText().toString().trim());

                break;
            default:
                break;
        }
    }

    @Override
    public void queryPerson(PersonQueryBean personQueryBean) {
        super.queryPerson(personQueryBean);
        dismissDialog();

        // Only ret 1 with non-null data and isExist 1 moves on. Null data or any other isExist
        // shows the not-found toast, and any other ret shows the server's message.
        if (personQueryBean.getRet() == 1) {
            if (personQueryBean.getData()!=null) {
                if (personQueryBean.getData().getIsExist()==1) {
                    // Name and ID number are read again from the fields when the intent is built.
                    Intent intent = new Intent(OldManAuthenActivity.this,OldManAuthenAttentionActivity.class);
                    intent.putExtra("username",et_name.getText().toString().trim());
                    intent.putExtra("idCard",et_id_card.getText().toString().trim());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("持卡人不存在，请确定输入无误");
                }
            } else {
                ToastUtil.showToast("持卡人不存在，请确定输入无误");
            }

        } else {
            ToastUtil.showToast(personQueryBean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable e) {
        dismissDialog();
        super.onFailed(e);
    }
}
