/*
 * Shows home-page news in a vertical RecyclerView, twenty items per page, with pull-to-refresh and
 * load-more. initView requests page 1 behind a loading dialog; refresh resets page to 1, and
 * load-more moves it forward and stops with a toast once it passes the server's page count.
 * showHomePageNews ends the running animation, stores page_count, and replaces the list on page 1
 * or appends to it otherwise.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;
import com.solrino.ningxiangconnect.adapter.NXNewsAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.HomePageNewsBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NXNewsActivity extends BaseActivity {

  @BindView(R.id.tv_title) TextView tv_title;
  @Inject
  public MainPresenter mMainPresenter;
  private LoadinDialog mLoadinDialog;
  /**
   * page is the page last requested; pageCount starts at 1 and is replaced by each response's
   * page_count.
   */
  private int page = 1;
  private int pageCount = 1;
  @BindView(R.id.recyclerview) RecyclerView mRecyclerView;
  @BindView(R.id.smartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
  /**
   * Shared with mAdapter and only changed in place, so notifyDataSetChanged is enough for the
   * adapter to see new items.
   */
  private List<HomePageNewsBean.DataBean.ListBean> newsList=new ArrayList<>();
  private NXNewsAdapter mAdapter;

  public static void startAction(Context context){
    context.startActivity(new Intent(context,NXNewsActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nx_news);
    ButterKnife.bind(this);
    DaggerNetComponent.builder()
        .netModule(new NetModule(this,this))
        .build()
        .inject(this);
    initView();
  }

  private void initView() {
    tv_title.setText("详情");
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(manager);
    mAdapter = new NXNewsAdapter(this,newsList);
    mRecyclerView.setAdapter(mAdapter);
    mLoadinDialog = LoadinDialog.show(this,"加载中...");
    mMainPresenter.loadHomepageNews(page,20);
    // 刷新
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        NXNewsActivity.this.page=1;
        mMainPresenter.loadHomepageNews(page,20);
      }
    });
    //加载更多
    mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override public void onLoadmore(RefreshLayout refreshLayout) {
        // page moves forward before the check: with pageCount 3 and page 3, a load-more sets page
        // to 4, shows the toast and ends the animation without a request.
        NXNewsActivity.this.page=page+1;
        if(page>pageCount){
          ToastUtil.showToast("没有更多数据~");
          mSmartRefreshLayout.finishLoadmore();
        }else{
          mMainPresenter.loadHomepageNews(page,20);
        }
      }
    });
  }

  @Override
  public void showHomePageNews(HomePageNewsBean homePageNewsBean) {
    super.showHomePageNews(homePageNewsBean);
    mLoadinDialog.dismiss();
    // A refresh ends with finishRefresh; anything else, including the first load, calls
    // finishLoadmore.
    if(mSmartRefreshLayout.isRefreshing()){
      mSmartRefreshLayout.finishRefresh();
    }else{
      mSmartRefreshLayout.finishLoadmore();
    }
    // A null body or an empty list leaves newsList as it was, even on page 1.
    if(homePageNewsBean!=null){
      pageCount = homePageNewsBean.getData().getPage_count();
      if(homePageNewsBean.getData().getList()!=null&&homePageNewsBean.getData().getList().size()>0){
        if(page==1){
          newsList.clear();
        }
        newsList.addAll(homePageNewsBean.getData().getList());
        // 数据刷新
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onFailed(Throwable t) {
    super.onFailed(t);
    mLoadinDialog.dismiss();
    if(mSmartRefreshLayout.isRefreshing()){
      mSmartRefreshLayout.finishRefresh();
    }else{
      mSmartRefreshLayout.finishLoadmore();
      // A failed load-more steps page back so the next one asks for the same page; e.g. failing
      // page 3 restores 2, and the next load-more requests 3 again. A failed refresh keeps page at
      // 1.
      if(page>1){
        page=page-1;
      }
    }
  }
}
