/*
 * Adapts a list of NewsListModel items to item views: it hands out the count and items by
 * position, inflates one item layout per view and binds the title text. Clicks on a bound view go
 * to an optional OnAdverItemClickListener with that view's model.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.R;

import java.util.List;

public class AdverViewAdapter {

    private OnAdverItemClickListener itemClickListener;

    private Context mContext;
    private List<NewsListModel> mDatas;

    /**
     * Throws RuntimeException for a null or empty list, so every instance holds at least one item.
     */
    public AdverViewAdapter(Context context, List<NewsListModel> datas) {
        mContext = context;
        mDatas = datas;

        if (mDatas == null || mDatas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public NewsListModel getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * The layout is inflated with a null root, so it comes back unattached and the caller must add
     * it to a parent.
     */
    public View createView(DTAdverView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.adverview_item, null);
    }

    /**
     * The listener field is read when the click happens, not at bind time, so a listener set after
     * binding still gets clicks; while it is null, clicks are ignored.
     */
    public void bindView(View view, final NewsListModel newsModel) {
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        tvTitle.setText(newsModel.getTitle());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(newsModel);
                }
            }
        });
    }

    public void setOnItemClickListener(OnAdverItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnAdverItemClickListener {
        public void onItemClick(NewsListModel newsModel);
    }
}
