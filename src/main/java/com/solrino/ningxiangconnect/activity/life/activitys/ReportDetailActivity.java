/*
 * Shows one report's detail. startAction passes the report id in the Intent, onCreate binds the
 * views and injects the presenter, and initView reads the id, opens a loading dialog, requests the
 * detail through mLifePresenter.loadReportDetail and sizes the media area to a 2:1 box.
 * showReportDetail then fills the text views, tints the status, and either hands the report's
 * files to the banner or swaps the banner for a default image; onFailed only closes the dialog.
 * The loading dialog is the state both callbacks share, so it has to exist before either of them
 * can run.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.activity.setting.PhotoWatchActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.ReportDetailBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.GlideImageLoader;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:举报详情
 */

public class ReportDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Overlay icon that is visible only while the selected banner page is a file whose type is not
     * 1.
     */
    @BindView(R.id.img_video)
    ImageView img_video;

    @BindView(R.id.tv_report_title)
    TextView tv_report_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_hits)
    TextView tv_hits;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_deal_time)
    TextView tv_deal_time;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    /**
     * Pager showing the report's file previews; it is sized in initView and filled in
     * showReportDetail.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Container around the banner; it is hidden when the report has no files.
     */
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Fallback image shown in place of rl_banner when the report has no files.
     */
    @BindView(R.id.img_banner)
    ImageView img_banner;
    /**
     * Assigned by ReportDetailActivity_MembersInjector during the inject call in onCreate, so it
     * must stay non-private and is null until that call.
     */
    @Inject
    public LifePresenter mLifePresenter;

    /**
     * Report id taken from the Intent; it stays 0 when the extra is missing, and 0 is then the id
     * that gets requested.
     */
    private int id=0;
    /**
     * Created in initView and dismissed by whichever of showReportDetail or onFailed runs.
     */
    private LoadinDialog mLoadinDialog;

    /**
     * The extra key "id" must match the key that initView reads.
     */
    public static void startAction(Context context, int id) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        // Views must be bound and the presenter injected before initView, because initView uses
        // both.
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initView();
    }

    private void initView() {
        id=getIntent().getIntExtra("id",0);

        tv_title.setText("详情页");
        // Shown before the request starts, so the dismiss in either callback always has a dialog
        // to close.
        mLoadinDialog = LoadinDialog.show(this, "加载中...");

        mLifePresenter.loadReportDetail(id);

        // All three media views get width equal to the screen width and height equal to half of
        // it: a 1080 px screen gives 1080×540, and for 1081 px the int cast truncates 540.5 to
        // 540.
        int screenWidth = ScreenUtil.getScreenWidth(this);

        // Each cast must match the params type of that view's parent (LinearLayout here,
        // RelativeLayout for mBanner), otherwise a ClassCastException is thrown.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        layoutParams1.width = screenWidth;
        layoutParams1.height = (int) (0.5 * screenWidth);
        rl_banner.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) img_banner.getLayoutParams();
        layoutParams2.width = screenWidth;
        layoutParams2.height = (int) (0.5 * screenWidth);
        img_banner.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (0.5 * screenWidth);
        mBanner.setLayoutParams(layoutParams);

    }

    /**
     * Handles the detail response. A ret other than 1 shows the response message as a toast; ret 1
     * with null data leaves the page unfilled.
     */
    @Override
    public void showReportDetail(final ReportDetailBean reportDetailBean) {
        super.showReportDetail(reportDetailBean);
        // Dismissed before any branching, so the dialog closes on every outcome, including error
        // responses.
        mLoadinDialog.dismiss();

        if (reportDetailBean.getRet() == 1) {
            if (reportDetailBean.getData() != null) {
                tv_report_title.setText(reportDetailBean.getData().getTitle());
                tv_date.setText(reportDetailBean.getData().getCreate_time());
                // Appending "" turns the hit count into a String, so setText receives it as text.
                tv_hits.setText(reportDetailBean.getData().getHits() + "");
                tv_content.setText(reportDetailBean.getData().getContent());
                tv_status.setText(reportDetailBean.getData().getStatus_text());
                tv_deal_time.setText(reportDetailBean.getData().getDeal_time());
                tv_explain.setText(reportDetailBean.getData().getDeal_content());
                // A null or empty address hides the address row instead of leaving a blank line.
                if (reportDetailBean.getData().getAddress() != null && !reportDetailBean.getData().getAddress().equals("")) {
                    tv_address.setText(reportDetailBean.getData().getAddress());
                } else {
                    tv_address.setVisibility(View.GONE);
                }
                // Status 0 gets the first color, and every other status value gets the second.
                if (reportDetailBean.getData().getStatus() == 0) {
                    tv_status.setTextColor(Color.parseColor("#f33e35"));
                } else {
                    tv_status.setTextColor(Color.parseColor("#21c479"));
                }
                // When files are present the banner is built from them; otherwise the banner area
                // is hidden and the default image is shown.
                if (reportDetailBean.getData().getFiles() != null && reportDetailBean.getData().getFiles().size() > 0) {
                    List list = new ArrayList();

                    for (int i = 0; i < reportDetailBean.getData().getFiles().size(); i++) {
                        // list holds the preview paths in the same order as getFiles(), so a
                        // banner position indexes the matching file in the listeners below.
                        list.add(reportDetailBean.getData().getFiles().get(i).getPreview_path());
                        //设置图片集合
                        mBanner.setImages(list);
                        //设置banner样式
                        mBanner.setBannerStyle(1);
                        //设置指示器位置（当banner模式中有指示器时）
                        mBanner.setIndicatorGravity(7);


                        //设置图片加载器
                        mBanner.setImageLoader(new GlideImageLoader());

                        //关闭自动轮播
                        mBanner.isAutoPlay(false);

                        //设置点击事件
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Opens the full path of the tapped file rather than its preview:
                                // images go to PhotoWatchActivity, and any other type goes to
                                // VideoPlayActivity along with the file size.
                                if (reportDetailBean.getData().getFiles().get(position).getType() == 1) {//1 图片, 其他 视频

                                    PhotoWatchActivity.startAction(ReportDetailActivity.this, reportDetailBean.getData().getFiles().get(position).getPath(), 1);
                                } else {
                                    VideoPlayActivity.startAction(ReportDetailActivity.this, reportDetailBean.getData().getFiles().get(position).getPath(), reportDetailBean.getData().getFiles().get(position).getSize());
                                }
                            }
                        });

                        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Keeps the overlay icon in step with the type of the page
                                // currently selected.
                                if (reportDetailBean.getData().getFiles().get(position).getType() == 1) {//1 图片, 其他 视频
                                    img_video.setVisibility(View.GONE);
                                } else {
                                    img_video.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                        //banner设置方法全部调用完毕时最后调用
                        mBanner.start();
                    }
                } else {
                    rl_banner.setVisibility(View.GONE);
                    img_banner.setVisibility(View.VISIBLE);
                    img_banner.setImageResource(R.mipmap.report_default_img);
                }
            }
        } else {
            ToastUtil.showToast(reportDetailBean.getMsg());
        }

    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Closes the loading dialog when the request fails; the page keeps its initial layout with
        // no data filled in.
        mLoadinDialog.dismiss();
    }

}
