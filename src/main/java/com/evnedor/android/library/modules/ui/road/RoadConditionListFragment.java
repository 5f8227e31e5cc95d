/*
 * Builds a recycler list of road conditions in code from the fragment's "data" argument and routes
 * clicks to the details page through openDetails, which the map fragment also calls for its
 * markers.
 */
package com.evnedor.android.library.modules.ui.road;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import java.util.List;

/**
 * 路况的列表页（路况页的"列表"标签）：路况由参数"data"给出，点一项打开该路况的直播与评论
 */
@Route(path = "/modules/roadcondition/list")
public class RoadConditionListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        // Giving the view an id lets Android save and restore its state, such as scroll position,
        // when the fragment is recreated.
        list.setId(R.id.RecyclerView);
        list.setLayoutManager(new LinearLayoutManagerWrapper(inflater.getContext()));
        list.addItemDecoration(new DividerDecoration(inflater.getContext()));
        // With no arguments bundle, data is null and goes to the adapter as is.
        List<RoadConditionModel> data = getArguments() == null ? null
                : getArguments().<RoadConditionModel>getParcelableArrayList("data");
        BaseAdapter<RoadConditionModel> adapter = new BaseAdapter<RoadConditionModel>(data) {
            @Override
            protected ItemViewDelegate<RoadConditionModel> createItemDelegate(int viewType) {
                // One anonymous delegate serves every viewType, binding the traffic name as the
                // title and the remark as the author text.
                return new ItemViewDelegate<RoadConditionModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_wehzneng_manage1;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, RoadConditionModel model) {
                        holder.setText(R.id.tv_title, model.getTrafficName());
                        holder.setText(R.id.tv_author, model.getReMark());
                    }
                };
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem on the raw adapter returns an untyped object, so it is cast back to the
                // model before opening details.
                openDetails((RoadConditionModel) adapter.getItem(position));
            }
        });
        list.setAdapter(adapter);
        return list;
    }

    /**
     * 打开路况的直播与评论
     */
    static void openDetails(RoadConditionModel model) {
        if (model == null) {
            return;
        }
        // The details page receives model.toDetails() rather than the road model itself, under the
        // "model" key.
        ARouter.getInstance().build("/modules/roadcondition/details").withParcelable("model", model.toDetails()).navigation();
    }
}
