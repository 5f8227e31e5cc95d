/*
 * Shows one question about a scenic spot and its answers, under a header that describes the spot.
 * startAction passes the question id and the spot data, and initData fills the header at once and
 * requests the question detail. The reply in onGetScenicQADetailSuccess fills the answer list, the
 * answer count and the question text, and keeps the question for answering. Tapping the answer
 * button opens AnswerActivity when logged in and the login screen otherwise. A SAVE_ANSWER_SUCCESS
 * event, received between onCreate and onDestroy, makes the screen fetch the detail again.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQADetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.adapter.AnswerAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.util.RatingBarUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QADetailActivity extends BaseActivity {


    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.tv_spot_name)
    TextView tv_spot_name;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_consumption)
    TextView tv_consumption;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.tv_answer_count)
    TextView tv_answer_count;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;


    private int questionId;
    /**
     * Read from the intent and may be null. It is passed on unchanged to AnswerActivity and into
     * the login return intent.
     */
    private ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo;
    private AnswerAdapter mAnswerAdapter;
    private List<ScenicQADetailBean.DataBean.AnswerBean> answerList;
    /**
     * Null until a reply carries a question. The answer button passes it to AnswerActivity as it
     * stands.
     */
    private ScenicQADetailBean.DataBean.QuestionBean mQuestionBean;

    public static void startAction(Context context, int questionId, ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo) {
        Intent intent = new Intent(context, QADetailActivity.class);
        intent.putExtra("questionId", questionId);
        // The spot data travels as a Serializable extra and is read back with getSerializableExtra
        // in initData.
        intent.putExtra("scenicInfo", scenicInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_and_answer_detail);
        ButterKnife.bind(this);
        // Injection comes before initData, which calls mScenicSpotPresenter straight away.
        DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("问答详情");

    }

    private void initData() {
        // A missing id reads as 0, and that 0 is what gets requested.
        questionId = getIntent().getIntExtra("questionId", 0);
        scenicInfo = (ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX) getIntent().getSerializableExtra("scenicInfo");
        // Without spot data the header keeps its layout defaults, but the question is still
        // loaded.
        if (scenicInfo != null) {
            tv_spot_name.setText(scenicInfo.getName());
            RatingBarUtil.setRating(mRatingBar, scenicInfo.getStar());
            // For example, a count of 12 shows "12人消费", and a star value of 4.5 shows "4.5分" next
            // to the rating bar.
            tv_consumption.setText(scenicInfo.getConsumptionNumber() + "人消费");
            tv_score.setText(scenicInfo.getStar() + "分");
            Glide.with(this)
                    .load(scenicInfo.getIcoUrl())
                    .error(R.mipmap.default_image)
                    .into(img_pic);
        }
        // Closed again in onGetScenicQADetailSuccess or in onFailed.
        showDialog();
        mScenicSpotPresenter.getScenicQADetail(questionId);
    }

    @OnClick({R.id.tv_answer, R.id.ll_spot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_spot:
                //跳回景区详情页面
                EventBus.getDefault().post(new CommonEvent(EventCode.SCROLL_TO_UP));
                // SCROLL_TO_UP is posted first, and then the detail screen is started through its
                // startAction with that class.
                ScenicSpotDetailActivity.startAction(this, ScenicSpotDetailActivity.class);
                break;
            case R.id.tv_answer:
                // The login state is read from Hawk's "isLogin" key, which counts as false when
                // unset.
                if (Hawk.get("isLogin", false)) {
                    AnswerActivity.startAction(this, scenicInfo,mQuestionBean);
                } else {
                    ToastUtil.showToast("请先登录");
                    // The return intent rebuilds this screen with the same question id and spot
                    // data. It is handed to LoginActivity.startAction together with an empty
                    // string.
                    Intent returnIntent = new Intent(this, QADetailActivity.class);
                    returnIntent.putExtra("questionId", questionId);
                    returnIntent.putExtra("scenicInfo", scenicInfo);
                    LoginActivity.startAction(this, "", returnIntent);
                }
                break;
        }
    }

    @Override
    public void onGetScenicQADetailSuccess(ScenicQADetailBean scenicQADetailBean) {
        super.onGetScenicQADetailSuccess(scenicQADetailBean);
        dismissDialog();
        // Only a ret of 1 updates the screen; any other reply closes the dialog and shows nothing.
        if (scenicQADetailBean.getRet() == 1) {
            if (scenicQADetailBean.getData() != null) {
                // A null or empty answer list leaves the list view and the count text untouched.
                if (scenicQADetailBean.getData().getAnswer() != null && scenicQADetailBean.getData().getAnswer().size() > 0) {
                    answerList = new ArrayList<>();
                    answerList.addAll(scenicQADetailBean.getData().getAnswer());
                    mAnswerAdapter = new AnswerAdapter(this, answerList);
                    mListView.setAdapter(mAnswerAdapter);
                    // For 3 answers, the count reads "共3个答案".
                    tv_answer_count.setText("共" + answerList.size() + "个答案");
                }
                if (scenicQADetailBean.getData().getQuestion() != null) {
                    // Kept so the answer button can pass the question to AnswerActivity.
                    mQuestionBean = scenicQADetailBean.getData().getQuestion();
                    tv_question.setText(scenicQADetailBean.getData().getQuestion().getQuestion());
                }
            }
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        // Closes the dialog opened in initData when the request fails.
        dismissDialog();
    }

    /**
     * The reloaded detail arrives in onGetScenicQADetailSuccess, which builds a new adapter from
     * the returned answers.
     */
    @Subscribe
    public void onEvent(CommonEvent event) {
        // EventCode.SAVE_ANSWER_SUCCESS reloads the detail without showing the dialog.
        if (event.code == EventCode.SAVE_ANSWER_SUCCESS) {
            //重新获取问答详情
            mScenicSpotPresenter.getScenicQADetail(questionId);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription that onCreate registered.
        EventBus.getDefault().unregister(this);
    }
}
