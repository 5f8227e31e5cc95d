/*
 * Lets a user write an answer to one question about a scenic spot and submit it. startAction packs
 * the spot and the question into the Intent as Serializable extras. onCreate binds the views and
 * injects the presenter, then initView reads the extras back and fills the spot card and the
 * question text. Submitting validates the text, shows a dialog and calls
 * ScenicSpotPresenter.saveAnswer. The result returns through onSaveAnswerSuccess or onFailed, both
 * of which dismiss the dialog, and a success posts an EventBus event.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQADetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.util.RatingBarUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 我要回答界面
 */
public class AnswerActivity extends BaseActivity {

    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;

    @BindView(R.id.ll_spot)
    LinearLayout ll_spot;
    @BindView(R.id.ll_question)
    LinearLayout ll_question;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_spot_name)
    TextView tv_spot_name;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_consumption)
    TextView tv_consumption;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;

    /**
     * Read from Hawk under user_id; it is 0 when nothing is stored and is sent as is with the
     * answer.
     */
    private int userId;
    private ScenicQADetailBean.DataBean.QuestionBean mQuestionBean;
    private ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo;

    /**
     * The extra keys scenicInfo and questionData must match the keys initView reads back; both
     * beans travel through putExtra as Serializable.
     */
    public static void startAction(Context context, ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo, ScenicQADetailBean.DataBean.QuestionBean questionBean) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("scenicInfo", scenicInfo);
        intent.putExtra("questionData", questionBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        ButterKnife.bind(this);
        // Views are bound before initView writes to them, and the presenter is injected before any
        // click can reach onClick.
        DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);
        initView();
    }

    private void initView() {
        scenicInfo = (ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX) getIntent().getSerializableExtra("scenicInfo");
        mQuestionBean = (ScenicQADetailBean.DataBean.QuestionBean) getIntent().getSerializableExtra("questionData");
        userId = Hawk.get("user_id", 0);
        // Either extra may be absent; each block is skipped on null, so the screen still opens
        // with its views as laid out.
        if (scenicInfo != null) {
            tv_spot_name.setText(scenicInfo.getName());
            RatingBarUtil.setRating(mRatingBar,scenicInfo.getStar());
            tv_consumption.setText(scenicInfo.getConsumptionNumber() + "人消费");
            tv_score.setText(scenicInfo.getStar() + "分");
            Glide.with(this).load(scenicInfo.getIcoUrl()).error(R.mipmap.default_image).into(img_pic);
        }
        if (mQuestionBean != null) {
            tv_question.setText(mQuestionBean.getQuestion());
        }
        tv_title.setText("我要回答");
        // The layout is shared with the ask screen, and only this screen makes the question row
        // visible.
        ll_question.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_commit, R.id.ll_spot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:  // 提交回答
                // Both checks run on the trimmed text: "   " fails the empty check, and "good
                // view" (9 characters) fails the minimum of 10.
                if (et_content.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("您还没有输入内容哦~");
                    return;
                }
                if (et_content.getText().toString().trim().length() < 10) {
                    ToastUtil.showToast("输入的字数不能少于10个字哦~");
                    return;
                }
                int hidden = 0;
                if (mCheckBox.isChecked()) {
                    hidden = 1;
                } else {
                    hidden = 0;
                }
                // Without a question there is no id to answer, so the click is dropped after
                // validation, with no message and no dialog.
                if (mQuestionBean == null) {
                    return;
                }
                // The dialog stays up until onSaveAnswerSuccess or onFailed dismisses it.
                showDialog();
                mScenicSpotPresenter.saveAnswer(mQuestionBean.getId(), userId, et_content.getText().toString().trim(), hidden);
                break;
            case R.id.ll_spot:
                if (scenicInfo == null) {
                    break;
                }
                // EventCode.SCROLL_TO_UP is posted before the spot detail screen opens.
                EventBus.getDefault().post(new CommonEvent(EventCode.SCROLL_TO_UP));
                ScenicSpotDetailActivity.startAction(this, scenicInfo.getId());
                break;
        }
    }

    /**
     * 保存回答成功
     *
     * @param bean bean
     */
    @Override
    public void onSaveAnswerSuccess(CommonBean bean) {
        super.onSaveAnswerSuccess(bean);
        dismissDialog();
        // ret 1 marks success; any other value shows the bean's msg and keeps the screen open for
        // another try.
        if (bean.getRet() == 1) {
            ToastUtil.showToast("发布成功");
            // The screen finishes before EventCode.SAVE_ANSWER_SUCCESS is posted.
            finish();
            EventBus.getDefault().post(new CommonEvent(EventCode.SAVE_ANSWER_SUCCESS));
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
    }

    /**
     * 请求失败
     *
     * @param e e
     */
    @Override
    public void onFailed(Throwable e) {
        // The dialog is dismissed after the base handling so that a failed request does not leave
        // it showing.
        super.onFailed(e);
        dismissDialog();
    }
}
