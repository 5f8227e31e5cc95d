/*
 * Fills the "scrollNews" cell of a Tangram card. When that cell is missing or has no items, cached
 * news is shown at once as a placeholder. A fresh list is then fetched every time, saved to the
 * cache and pushed to the view. Fetch errors are swallowed, so whatever is on screen stays. The
 * subscription goes into the disposables of BasePresenter.
 */
package com.pingan.smt.scrollnews;

import com.garneren.lib.base.activity.presenter.BasePresenter;
import com.garneren.lib.workspace.CacheManager;
import com.pingan.smt.bean.response.InfoBean;
import com.pingan.smt.cache.CacheKeys;
import com.pingan.smt.cache.ScrollNewsCache;
import com.pingan.smt.infomanagement.InfoManagementRepository;
import com.pingan.smt.ui.ScrollNewsView;
import com.pingan.smt.view.ScrollNewsCell;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ScrollNewsPresenter extends BasePresenter {
    ScrollNewsView view;

    public ScrollNewsPresenter(ScrollNewsView view) {
        this.view = view;
    }

    public void bindScrollNews(final Card card) {
        BaseCell component = card.findCellById("scrollNews");
        List originNews;
        boolean refresh = true;
        // refresh stays true when the cell is absent or is not a ScrollNewsCell, so the cache is
        // shown in those cases too.
        if (component != null && component instanceof ScrollNewsCell) {
            originNews = ((ScrollNewsCell) component).getListDataSource();
            if (originNews != null && originNews.size() > 0) {
                refresh = false;
            } else {
                refresh = true;
            }
        }

        // 刷新
        if (refresh) {
            // Any failure reading the cache is ignored; the network fetch below runs anyway.
            try {
                List<InfoBean> cacheNews = ScrollNewsCache.getCachedNews();
                if (cacheNews != null && cacheNews.size() != 0) {
                    view.update(cacheNews, card);
                }
            } catch (Exception e) {
                //ignore
            }
        }
        // The fetch runs whether or not refresh is set; refresh only decides the cache pre-fill.
        // For example, a cell that already holds 5 items skips the cache and is replaced when the
        // fetch returns.
        disposables.add(InfoManagementRepository.getInfoList()
                .subscribe(new Consumer<List<InfoBean>>() {
                               @Override
                               public void accept(List<InfoBean> news) throws Exception {
                                   // The list is cached before the view is updated. An empty list
                                   // from the repository is stored and shown as well, so it
                                   // replaces earlier content.
                                   CacheManager.getInstance().saveCache(CacheKeys.scrollNewsKey(), news);
                                   view.update(news, card);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                               }
                           }
                ));

    }
}
