/*
 * Fragment that shows one text value passed in as the "content" route extra. Text that starts with
 * "<" is rendered as HTML and anything else as plain text. An empty value shows a centered
 * placeholder instead, and both branches switch the status layout to content.
 */
package com.evnedor.android.library.news.ui.leader.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;

import java.util.List;

@Route(path = "/news/default/tabtext")
public class DefaultTabTextFragment extends EmptyStatusFragment {

    /**
     * Injected by ARouter from the "content" extra; it may be null or empty.
     */
    @Autowired
    protected String content;
    private TextView contentView;
    private NestedScrollView scrollView;

    /**
     * Views are bound in initData instead of here.
     */
    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {

    }
    @Override
    protected void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    protected void retry() {

    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_default_tab_text;
    }

    @Override
    protected void initData(View rootView, @Nullable Bundle savedInstanceState) {
        // The lookup happens here because this is where the text is set.
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            // Only the first character is checked: "<p>x</p>" goes through Html.fromHtml, while "
            // <p>" is shown as literal text.
            if (content.startsWith("<")) {
                contentView.setText(Html.fromHtml(content));
            } else {
                contentView.setText(content);
            }
            mStatusLayout.showContent();
        } else {
            // With no content, centered placeholder text is shown, and the content state is still
            // used rather than an empty state.
            contentView.setText("暂无数据");
            contentView.setGravity(Gravity.CENTER);
            mStatusLayout.showContent();
        }
    }

}
