/*
 * Checks a phone number before GetPasswordBackActivity is opened. onCreate binds views, injects
 * LoginService, offers earlier accounts as suggestions and prefills a number from PhoneNumUtils.
 * onClick validates the entry and passes it to toVerify, which asks the service whether the user
 * exists behind a progress dialog. On ret 1 the account's mobile, email, security question and
 * answer are stored in Hawk and the next screen starts; otherwise the server's message is shown.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.CheckPersonInfoResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.LoginService;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.PhoneNumUtils;
import com.orhanobut.hawk.Hawk;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreGetPasswordActivity extends BaseActivity {

    @BindView(R.id.act_phone_num)
    AutoCompleteTextView actPhoneNum;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @Inject
    LoginService mLoginService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_get_password);
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this)).build().inject(this);
        mTvTitle.setText("输入帐号");
        // initData attaches a suggestion adapter only when the array is non-null and non-empty,
        // and fillPhoneNum leaves the field unchanged when PhoneNumUtils returns null.
        initData();
        fillPhoneNum();
    }

    private void initData() {
        String[] loginedPhoneAccount = PhoneNumUtils.getAllLoginedPhoneAccount();
        if (loginedPhoneAccount != null && loginedPhoneAccount.length > 0) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, loginedPhoneAccount);
            actPhoneNum.setAdapter(arrayAdapter);
        }
    }

    private void fillPhoneNum() {
        String phoneNum = PhoneNumUtils.getPhoneNum(this);
        if (phoneNum != null) {
            actPhoneNum.setText(phoneNum);
        }
    }

    @OnClick(R.id.bt_login)
    public void onClick() {
        // Checks run in order: an empty or whitespace-only entry gets one message, a number
        // JudgeformatUtil rejects gets another, and only a passing number reaches toVerify.
        if (TextUtils.isEmpty(actPhoneNum.getText().toString().trim())) {
            showToast("请先输入您的账户");
        } else if (!JudgeformatUtil.judgePhoneNumber(actPhoneNum.getText().toString().trim())) {
            showToast("手机号格式不正确");
        } else {
            toVerify(actPhoneNum.getText().toString());
        }
    }

    /**
     * 核实帐号
     */
    private void toVerify(String phoneNumber) {
        showDialog();
        // The request runs on an io thread and the callbacks on the main thread, where views and
        // toasts may be touched.
        mLoginService.checkIsExistUser(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckPersonInfoResult>() {
                    @Override
                    public void onCompleted() {
                        // On success the dialog stays up through onNext and is dismissed here; on
                        // failure onError dismisses it instead.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Exceptions are matched in order: unknown host or refused connection,
                        // then timeout, then Retrofit's HttpException for an unsuccessful HTTP
                        // status, and anything else gets the generic network message.
                        if (e instanceof UnknownHostException
                                || e instanceof ConnectException) {
                            showToast("网络连接失败，请连接网络");
                        } else if (e instanceof SocketTimeoutException) {
                            showToast("网络请求超时");
                        } else if (e instanceof HttpException) {
                            showToast("服务器错误");
                        } else {
                            showToast("网络错误");
                        }
                    }

                    @Override
                    public void onNext(CheckPersonInfoResult checkPersonInfoResult) {
                        // Only ret 1 stores the four customer values, records the trimmed number
                        // through PhoneNumUtils and moves on; any other code shows msg and stays
                        // here.
                        if (checkPersonInfoResult.ret == 1) {
                            Hawk.put("customer_mobile", checkPersonInfoResult.getTbcustomer().getMobile());
                            Hawk.put("customer_email", checkPersonInfoResult.getTbcustomer().getEmail());
                            Hawk.put("safe_question", checkPersonInfoResult.getTbcustomer().getSafeQuestion());
                            Hawk.put("safe_answer", checkPersonInfoResult.getTbcustomer().getSafeAnswer());
                            PhoneNumUtils.saveLoginedPhoneAccount(actPhoneNum.getText().toString().trim());
                            GetPasswordBackActivity.startAction(PreGetPasswordActivity.this, GetPasswordBackActivity.class);
                        } else {
                            showToast(checkPersonInfoResult.msg);
                        }
                    }
                });
    }
}
