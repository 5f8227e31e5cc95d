package com.garneren.lib.newscenter.source;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneren.lib.base.util.GsonUtils;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The news of one column from the platform's server, 15 a page. The first page is kept on the
 * device (one entry a column) for loadCachedNewsList; a tapped item opens its page.
 */
public class NewsListRepository implements NewsListSource {

    static final String NEWS_LIST_URL = "api/platform/news/queryNewsList";
    private static final int PAGE_SIZE = 15;
    private static final String CACHE_KEY = "newscenter_list_";
    private static final Type LIST_TYPE = new TypeToken<List<NewsItem>>() {
    }.getType();

    private final String url;
    private final String columnType;
    private final NewsListAdapter adapter = new NewsListAdapter();
    private int pageNum = 1;

    /** url: the list's address; empty for the platform's news list. */
    public NewsListRepository(String url, String columnType) {
        this.url = TextUtils.isEmpty(url) ? NEWS_LIST_URL : url;
        this.columnType = columnType;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    private Single<List<NewsItem>> request(int page) {
        return ApiGenerator.createApi(NewsApi.class)
                .queryNewsList(url, new NewsApi.NewsListParam(columnType, page, PAGE_SIZE))
                .compose(RespV2Transformer.<List<NewsItem>>newInstance())
                .map(new Function<Object, List<NewsItem>>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public List<NewsItem> apply(Object data) {
                        // A page without news comes with no data, which the transformer gives as the VoidObject.
                        return data instanceof VoidObject ? new ArrayList<NewsItem>() : (List<NewsItem>) data;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<?>> requestNewsList() {
        return request(1).map(new Function<List<NewsItem>, List<?>>() {
            @Override
            public List<?> apply(List<NewsItem> list) {
                pageNum = 1;
                SPUtils.getInstance().setParam(CACHE_KEY + columnType, GsonUtils.toJson(list, LIST_TYPE));
                return list;
            }
        });
    }

    @Override
    public Single<List<?>> loadCachedNewsList() {
        return Single.fromCallable(new Callable<List<?>>() {
            @Override
            public List<?> call() {
                String json = SPUtils.getInstance().getParam(CACHE_KEY + columnType, "");
                List<NewsItem> list = TextUtils.isEmpty(json) ? null : GsonUtils.<List<NewsItem>>fromJson(json, LIST_TYPE);
                return list == null ? new ArrayList<NewsItem>() : list;
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadMore(final BaseQuickAdapter adapter) {
        request(pageNum + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespObserver<List<NewsItem>>() {
                    @Override
                    public void onSuccess(List<NewsItem> list) {
                        pageNum++;
                        adapter.addData(list);
                        if (list.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        adapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, Object item, View view, int position, Activity activity) {
        if (!(item instanceof NewsItem) || TextUtils.isEmpty(((NewsItem) item).url)) {
            return;
        }
        WebStrategy strategy = new WebStrategy();
        strategy.url = ((NewsItem) item).url;
        strategy.title = ((NewsItem) item).title;
        PascHybrid.getInstance().start(activity, strategy);
    }
}
