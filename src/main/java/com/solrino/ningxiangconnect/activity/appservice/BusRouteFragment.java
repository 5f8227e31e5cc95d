/*
 * Searches bus lines by name or stop and keeps a history of recent queries shown as tappable tags.
 * The query button or a history tag puts the text at the front of historyList, shows a loading
 * dialog and asks the injected ServicePresenter to load matching lines. The result arrives in
 * showBusLineInfo, which dismisses the dialog and rebuilds the tags. It then either opens
 * BusLineDetailActivity for a single match or lists several matches in the RecyclerView.
 * historyList is read from Hawk under "bus_search_history" during setup and written back there
 * when the history is cleared and on destroy.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.core.utils.DensityUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.adapter.BusRouteAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.BusLineBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BusRouteFragment extends BaseFragment {

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.flowTagGroup)
    FlowTagGroup mFlowTagGroup;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.ll_query_result)
    LinearLayout ll_query_result;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private BusRouteAdapter mBusRouteAdapter;
    private Context mContext;
    /**
     * Search texts with the most recent first. Null until stored history exists or the first
     * search creates it.
     */
    private List<String> historyList;
    /**
     * Set each time a query starts and dismissed in showBusLineInfo or onFailed.
     */
    private LoadinDialog mLoadinDialog;

    @Inject
    public ServicePresenter mServicePresenter;

    public static BusRouteFragment newInstance() {
        return new BusRouteFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_line_search, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity serves as the context for the dialog, the layout manager and launching
        // the detail screen.
        this.mContext = getActivity();

        // Fills mServicePresenter before initView wires the listeners that use it; NetModule
        // receives both the context and this fragment.
        DaggerNetComponent.builder()
                .netModule(new NetModule(getContext(), this))
                .build()
                .inject(this);

        initView();
    }



    private void initView(){
        et_content.addTextChangedListener(new MyTextChangedListener());

        // Defaults to null when nothing is stored, which initHistorySearchData handles like an
        // empty list.
        historyList = Hawk.get("bus_search_history",null);

        initHistorySearchData();

        // Only the layout manager is set here; an adapter is attached later, when a search returns
        // more than one line.
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

    }

    private void initHistorySearchData() {
        // Old tags are removed first, so repeated calls rebuild the group rather than append to
        // it.
        mFlowTagGroup.removeAllViews();
        if (historyList!=null && historyList.size()>0){
            ll_history.setVisibility(View.VISIBLE);
            // One shared params object gives every tag a 10dp right margin and a 10dp top margin.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtil.dp2px(getActivity(),10);
            layoutParams.topMargin = DensityUtil.dp2px(getActivity(),10);
            for (int i=0;i<historyList.size();i++) {
                TextView myTextView=new TextView(getActivity());
                myTextView.setText(historyList.get(i));
                myTextView.setTextColor(Color.parseColor("#666666"));
                myTextView.setBackgroundResource(R.drawable.shape_f6f7f9);
                myTextView.setPadding(DensityUtil.dp2px(getActivity(),10),DensityUtil.dp2px(getActivity(),6),DensityUtil.dp2px(getActivity(),10),DensityUtil.dp2px(getActivity(),6));
                mFlowTagGroup.addView(myTextView,layoutParams);
                // Tapping a tag runs its text again as a query, which also moves that text to the
                // front of the history.
                myTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveHistorySearch(myTextView.getText().toString().trim());
                        mLoadinDialog = LoadinDialog.show(mContext, "加载中...");
                        mServicePresenter.loadBusLine(myTextView.getText().toString().trim());
                    }
                });
            }
        }else {
            ll_history.setVisibility(View.GONE);
        }
    }

    /**
     * Puts searchText at index 0, first removing an equal entry, so a history of [b, a] searched
     * with a becomes [a, b]. Only the in-memory list changes; it is persisted on clear or destroy.
     */
    private void saveHistorySearch(String searchText){
        if (historyList==null){
            historyList=new ArrayList<>();
            historyList.add(0,searchText);
        }else {
            if (!historyList.contains(searchText)) {
                historyList.add(0, searchText);
            } else {
                historyList.remove(searchText);
                historyList.add(0, searchText);
            }
        }
    }

    @OnClick({R.id.img_delete,R.id.btn_query,R.id.img_remove})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.img_delete:
                et_content.setText("");
                break;
            case R.id.img_remove:
                // Clears the same list object and stores the empty list at once, then hides the
                // history section through initHistorySearchData.
                historyList.clear();
                Hawk.put("bus_search_history", historyList);
                initHistorySearchData();
                break;
            case R.id.btn_query:
                // A blank or whitespace-only query shows a toast and returns without touching the
                // history or starting a request.
                if (et_content.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请输入公交线路/站点");
                    return;
                }
                // The trimmed text is both stored and queried, so " K1 " and "K1" count as the
                // same history entry.
                saveHistorySearch(et_content.getText().toString().trim());
                mLoadinDialog = LoadinDialog.show(mContext, "加载中...");
                mServicePresenter.loadBusLine(et_content.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showBusLineInfo(BusLineBean busLineInfo) {
        super.showBusLineInfo(busLineInfo);
        mLoadinDialog.dismiss();
        // Tags are rebuilt here so that the query just saved appears in the history.
        initHistorySearchData();
        // A ret of 1 counts as success; any other value shows the response's msg and falls back to
        // the history view.
        if (busLineInfo.getRet()==1){
            if (busLineInfo.getData()!=null && busLineInfo.getData().size()>0){
                // Exactly one match opens its detail screen directly and keeps the history visible
                // behind it; two or more are listed instead.
                if (busLineInfo.getData().size()==1){
                    BusLineDetailActivity.startAction(mContext,busLineInfo.getData().get(0));
                    ll_query_result.setVisibility(View.GONE);
                    ll_history.setVisibility(View.VISIBLE);
                }else {
                    ll_query_result.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    mBusRouteAdapter=new BusRouteAdapter(mContext,busLineInfo.getData());
                    mRecyclerView.setAdapter(mBusRouteAdapter);
                }
            }else {
                // A successful but empty result shows the history again rather than an empty list.
                ll_query_result.setVisibility(View.GONE);
                ll_history.setVisibility(View.VISIBLE);
            }
        }else {
            ToastUtil.showToast(busLineInfo.getMsg());
            ll_query_result.setVisibility(View.GONE);
            ll_history.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // A failure only closes the loading dialog; the history and result sections stay as they
        // were.
        mLoadinDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists the in-memory history, including searches made since the last write.
        Hawk.put("bus_search_history", historyList);
    }

    /**
     * Shows the clear button only while the field holds text. This check does not trim, so spaces
     * alone also show it.
     */
    public class MyTextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (et_content.getText().toString().equals("")) {
                img_delete.setVisibility(View.GONE);
            }else {
                img_delete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
