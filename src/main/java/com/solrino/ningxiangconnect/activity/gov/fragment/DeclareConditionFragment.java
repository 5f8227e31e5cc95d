/*
 * The condition text can arrive before or after the view exists. receiveData stores it and writes
 * it to the TextView when one is bound, and onCreateView shows the stored value once the view is
 * inflated. onDestroyView unbinds, which sets mTvCondition to null, so later calls only store the
 * text.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseFragment;

/**
 * Shows the conditions a task must meet before it can be declared.
 */
public class DeclareConditionFragment extends BaseFragment {
	@BindView(R.id.tv_condition)
	TextView mTvCondition;

	Unbinder unbinder;
	private String condition;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_declare_condition, container, false);
		// Binding has to happen before mTvCondition is used on the next line. The Unbinder is kept
		// for onDestroyView.
		unbinder = ButterKnife.bind(this, inflate);
		// Shows whatever receiveData stored earlier, or null if nothing came yet.
		mTvCondition.setText(condition);
		return inflate;
	}

	/**
	 * Keeps the text, so a page whose view is made later still shows it.
	 */
	public void receiveData(String condition) {
		this.condition = condition;
		// Null before onCreateView and after onDestroyView. In both cases the text is only stored.
		if (mTvCondition != null) {
			mTvCondition.setText(condition);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbinder is set only in onCreateView, so this relies on the view having been created.
		unbinder.unbind();
	}
}
