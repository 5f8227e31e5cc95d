package com.lanvelio.android.base.framework.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanvelio.android.base.framework.BaseApplication;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Fragment基类。创建顺序：路由参数注入（onCreate）→ setupComponent → 绑定Presenter → createContentView
 * → initView → initData；视图销毁时解绑Presenter。
 */
public abstract class BaseFragment extends Fragment implements BaseView, LifecycleProvider<FragmentEvent> {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /**
     * 每个实例唯一，供FragmentPagerAdapter.getItemId区分页面
     */
    public final long fragmentId = NEXT_ID.getAndIncrement();

    protected Activity mActivity;
    protected View mRootView;
    protected ImmersionBar mImmersionBar;

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private List<BasePresenter> presenters;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        if (getArguments() != null) {
            ARouter.getInstance().inject(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setupComponent(BaseApplication.getInstance().getAppComponent());
        presenters = getPresenters();
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.attachView(this);
                }
            }
        }
        mRootView = createContentView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initView(view, savedInstanceState);
        initData(view, savedInstanceState);
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract List<BasePresenter> getPresenters();

    protected abstract void setupComponent(AppComponent appComponent);

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    protected abstract void initData(View view, @Nullable Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mRootView == null ? null : (T) mRootView.findViewById(id);
    }

    public Postcard buildRoute(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * 订阅总线上的事件，视图销毁时自动取消，回调在主线程
     */
    public <T> void subscribeEvent(Class<T> eventType, Consumer<T> consumer) {
        RxBus.getDefault().toObservable(eventType)
                .compose(this.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public Observable<Boolean> requestPermission(String... permissions) {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).requestPermission(permissions);
        }
        return Observable.just(false);
    }

    /**
     * 是否正对用户显示（已添加、未隐藏、且在ViewPager中是当前页）
     */
    public boolean isShowing() {
        return isAdded() && !isHidden() && getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            onVisibilityChanged(isShowing());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(isShowing());
    }

    /**
     * 页面对用户可见性变化
     */
    protected void onVisibilityChanged(boolean isVisible) {
    }

    /**
     * 禁止/允许列表滚动，有列表的页面重写
     */
    public void setScrollEnabled(boolean enable) {
    }

    /**
     * 自动刷新页面数据，有列表的页面重写
     */
    public void autoRefresh() {
    }

    /**
     * 返回键，返回true表示已处理
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.detachView();
                }
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
