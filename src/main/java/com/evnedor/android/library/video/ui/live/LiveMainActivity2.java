/*
 * Full-screen routed screen that plays one on-demand program in an embedded player fragment and
 * lists further programs below it, filtered by a year and month chosen in a picker. The @Autowired
 * fields take their values from intent extras, and setupComponent has Dagger supply the presenter.
 * initData plays programModel if one was passed in, then calls retry. onRefresh asks the presenter
 * for a first page and onLoadMore for the next one, each using ID, the page size and the selected
 * year and month; the presenter answers through onDownContentLoaded and onUpContentLoaded. Each
 * playProgram call records currentProgramUrl, which the list adapter compares against to highlight
 * the row being played.
 */
package com.evnedor.android.library.video.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.video.DaggerVideoComponent;
import com.evnedor.android.library.video.model.VodProgramModel;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/video/live/main2")
public class LiveMainActivity2 extends DefaultToolbarRecyclerviewActivity implements LiveProgramContract.ProgramView {
    /**
     * Sent with every list request and used as argument {0} of the share URL template.
     */
    @Autowired
    protected String ID;

    /**
     * Template that playProgram formats with ID and the encoded URL, logo and name; audio programs
     * use the audio template in its place for that call only.
     */
    protected String shareTemplate = ShareConstants.VOD_SHARE_URL;

    @Autowired
    protected String type;

    /**
     * Program passed in through the "data" extra. When present it plays straight away in initData;
     * otherwise the toolbar stays visible until a first page arrives.
     */
    @Autowired
    protected VodProgramModel programModel;

    /**
     * Set by the Dagger injection in setupComponent and handed to the base class by getPresenters;
     * it must be set before onRefresh or onLoadMore run.
     */
    @Inject
    protected LiveProgramPresenter presenter;

    /**
     * Replaced on every playProgram call and null until the first program plays, which
     * onBackPressed checks.
     */
    protected VideoPlayerFragment playerFragment;

    protected View frameView;

    private TextView timeTextView;
    //年度、月度转变
    private TimePickerView timePicker;

    /**
     * Null until the picker is confirmed. After that it holds the year as digits, and
     * selectedMonth holds a two-digit month such as "03"; both go with every list request.
     */
    private String selectedYear;
    private String selectedMonth;
    /**
     * Starts as an empty string rather than null because convert calls equals on it for each row.
     */
    private String currentProgramUrl = "";
    private PlayerModel playerModel;

    private TextView tv_title;

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    /**
     * The full-screen window flag is set before the base class builds its content.
     */
    @Override
    protected void beforeCreate(@Nullable Bundle savedInstanceState) {
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.beforeCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dianbo;
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.root_layout_toolbar_live_main2;
    }

