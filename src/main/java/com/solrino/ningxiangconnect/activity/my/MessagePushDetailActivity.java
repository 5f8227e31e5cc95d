/*
 * Fills three text views from the intent extras "title", "time" and "content"; a missing extra
 * yields null, which a TextView shows as empty text.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

/**
 * 消息详情: shows the title, time and content that MessagePushActivity passes in the intent.
 */
public class MessagePushDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_push_detail);
        ButterKnife.bind(this);
        // The toolbar title is fixed; the message's own title goes to tv_msg_title below.
        mTvTitle.setText("消息详情");
        ((TextView) findViewById(R.id.tv_msg_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_date)).setText(getIntent().getStringExtra("time"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
    }
}
