/*
 * Shows a live channel full screen, with a player fragment in the top frame and a pager of text
 * and interaction tabs below. The channel arrives as a Parcelable extra or is parsed from the data
 * JSON string in initView, and initData and every later method read it, so initView must run
 * before initData. loadPlayer turns the channel's live type and its begin and end times into a
 * PlayerModel, and each ProgramSelectEvent rebuilds the player for the chosen program.
 * buildShareInfo sets shareUrl before createPlayerBuilder puts it into the player settings.
 */
package com.evnedor.android.library.video.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.subscription.util.EncodeUtils;
import com.evnedor.android.library.video.DaggerVideoComponent;
import com.evnedor.android.library.video.event.LiveEnterEvent;
import com.evnedor.android.library.video.event.program.ProgramSelectEvent;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.LiveProgramModel;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.uitl.AppConfig;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.lanvelio.android.base.framework.uitl.StringUtils;
import com.lanvelio.android.base.framework.uitl.date.DateUtils;

import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/live/main")
public class LiveMainActivity extends BaseActivity {
    @Autowired
    protected LiveChannelModel channel;
    @Autowired
    protected String data;
    protected View playerContainer;
    protected ImageView expandButton;
    protected SlidingTabLayout tabLayout;
    protected List<String> titles;
    protected List<BaseFragment> fragments;
    protected VideoPlayerFragment playerFragment;
    //ViewPager
    protected ViewPager mViewPager;
    /**
     * Replaced by buildShareInfo each time the channel player is built.
     */
    protected String shareUrl = ShareConstants.LIVE_SHARE_URL;

