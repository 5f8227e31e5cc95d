/*
 * Shows one scenic spot's detail page. It reads the spot id from the launching intent, asks the
 * injected presenter for the detail and a short question list, and fills the banner, text fields,
 * tags, comments, ticket list and question rows in onGetScenicDetailSuccess and
 * onGetScenicQASuccess. onGetScenicDetailSuccess and onFailed both stop the loading dialog and the
 * pull-to-refresh spinner. Clicks open map navigation, the video page, the dialer, and the full
 * question or comment lists. refreshGoodsList filters one ticket group's items from recordList
 * into goodsList by type, and EventBus events reload the questions or scroll the page to the top.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.core.utils.AppUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQABean;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.adapter.EvaluationListAdapter;
import com.solrino.ningxiangconnect.adapter.SpotDetailAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.util.BeanCloneUtil;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.util.GlideImageLoader;
import com.solrino.ningxiangconnect.util.RatingBarUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.ExpandTextView;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;
import com.solrino.ningxiangconnect.widget.MyExpandableListView;
import com.solrino.ningxiangconnect.widget.MyListView;
import com.solrino.ningxiangconnect.widget.NaviPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 景点详情
 */

public class ScenicSpotDetailActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.banner_poi)
    Banner bannerPoi;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_poi_info_desc)
    TextView tvPoiInfoDesc;
    @BindView(R.id.tv_all_qa)
    TextView tvAllQa;
    @BindView(R.id.elv_ticket_info)
    MyExpandableListView elvTicketInfo;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.flow_label)
    FlowTagGroup flowLabel;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_poi_average_price)
    TextView tvPoiAveragePrice;
    @BindView(R.id.ll_average_price)
    LinearLayout llAveragePrice;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.tv_no_qa)
    TextView tvNoQa;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_no_evaluate)
    TextView tvNoEvaluate;
    @BindView(R.id.etv_desc)
    ExpandTextView etvDesc;
    @BindView(R.id.lv_comment)
    MyListView lvComment;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_qa_count)
    TextView tvQaCount;

    /**
     * Injected in onCreate before initData makes the first call on it.
     */
    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;

    /**
     * Stays empty until a detail response sets it from the spot's contact.
     */
    private String phoneNumber = "";//商家电话
    private int scenicId;
    /**
     * goodsList is what the ticket adapter shows, and refreshGoodsList filters it in place;
     * recordList keeps every group's full item list from the last detail response.
     */
    private List<ScenicDetailBean.DataBeanXXXX.GoodBean> goodsList = new ArrayList<>();
    private List<ScenicDetailBean.DataBeanXXXX.GoodBean> recordList = new ArrayList<>();
    private SpotDetailAdapter mSpotDetailAdapter;
    private EvaluationListAdapter mCommentAdapter;
    private String videoUrl = "";
    /**
     * Null until the first detail response arrives.
     */
    private ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX scenicInfo;

    /**
     * Passes the id under the "scenicId" key, which initData reads back with 0 as the default when
     * the extra is absent.
     */
    public static void startAction(Context context, int scenicId) {
        Intent intent =new Intent(context, ScenicSpotDetailActivity.class);
        intent.putExtra("scenicId", scenicId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_poi_details);
        ButterKnife.bind(this);
        // Injection must finish before initData, which calls the presenter. The views must be
        // bound after setContentView.
        DaggerNetComponent.builder().netModule(new NetModule(this, this))
                .build().inject(this);

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    private void initView() {
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // The banner fills the width, and its height is the width divided by 2.05 and truncated.
        // For example, a 1080 px wide screen gives 1080 / 2.05 = 526.8, so 526 px.
        int mImageViewHeight = (int) ((screenWidth) / 2.05);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageViewHeight);
        bannerPoi.setLayoutParams(params);

        bannerPoi.setBannerStyle(2);
        bannerPoi.setIndicatorGravity(7);
        // A null group indicator removes the default expand arrow from the ticket groups.
        elvTicketInfo.setGroupIndicator(null);

        smartRefreshLayout.setOnRefreshListener(this);

    }

    private void initData() {
        // A missing extra gives 0, and that 0 is still sent to the presenter.
        scenicId = getIntent().getIntExtra("scenicId", 0);

        // onGetScenicDetailSuccess and onFailed dismiss this dialog.
        showDialog();
        mScenicSpotPresenter.getScenicDetail(scenicId);
        mScenicSpotPresenter.getScenicQA(scenicId, "", 1, 2);
    }

    @OnClick({2131690132, 2131690237, 2131690240, 2131690232, 2131690231, 2131690228})
    public void onClick(View view) {
        // An id that matches none of the cases does nothing.
        switch (view.getId()) {
            case R.id.tv_address:
                // The trimmed address text is the only input to navigation, so an empty address
                // opens no popup.
                String address = tvAddress.getText().toString().trim();
                if (!TextUtils.isEmpty(address)) {
                    showNaiDialog(address);
                }

                break;
            case R.id.ll_video:
                // videoUrl is set only when the detail has a non-empty video URL, and the video
                // row is hidden otherwise.
                CommonWebViewActivity.startAction(ScenicSpotDetailActivity.this, videoUrl, tvTitle.getText().toString().trim(), 0);
                break;
            case R.id.iv_phone:
                // phoneNumber is empty until the detail loads and is passed on unchanged.
                CallPhoneUtil.callPhone(this, phoneNumber);
                break;
            case R.id.tv_all_qa:
                // Before the detail response arrives, scenicInfo is null, so a stub carrying only
                // the id is passed instead. showScenicBaseInfo later replaces it with the full
                // object.
                if (scenicInfo == null) {
                    scenicInfo = new ScenicDetailBean.DataBeanXXXX.ScenicBean.DataBeanXX();
                    scenicInfo.setId(scenicId);
                }
                QASquareActivity.startAction(ScenicSpotDetailActivity.this, scenicInfo);
                break;
            case R.id.tv_all_comment:
                EvaluationListActivity.startAction(this, scenicId);
                break;
        }
    }

    /**
     * 底部地图弹出框
     */
    private void showNaiDialog(final String address) {
        // The popup anchors to the address view and reports which map option was picked. Each
        // option starts an external app or page, with the raw address placed into its URI.
        NaviPopupWindow mapsPopuWindow = new NaviPopupWindow(this);
        mapsPopuWindow.setMapClickListener(new NaviPopupWindow.NaviMapClickListener() {
            @Override
            public void onMapClick(int type) {

                //调用百度地图
                if (type == NaviPopupWindow.MAP_TYPE_BAIDU) {
                    // Starting an intent that no installed app handles throws, so the failure is
                    // shown as a toast instead of ending the page.
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo" + "&address=" + address));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast(e.getMessage());
                    }


                } else if (type == NaviPopupWindow.MAP_TYPE_GAODE) {
                    //调用高德地图
                    if (AppUtil.isAppInstalled(ScenicSpotDetailActivity.this, "com.autonavi.minimap")) {
                        // When the app is installed, the intent is pinned to its package with
                        // setPackage. Otherwise the else branch opens a web page in whatever
                        // handles ACTION_VIEW.
                        String url = "androidamap://keywordNavi?sourceApplication=softname&keyword= " + address + "&style=2";
                        Intent intents = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intents.setPackage("com.autonavi.minimap");
                        startActivity(intents);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://m.amap.com/?k=" + address));
                        startActivity(intent);
                    }
                }
            }
        });
        mapsPopuWindow.show(tvAddress);
    }

    @Override
    public void onGetScenicDetailSuccess(ScenicDetailBean scenicDetailBean) {
        // The dialog and spinner stop before the ret check, so they end on every response, error
        // responses included.
        dismissDialog();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }

        // A ret of 1 marks success. Any other value only shows the server's msg as a toast and
        // leaves the page as it was.
        if (scenicDetailBean.getRet() == 1) {
            //基本信息
            if (scenicDetailBean.getData() != null && scenicDetailBean.getData().getScenic() != null) {
                showScenicBaseInfo(scenicDetailBean.getData().getScenic());
            }

            // Comments and goods both read getData(), so a null data ends processing here, after
            // any base info has been shown.
            if (scenicDetailBean.getData() == null) {
                return;
            }

            //评论
            ScenicDetailBean.DataBeanXXXX.EvaluationBean commentBean = scenicDetailBean.getData().getEvaluation();
            // The comment list, the count and the all-comments link are switched on only for a
            // non-empty list. Otherwise the layout's empty state is left as it is. An
            // evaluationCount of 12 shows as " （12）".
            if (commentBean != null &&
                    scenicDetailBean.getData().getEvaluation().getData() != null &&
                    scenicDetailBean.getData().getEvaluation().getData().size() > 0) {

                mCommentAdapter = new EvaluationListAdapter(this, scenicDetailBean.getData().getEvaluation().getData(), null);
                lvComment.setAdapter(mCommentAdapter);
                tvEvaluateCount.setText(" （" + scenicDetailBean.getData().getEvaluation().getEvaluationCount() + "）");
                tvNoEvaluate.setVisibility(View.GONE);
                tvAllComment.setVisibility(View.VISIBLE);
            }

            //最新的商品
            if (scenicDetailBean.getData().getGood() != null && !scenicDetailBean.getData().getGood().isEmpty()) {
                // Both lists are cleared and refilled on every load, pull-to-refresh included.
                // refreshGoodsList clears goodsList's data lists before reading recordList's, so
                // it relies on the two not sharing those lists.
                goodsList.clear();
                recordList.clear();
                goodsList.addAll(scenicDetailBean.getData().getGood());
                recordList = BeanCloneUtil.cloneTo(goodsList);

                // A new adapter is built over goodsList. refreshGoodsList later edits goodsList in
                // place and notifies this adapter.
                mSpotDetailAdapter = new SpotDetailAdapter(this, goodsList);
                elvTicketInfo.setAdapter(mSpotDetailAdapter);
                //设置默认展开所有选项
                for (int i = 0; i < mSpotDetailAdapter.getGroupCount(); i++) {
                    elvTicketInfo.expandGroup(i);
                }

                //监听点击事件
                elvTicketInfo.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });
            }

        } else {
            ToastUtil.showToast(scenicDetailBean.getMsg());
        }


    }

    /**
     * 展示基本信息
     *
     * @param scenic
     */

    private void showScenicBaseInfo(final ScenicDetailBean.DataBeanXXXX.ScenicBean scenic) {
        tvTitle.setText(scenic.getData().getName());

        //banner
        if (scenic.getPic() != null && scenic.getPic().size() > 0) {
            // The first picture becomes the icon URL on the same object that is stored as
            // scenicInfo below, so screens opened with scenicInfo receive it.
            scenic.getData().setIcoUrl(scenic.getPic().get(0));
            // The copied list feeds both the banner and the picture browser. A click opens the
            // browser with the whole list, whichever position was tapped.
            final List<String> imageList = new ArrayList<>();
            for (int i = 0; i < scenic.getPic().size(); i++) {
                imageList.add(scenic.getPic().get(i));
            }
            bannerPoi.setImages(imageList);
            bannerPoi.setImageLoader(new GlideImageLoader());
            bannerPoi.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    //查看大图
                    PictureBrowserActivity.startAction(ScenicSpotDetailActivity.this, imageList);
                }
            });
            // start() runs only after the images, loader and listener are set, and only when there
            // is at least one picture.
            bannerPoi.start();
        }

        // scenicInfo is replaced on every detail response and read later by the question link and
        // the question rows.
        scenicInfo = scenic.getData();
        phoneNumber = scenicInfo.getContact();

        tvAddress.setText(scenicInfo.getAddress());

        etvDesc.setText("简介：" + scenicInfo.getIntroduction());

        RatingBarUtil.setRating(ratingBar, scenicInfo.getStar());//评分
        tvScore.setText(scenicInfo.getStar() + "分");

        //设置标签
        initFlowLabel(scenic.getLabel());

        //设置视频
        if (!TextUtils.isEmpty(scenicInfo.getVideoUrl())) {
            // When the URL is empty, videoUrl keeps its previous value, but the row is hidden, so
            // it cannot be clicked.
            llVideo.setVisibility(View.VISIBLE);
            videoUrl = scenicInfo.getVideoUrl();
        } else {
            llVideo.setVisibility(View.GONE);
        }

        //设置均价
        if (scenicInfo.getMinConsumption() > 0) {
            // Only a positive minimum spend shows the price row; 0 or less hides it.
            llAveragePrice.setVisibility(View.VISIBLE);
            tvPoiAveragePrice.setText(scenicInfo.getMinConsumption() + "");
        } else {
            llAveragePrice.setVisibility(View.GONE);
        }
        //设置基础设施
        if (!TextUtils.isEmpty(scenicInfo.getIntroductionInfrastructure())) {
            llBaseInfo.setVisibility(View.VISIBLE);
            tvPoiInfoDesc.setText(scenicInfo.getIntroductionInfrastructure());
        } else {
            llBaseInfo.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGetScenicQASuccess(ScenicQABean scenicQABean) {
        // super runs first, then the preview rows are rebuilt from the returned list.
        super.onGetScenicQASuccess(scenicQABean);

        // Only a ret of 1 changes the view. A non-empty list fills the rows, shows the total and
        // the all-questions link, and hides the empty notice; an empty list shows the notice. A
        // total_count of 5 appears as " （5）".
        if (scenicQABean.getRet() == 1) {
            if (scenicQABean.getData() != null && !scenicQABean.getData().getList().isEmpty()) {
                setQuestion(scenicQABean.getData().getList());
                tvQaCount.setText(" （" + scenicQABean.getData().getTotal_count() + "）");
                tvAllQa.setVisibility(View.VISIBLE);
                tvNoQa.setVisibility(View.GONE);
            } else {
                tvNoQa.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 设置问答
     *
     * @param list
     */
    private void setQuestion(final List<ScenicQABean.DataBean.ListBean> list) {
        // Existing rows are removed first, so a reload after an event replaces the preview instead
        // of appending to it.
        llQuestion.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflating with the container as parent but without attaching gives the row the
            // container's layout params, and addView then attaches it once.
            View layoutFind = LayoutInflater.from(this).inflate(R.layout.layout_question_item, llQuestion, false);
            llQuestion.addView(layoutFind);
            TextView tvQuestion = (TextView) layoutFind.findViewById(R.id.tv_question);
            TextView tvAnswer = (TextView) layoutFind.findViewById(R.id.tv_answer_count);
            tvAnswer.setText(list.get(i).getAnswer_count() + "个回答");
            tvQuestion.setText(list.get(i).getQuestion());

            // The id is copied into a final local for each row, so each listener opens its own
            // question. scenicInfo is read when the row is clicked, so it reflects the latest
            // detail response, or is null if none has arrived.
            final int id = list.get(i).getId();
            layoutFind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QADetailActivity.startAction(ScenicSpotDetailActivity.this, id, scenicInfo);
                }
            });

        }

    }

    private void initFlowLabel(List<String> label) {
        // Old tags are removed first so that a refresh does not duplicate them.
        flowLabel.removeAllViews();
        if (!label.isEmpty()) {

            // One layout params object, with a 5 dp right margin and a 4 dp top margin, is shared
            // by every tag. The dp values are turned into pixels for the current screen density.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = DensityUtil.dp2px(this, 5f);
            lp.topMargin = DensityUtil.dp2px(this, 4f);

            for (int i = 0; i < label.size(); i++) {
                TextView tagTv = new TextView(this);
                tagTv.setText(label.get(i));
                tagTv.setTextColor(Color.parseColor("#ff6600"));
                tagTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tagTv.setBackgroundResource(R.drawable.shape_ff6600_border);//设置背景
                tagTv.setPadding(DensityUtil.dp2px(this, 4f), DensityUtil.dp2px(this, 4f),
                        DensityUtil.dp2px(this, 4f), DensityUtil.dp2px(this, 4f));
                flowLabel.addView(tagTv, lp);
            }
        }

    }


    /**
     * 通过按钮点击事件刷新展示的数据
     *
     * @param typeDetailId  选中子分类Id
     * @param groupPosition 选中父分类位置
     * @param childPosition 选中子分类位置
     */
    public void refreshGoodsList(int typeDetailId, int groupPosition, int childPosition) {
        // Precondition: groupPosition indexes an existing group in both goodsList and recordList,
        // and the adapter exists, which holds only after a detail response with goods. A non-zero
        // typeDetailId keeps only the matching items, and 0 restores all of them. Example:
        // recordList items with type_detail_id 3, 5, 3 and a typeDetailId of 3 leave items 0 and
        // 2; a typeDetailId of 0 leaves all three.
        goodsList.get(groupPosition).getData().clear();

        if (typeDetailId != 0) {
            //过滤其他的type detail
            for (int j = 0; j < recordList.get(groupPosition).getData().size(); j++) {
                if (recordList.get(groupPosition).getData().get(j).getType_detail_id() == typeDetailId) {
                    goodsList.get(groupPosition).getData().add(recordList.get(groupPosition).getData().get(j));
                }
            }

        } else {//typeDetailId为0表示重置，选择全部项，展示当前组的所有列表数据
            goodsList.get(groupPosition).getData().addAll(recordList.get(groupPosition).getData());
        }

        // Only the type detail at childPosition is marked 1, and the others get 0. With three type
        // details and a childPosition of 1, the flags become 0, 1, 0. A childPosition outside the
        // range sets them all to 0.
        for (int i = 0; i < goodsList.get(groupPosition).getType_detail().size(); i++) {
            if (i == childPosition) {
                goodsList.get(groupPosition).getType_detail().get(i).setIsSelected(1);
            } else {
                goodsList.get(groupPosition).getType_detail().get(i).setIsSelected(0);
            }
        }

        // The adapter reads goodsList, so one notify redraws the filtered group.
        mSpotDetailAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(CommonEvent commonEvent) {
        // EventCode.SAVE_QUESTION_SUCCESS and EventCode.SAVE_ANSWER_SUCCESS reload the question preview, and
        // EventCode.SCROLL_TO_UP scrolls the page to the top. All other codes are ignored.
        if (commonEvent.code == EventCode.SAVE_QUESTION_SUCCESS || commonEvent.code == EventCode.SAVE_ANSWER_SUCCESS) {//刷新问答
            // Uses the same arguments as initData, so the reloaded preview matches the first load.
            mScenicSpotPresenter.getScenicQA(scenicId, "", 1, 2);
        } else if (commonEvent.code == EventCode.SCROLL_TO_UP) {//滑动至顶部
            // post queues the scroll on the view's UI thread, so it runs on the main thread after
            // work already queued there, whatever thread posted the event.
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.fullScroll(android.widget.ScrollView.FOCUS_UP);
                }
            });
        }
    }


    @Override
    public void onFailed(Throwable error) {
        // Does the same cleanup as a detail response, so a failed request or refresh does not
        // leave the dialog or spinner running.
        super.onFailed(error);
        dismissDialog();
        if (smartRefreshLayout !=null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refresh reloads only the detail; the question preview is not requested again
        // here.
        mScenicSpotPresenter.getScenicDetail(scenicId);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }


}
