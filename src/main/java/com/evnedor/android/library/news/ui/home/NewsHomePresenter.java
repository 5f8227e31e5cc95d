/*
 * Runs the home screen's network calls through the base presenter's execute and relays the results
 * to View2. Channel loads choose the top-level or sub-channel repository from parentId. Share-link
 * fetches store each link both in memory and in preferences. Analytics reports ignore their
 * outcome. Only the two channel loads report failures to the view.
 */
package com.evnedor.android.library.news.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.news.data.call.ChannelRepository;
import com.evnedor.android.library.news.data.call.ReportRepository;
import com.evnedor.android.library.news.data.call.ShareUrlRepository;
import com.evnedor.android.library.news.data.call.SubChannelRepository;
import com.evnedor.android.library.news.data.call.TopChannelRepository;
import com.evnedor.android.library.news.event.AnalyticsEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.uitl.PreferenceUtils;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class NewsHomePresenter extends BasePresenterImpl<NewsHomeContract.View2> implements NewsHomeContract.Presenter {

    /**
     * Serves the parent channel tree used by loadMultiChannelList.
     */
    @Inject
    ChannelRepository multiChannelRepo;
    @Inject
    TopChannelRepository topChannelRepo;
    /**
     * Serves the channels under a non-"0" parentId.
     */
    @Inject
    SubChannelRepository subChannelRepo;
    @Inject
    ReportRepository reportRepo;
    @Inject
    ShareUrlRepository shareUrlRepo;

    @Inject
    public NewsHomePresenter() {
    }

    @Override
    public void loadChannels(String action, String parentId) {
        BaseAsynCall<List<ChannelModel>> call;
        // Null is treated as "0": null or "0" uses topChannelRepo, and "12" uses subChannelRepo.
        // The same substitution fills the parentID request parameter.
        if (TextUtils.equals(parentId == null ? "0" : parentId, "0")) {
            call = topChannelRepo;
        } else {
            call = subChannelRepo;
        }
        execute(call, RequestParams.of("parentID", parentId == null ? "0" : parentId).putString("action", action), new AsynCallback<List<ChannelModel>>() {
            @Override
            public void onCallResponse(List<ChannelModel> response) {
                deliverChannels(response);
            }

            // Helper used only by onCallResponse to pass a successful list on.
            public void deliverChannels(List<ChannelModel> list) {
                getView().onChannelsLoaded(true, null, list);
            }

            @Override
            public void onCallError(Throwable cause) {
                // Passes only the error message, with a null list.
                getView().onChannelsLoaded(false, cause.getMessage(), null);
            }
        });
    }

    @Override
    public void fetchShareUrls() {
        execute(shareUrlRepo, RequestParams.create(), new AsynCallback<JSONObject>() {

            @Override
            public void onCallResponse(JSONObject response) {
                // A null response leaves every stored link unchanged.
                if (response == null) {
                    return;
                }

                String shareFromNet = response.getString("share_url");
                String paperFromNet = response.getString("paper_url");
                String news_detail_url = response.getString("news_detail_url");
                Log.e("Framework", "shareFromNet "+shareFromNet);
                Log.e("Framework", "paperFromNet "+paperFromNet);
                Log.e("Framework", "news_detail_url "+news_detail_url);
                // Each of the three links is updated only when non-empty, both in FrameworkConfig
                // and in preferences. A missing link keeps its earlier value. commit writes
                // synchronously on the calling thread.
                if (!TextUtils.isEmpty(shareFromNet)) {
                    FrameworkConfig.getInstance()
                            .setShareUrl(shareFromNet);
                    PreferenceUtils.getPreferences().edit()
                            .putString(FrameworkConfig.KEY_SHARE_URL, shareFromNet)
                            .commit();
                    Log.e("Framework", "save_share_url " + shareFromNet);
                }

                if (!TextUtils.isEmpty(paperFromNet)) {
                    // The paper link goes into the static ShareConstants field rather than
                    // FrameworkConfig.
                    ShareConstants.paperUrl = paperFromNet;
                    PreferenceUtils.getPreferences()
                            .edit()
                            .putString(FrameworkConfig.KEY_PAPER_URL, paperFromNet)
                            .commit();
                    Log.e("Framework", "save_paper_url " + paperFromNet);
                }

                if (!TextUtils.isEmpty(news_detail_url)) {
                    FrameworkConfig
                            .getInstance()
                            .setNewsDetailUrl(news_detail_url)
                    ;
                    PreferenceUtils.getPreferences()
                            .edit()
                            .putString(FrameworkConfig.KEY_NEWS_DETAIL_URL, news_detail_url)
                            .commit();

                    Log.e("Framework", "news_detail_url " + news_detail_url);
                }

            }

            @Override
            public void onCallError(Throwable cause) {

            }
        });
    }

    @Override
    public void loadMultiChannelList() {
        execute(multiChannelRepo, RequestParams.create(), new AsynCallback<List<ParentChannelModel>>() {
            @Override
            public void onCallResponse(List<ParentChannelModel> response) {
                deliverParentChannels(response);
            }

            public void deliverParentChannels(List<ParentChannelModel> list) {
                getView().onMultiChannelListLoaded(true, list);
            }

            @Override
            public void onCallError(Throwable cause) {
                // Sends null models, which onMultiChannelListLoaded ignores.
                getView().onMultiChannelListLoaded(false, null);
            }
        });
    }

    @Override
    public void reportRequest(AnalyticsEvent event) {
        // Copies the event's seven fields into string parameters. The response and any error are
        // ignored.
        execute(reportRepo, RequestParams.create()
                        .putString("body", event.getBody())
                        .putString("method", event.getMethod())
                        .putString("regionCode", event.getRegionCode())
                        .putString("responseText", event.getResponseText())
                        .putString("time", event.getTime())
                        .putString("uniCode", event.getUniCode())
                        .putString("url", event.getUrl())
                ,
                new AsynCallback<JSONObject>() {


                    @Override
                    public void onCallResponse(JSONObject response) {

                    }

                    @Override
                    public void onCallError(Throwable cause) {

                    }
                });
    }
}
