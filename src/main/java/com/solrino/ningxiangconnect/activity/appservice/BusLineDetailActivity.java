/*
 * Shows the stops and service times of one bus line that arrives in the launching Intent as a
 * serialized line object. startAction stores that object under the key "busLineData", and onCreate
 * reads it back under the same key. initView then fills the header texts and the stop list from
 * direction entry 0. The toolbar-right button swaps the contents of busLineList between direction
 * entries 0 and 1 and then calls notifyDataSetChanged, so the RecyclerView redraws from the same
 * list instance the adapter already holds.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.BusLineDetailAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.BusLineBean;

import java.util.ArrayList;
import java.util.List;

public class BusLineDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_right)
    FrameLayout fl_right;
    @BindView(R.id.toolbar_right_iv)
    ImageView img_switch;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_bus_line)
    TextView tv_bus_line;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_last_time)
    TextView tv_last_time;


    /**
     * 1 means direction entry 0 is on screen and 2 means entry 1; onClick flips the value on each
     * toggle.
     */
    private int line_direction=1;
    private BusLineBean.DataBeanXX busLineData;
    private BusLineDetailAdapter mAdapter;
    /**
     * Handed to BusLineDetailAdapter by reference, so a toggle refills this same list instead of
     * replacing it.
     */
    private List<BusLineBean.DataBeanXX.DataBeanX.DataBean> busLineList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line_detail);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        // Null when the extra is absent, in which case initView leaves every view at its layout
        // default.
        busLineData= (BusLineBean.DataBeanXX) getIntent().getSerializableExtra("busLineData");
        initView();
    }

    /**
     * Static launcher; the extra key used here must match the one onCreate reads.
     */
    public static void startAction(Context context, BusLineBean.DataBeanXX busLineData){
        Intent intent=new Intent(context, BusLineDetailActivity.class);
        intent.putExtra("busLineData",busLineData);
        context.startActivity(intent);
    }

    private void initView(){
        if (busLineData!=null){
            tv_title.setText(busLineData.getLine());
            if (busLineData.getData()!=null) {
                // Header text is start and terminal joined by a dash, so a start of A and a
                // terminal of B gives "A-B".
                tv_bus_line.setText(busLineData.getData().get(0).getStartingStation()+"-"+busLineData.getData().get(0).getTerminal());
                busLineList.clear();
                busLineList.addAll(busLineData.getData().get(0).getData());
                // A vertical LinearLayoutManager lists the stops one under another.
                LinearLayoutManager layoutManager=new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(layoutManager);
                mAdapter=new BusLineDetailAdapter(this,busLineList);
                mRecyclerView.setAdapter(mAdapter);
                // The switch button is only revealed once direction data exists.
                fl_right.setVisibility(View.VISIBLE);
                img_switch.setImageResource(R.mipmap.blue_switch_icon);
                tv_start_time.setText(busLineData.getData().get(0).getStartingTime());
                tv_last_time.setText(busLineData.getData().get(0).getLastTime());
            }
        }
    }


    /**
     * Toggling reads entry 1 of the direction list, so a line with only one direction ignores the
     * click.
     */
    @OnClick({R.id.toolbar_right})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.toolbar_right:
                if (busLineData.getData().size()<2){
                    break;
                }
                // Cleared before the refill so the list holds the stops of one direction only.
                busLineList.clear();
                if (line_direction==1){
                    line_direction=2;
                    busLineList.addAll(busLineData.getData().get(1).getData());
                    tv_start_time.setText(busLineData.getData().get(1).getStartingTime());
                    tv_last_time.setText(busLineData.getData().get(1).getLastTime());
                    tv_bus_line.setText(busLineData.getData().get(1).getStartingStation()+"-"+busLineData.getData().get(1).getTerminal());
                }else {
                    line_direction=1;
                    busLineList.addAll(busLineData.getData().get(0).getData());
                    tv_start_time.setText(busLineData.getData().get(0).getStartingTime());
                    tv_last_time.setText(busLineData.getData().get(0).getLastTime());
                    tv_bus_line.setText(busLineData.getData().get(0).getStartingStation()+"-"+busLineData.getData().get(0).getTerminal());
                }
                // The adapter shares busLineList, so notifying it is enough to show the new
                // direction.
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
