/*
 * Shows a three-column grid of company topics and opens CityManagerOfficeActivity2 for a tapped
 * topic. onCreateView inflates the layout, injects the network service through Dagger and binds
 * the views. onActivityCreated then builds the grid and starts the topic-list request. The request
 * runs on an IO thread, and its result refills the shared list on the main thread before the
 * adapter is told to redraw. TopicAdapter holds the same list object, so that list is cleared and
 * refilled in place rather than reassigned.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity2;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TopicListRequest;
import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TopicListResult;
import com.solrino.ningxiangconnect.adapter.TopicAdapter;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LegalPersonServiceFragmnet extends Fragment {

    @Inject
    GovNetServices mGovNetService;
    @BindView(R.id.rv_legal)
    RecyclerView rvLegal;
    Unbinder unbinder;


    /**
     * This list is handed to TopicAdapter by reference and onNext changes this same instance.
     * Assigning a new list here later would leave the adapter showing the old rows.
     */
    List<TopicListResult.UserAreaBean.ItemListBean> list = new ArrayList<>();
    TopicAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_person_service, container, false);
        // Injection has to finish here because initData, called later from onActivityCreated, uses
        // mGovNetService.
        DaggerNetComponent.builder()
                .netModule(new NetModule(getContext()))
                .build()
                .inject(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initListView must run first: onNext in initData calls adapter.notifyDataSetChanged, and
        // adapter is only assigned in initListView.
        initListView();
        initData();
    }

    public void initListView() {
        rvLegal.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new TopicAdapter(getActivity(), list);
        rvLegal.setAdapter(adapter);
        adapter.setOnItemClickLitener(new TopicAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, TopicListResult.UserAreaBean.ItemListBean bean) {
                Intent intent = CityManagerOfficeActivity2.newIntent(getContext(), CityManagerOfficeActivity2.class);
                // The title and ItemValue come from the tapped item's info. isApartment and
                // ApplyType are the same for every item in this grid.
                intent.putExtra("title_name", bean.getItmeInfo().getItemText());
                intent.putExtra("isApartment", false);
                intent.putExtra("ItemValue", bean.getItmeInfo().getItemValue());
                // ApplyType is sent as a String.
                intent.putExtra("ApplyType", "10");
                startActivity(intent);
            }
        });
    }

    public void initData() {
        TopicListRequest request = new TopicListRequest();
        TopicListRequest.ParasBean bodyBean = new TopicListRequest.ParasBean();
        bodyBean.CodeName = "针对企业的事项主题分类";
        request.setParas(bodyBean);
        mGovNetService.getTopicList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TopicListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TopicListResult topicListResult) {
                        // Clearing first means a repeated response replaces the rows rather than
                        // adding duplicates. An empty item list leaves the grid empty.
                        list.clear();
                        list.addAll(topicListResult.getUserArea().getItemList());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references. It relies on ButterKnife.bind in onCreateView having
        // set unbinder.
        unbinder.unbind();
    }

}
