/*
 * Plans bus transfer routes within one fixed city. The user fills in a start and a destination and
 * taps query, which sends a transit search to the Baidu route planner. The result comes back
 * through onGetTransitRouteResult and is shown as a vertical list. Views are bound in
 * onCreateView, but the planner and its listener are created only in onActivityCreated, so queries
 * work only after that. The swap button exchanges the two entered texts. The walking and driving
 * callbacks are empty because only transit searches are sent.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.BusTransferAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.util.SoftKeyboardutil;
import com.solrino.ningxiangconnect.util.ToastUtil;

public class BusTransferFragment extends BaseFragment implements OnGetRoutePlanResultListener {

    @BindView(R.id.et_start)
    EditText et_start;
    @BindView(R.id.et_end)
    EditText et_end;
    @BindView(R.id.ll_query_result)
    LinearLayout ll_query_result;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private BusTransferAdapter mAdapter;
    String startNodeStr = "";
    String endNodeStr = "";
    /**
     * Used both as the city of each place name and as the city of the transit search, so every
     * lookup stays inside it.
     */
    String city = "宁乡";
    /**
     * Created in initView; stays null until onActivityCreated has run.
     */
    RoutePlanSearch mSearch = null;
    private Context mContext;

    public static BusTransferFragment newInstance() {
       return new BusTransferFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_bus_transfer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // Runs after onCreateView, so the bound RecyclerView already exists when initView sets its
        // layout manager.
        initView();
    }

    private void initView() {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            // Registering this fragment as listener is what routes the transit result back to
            // onGetTransitRouteResult.
            mSearch = RoutePlanSearch.newInstance();
            mSearch.setOnGetRoutePlanResultListener(this);

    }

    @OnClick({R.id.img_switch, R.id.btn_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_switch:
                // Both texts are read before either is set, so the locals are enough to swap them;
                // trimming also drops surrounding spaces.
                String start = et_start.getText().toString().trim();
                String end = et_end.getText().toString().trim();
                et_start.setText(end);
                et_end.setText(start);
                break;
            case R.id.btn_query:
                // The keyboard is hidden before validation, so it closes even when an empty field
                // stops the query.
                SoftKeyboardutil.dissmissSoftkeyboard(getActivity());
                startNodeStr = et_start.getText().toString().trim();
                endNodeStr = et_end.getText().toString().trim();
                // A field that is empty after trimming counts as missing; each check shows its own
                // prompt and sends no search.
                if(startNodeStr.equals("")){
                    ToastUtil.showToast("请输入出发地");
                    return;
                }
                if(endNodeStr.equals("")){
                    ToastUtil.showToast("请输入目的地");
                    return;
                }
                // Places are given by name, not coordinates, and the planner resolves them within
                // city.
                PlanNode sNode = PlanNode.withCityNameAndPlaceName(city, startNodeStr);
                PlanNode enNode = PlanNode.withCityNameAndPlaceName(city, endNodeStr);

                mSearch.transitSearch((new TransitRoutePlanOption())
                        .from(sNode).city(city).to(enNode));

                break;
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    /**
     * A null result, or any error code other than NO_ERROR, shows the no-data toast and leaves the
     * previous list and panel as they were.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        // 未搜索到
        if(transitRouteResult==null||transitRouteResult.error!= SearchResult.ERRORNO.NO_ERROR){
            ToastUtil.showToast("未查询到数据");
            return;
        }
        //起终点站输入有误
        if (transitRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {//起点或终点有歧义，需要选择具体的城市列表或地址列表
            ToastUtil.showToast("未查询到数据");
            return;
        }
        // A result with at least one route shows the panel and replaces the adapter with a new one
        // over that route list; an empty or missing list hides the panel.
        if(transitRouteResult!=null&&transitRouteResult.getRouteLines()!=null&&transitRouteResult.getRouteLines().size()>0){
            ll_query_result.setVisibility(View.VISIBLE);
            mAdapter = new BusTransferAdapter(getActivity(), transitRouteResult.getRouteLines());
            mRecyclerView.setAdapter(mAdapter);
        }else{
            ll_query_result.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }
}
