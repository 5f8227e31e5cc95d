/*
 * newInstance puts the integer type into the arguments. onActivityCreated injects the network
 * service, reads type back, builds the grid and then sends the request, so type is set before
 * initData and the click handler read it. The response arrives on the main thread and refills the
 * list object that the adapter already holds.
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

/**
 * Three-column topic grid whose request code name depends on the "type" argument. Taps open
 * CityManagerOfficeActivity2 with the ApplyType of that type.
 */
public class ThemeServiceFragment extends Fragment {

    @Inject
    GovNetServices mGovNetService;
    @BindView(R.id.rv_personal)
    RecyclerView rvPersonal;

    /**
     * Shared with the adapter by reference; initData refills this instance in place.
     */
    List<TopicListResult.UserAreaBean.ItemListBean> list = new ArrayList<>();
    TopicAdapter adapter;
    /**
     * 1 selects the person CodeName and ApplyType "20". Every other value, including 0, selects
     * the other CodeName and "10".
     */
    private int type;
    Unbinder unbinder;


    /**
     * Callers must create the fragment here. onActivityCreated calls getArguments().getInt, and
     * without arguments getArguments returns null and that call throws.
     */
    public static ThemeServiceFragment newInstance(int index) {
        ThemeServiceFragment homePageOneFragment = new ThemeServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        homePageOneFragment.setArguments(bundle);
        return homePageOneFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_service, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection sits here, ahead of initData, which uses mGovNetService; onCreateView does not
        // touch the service.
        DaggerNetComponent.builder()
                .netModule(new NetModule(getContext()))
                .build()
                .inject(this);
        // type must be read before initListView and initData because the CodeName and the click
        // handler's ApplyType both depend on it. For example, newInstance(1) gives type 1, so the
        // person CodeName is requested and taps send "20".
        type = getArguments().getInt("type");
        initListView();
        initData();
    }

    public void initListView() {
        rvPersonal.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new TopicAdapter(getActivity(), list);
        rvPersonal.setAdapter(adapter);
        adapter.setOnItemClickLitener(new TopicAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, TopicListResult.UserAreaBean.ItemListBean bean) {
                Intent intent = CityManagerOfficeActivity2.newIntent(getContext(), CityManagerOfficeActivity2.class);
                intent.putExtra("title_name", bean.getItmeInfo().getItemText());
                intent.putExtra("isApartment", false);
                intent.putExtra("ItemValue", bean.getItmeInfo().getItemValue());
                // ApplyType "20" for a person's topics, "10" for a company's (as CityManagerOfficeActivity sends).
                intent.putExtra("ApplyType", type == 1 ? "20" : "10");
                startActivity(intent);
            }
        });
    }

    public void initData() {
        TopicListRequest request = new TopicListRequest();
        TopicListRequest.ParasBean bodyBean = new TopicListRequest.ParasBean();
        // Any type other than 1 falls to the else branch, so newInstance(0) and newInstance(5)
        // both request the same CodeName.
        if (type == 1) {
            bodyBean.CodeName = "针对个人的事项主题分类";
        } else {
            bodyBean.CodeName = "针对企业的事项主题分类";
        }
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
                        // Clearing before adding makes each response replace the rows; an empty
                        // item list empties the grid.
                        list.clear();
                        list.addAll(topicListResult.getUserArea().getItemList());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the list and adapter fields stay set.
        unbinder.unbind();
    }


}
