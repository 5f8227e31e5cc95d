/*
 * Shows the confirmation screen opened after a consultation, suggestion or complaint is accepted;
 * onCreate inflates the layout, binds the title view and then sets its text.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

public class CommitQuestionResultActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_question_result);
        // Binding has to come before initView, which writes to tv_title.
        ButterKnife.bind(this);
        initView();
    }



    private void initView() {
        tv_title.setText("咨询、建议与投诉");
    }





}