    @Override
    protected void initView() {
        super.initView();
        // Hidden by default. initData shows it again when no program was passed in, and
        // onDownContentLoaded hides it once a first page starts playing.
        getToolbar().setVisibility(View.GONE);

        tv_title = findViewById(R.id.tv_title);
        frameView = findViewById(R.id.frame);
        timeTextView = (TextView) findViewById(R.id.tv_select_time);
        //选择时间
        ClickUtils.setOnClick(timeTextView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                //弹出年、月选择的时间选择器
                showTimePicker();
            }
        });
    }

    /**
     * Formats the date with the pattern "yyyy-MM-dd HH:mm:ss" in the default time zone, logging
     * its epoch milliseconds first.
     */
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Builds a new year-and-month picker on every call, opened at the current date and limited to
     * the start and end calendars. Confirming passes the chosen date to onTimeSelect, which stores
     * it and refreshes the list.
     */
    private void showTimePicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 9, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 12, 31);
        // Kept in a field because the confirm and cancel listeners in the custom layout refer to
        // it after build returns.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String year = "" + calendar.get(Calendar.YEAR);
                // Calendar months start at zero, so one is added and a single digit is padded:
                // March gives 2, then "3", then "03".
                String month = "" + (calendar.get(Calendar.MONTH) + 1);
                if (month.length() == 1) {
                    month = "0" + month;
                }

                selectedYear = year;
                selectedMonth = month;
                timeTextView.setText(year + "年" + month + "月");
                // Requests a refresh of the list so it reflects the new year and month.
                mRefreshLayout.autoRefresh();
            }
        })
                .setContentTextSize(24)
                .setLineSpacingMultiplier(3f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.picker_time_dianbo, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel values to onTimeSelect
                                // before the picker is dismissed.
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.5F)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(0xFF24AD9D)
                .build();
        timePicker.show();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the video component from the app component and an AsynModule bound to this
        // activity, then injects the presenter into this screen.
        DaggerVideoComponent.builder().baseModule(appComponent).frameworkModule(new AsynModule(this)).build().injectLiveMainActivity2(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // With no program passed in, the toolbar is shown so the screen has a header until a first
        // page arrives.
        if (programModel != null) {
            playProgram(programModel);
        } else {
            getToolbar().setVisibility(View.VISIBLE);
        }

        //上报积分事件
        RxBus.getDefault().post(new ScoreModel("10011"));
        retry();
    }

    /**
     * Points the screen at one program: its title, share link, player model and a new player
     * fragment loaded into the frame. VOD type "2" switches to the audio share template and player
     * type 3, and any other type keeps player type 1. currentProgramUrl is updated here, so list
     * rows redrawn afterwards highlight this program.
     */
    private void playProgram(VodProgramModel model) {

        tv_title.setText(model.getProgramContentName());

        int playType = 1;
        String shareText = shareTemplate;
        if ("2".equals(model.getVODType())) {
            shareText = ShareConstants.VOD_AUDIO_SHARE_URL;
            playType = 3;
        }

        String url = model.getProgramContentUrl();
        currentProgramUrl = url;
        // MessageFormat fills {0} to {3} with ID and the encoded URL, logo and name, in that
        // order.
        shareText = MessageFormat.format(shareText,
                ID,
                com.evnedor.android.library.subscription.util.EncodeUtils.encode(url),
                com.evnedor.android.library.subscription.util.EncodeUtils.encode(model.getProgramContentLogo()),
                com.evnedor.android.library.subscription.util.EncodeUtils.encode(model.getProgramContentName()));
        // The player model carries the same title, logo and URL as the header, plus the share text
        // built above.
        playerModel = PlayerModel.Builder
                .newBuilder(playType)
                .setTitle(model.getProgramContentName())
                .setThumb(model.getProgramContentLogo())
                .setSize(3)
                .addUrls(url)
                .setShareInfo(shareText, "" + model.getProgramContentName(), ShareConstants.SHARE_DESCRIPTION)
                .build();
        playerFragment = VideoFragmentFactory.createPlayerFragment(playerModel);
        loadFragment(R.id.frame, playerFragment);
    }

    @Override
    protected void onRefreshStateChanged(boolean isFresh) {
    }

    @Override
    protected void onRefresh(int totalCount) {
        // Fetches the first page. Year and month are still null if the picker has not been
        // confirmed yet.
        presenter.fetchDownContent(ID, String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), selectedYear, selectedMonth);
    }

    @Override
    protected void onLoadMore(int curPage, int totalPageCount) {
        // The offset sent as dTop is the current item count, so with 20 rows loaded the request
        // passes "20".
        presenter.fetchUpContent(ID, String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), String.valueOf(mAdapter.getItemCount()), selectedYear, selectedMonth);
    }

    /**
     * A single item layout serves every row.
     */
    @Override
    protected BaseAdapter createAdapter() {
        return new BaseAdapter<VodProgramModel>() {
            @Override
            protected ItemViewDelegate<VodProgramModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<VodProgramModel>() {

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_dianbo_detail_1_1;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, VodProgramModel item) {
                        // Both branches set the selected state, because a reused holder would
                        // otherwise keep the highlight from the row it showed before.
                        if (currentProgramUrl.equals(item.getProgramContentUrl())) {
                            holder.getView(R.id.tv_title).setSelected(true);
                            holder.getView(R.id.tv_time).setSelected(true);
                        } else {
                            holder.getView(R.id.tv_title).setSelected(false);
                            holder.getView(R.id.tv_time).setSelected(false);
                        }
                        holder.setText(R.id.tv_title, item.getProgramContentName());
                        ImageLoader2.load(holder.getView(R.id.iv_logo), item.getProgramContentLogo(), 5);
                        holder.setText(R.id.tv_time, item.getProgramDate());
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(this);
    }

    /**
     * The player fragment gets the first chance to handle back. The activity's own back handling
     * runs only when no player exists or the fragment returns false.
     */
    @Override
    public void onBackPressed() {
        if (playerFragment == null || !playerFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * A successful, non-empty first page starts playing its first item and hides the toolbar, so a
     * refresh after picking a month also switches playback. handleRefreshResult still runs in
     * every case, including failures and null lists.
     */
    @Override
    public void onDownContentLoaded(boolean success, String message, List<VodProgramModel> models) {
        if (success && models != null && models.size() > 0) {
            playProgram(models.get(0));
            getToolbar().setVisibility(View.GONE);
        }

        handleRefreshResult(success, mAdapter, models, AppConstants.CommentPageParams.PAGE_SIZE);
    }

    @Override
    public void onUpContentLoaded(boolean success, String message, List<VodProgramModel> models) {
        handleLoadMoreResult(success, mAdapter, models, AppConstants.CommentPageParams.PAGE_SIZE);
    }

    /**
     * Null items are ignored. Otherwise the tapped program plays, and the whole list is redrawn so
     * the highlight moves to its row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        VodProgramModel model = (VodProgramModel) adapter.getItem(position);
        if (model == null) {
            return;
        }
        playProgram(model);
        mAdapter.notifyDataSetChanged();
    }
}
