/*
 * Screen where a logged-in user sets a security question and answer, confirmed with their
 * password. onCreate binds views, injects the presenter and reads the user id, login flag and
 * token from Hawk storage. onClick requires all three fields to be non-blank and, only when logged
 * in, shows a dialog and sends the request through AboutPersonPresenter. The reply arrives in
 * receiveSetQuestionResultBean, which closes the dialog and, on success, stores the new question
 * and answer in Hawk and finishes.
 */
package com.solrino.ningxiangconnect.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.bean.SetQuestionResultBean;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class SecurityQuestionActivity extends BaseActivity {

    @BindView(R.id.ed_pass_word)
    EditText mEdPassWord;
    @BindView(R.id.ed_question)
    EditText mEdQuestion;
    @BindView(R.id.ed_answer)
    EditText mEdAnswer;
    @BindView(R.id.bt_commit)
    Button mBtCommit;
    @Inject
    AboutPersonPresenter aboutPersonPresenter;

    private int userid;
    private String token = "";
    private boolean isLogin;
    private String safeQuestion = "";
    private String safeAnswer = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_question);
        ButterKnife.bind(this);
        // Injection must happen here, before any click can reach aboutPersonPresenter.
        DaggerNetComponent.builder().netModule(new NetModule(this,this,"","","","")).build().inject(this);
        mTvTitle.setText("安全问题");
        // When a key is absent, the defaults apply: user id 0, not logged in, empty token.
        userid = Hawk.get("user_id",0);
        isLogin = Hawk.get("isLogin",false);
        token = Hawk.get("token","");
        safeAnswer = Hawk.get("safe_answer","");
        safeQuestion = Hawk.get("safe_question","");
    }

    @OnClick(R.id.bt_commit)
    public void onClick() {
        if(TextUtils.isEmpty(mEdPassWord.getText().toString().trim())){
            showToast("密码不能为空");
            return;
        }
        if(TextUtils.isEmpty(mEdQuestion.getText().toString().trim())){
            showToast("问题不能为空");
            return;
        }
        if(TextUtils.isEmpty(mEdAnswer.getText().toString().trim())){
            showToast("答案不能为空");
            return;
        }
        // Without a login, no request is sent and the login dialog opens instead.
        if(isLogin){
            showDialog();
            // Trimming is used only for the emptiness checks: the untrimmed text is sent here,
            // while the success path stores the trimmed text.
            aboutPersonPresenter.setQuestion(userid+"",mEdQuestion.getText().toString(),mEdAnswer.getText().toString(),mEdPassWord.getText().toString(),token);
        }else{
            LoginUtil.showLoginDialog(this);
        }
    }


    @Override
    public void receiveSetQuestionResultBean(SetQuestionResultBean setQuestionResultBean) {
        dismissDialog();
        // ret 1 means success and ret -10 asks for a new login; any other code shows the server's
        // message.
        if(setQuestionResultBean.ret == 1){
            showToast("设置成功");
            Hawk.put("safe_question",mEdQuestion.getText().toString().trim());
            Hawk.put("safe_answer",mEdAnswer.getText().toString().trim());
            finish();
        }else if(setQuestionResultBean.ret == -10){
            LoginUtil.showLoginDialog(this);
        }else{
            showToast(setQuestionResultBean.msg);
        }
    }
}
