/*
 * Lets the user choose consultation, suggestion or complaint, type the text and submit it through
 * the injected GovServicePresenter. Tapping a type row stores it in type, resets all three images,
 * marks the chosen one, and shows the complaint title row only for type 3. The toolbar's right
 * button checks the input, builds a CommitQuestionRequest from the user data read in onCreate,
 * shows a loading dialog and sends it. The answer comes back through commitQuestionReturn or
 * onFailed, and both close that dialog.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.CommitQuestionRequest;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.GovCommonResponse;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.SoftHideKeyBoardUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class ConsutlSuggestComplaintActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_consult)
    LinearLayout ll_consult;
    @BindView(R.id.ll_suggest)
    LinearLayout ll_suggest;
    @BindView(R.id.ll_complaint)
    LinearLayout ll_complait;
    @BindView(R.id.img_consult)
    ImageView img_consult;
    @BindView(R.id.img_suggest)
    ImageView img_suggest;
    @BindView(R.id.img_complaint)
    ImageView img_complaint;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_text)
    TextView tv_commit;
    @BindView(R.id.ll_complaint_title)
    LinearLayout ll_complaint_title;
    @BindView(R.id.et_title)
    EditText et_title;
    /**
     * Created only when a submission starts; commitQuestionReturn and onFailed dismiss it, so they
     * rely on a submit having run first.
     */
    private LoadinDialog mLoadinDialog;
    /**
     * 1 咨询, 2 建议, 3 投诉
     */
    private int type = 1;
    /**
     * Read from Hawk in onCreate; when an entry is absent the default of 0 or an empty string is
     * sent as it is.
     */
    private int userId;
    private String realName = "";
    private String userGuid = "";
    @Inject
    GovServicePresenter mGovServicePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_suggest_complaint);
        ButterKnife.bind(this);
        // Injection fills mGovServicePresenter, which onClick calls directly when the user
        // submits.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        userId = Hawk.get("user_id", 0);
        userGuid=Hawk.get("user_guid","");
        realName=Hawk.get("real_name","");
        initView();
    }



    private void initView() {
        tv_title.setText("咨询、建议与投诉");
        fl_right.setVisibility(View.VISIBLE);
        tv_commit.setText("提交");
    }

    /**
     * All four bound views route here and the branch is picked by view id; each type row resets
     * all three images before marking its own, so only one shows as selected.
     */
    @OnClick({R.id.ll_consult, R.id.ll_suggest, R.id.ll_complaint, R.id.toolbar_right})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_consult) {
            type = 1;
            clearSelectedStatus();
            ll_complaint_title.setVisibility(View.GONE);
            img_consult.setImageResource(R.drawable.ic_round_selected);
            et_content.setHint("请输入您想咨询的问题");

        } else if (viewId == R.id.ll_suggest) {
            type = 2;
            clearSelectedStatus();
            ll_complaint_title.setVisibility(View.GONE);
            img_suggest.setImageResource(R.drawable.ic_round_selected);
            et_content.setHint("请将您的建议写在这里，非常感谢！");

        } else if (viewId == R.id.ll_complaint) {
            type = 3;
            clearSelectedStatus();
            ll_complaint_title.setVisibility(View.VISIBLE);
            img_complaint.setImageResource(R.drawable.ic_round_selected);
            et_content.setHint("尽量详尽填写时间发送日期、时间、对应窗口号、工作人员及事件描述信息；");

        } else if (viewId == R.id.toolbar_right) {
            // A complaint with a blank title is rejected before the content check, so type 3 needs
            // both fields non-blank after trimming; whitespace-only text counts as empty.
            if (type == 3 && et_title.getText().toString().trim().equals("")) {
                ToastUtil.showToast("请填写投诉事宜");
                return;
            }
            if (et_content.getText().toString().trim().equals("")) {
                ToastUtil.showToast("内容不能为空");
                return;
            }
            CommitQuestionRequest request = new CommitQuestionRequest();
            request.setValidateData("");
            CommitQuestionRequest.ParasBean bean = new CommitQuestionRequest.ParasBean();
            // Concatenation turns the numeric id into text, e.g. 42 becomes "42", and with no
            // stored id it is "0".
            bean.AskerLoginId = userId + "";
            // Type 1 maps to "21", 2 to "41" and 3 to "31"; only complaints carry a Title, so text
            // left in the hidden title field for other types is not sent.
            if (type == 1) {
                bean.ConsultType = "21";
            } else if (type == 2) {
                bean.ConsultType = "41";
            } else if (type == 3) {
                bean.ConsultType = "31";
                bean.Title = et_title.getText().toString().trim();

            }
            bean.AskerUserGuid = userGuid;
            bean.AskerUserName = realName;
            bean.Question = et_content.getText().toString().trim();
            mLoadinDialog = LoadinDialog.show(this, "提交中,,,");
            request.setParas(bean);
            mGovServicePresenter.commitQuestion(request);
        }
    }

    @Override
    public void commitQuestionReturn(GovCommonResponse response) {
        super.commitQuestionReturn(response);
        mLoadinDialog.dismiss();
        // Success needs both the ReturnInfo code and the BusinessInfo code to equal "1"; the
        // result screen then opens and this form finishes, so Back does not return to it.
        if (response.getReturnInfo().getCode().equals("1") && response.getBusinessInfo().getCode().equals("1")) {
            CommitQuestionResultActivity.startAction(this, CommitQuestionResultActivity.class);
            finish();
        } else {
            // Any other combination toasts both descriptions, business first; e.g. ReturnInfo "1"
            // with BusinessInfo "0" still shows two messages.
            ToastUtil.showToast(response.getBusinessInfo().getDescription());
            ToastUtil.showToast(response.getReturnInfo().getDescription());
        }
    }

    /**
     * Puts all three type images back to the unselected drawable; callers then mark the chosen
     * one.
     */
    private void clearSelectedStatus() {
        img_complaint.setImageResource(R.drawable.ic_round_unselected);
        img_consult.setImageResource(R.drawable.ic_round_unselected);
        img_suggest.setImageResource(R.drawable.ic_round_unselected);
    }

    /**
     * A failed request only closes the loading dialog here; everything else is left to
     * super.onFailed.
     */
    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        mLoadinDialog.dismiss();
    }
}
