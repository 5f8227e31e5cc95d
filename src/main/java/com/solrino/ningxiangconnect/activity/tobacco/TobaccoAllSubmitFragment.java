/*
 * Builds a fragment from the fragment_tobacco_all_submit layout, binding its views with Butter
 * Knife when the view is created and releasing them when the view is destroyed. Its one action is
 * the tv_back click, which posts the plain string event_tobacco_finish on the default EventBus for
 * any subscriber listening for it. The issue-id TextView is bound but never written to in this
 * class.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class TobaccoAllSubmitFragment extends BaseFragment {
    /**
     * Kept from onCreateView so onDestroyView can release the same binding.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_issue_id)
    TextView tvIssueId;

    public static TobaccoAllSubmitFragment newInstance() {
        return new TobaccoAllSubmitFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tobacco_all_submit, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener so the fragment holds no views after
        // they are torn down.
        unbinder.unbind();
    }


    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        EventBus.getDefault().post("event_tobacco_finish");
    }
}
