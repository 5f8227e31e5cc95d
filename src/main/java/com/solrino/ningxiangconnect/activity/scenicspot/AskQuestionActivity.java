/*
 * Lets a user ask a question about a scenic spot. startAction puts the spot into the Intent.
 * onCreate binds the views, injects the presenter and runs initView, which reads the spot back,
 * records its id and fills the spot card. Submitting validates the text and calls
 * ScenicSpotPresenter.saveQuestion with the spot id, the user id, the trimmed text and a hidden
 * flag. The reply arrives in onSaveQuestionSuccess or onFailed, both of which close the loading
 * dialog. The screen uses the same layout as AnswerActivity and binds et_content under the name
 * et_question.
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
 * 我要提问界面
 */
public class AskQuestionActivity extends BaseActivity {

    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;

    @BindView(R.id.ll_spot)
    LinearLayout ll_spot;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_content)
    EditText et_question;
    @BindView(R.id.tv_spot_name)
    TextView tv_spot_name;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_consumption)
    TextView tv_consumption;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    private ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo;
    /**
     * Read from Hawk under user_id; it defaults to 0 when nothing is stored.
     */
    private int userId;
    /**
     * Copied from scenicInfo in initView; without that extra it stays 0, and that 0 is the value
     * saveQuestion receives.
     */
    private int scenicId;

    /**
     * The key scenicInfo must match the key initView reads back with getSerializableExtra.
     */
    public static void startAction(Context context, ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        intent.putExtra("scenicInfo", scenicInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        ButterKnife.bind(this);
        // Binding comes first so initView can write to the views, and injection comes before any
        // click that reaches the presenter.
        DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);
        initView();
    }

    private void initView() {
        tv_title.setText("我要提问");
        userId = Hawk.get("user_id", 0);
        scenicInfo = (ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX) getIntent().getSerializableExtra("scenicInfo");
        if (scenicInfo != null) {
            scenicId = scenicInfo.getId();
            tv_spot_name.setText(scenicInfo.getName());
            RatingBarUtil.setRating(mRatingBar,scenicInfo.getStar());
            tv_consumption.setText(scenicInfo.getConsumptionNumber() + "人消费");
            tv_score.setText(scenicInfo.getStar() + "分");
            Glide.with(this).load(scenicInfo.getIcoUrl()).error(R.mipmap.default_image).into(img_pic);
        }
    }

    @OnClick({R.id.tv_commit, R.id.ll_spot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:  // 提交
                // Both checks use the trimmed text, which is also the text sent: "  why so busy "
                // trims to 11 characters and passes, while "why busy" at 8 fails the 10-character
                // minimum.
                if (et_question.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("您还没有输入问题哦~");
                    return;
                }
                if (et_question.getText().toString().trim().length() < 10) {
                    ToastUtil.showToast("输入的字数不能少于10个字哦~");
                    return;
                }
                // The checkbox maps to the hidden flag: 1 when checked, 0 otherwise.
                int hidden = 0;
                if (mCheckBox.isChecked()) {
                    hidden = 1;
                } else {
                    hidden = 0;
                }
                // Unlike the answer screen, nothing here depends on an extra being present, so the
                // dialog opens and the request goes out whenever validation passes.
                showDialog();
                mScenicSpotPresenter.saveQuestion(scenicId, userId, et_question.getText().toString().trim(), hidden);
                break;
            case R.id.ll_spot:
                // EventCode.SCROLL_TO_UP is posted before the detail screen opens, as on the answer screen.
                EventBus.getDefault().post(new CommonEvent(EventCode.SCROLL_TO_UP));
                ScenicSpotDetailActivity.startAction(this, ScenicSpotDetailActivity.class);
                break;
        }
    }

    /**
     * 保存提问信息成功
     *
     * @param bean bean
     */
    @Override
    public void onSaveQuestionSuccess(CommonBean bean) {
        super.onSaveQuestionSuccess(bean);
        dismissDialog();
        // ret 1 is success; otherwise the bean's msg is shown and the typed question stays in
        // place for another try.
        if (bean.getRet() == 1) {
            ToastUtil.showToast("发布成功");
            // The screen finishes before EventCode.SAVE_QUESTION_SUCCESS is posted.
            finish();
            EventBus.getDefault().post(new CommonEvent(EventCode.SAVE_QUESTION_SUCCESS));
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
        // Dismisses the dialog opened on submit so that a failed request does not leave it
        // covering the screen.
        super.onFailed(e);
        dismissDialog();
    }
}
