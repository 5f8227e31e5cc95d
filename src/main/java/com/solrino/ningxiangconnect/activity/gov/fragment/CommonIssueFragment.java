/*
 * Lists common issues in a vertical RecyclerView. The fragment keeps one issueList instance and
 * hands that same list to CommonIssueAdapter, so notifyDataSetChange can replace its contents in
 * place and then notify. The adapter exists only after onActivityCreated, so updates must come
 * after it.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.CommonIssueAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.IssueBean;

import java.util.ArrayList;
import java.util.List;

public class CommonIssueFragment extends BaseFragment {

	/**
	 * Shared with the adapter by reference. Changing its contents is what the adapter sees, so the
	 * list is never reassigned.
	 */
	private List<IssueBean> issueList = new ArrayList<IssueBean>();
	@BindView(R.id.recycler)
	RecyclerView mRecycler;

	Unbinder unbinder;
	private CommonIssueAdapter mAdapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// Reuses the fragment_declare_material layout, which supplies the recycler id bound below.
		View inflate = inflater.inflate(R.layout.fragment_declare_material, container, false);
		unbinder = ButterKnife.bind(this, inflate);
		return inflate;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecycler.setLayoutManager(manager);
		mAdapter = new CommonIssueAdapter(getActivity(), issueList);
		mRecycler.setAdapter(mAdapter);
	}

	/**
	 * Replaces the whole list: null or an empty list leaves it empty but still refreshes, so old
	 * items disappear. mAdapter must already exist.
	 */
	public void notifyDataSetChange(List<IssueBean> list) {
		issueList.clear();
		if (list != null && list.size() > 0) {
			issueList.addAll(list);
		}
		mAdapter.notifyDataSetChanged();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound RecyclerView reference along with the destroyed view.
		unbinder.unbind();
	}
}
