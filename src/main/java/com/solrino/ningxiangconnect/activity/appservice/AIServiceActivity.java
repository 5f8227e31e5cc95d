/*
 * Shows a question-and-answer chat screen. The whole conversation is one list of AiServiceModel
 * entries: questions are type 2 and answers are type 1. That list goes to the RecyclerView adapter
 * and is saved to Hawk under "ai_history" after each change, so history reloads next time. Sending
 * checks the input, adds the question entry and asks the injected presenter. Replies come back
 * through showAIAnswer, which adds an answer entry whose answerType follows the reply's ret code.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.adapter.AIServiceAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.AIServiceBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.AiServiceModel;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.SoftHideKeyBoardUtil;
import com.solrino.ningxiangconnect.util.SoftKeyboardutil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AIServiceActivity extends BaseActivity {
    @Inject
    public ServicePresenter mServicePresenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    private AIServiceAdapter mAIServiceAdapter;
    /**
     * Used only to build the greeting entry when no saved history exists.
     */
    private List<AIServiceBean.DataBean.ListBean> aiServiceList = new ArrayList<>();
    /**
     * Conversation in display order. It is the list handed to the adapter, and it is written back
     * to Hawk after each addition.
     */
    private List<AiServiceModel> aiServiceModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_service);
        // Views and the presenter must be set before initView and initData, because both use them.
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);
        initView();
        initData();
    }

    private void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        tv_title.setText("AI客服");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the untrimmed text, so input of only spaces still shows the clear icon.
                if (et_content.getText().toString().equals("")) {
                    img_delete.setVisibility(View.GONE);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void initData() {

        //初始化adapter
        aiServiceModelList = Hawk.get("ai_history", null);

        // On first use, builds a single greeting answer entry. It is saved only when the first
        // question is added.
        if (aiServiceModelList == null) {
            aiServiceModelList = new ArrayList<>();
            AiServiceModel aiServiceModel = new AiServiceModel();
            aiServiceModel.setType(1);
            aiServiceModel.setAnswerType(1);

            AIServiceBean.DataBean.ListBean listBean = new AIServiceBean.DataBean.ListBean();
            listBean.setType(1);
            listBean.setAnswer("您好，我能帮您查询您想要的服务，请问您想咨询什么问题？");
            aiServiceList.add(listBean);
            aiServiceModel.setListBeen(aiServiceList);
            aiServiceModelList.add(0,aiServiceModel);
        }

        mAIServiceAdapter = new AIServiceAdapter(this, aiServiceModelList);
        mRecyclerView.setAdapter(mAIServiceAdapter);
        // Scrolls to the newest entry. A fresh history has one item, so this is position 0.
        mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);

    }

    @OnClick({R.id.tv_send, R.id.img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            //发送
            case R.id.tv_send:
                // Blank or whitespace-only input shows a toast and sends no request.
                if (et_content.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入问题");
                    return;
                }
                // Input that contains emoji is rejected before any request is made.
                if (JudgeformatUtil.onContainsEmoji(et_content.getText().toString().trim())) {
                    ToastUtil.showToast("不能输入表情");
                    return;
                }
                clickQuestion(et_content.getText().toString().trim());
                break;
            //清除输入
            case R.id.img_delete:
                et_content.setText("");
                break;

        }
    }

    @Override
    public void showAIAnswer(AIServiceBean aiServiceBean) {
        super.showAIAnswer(aiServiceBean);

        // Ret codes 1, 2 and 3 each add an answer entry whose answerType equals the code. Ret -1
        // only shows the server message, and any other code is ignored. A missing or empty list
        // clears the input but adds nothing.
        if (aiServiceBean.getRet() == 1) {
            // The input is cleared only here, after a success code, so a failed request leaves the
            // question in the box.
            et_content.setText("");
            if (aiServiceBean.getData() != null && aiServiceBean.getData().getList() != null && aiServiceBean.getData().getList().size() > 0) {
                AiServiceModel aiServiceModel = new AiServiceModel();
                aiServiceModel.setType(1);
                aiServiceModel.setAnswerType(1);
                // Only for ret 1, the first item of the reply is marked type 1 before it is
                // stored.
                aiServiceBean.getData().getList().get(0).setType(1);
                aiServiceModel.setListBeen(aiServiceBean.getData().getList());
                aiServiceModelList.add(aiServiceModel);
                mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
                mAIServiceAdapter.notifyDataSetChanged();
                Hawk.put("ai_history",aiServiceModelList);

            }
        } else if (aiServiceBean.getRet() == 2) {
            et_content.setText("");
            if (aiServiceBean.getData() != null && aiServiceBean.getData().getList() != null && aiServiceBean.getData().getList().size() > 0) {
                AiServiceModel aiServiceModel = new AiServiceModel();
                aiServiceModel.setType(1);
                aiServiceModel.setAnswerType(2);
                aiServiceModel.setListBeen(aiServiceBean.getData().getList());
                aiServiceModelList.add(aiServiceModel);
                mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
                mAIServiceAdapter.notifyDataSetChanged();
                Hawk.put("ai_history",aiServiceModelList);

            }
        } else if (aiServiceBean.getRet() == 3) {
            et_content.setText("");
            if (aiServiceBean.getData() != null && aiServiceBean.getData().getList() != null && aiServiceBean.getData().getList().size() > 0) {
                AiServiceModel aiServiceModel = new AiServiceModel();
                aiServiceModel.setAnswerType(3);
                aiServiceModel.setType(1);
                aiServiceModel.setListBeen(aiServiceBean.getData().getList());
                aiServiceModelList.add(aiServiceModel);
                mAIServiceAdapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
                Hawk.put("ai_history",aiServiceModelList);
            }
        } else if (aiServiceBean.getRet() == -1) {
            ToastUtil.showToast(aiServiceBean.getMsg());
        }
    }

    /**
     * Adds and saves the question before the request goes out, so it appears at once even if no
     * answer arrives. The text box is not cleared here.
     */
    public void clickQuestion(String question) {
        AiServiceModel aiServiceModel = new AiServiceModel();
        aiServiceModel.setType(2);
        aiServiceModel.setQuestion(question);
        aiServiceModelList.add(aiServiceModel);
        mAIServiceAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
        Hawk.put("ai_history",aiServiceModelList);

        //网络请求
        mServicePresenter.loadAIQuestion(question);


    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        // Hides the soft keyboard after the base back handling runs.
        SoftKeyboardutil.dissmissSoftkeyboard(this);
    }
}
