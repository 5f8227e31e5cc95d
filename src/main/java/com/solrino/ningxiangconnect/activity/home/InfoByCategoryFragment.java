/*
 * Shows one page of information items in a plain list. After the host activity is created, the
 * fragment injects the presenter, attaches an adapter over a shared list and asks the presenter
 * for items. The presenter answers through showHomePageTopMessage, which replaces the list
 * contents on success or shows the server message otherwise. The view binding made in onCreateView
 * is released in onDestroyView.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;
import com.solrino.ningxiangconnect.adapter.InfoCategoryAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InfoByCategoryFragment extends BaseFragment {


    @Inject
    public MainPresenter mMainPresenter;

    @BindView(R.id.listview)
    ListView listview;
    Unbinder unbinder;
    private Context context;


    private InfoCategoryAdapter adapter;
    /**
     * The adapter holds this same list object, so the list is changed in place and never
     * reassigned.
     */
    private List<ComprehensiveMessageBean.DataBean.ListBean> infoByCategoryList = new ArrayList<>();

    public static InfoByCategoryFragment newInstance() {
        return new InfoByCategoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_by_category, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before initData, because loadData calls mMainPresenter.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
        initData();
    }

    private void initData() {
        context = getContext();
        adapter = new InfoCategoryAdapter(context, infoByCategoryList);
        listview.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // The arguments are fixed, with page 1 and size 20, so this screen never asks for a later
        // page.
        mMainPresenter.getHomePageTopMessage("",0,0,1,20);
    }

    @Override
    public void showHomePageTopMessage(ComprehensiveMessageBean bean) {
        // ret 1 is treated as success, and a success with null data changes nothing. Any other ret
        // shows msg, and -10 also clears the login status first.
        if (bean.getRet() == 1) {
            if (bean.getData() != null) {
                List<ComprehensiveMessageBean.DataBean.ListBean> list = bean.getData().getList();
                // Clearing before adding makes each response replace the whole list, and a null
                // list leaves it empty.
                infoByCategoryList.clear();
                if (list != null) {
                    infoByCategoryList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        }else {
            if (bean.getRet() == -10) {
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
