/*
 * Shows a paged, pull-to-refresh list of information items for one category, which the caller
 * picks through startAction. onCreate binds the views, injects the presenter, registers on the
 * default EventBus, reads the category name and id from the intent and loads page 1. Refresh and
 * load-more change page and request again, and the presenter answers through
 * showHomePageTopMessage or onFailed. A CommonEvent with UPDATE_VIEW_COUNT_1 asks the presenter to
 * record a view. The bus registration is dropped in onDestroy.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;
import com.solrino.ningxiangconnect.adapter.InfoListByCategoryAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoListByCategoryActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private String typeName;
    @Inject
    public MainPresenter mMainPresenter;
    private Context context;

    private InfoListByCategoryAdapter adapter;
    private List<ComprehensiveMessageBean.DataBean.ListBean> infoList = new ArrayList<>();
    private int page = 1;
    private int pageCount = 1;
    private int typeId;

    /**
     * The extra keys written here must match those read in onCreate. A null or empty typeName
     * gives the fixed default title.
     */
    public static void startAction(Context context, String typeName, int typeId) {
        Intent intent = new Intent(context, InfoListByCategoryActivity.class);
        intent.putExtra("info_type_name", typeName);
        intent.putExtra("info_type_id", typeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_list_by_category);
        ButterKnife.bind(this);
        context = this;
        // Injection runs before initData, because loadData needs mMainPresenter.
        DaggerNetComponent.builder().netModule(new NetModule(context, this)).build().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        if (intent != null) {
            typeName = intent.getStringExtra("info_type_name");
            // A missing id becomes -1, and that value is still passed as the third argument of
            // every request.
            typeId = intent.getIntExtra("info_type_id", -1);
        }

        initView();
        initData();
    }

    @Subscribe
    public void updateInfoViewCount(CommonEvent commonEvent){
        // EventCode.UPDATE_VIEW_COUNT_1 is for this screen, and the fragment's list uses
        // EventCode.UPDATE_VIEW_COUNT_2, so each view-count update is sent once.
        if(commonEvent.code==EventCode.UPDATE_VIEW_COUNT_1){
            int informationId= (int) commonEvent.t;
            mMainPresenter.updateMessageViewCount(informationId);
        }
    }
    private void initView() {
        // An empty or null name falls back to a fixed title string.
        if (TextUtils.isEmpty(typeName)) {
            tvTitle.setText("资讯消息");
        } else {
            tvTitle.setText(typeName);
        }
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
    }

    private void initData() {
        adapter = new InfoListByCategoryAdapter(context, infoList);
        listview.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // This screen passes 2 and typeId where the fragment passes 1 and 0, with the same page
        // and a size of 20.
        mMainPresenter.getHomePageTopMessage("", 2, typeId, page, 20);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // As in the fragment, page is raised first. With pageCount 2 and page 2, page becomes 3, a
        // toast shows, nothing is requested and the load-more indicator is stopped.
        page++;
        if (page > pageCount) {
            ToastUtil.showToast("没有更多数据啦~");
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
            }
        } else {
            mMainPresenter.getHomePageTopMessage("", 2, typeId, page, 20);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        mMainPresenter.getHomePageTopMessage("", 2, typeId, page, 20);
    }

    @Override
    public void showHomePageTopMessage(ComprehensiveMessageBean bean) {
        // Both indicators are stopped first, whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (bean.getRet() == 1) {
            if (bean.getData() != null) {
                // pageCount from the response bounds later load-more calls. For example,
                // page_count 4 allows pages 2 to 4.
                pageCount = bean.getData().getPage_count();
                List<ComprehensiveMessageBean.DataBean.ListBean> list = bean.getData().getList();
                if (page == 1) { //当请求第一页时,清空原始数据
                    infoList.clear();
                }
                if (list != null) {
                    infoList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // ret -10 clears the stored login status before the message is shown. Any other ret
            // that is not 1 only shows the message.
            if (bean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (smartRefreshLayout != null) {
            // Only a failed load-more past page 1 lowers page, so the same page is requested next
            // time.
            if (smartRefreshLayout.isLoading() && page > 1) {
                page--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();

        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration made in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
