/*
 * Builds the 我的 tab from values kept in Hawk: refresh reads the login flag, nickname or phone,
 * avatar URL and real-name code, and asks LifePresenter for the unread count, which returns in
 * receiveNotReadCountMsg. refresh runs on resume, when the tab is shown again, and on EventBus
 * login, real-name and "JPush" events. One click handler lets three entries open freely and, for
 * the rest, uses the isLogin value cached by the last refresh to choose between a login prompt and
 * the target screen.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.activity.login.MailPreserveActivity;
import com.solrino.ningxiangconnect.activity.login.SecurityQuestionActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.OrderManageActivity;
import com.solrino.ningxiangconnect.activity.setting.ChangePhoneNumActivity;
import com.solrino.ningxiangconnect.activity.setting.PersonInfoSetting;
import com.solrino.ningxiangconnect.activity.setting.SystemSettingActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.CountOfNotReadResult;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.LoginStatusModel;
import com.solrino.ningxiangconnect.receiver.AuthorizeMessage;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的: the user's name, avatar, real-name state and unread-message count, and the entries to the
 * account's screens. Entries that need an account ask for a login first.
 */
public class MyFragment extends BaseFragment {

    /**
     * Filled by the Dagger component in onActivityCreated, which runs before the first onResume
     * calls refresh.
     */
    @Inject
    LifePresenter mLifePresenter;

    /**
     * Not private because MyFragment_ViewBinding assigns these by id and sets them back to null on
     * unbind.
     */
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_authen)
    TextView mTvAuthen;
    @BindView(R.id.tv_msg_count)
    TextView mTvMsgCount;

    Unbinder unbinder;
    /**
     * Snapshot of Hawk's "isLogin" from the last refresh; onClick trusts it instead of reading
     * Hawk again.
     */
    private boolean isLogin;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // The Unbinder is kept so onDestroyView can release the view references and click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
        // The guard keeps a repeat call of onActivityCreated from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again with show() gets no onResume, so this path covers switching back
        // to the tab.
        if (!hidden) {
            refresh();
        }
    }

    /** 按登录状态显示用户信息，并查询未读消息数 */
    private void refresh() {
        isLogin = Hawk.get("isLogin", false);
        if (isLogin) {
            String name = Hawk.get("nick_name", "");
            // Falls back to the phone number when no nickname is stored or it is empty.
            mTvName.setText(name == null || name.equals("") ? Hawk.get("customer_mobile", "") : name);
            String authen = Hawk.get("is_authentication", "");
            // Real-name code: "1" verified, "2" under review, anything else, including a missing
            // value, unverified.
            mTvAuthen.setText("1".equals(authen) ? "已实名认证" : "2".equals(authen) ? "实名认证审核中" : "未实名认证");
            // Glide shows the default avatar when the URL fails to load.
            Glide.with(this).load(Hawk.get("icon_url", "")).error(R.drawable.ic_personal).into(mIvHead);
        } else {
            mTvName.setText("登录/注册");
            mTvAuthen.setText("");
            mIvHead.setImageResource(R.drawable.ic_personal);
        }
        // The unread count is requested even when logged out, with the stored user_id or 0, so the
        // badge is updated either way.
        mLifePresenter.countMessageIsNotRead(Hawk.get("user_id", 0), Hawk.get("msg_has_read", ""));
    }

    @Override
    public void receiveNotReadCountMsg(CountOfNotReadResult result) {
        // The badge appears only for a successful reply with at least one message; counts above 99
        // are capped, so 150 becomes "99+" while 7 stays "7".
        if (result.ret == 1 && result.listCount > 0) {
            mTvMsgCount.setText(result.listCount > 99 ? "99+" : String.valueOf(result.listCount));
            mTvMsgCount.setVisibility(View.VISIBLE);
        } else {
            mTvMsgCount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_user, R.id.ll_message, R.id.ll_real_name, R.id.ll_preorder, R.id.ll_progress, R.id.ll_take_num,
            R.id.ll_order, R.id.ll_my_msg, R.id.ll_security_question, R.id.ll_mail, R.id.ll_change_phone,
            R.id.ll_app_download, R.id.ll_setting})
    public void onClick(View view) {
        // Message list, app download and settings open without an account, so they are handled
        // before the login check.
        switch (view.getId()) {
            case R.id.ll_message:
                BaseActivity.startAction(getContext(), MessagePushActivity.class);
                return;
            case R.id.ll_app_download:
                AppDownLoadActivity.startAction(getContext());
                return;
            case R.id.ll_setting:
                SystemSettingActivity.startAction(getContext());
                return;
        }
        // Logged out, the user row opens the login screen directly with no follow-up intent, and
        // every other entry shows the login dialog instead.
        if (!isLogin) {
            if (view.getId() == R.id.ll_user) {
                LoginActivity.startAction(getContext(), "", null);
            } else {
                LoginUtil.showLoginDialog(getContext());
            }
            return;
        }
        switch (view.getId()) {
            case R.id.ll_user:
                PersonInfoSetting.startAction(getContext());
                break;
            case R.id.ll_real_name:
                BaseActivity.startAction(getContext(), RealNameAuthenActivity.class);
                break;
            case R.id.ll_preorder:
                BaseActivity.startAction(getContext(), MyPreorderActivity.class);
                break;
            case R.id.ll_progress:
                BaseActivity.startAction(getContext(), MyProgressActivity.class);
                break;
            case R.id.ll_take_num:
                BaseActivity.startAction(getContext(), MyTakeNumActivity.class);
                break;
            case R.id.ll_order:
                BaseActivity.startAction(getContext(), OrderManageActivity.class);
                break;
            case R.id.ll_my_msg:
                BaseActivity.startAction(getContext(), MyMsgActivity.class);
                break;
            case R.id.ll_security_question:
                BaseActivity.startAction(getContext(), SecurityQuestionActivity.class);
                break;
            case R.id.ll_mail:
                BaseActivity.startAction(getContext(), MailPreserveActivity.class);
                break;
            case R.id.ll_change_phone:
                BaseActivity.startAction(getContext(), ChangePhoneNumActivity.class);
                break;
        }
    }

    /** 登录、退出登录后刷新 */
    @Subscribe
    public void onEvent(LoginStatusModel model) {
        refresh();
    }

    /** 实名认证结果（JPush自定义消息） */
    @Subscribe
    public void onEvent(AuthorizeMessage message) {
        refresh();
    }

    /** 收到推送通知后刷新未读数 */
    @Subscribe
    public void onEvent(String event) {
        // Other strings posted on EventBus, such as LoginActivity's "event_reload_news", reach
        // this method too and are ignored.
        if ("JPush".equals(event)) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing bindings here keeps the destroyed view tree from being held by the fragment.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated; the subscription lasts beyond the view
        // until this point.
        EventBus.getDefault().unregister(this);
    }
}
