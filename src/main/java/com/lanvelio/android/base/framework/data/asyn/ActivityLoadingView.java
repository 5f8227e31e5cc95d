package com.lanvelio.android.base.framework.data.asyn;

import com.lanvelio.android.base.framework.activity.MainThreadPoster;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingView;

/**
 * 在指定类的页面上显示加载动画（页面须为BaseActivity）
 */
public class ActivityLoadingView extends LoadingView {

    public ActivityLoadingView(Class viewClass) {
        super(viewClass);
    }

    @Override
    public void show() {
        MainThreadPoster.getInstance().showLoading(viewClass);
    }

    @Override
    public void hide() {
        MainThreadPoster.getInstance().hideLoading(viewClass);
    }

    @Override
    public void updateProgress(int percent) {
        MainThreadPoster.getInstance().updateProgress(viewClass, percent);
    }
}
