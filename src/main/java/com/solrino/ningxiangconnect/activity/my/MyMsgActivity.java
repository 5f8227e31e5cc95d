/*
 * Shows a titled screen and, on first creation only, adds a MyMsgFragment into frame_container;
 * that fragment does all the loading.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

/**
 * 我的问答: hosts MyMsgFragment, the list of the user's own consultations.
 */
public class MyMsgActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        ButterKnife.bind(this);
        mTvTitle.setText("我的问答");
        // Skipped on restore because the fragment manager brings back the earlier fragment, and
        // adding again would stack two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, MyMsgFragment.newInstance()).commit();
        }
    }
}
