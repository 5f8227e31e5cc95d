/*
 * Wires a paged recycler page to ImageTextPresenter. setupComponent builds the video component
 * with this fragment as the async module's owner and injects presenter. That must happen before
 * getPresenters, refreshData or loadMoreData use it. Each page request carries the channel ID,
 * page size and offset. Results come back through refresh and load, which send successes to
 * onDataLoaded and failures to the base class.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.video.DaggerVideoComponent;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveCommentAdapter;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Image-text live page: the host's posts of the live channel in the "model" argument, page by page, as
 * cards (createListAdapter). Every page that arrives goes through onDataLoaded.
 */
public class LiveImageTextFragment extends DefaultRecyclerviewFragment {

    @Inject
    ImageTextPresenter presenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerVideoComponent.builder()
                .baseModule(appComponent)
                .frameworkModule(new AsynModule(this))
                .build()
                .injectLiveImageTextFragment(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return createListAdapter();
    }

    protected BaseQuickAdapter createListAdapter() {
        // Cards are drawn by LiveCommentAdapter; a subclass can swap them by overriding this
        // protected method.
        return new LiveCommentAdapter();
    }

    @Override
    protected void refreshData(int pageSize) {
        // A refresh always asks from offset 0, while loadMoreData passes on the offset it is
        // given.
        presenter.refreshList(params(pageSize, 0));
    }

    @Override
    protected void loadMoreData(int pageSize, int offset) {
        presenter.loadMore(params(pageSize, offset));
    }

    private RequestParams params(int pageSize, int offset) {
        // With no arguments, or no "model" parcelable, the ID sent is null and the request still
        // goes out.
        LiveChannelModel channel = getArguments() == null ? null : (LiveChannelModel) getArguments().getParcelable("model");
        // Sizes are sent as strings: pageSize 20 and offset 40 give top "20" and dtop "40".
        return RequestParams.of("ID", channel == null ? null : channel.getID())
                .putString("top", String.valueOf(pageSize))
                .putString("dtop", String.valueOf(offset));
    }

    @Override
    public void refresh(boolean success, String error, List<?> list) {
        if (success) {
            // A null list counts as zero items, and the total passed is the size of this page
            // only.
            onDataLoaded(true, mAdapter, list, list == null ? 0 : list.size());
        } else {
            super.refresh(false, error, list);
        }
    }

    @Override
    public void load(boolean success, String error, List<?> list) {
        if (success) {
            onDataLoaded(false, mAdapter, list, list == null ? 0 : list.size());
        } else {
            super.load(false, error, list);
        }
    }

    /**
     * A page that arrived: the first replaces the list, later ones are added to it.
     */
    protected <T> void onDataLoaded(boolean firstLoad, BaseQuickAdapter adapter, List<T> data, int total) {
        if (firstLoad) {
            // The total argument is not read in either branch, so callers may pass any count.
            handleData(true, adapter, data, 0);
        } else {
            appendData(true, adapter, data);
        }
    }
}