    @Override
    protected void initContentView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_live);
    }

    @Override
    protected void initView() {
        tabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        mViewPager = (ViewPager) findViewById(R.id.ViewPager);
        playerContainer = findViewById(R.id.frame);
        expandButton = (ImageView) findViewById(R.id.btn_up);
        ClickUtils.setOnClick(expandButton, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // The selected state means the player is hidden: a click while selected shows the
                // player with the up icon, otherwise hides it with the down icon, and then flips
                // the state.
                if (expandButton.isSelected()) {
                    playerContainer.setVisibility(View.VISIBLE);
                    expandButton.setImageResource(R.drawable.icon_up);
                } else {
                    playerContainer.setVisibility(View.GONE);
                    expandButton.setImageResource(R.drawable.icon_down);
                }
                expandButton.setSelected(!expandButton.isSelected());
            }
        });
        // Without a Parcelable channel the data string is parsed: no data ends the activity, text
        // starting with "[" is read as an array and its first item used, and anything else as one
        // object.
        if (channel == null) {
            if (data == null) {
                finish();
                return;
            }
            if (data.startsWith("[")) {
                channel = JsonUtil.parseArray(data, LiveChannelModel.class).get(0);
            } else {
                channel = JSON.parseObject(data, LiveChannelModel.class);
            }
        }
        // Announces on the bus which channel was entered.
        RxBus.getDefault().post(
                new LiveEnterEvent(channel.getID()));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Null means build the player from the channel itself rather than from a program.
        loadPlayer(null);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // fragments and titles must exist before addTabs, which appends to both in the same order
        // so the adapter can pair them by index.
        addTabs(StringUtils.parseInt(channel.getLiveType()));

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Bound after the adapter is set so the tabs can read its page titles.
        tabLayout.setViewPager(mViewPager);
        // switch the player to the selected program
        subscribeEvent(
                ProgramSelectEvent.class,
                new Consumer<ProgramSelectEvent>() {
                    @Override
                    public void accept(ProgramSelectEvent event) throws Exception {
                        // Each selected program replaces the player fragment in the frame.
                        loadPlayer(event.program);
                    }
                }
        );
        RxBus.getDefault().post(new ScoreModel("10011"));
    }

    /**
     * Adds the pages shown below the player.
     */
    protected void addTabs(int liveType) {
        // Appends a page and its title at matching positions; titles is what getPageTitle returns.
        fragments.add((BaseFragment) VideoFragmentFactory.createLiveTextFragment(channel));
        titles.add("\u56fe\u6587\u76f4\u64ad");
        fragments.add((BaseFragment) VideoFragmentFactory.createLiveInteractFragment(channel));
        titles.add("\u4e92\u52a8");
    }

    /**
     * Shows the player for the live channel, or for the given program if one is set.
     */
    protected void loadPlayer(LiveProgramModel model) {
        if (model == null) {
            // Live type 2 keeps player type 3, 3 maps to 2, 4 to 4, and any other value to 1; for
            // example live type "3" gives player type 2.
            int playerType = 3;
            switch (StringUtils.parseInt(channel.getLiveType())) {
                case 2:
                    break;
                case 3:
                    playerType = 2;
                    break;
                case 4:
                    playerType = 4;
                    break;
                default:
                    playerType = 1;
                    break;
            }
            // Runs before createPlayerBuilder, which copies the current shareUrl into the player
            // settings.
            buildShareInfo(StringUtils.parseInt(channel.getLiveType()));
            PlayerModel.Builder builder = createPlayerBuilder(playerType);
            long beginTime = DateUtils.parseTime(channel.getLiveBeginDate());
            long endTime = DateUtils.parseTime(channel.getLiveEndDate());
            long curTime = System.currentTimeMillis();
            // Before the start time the player gets the begin media, or only the begin logo when
            // there is none; after the end it shows the end logo and still gets the stream urls;
            // in between it gets the stream urls. With begin 2000, end 5000 and now 3000 ms, the
            // last case applies.
            if (beginTime > curTime) {
                if (!TextUtils.isEmpty(channel.getLiveBeginMedia())) {
                    builder.addUrls(AppConfig.buildUrl(channel.getLiveBeginMedia(),
                            channel.getAuthenticationflag()));
                } else if (!TextUtils.isEmpty(channel.getLiveBeginLogo())){
                    builder.setThumb(channel.getLiveBeginLogo());
                }
            } else if (endTime <= curTime) {
                if (!TextUtils.isEmpty(channel.getLiveEndLogo())) {
                    builder.setThumb(channel.getLiveEndLogo());
                }
                addPlayUrls(channel, playerType, builder);
            } else {
                addPlayUrls(channel, playerType, builder);
            }
            playerFragment = VideoFragmentFactory.createPlayerFragment(builder.build());
        } else {
            // A program plays with player type 1 from its own url, titled with the program name
            // and using the channel image, without share info or time window.
            String url = AppConfig.buildUrl(model.getUrl(), model.getAuthenticationflag());
            playerFragment = VideoFragmentFactory.createPlayerFragment(
                    PlayerModel.Builder.newBuilder(1)
                            .setTitle(model.getProgramName())
                            .setThumb(channel.getLiveImageUrl()).setSize(3)
                            .addUrls(url).build()
            );
        }
        loadFragment(R.id.frame, playerFragment);
    }

    /**
     * Creates the player settings shared by all live states.
     */
    protected PlayerModel.Builder createPlayerBuilder(int type) {
        // Settings shared by channel players: title, image, begin and end times and share details,
        // the share title being a prefix plus the channel name.
        return PlayerModel.Builder.newBuilder(type)
                .setTitle(channel.getLiveChannelName())
                .setThumb(channel.getLiveImageUrl())
                .setTimeZone(
                        DateUtils.parseTime(channel.getLiveBeginDate()),
                        DateUtils.parseTime(channel.getLiveEndDate()))
                .setSize(3)
                .setShareInfo(shareUrl, "\u76f4\u64ad\uff1a" + channel.getLiveChannelName(),
                        ShareConstants.SHARE_CONTENT);
    }

    /**
     * Adds the stream urls of the channel to the player.
     */
    protected void addPlayUrls(LiveChannelModel model,
                               int playerType,
                               PlayerModel.Builder builder) {
        // Every url goes through AppConfig.buildUrl with the channel's authentication flag; player
        // type 3 gets four urls in the order begin media, live link, video, RTMP, and any other
        // type gets link and video.
        String link = AppConfig.buildUrl(channel.getLiveLink(), channel.getAuthenticationflag());
        String video = AppConfig.buildUrl(channel.getVideoUrl(), channel.getAuthenticationflag());
        if (playerType == 3) {
            builder.addUrls(
                    AppConfig.buildUrl(channel.getLiveBeginMedia(), channel.getAuthenticationflag()),
                    link, video,
                    AppConfig.buildUrl(channel.getLiveRTMPUrl(), channel.getAuthenticationflag()));
        } else {
            builder.addUrls(link, video);
        }
    }

    /**
     * Builds the share url from the first available stream url.
     */
    protected void buildShareInfo(int liveType) {
        // Takes the first non-empty of the RTMP, video and live link urls, encoded, or an empty
        // string; the format receives the channel ID, that url and the encoded image url as
        // arguments 0, 1 and 2.
        String flvUrl = null;
        if (!TextUtils.isEmpty(channel.getLiveRTMPUrl())) {
            flvUrl = EncodeUtils.encode(channel.getLiveRTMPUrl());
        } else if (!TextUtils.isEmpty(channel.getVideoUrl())) {
            flvUrl = EncodeUtils.encode(channel.getVideoUrl());
        } else if (!TextUtils.isEmpty(channel.getLiveLink())) {
            flvUrl = EncodeUtils.encode(channel.getLiveLink());
        } else {
            flvUrl = "";
        }
        shareUrl = MessageFormat.format(ShareConstants.LIVE_SHARE_URL_FORMAT,
                channel.getID(),
                flvUrl,
                EncodeUtils.encode(channel.getLiveImageUrl()));
    }

    protected void onThemeChanged(boolean isNightMode) {

    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it only when there is no
        // player or the player returns false.
        if (playerFragment == null || !playerFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // No presenters belong to this activity.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the video component from the app component with this activity in AsynModule, then
        // injects it.
        DaggerVideoComponent.builder()
                .baseModule(appComponent)
                .frameworkModule(new AsynModule(this))
                .build()
                .injectLiveMainActivity(this);
    }
}
