/*
 * Injection component shared by the small-video list, detail and comment screens. It draws on
 * AsynModule and on whatever AppComponent exposes, and fills each screen's @Inject fields.
 */
package com.evnedor.android.library.smallvideo;

import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivity;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoFragment;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.ComponentScope;

import dagger.Component;

/**
 * 小视频的注入组件：每个页面以自己的AsynModule建一个组件，组件内的Presenter为该页面独有
 */
@ComponentScope
@Component(
        modules = {AsynModule.class},
        dependencies = {AppComponent.class}
)
public interface SmallVideoComponent {
    // Dagger matches on the declared parameter type, so a subclass of one of these screens needs
    // an overload of its own.
    void inject(SmallVideoFragment fragment);

    void inject(SmallVideoDetailActivity activity);

    void inject(VideoCommentAcitivity activity);
}
