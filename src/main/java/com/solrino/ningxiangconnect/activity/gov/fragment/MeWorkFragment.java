/*
 * Offers two rows, ll_apartment and ll_topic, and each opens GovClassifyActivity. Views and click
 * handling are bound in onCreateView and released in onDestroyView. The extras sent with each tap
 * depend on the currentIndex field of the hosting GovServiceActivity, which is read at click time.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.GovClassifyActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovServiceActivity;
import com.solrino.ningxiangconnect.base.BaseFragment;

public class MeWorkFragment extends BaseFragment {

    @BindView(R.id.ll_apartment)
    LinearLayout mLlApartment;
    @BindView(R.id.ll_topic)
    LinearLayout mLlTopic;
    Unbinder unbinder;


    private int currentIndex = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_me_work, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.ll_apartment, R.id.ll_topic})
    public void onClick(View view) {
        // Assumes the host is a GovServiceActivity; any other host makes this cast throw
        // ClassCastException.
        GovServiceActivity activity = (GovServiceActivity) getActivity();
        switch (view.getId()) {
            case R.id.ll_apartment:
                Intent intent = GovClassifyActivity.newIntent(getContext(), GovClassifyActivity.class);
                // type 0 marks the ll_apartment row and type 1 the ll_topic row. whichperson is 2
                // when the host's currentIndex is 0 and 3 for any other value. For example,
                // currentIndex 1 with a tap on ll_apartment sends type 0 and whichperson 3.
                intent.putExtra("type", 0);
                if (activity.currentIndex == 0) {
                    intent.putExtra("whichperson", 2);
                } else {
                    intent.putExtra("whichperson", 3);
                }
                startActivity(intent);
                break;
            case R.id.ll_topic:
                Intent intent1 = GovClassifyActivity.newIntent(getContext(), GovClassifyActivity.class);
                intent1.putExtra("type", 1);
                if (activity.currentIndex == 0) {
                    intent1.putExtra("whichperson", 2);
                } else {
                    intent1.putExtra("whichperson", 3);
                }
                startActivity(intent1);
                break;
        }
    }
}
