/*
 * Shows the points of interest for one tour category in a pull-to-refresh list. The category id
 * comes from the "POI_TYPE" argument that newInstance sets. onActivityCreated injects the
 * presenter, wires the list and its adapter, and then requests data. The presenter answers through
 * onGetTourDataSuccess or onFailed, which refill the shared poiList in place and switch between
 * the list and the empty-state layout. Tapping a row opens that item's detail screen, and the
 * adapter's navigation button opens a popup that hands the row's address to a map app or a web
 * page.
 */
package com.solrino.ningxiangconnect.activity.tour;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.core.utils.AppUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.adapter.PoiItemAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.NaviPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * POI主题列表页面
 */
public class PoiListFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Filled by the injector inside onActivityCreated and null before that, so no request can be
     * made any earlier.
     */
    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.lv_poi)
    ListView lvPoi;
    @BindView(R.id.ll_has_no_data)
    LinearLayout llHasNoData;

    private PopupWindow naviPopupWindow;
    private PoiItemAdapter adapter;
    /**
     * A value of -1 means no valid category. Loading and row clicks both act only when the value
     * is above zero.
     */
    private int poiType = -1;
    /**
     * The adapter holds this same list object. Results are copied in with clear and addAll rather
     * than by replacing the list, so the adapter keeps seeing the current rows.
     */
    private List<TourDataBean.DataBean> poiList = new ArrayList<>();

    /**
     * Keeping the id in the arguments bundle lets the framework restore it when it recreates the
     * fragment, so initData can always read it back from there.
     */
    public static PoiListFragment newInstance(int type) {
        PoiListFragment fragment = new PoiListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POI_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poi_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before initData, because initData calls the presenter. The NetModule
        // also receives this fragment, which is how results reach the callbacks below.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        adapter = new PoiItemAdapter(getActivity(), poiList);
        lvPoi.setAdapter(adapter);
        lvPoi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes poiList directly. This holds because the adapter was built
                // over the same list.
                if (poiType > 0) {
                    getActivity();
                    TourDataBean.DataBean bean = poiList.get(i);
                    if (bean != null) {
                        ScenicSpotDetailActivity.startAction(getContext(), bean.getId());
                    }
                }
            }
        });
        // The navigation button in a row passes that row's address here.
        adapter.setFunctionClickListener(new PoiItemAdapter.onFunctionClickListener() {

            @Override
            public void onNaviClick(final String address) {
                showNaiDialog(address);
            }
        });
    }

    /**
     * For example, newInstance(3) gives poiType 3, which shows the loading dialog and requests
     * category 3 with an empty first argument. A missing bundle or a value of 0 or less leaves the
     * list empty and sends no request.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            poiType = bundle.getInt("POI_TYPE", -1);
            if (poiType > 0) {
                showDialog();
                mScenicSpotPresenter.getTourData("", poiType);
            }
        }
    }

    /**
     * 调用到地图的popupwindow
     */
    private void showNaiDialog(final String address) {
        // A new popup is built on every tap. The address is captured by the listener and used by
        // whichever map option the user picks.
        NaviPopupWindow popupWindow = new NaviPopupWindow(getActivity());
        popupWindow.setMapClickListener(new NaviPopupWindow.NaviMapClickListener() {
            @Override
            public void onMapClick(int which) {
                switch (which) {
                    case NaviPopupWindow.MAP_TYPE_BAIDU:
                        // startActivity throws when no app can handle the intent. The catch turns
                        // that into a toast instead of a crash.
                        try {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + address));
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtil.showToast(e.getMessage());
                        }
                        break;

                    case NaviPopupWindow.MAP_TYPE_GAODE:
                        // When the package checked here is installed, the intent is pinned to it
                        // with setPackage. Otherwise the address is sent to a web page that any
                        // app handling the view action can open.
                        if (AppUtil.isAppInstalled(getActivity(),"com.autonavi.minimap")){
                            String uri = "androidamap://keywordNavi?sourceApplication=softname" +
                                    "&keyword=" + " "+address + "&style=2";
                            Intent intent = new Intent("android.intent.action.VIEW",android.net.Uri.parse(uri));
                            intent.setPackage("com.autonavi.minimap");
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://m.amap.com/?k="+address));
                            startActivity(intent);
                        }
                        break;

                    default:
                        break;
                }
            }
        });


        popupWindow.show(lvPoi);

    }

    @Override
    public void onGetTourDataSuccess(TourDataBean tourDataBean) {
        // Both the dialog and the refresh header are stopped first, because this callback serves
        // both the first load and a pull-to-refresh.
        dismissDialog();
        mSmartRefreshLayout.finishRefresh();
        // Rows are shown only when ret is 1 and the data list is non-empty. An empty list shows a
        // "no data" toast, and any other ret shows the server's msg; both cases hide the list.
        if (tourDataBean.getRet() == 1) {
            if (tourDataBean.getData() != null && tourDataBean.getData().size() > 0) {
                lvPoi.setVisibility(View.VISIBLE);
                llHasNoData.setVisibility(View.GONE);
                poiList.clear();
                poiList.addAll(tourDataBean.getData());
                adapter.notifyDataSetChanged();
            } else {
                lvPoi.setVisibility(View.GONE);
                llHasNoData.setVisibility(View.VISIBLE);
                ToastUtil.showToast("暂无数据");
            }
        } else {
            lvPoi.setVisibility(View.GONE);
            llHasNoData.setVisibility(View.VISIBLE);
            ToastUtil.showToast(tourDataBean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable e) {
        // Every failure hides the list and shows the empty layout, even if rows were loaded
        // earlier.
        dismissDialog();
        mSmartRefreshLayout.finishRefresh();
        lvPoi.setVisibility(View.GONE);
        llHasNoData.setVisibility(View.VISIBLE);
        ToastUtil.showToast("服务器异常,请稍后重试");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads with the same arguments as initData but without the dialog. Whichever callback
        // runs then closes the refresh header.
        mScenicSpotPresenter.getTourData("", poiType);
    }
}
