/*
 * Builds a panel listing related reading items and keeps it hidden until it receives data.
 * buildView adds a divider, a fixed header text and a RecyclerView with a private adapter. Tapping
 * an item copies its related fields into a NewsListModel and opens it through NewsFragmentFactory.
 * bVertical drives two things: the item layout the adapter's delegate picks, and the orientation
 * that setLayoutManager gives the list. recyclerView and adapter exist only after buildView.
 */
package com.evnedor.android.library.news.ui.details.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.model.RelatedReaderModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.evnedor.android.library.news.ui.list.adapter.item.NewsListImageConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import java.util.List;

public class RelevantReaderComponent extends LinearLayout {
    private RelatedReaderAdapter adapter;
    protected RecyclerView recyclerView;
    /**
     * Defaults to vertical; the item delegate reads this field whenever its getLayoutId is called.
     */
    protected boolean bVertical = true;

    public RelevantReaderComponent(Context context) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.white);
    }

    public RelevantReaderComponent buildView() {
        Context context = getContext();
        // p is the dp_8 dimension in pixels, used for the header padding and the list's side and
        // bottom padding.
        int p = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        View line = new View(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundResource(R.color.line);
        line.setPadding(0, p, 0, p);
        addView(line);

        TextView textView = new TextView(context);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.textcolor_Body2));
        textView.setText("相关阅读");
        textView.setPadding(p, p, p, 0);
        addView(textView);

        recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        recyclerView.setPadding(p, 0, p, p);

        // Each buildView call creates a new adapter and replaces the field with it.
        adapter = new RelatedReaderAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item, for example from a position outside the data, is ignored and
                // nothing is opened.
                RelatedReaderModel model = (RelatedReaderModel) adapter.getItem(position);
                if (null == model) {
                    return;
                }
                // Only these seven related fields are copied; every other NewsListModel field
                // keeps its default.
                NewsListModel newsListModel = new NewsListModel();

                newsListModel.setResourceType(model.getRelatedResourceType());
                newsListModel.setResourceGUID(model.getRelatedResourceGUID());
                newsListModel.setRPID(model.getRelatedRPID());
                newsListModel.setIsNewTopice(model.getRelatedIsNewTopice());
                newsListModel.setChID(model.getRelatedChID());
                newsListModel.setTitle(model.getRelatedTitle());
                newsListModel.setSmallPicUrl(model.getRelatedSmallPicUrl());

                NewsFragmentFactory.openNews(newsListModel);

            }
        });
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
        // The panel is hidden at build time so an empty header never shows before data arrives.
        setVisibility(GONE);
        return this;
    }

    public void setNewsData(List<RelatedReaderModel> data) {
        adapter.setNewData(data);
        // Visibility only ever moves to VISIBLE here. Passing null or an empty list later clears
        // the adapter but leaves an already shown panel visible.
        if (null != data && !data.isEmpty()) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * This is an inner, not static, class because its delegate reads the outer bVertical.
     */
    private class RelatedReaderAdapter extends BaseAdapter<RelatedReaderModel> {
        @Override
        protected ItemViewDelegate<RelatedReaderModel> createItemDelegate(int viewType) {
            return new ItemViewDelegate<RelatedReaderModel>() {
                @Override
                public int getLayoutId() {
                    // The current bVertical picks the vertical item layout or its horizontal
                    // variant.
                    return bVertical ? R.layout.item_news_list_relevannt_reader : R.layout.item_news_list_relevannt_reader_horizontal;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, RelatedReaderModel item) {
                    FixImageView imageView = holder.getView(R.id.item_image);
                    // A placeholder is used only when placeholderRes is a positive resource id;
                    // otherwise the URL loads with no placeholder.
                    if (NewsListImageConfig.placeholderRes > 0) {
                        ImageLoader2.loadWithPlaceholder(imageView, item.getRelatedSmallPicUrl(), NewsListImageConfig.placeholderRes);
                    } else {
                        ImageLoader2.load(holder.getView(R.id.item_image), item.getRelatedSmallPicUrl());
                    }
                    // The title goes into item_title, and the image URL and the title are the only
                    // fields bound per row.
                    holder.setText(R.id.item_title, item.getRelatedTitle());
                }
            };
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Requires buildView first, since recyclerView is created there. HORIZONTAL is the constant
     * inherited from LinearLayout, whose value matches the list manager's horizontal orientation,
     * and false keeps the normal item order.
     */
    public void setLayoutManager(boolean bVertical) {
        this.bVertical = bVertical;
        if (bVertical){
            recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        }else{
            recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext(),HORIZONTAL,false));
        }
    }
}
