/*
 * Shows one information category as a paged list under an optional image banner, with pull-down
 * refresh and load-more. The category id comes from the fragment arguments. After the presenter is
 * injected in onActivityCreated, the banner and the first page of 20 items are requested, and the
 * success callbacks fill the banner and the list shared with the adapter. Tapping a row or a
 * banner slide opens the article in a web view. A row tap also records the item's id and position,
 * so onResume can fetch that item's view count and update its row. page and pageCount track
 * paging, and isShowBanner decides whether the empty hint may appear.
 */
package com.solrino.ningxiangconnect.activity.information;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBannerBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;
import com.solrino.ningxiangconnect.adapter.NewsAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.GetViewCountBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.ShareableInformationModel;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新闻资讯页面
 */

public class NewsFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @Inject
    InformationPresenter informationPresenter;

    /**
     * Released in onDestroyView, which sets the bound view fields to null.
     */
    Unbinder unbinder;
    private View headerView;
    private Banner banner;

    private NewsAdapter mAdapter;
    /**
     * Shared with the adapter; it is changed in place and then the adapter is notified.
     */
    private List<InfoBean.DataBean.ListBean> infoList = new ArrayList<>();
    private int typeId;//信息类别id

    // 获取阅读数要用到的变量
    private boolean isUpdateViewCount = false;// 更新阅读数的标志位
    private int infoId;// 信息id
    /**
     * This is the raw ListView position, which counts the header row.
     */
    private int clickPosition;//点击的item位置，方便更新UI

    private boolean isShowBanner;//是否显示banner

    /**
     * page is the page last requested, starting at 1; pageCount is the total from the latest
     * reply, and load-more stops once page exceeds it.
     */
    private int page = 1;
    private int pageCount = 1;


    /**
     * The id is stored under news_type_id, which initData reads back.
     */
    public static NewsFragment newInstance(int typeId) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("news_type_id", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here and must come before the presenter calls in initData.
        DaggerNetComponent.builder()
                .netModule(new NetModule(getContext(), this))
                .build()
                .inject(this);
        initView();
        initData();
    }

    private void initView() {
        // Inflated without a parent, because it is added as a list header below.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.news_header_view, null);
        banner = (Banner) headerView.findViewById(R.id.banner);
        // Keeps a 1.98:1 width-to-height ratio, e.g. a 1080 px wide screen gives 1080 / 1.98 =
        // 545.45, truncated to 545 px.
        int bannerHeight = (int) (ScreenUtil.getScreenWidth(getContext()) / 1.98);
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        banner.setLayoutParams(bannerParams);
        // Hidden until a banner reply with at least one item arrives.
        banner.setVisibility(View.GONE);
        // The header takes position 0, so article rows start at position 1.
        mListView.addHeaderView(headerView);

        mAdapter = new NewsAdapter(getActivity(), infoList);
        mListView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's adapter wraps the header, whose item is null, so a tap on the header
                // area does nothing here.
                InfoBean.DataBean.ListBean listBean = (InfoBean.DataBean.ListBean) parent.getAdapter().getItem(position);
                if (listBean != null) {
                    clickPosition = position;
                    infoId = listBean.getId();
                    // The flag, id and position are used in onResume when the user comes back from
                    // the article.
                    isUpdateViewCount = true;
                    ShareableInformationModel shareableInformationModel = new ShareableInformationModel();
                    shareableInformationModel.setInfoIconUrl(listBean.getIcoUrl());
                    shareableInformationModel.setInfoIntroduce("");
                    shareableInformationModel.setInfoTitle(listBean.getInfoTitle());
                    shareableInformationModel.setInfoUrl(listBean.getUrl());
                    shareableInformationModel.setShowTitle("文章详情");
                    CommonWebViewActivity.startAction(getActivity(), shareableInformationModel);

                }
            }
        });

    }

    private void initData() {
        typeId = getArguments().getInt("news_type_id");
        page = 1;
        informationPresenter.getInfoBanner(typeId);
        // Page 1 with 20 items per page; refresh and load-more use the same size.
        informationPresenter.getInfo("",typeId,page,20);
    }

    @Override
    public void onGetInfoBannerSuccess(final InfoBannerBean infoBannerBean) {
        super.onGetInfoBannerSuccess(infoBannerBean);
        if (infoBannerBean.getRet() == 1) {
            if (infoBannerBean.getData() != null && infoBannerBean.getData().size() > 0) {
                isShowBanner = true;
                banner.setVisibility(View.VISIBLE);
                // The empty hint is hidden while a banner is shown.
                tv_no_data.setVisibility(View.GONE);
                List<String> images = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                // Builds parallel lists, so image i and title i belong to the same slide.
                for (int i = 0; i < infoBannerBean.getData().size(); i++) {
                    images.add(infoBannerBean.getData().get(i).getPicUrl());
                    titles.add(infoBannerBean.getData().get(i).getInfoTitle());
                }
                banner.setImages(images);
                banner.setBannerTitles(titles);
                banner.setBannerStyle(5);
                // Glide loads each slide and shows the default banner image if loading fails.
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context)
                                .load(path)
                                .error(R.mipmap.news_default_banner)
                                .into(imageView);
                    }
                });
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Reads from the reply captured when the banner was set up, so the
                        // position maps to the slide lists built above.
                        InfoBannerBean.DataBean dataBean = infoBannerBean.getData().get(position);
                        ShareableInformationModel shareableInformationModel = new ShareableInformationModel();
                        shareableInformationModel.setInfoIconUrl(dataBean.getIcoUrl());
                        shareableInformationModel.setInfoIntroduce("");
                        shareableInformationModel.setInfoTitle(dataBean.getInfoTitle());
                        shareableInformationModel.setInfoUrl(dataBean.getUrl());
                        shareableInformationModel.setShowTitle("文章详情");
                        CommonWebViewActivity.startAction(getActivity(), shareableInformationModel);

                    }
                });
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            } else {
                banner.setVisibility(View.GONE);
                isShowBanner = false;
            }
        } else {
            ToastUtil.showToast(infoBannerBean.getMsg());
            banner.setVisibility(View.GONE);
            isShowBanner = false;
        }
    }

    @Override
    public void onGetInfoSuccess(InfoBean infoBean) {
        super.onGetInfoSuccess(infoBean);
        // The views can already be unbound when a reply arrives after onDestroyView.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both spinners are finished because this reply may answer either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (infoBean.getRet() == 1) {
            if (infoBean.getData() != null) {
                // pageCount is updated from any successful reply that has data, even one with an
                // empty page.
                pageCount = infoBean.getData().getPage_count();
            }
            if (infoBean.getData() != null && infoBean.getData().getList() != null && infoBean.getData().getList().size() > 0) {
                tv_no_data.setVisibility(View.GONE);
                // Page 1 replaces the list; later pages are appended.
                if (page == 1) {
                    infoList.clear();
                }
                infoList.addAll(infoBean.getData().getList());
                mAdapter.notifyDataSetChanged();
            } else {
                // A reply with no items empties the whole list, whatever page was requested.
                infoList.clear();
                mAdapter.notifyDataSetChanged();
                // The hint appears only when there is no banner either.
                if (!isShowBanner) {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
        } else {
            infoList.clear();
            mAdapter.notifyDataSetChanged();
            if (!isShowBanner) {
                tv_no_data.setVisibility(View.VISIBLE);
            }
            ToastUtil.showToast(infoBean.getMsg());
        }

    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        // Null-checked because the failure can arrive after the views are unbound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts banner autoplay on each resume, which pairs with stopAutoPlay in onStop.
        if (banner != null) {
            banner.start();
        }

        // 获取阅读数
        if (isUpdateViewCount) {
            isUpdateViewCount = false;
            informationPresenter.getViewCount(infoId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onGetViewCount(GetViewCountBean getViewCountBean) {
        super.onGetViewCount(getViewCountBean);
        if (getViewCountBean.getRet() == 1) {
            // 列表有一个头部，位置需减一
            InfoBean.DataBean.ListBean listBean = infoList.get(clickPosition - 1);
            // Tapping the first article gives clickPosition 1 and index 0, and that row is redrawn
            // with the new count.
            listBean.setViewCount(getViewCountBean.getData().getViewCount());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is raised before the check, e.g. with pageCount 3 the fourth load-more reaches page
        // 4 and stops; page stays past pageCount until a refresh resets it to 1.
        page++;
        if (page > pageCount) {
            ToastUtil.showToast("没有更多数据啦~");
            // Ends the load-more spinner, since no request will be sent to finish it.
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
            }
        }else {
            informationPresenter.getInfo("",typeId,page,20);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the reply replaces the list, and reloads the banner too.
        page = 1;
        informationPresenter.getInfoBanner(typeId);
        informationPresenter.getInfo("",typeId,page,20);
    }
}
