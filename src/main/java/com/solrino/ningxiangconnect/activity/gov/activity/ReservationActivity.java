/*
 * Shows the reservation entry screen. After binding views it sets the title and reveals the
 * toolbar's right-hand search icon, then routes clicks from two entry rows and that toolbar area.
 * The two rows open ReservationTopicActivity with type 1 or 2. The toolbar area opens
 * GovSearchActivity flagged for reservation, with an applyType chosen from currentIndex.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

public class ReservationActivity extends BaseActivity{
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.toolbar_right)
    FrameLayout toolbarRight;
    @BindView(R.id.ll_personal)
    LinearLayout ll_personal;
    @BindView(R.id.ll_legal)
    LinearLayout ll_legal;
    /**
     * Read only by the search branch of onClick: 0 sends applyType "10" and any other value sends
     * "20".
     */
    public int currentIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_reservation);
        // Binding must come before the lines below, which use the bound toolbar views and would be
        // null otherwise.
        ButterKnife.bind(this);
        mTvTitle.setText("预约办事");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRightIv.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.mipmap.search_icon);


    }
    @OnClick({R.id.toolbar_right,R.id.ll_personal,R.id.ll_legal})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_personal:
                // The number passed here becomes the "type" extra that ReservationTopicActivity
                // reads, which falls back to 1 when the extra is absent.
                ReservationTopicActivity.startAction(this,1);
                break;
            case R.id.ll_legal:
                ReservationTopicActivity.startAction(this,2);
                break;
            case R.id.toolbar_right:
                Intent intent = GovSearchActivity.newIntent(this,GovSearchActivity.class);
                intent.putExtra("isForReservation",true);
                if(currentIndex ==0){
                    intent.putExtra("applyType","10");
                }else {
                    intent.putExtra("applyType","20");
                }
                startActivity(intent);
                break;
        }
    }
}
