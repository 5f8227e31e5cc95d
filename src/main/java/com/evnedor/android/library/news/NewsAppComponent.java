/*
 * Declares a Dagger component that fills the @Inject fields of the listed news and video screens,
 * taking bindings from AsynModule and from an AppComponent dependency. A screen builds the
 * component and calls the inject overload matching its own class. Dagger picks the overload by the
 * argument's static type, so every screen class needs its own method here. Objects bound in
 * ComponentScope live exactly as long as the component instance that created them.
 */
package com.evnedor.android.library.news;

import com.evnedor.android.library.news.ui.details.comment.NewsCommentActivity1;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment2;
import com.evnedor.android.library.news.ui.home.subscription2.NewsSubscriptionActivity2;
import com.evnedor.android.library.news.ui.home.tab.HomeTabFragment1;
import com.evnedor.android.library.news.ui.leader.LeaderListFragment;
import com.evnedor.android.library.news.ui.leader.detail.LeaderNewsListFragment;
import com.evnedor.android.library.news.ui.list.NewsListHasAd4RefreshBanForYaoWenFragment;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.ComponentScope;

import dagger.Component;
import com.evnedor.android.library.video.ui.haschild.FirstHasChildFragment;
import com.evnedor.android.library.video.ui.haschild2.FirstHasChildFragment2;

/**
 * 新闻库的注入组件：每个页面以自己的AsynModule建一个组件，组件内的Presenter为该页面独有
 */
@ComponentScope
@Component(
        modules = {AsynModule.class},
        dependencies = {AppComponent.class}
)
public interface NewsAppComponent {
    // Only the fields declared on NewsHomeFragment and its supertypes are injected, so a subclass
    // passed here would not get its own @Inject fields filled.
    void inject(NewsHomeFragment fragment);

    void inject(NewsHomeFragment2 fragment);

    void inject(HomeTabFragment1 fragment);

    void inject(LeaderListFragment fragment);

    void inject(LeaderNewsListFragment fragment);

    void inject(NewsListHasAd4RefreshBanForYaoWenFragment fragment);

    void inject(NewsSubscriptionActivity2 activity);

    void inject(NewsCommentActivity1 activity);

    // Fragments from the video library also go through this component, so their dependencies must
    // be satisfiable from AsynModule or AppComponent.
    void inject(FirstHasChildFragment fragment);

    void inject(FirstHasChildFragment2 fragment);
}
