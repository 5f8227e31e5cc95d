/*
 * Shows a task's declaration materials in a vertical RecyclerView. The list arrives through
 * newInstance's arguments Bundle, is read back in onActivityCreated and is shared with
 * GovDeclareMaterialAdapter. notifyDataSetChange then swaps that shared list's contents and
 * notifies.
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
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;
import com.solrino.ningxiangconnect.adapter.GovDeclareMaterialAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeclareMaterialFragment extends BaseFragment {

	private List<TaskDetailResult.UserAreaBean.MatericalListBean> materialList;
	@BindView(R.id.recycler)
	RecyclerView mRecycler;

	Unbinder unbinder;
	private GovDeclareMaterialAdapter mAdapter;

	/**
	 * Stores the list under "materialList" in the arguments. The cast needs the list object to
	 * implement Serializable: an ArrayList passes, while a non-serializable list throws
	 * ClassCastException here.
	 */
	public static DeclareMaterialFragment newInstance(List<TaskDetailResult.UserAreaBean.MatericalListBean> materialList) {
		DeclareMaterialFragment fragment = new DeclareMaterialFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("materialList", (Serializable) materialList);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_declare_material, container, false);
		unbinder = ButterKnife.bind(this, inflate);
		return inflate;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Reads the list back from the arguments. If nothing was stored it falls back to a new
		// empty list, so the adapter never gets null.
		materialList = (List<TaskDetailResult.UserAreaBean.MatericalListBean>) getArguments().getSerializable("materialList");
		if (materialList == null) {
			materialList = new ArrayList<>();
		}

		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecycler.setLayoutManager(manager);
		// The adapter gets this same list instance, which is why notifyDataSetChange edits it in
		// place.
		mAdapter = new GovDeclareMaterialAdapter(getActivity(), materialList);
		mRecycler.setAdapter(mAdapter);
	}

	/**
	 * Replaces the contents with list. Passing null makes addAll throw NullPointerException after
	 * the old items are already cleared, and mAdapter must already exist.
	 */
	public void notifyDataSetChange(List<TaskDetailResult.UserAreaBean.MatericalListBean> list) {
		materialList.clear();
		materialList.addAll(list);
		mAdapter.notifyDataSetChanged();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound RecyclerView reference when the view is destroyed.
		unbinder.unbind();
	}
}
