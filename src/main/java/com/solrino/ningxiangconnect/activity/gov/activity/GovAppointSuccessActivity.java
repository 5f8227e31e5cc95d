/*
 * Shows the final confirmation of a service booking: onCreate inflates the layout, binds views,
 * sets the screen title and fills five text fields from the launching Intent's string extras. The
 * single button closes this screen together with the earlier booking screens listed in onTurnBack,
 * so the user leaves the whole flow in one step.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.util.AppManager;

public class GovAppointSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_apartment)
    TextView tv_apartment;
    @BindView(R.id.tv_thing)
    TextView tv_thing;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id_num)
    TextView tv_id_num;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yue_success);
        // Binding must happen before initView, which writes to the bound text views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        mTvTitle.setText("办事预约");

        // These keys must match the ones the caller puts into the Intent; a missing extra comes
        // back as null.
        String apartment = getIntent().getStringExtra("apartment");
        String thing = getIntent().getStringExtra("mTvThing");
        String name = getIntent().getStringExtra("mTvName");
        String idNum = getIntent().getStringExtra("mTvIdNum");
        String mobile = getIntent().getStringExtra("mTvMobile");

        tv_apartment.setText(apartment);
        tv_thing.setText(thing);
        tv_name.setText(name);
        tv_id_num.setText(idNum);
        tv_mobile.setText(mobile);
    }

    @OnClick(R.id.bt_order_info)
    public void onClick() {
        onTurnBack();
    }

    private void onTurnBack() {
        // Each earlier screen of the flow is closed through AppManager before this one finishes
        // itself.
        AppManager.finishActivity(GovServiceActivity.class);
        AppManager.finishActivity(CityManagerOfficeActivity.class);
        AppManager.finishActivity(GovSearchActivity.class);
        AppManager.finishActivity(AllQCWBListActivity.class);
        AppManager.finishActivity(GovAppointDetailActivity.class);
        AppManager.finishActivity(GovAppointConfirmActivity.class);
        this.finish();
    }
}
