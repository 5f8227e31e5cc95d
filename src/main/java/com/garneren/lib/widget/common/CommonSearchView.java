/*
 * Builds a search screen with a text field, history and hot-search tag sections, and a results
 * list. The constructor inflates the layout, binds its views and wires the cancel and
 * delete-history clicks. The two tag adapters wrap this view's own historyList and searchHotList,
 * so setHistory and setHotList refill those lists in place and then notify. refreshVisibility
 * decides which sections show, and the setters return this so calls can be chained.
 */
package com.garneren.lib.widget.common;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.widget.ClearEditText;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.MeizuUtils;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.flowlayout.FlowLayout;
import com.garneren.lib.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的带有搜索的控件
 */
public class CommonSearchView extends FrameLayout {

    public ClearEditText searchEditText;
    TagFlowLayout historyFlow;
    TextView tvHotSearch;
    TagFlowLayout hotFlow;
    RecyclerView recyclerView;
    LinearLayout llHistoryTip;
    LinearLayout historyContainer;
    ImageView deleteHistoryButton;
    /**
     * Wrapped by historyAdapter, so it is refilled in place and never replaced.
     */
    private List<SearchTagItem> historyList = new ArrayList<>();
    private List<SearchTagItem> searchHotList = new ArrayList<>();
    /**
     * Stored here rather than set on historyFlow, because historyFlow's own listener is fixed in
     * the constructor and forwards to this field.
     */
    private TagFlowLayout.OnTagClickListener tagClickListener;
    private SearchTagAdapter historyAdapter;
    private SearchTagAdapter hotAdapter;
    private View.OnClickListener onDeleteHistoryClickListener;

    public CommonSearchView(@NonNull Context context) {
        this(context, null);
    }

    public CommonSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_search, this, true);
        searchEditText = (ClearEditText) view.findViewById(R.id.et_search);
        historyFlow = (TagFlowLayout) view.findViewById(R.id.search_history_flow);
        tvHotSearch = (TextView) view.findViewById(R.id.tv_hot_search);
        hotFlow = (TagFlowLayout) view.findViewById(R.id.search_hot_flow);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_service_search);
        llHistoryTip = (LinearLayout) view.findViewById(R.id.ll_history_tip);
        historyContainer = (LinearLayout) view.findViewById(R.id.search_history_container);
        deleteHistoryButton = (ImageView) view.findViewById(R.id.iv_search_history_delete);

        // When MeizuUtils.isMui5() is true, only the top padding changes, to 20dp converted to
        // pixels; the other three paddings are kept.
        if (MeizuUtils.isMui5()) {
            setPadding(getPaddingLeft(), DensityUtils.dp2px(20.0F), getPaddingRight(), getPaddingBottom());
        }
        // Cancel acts as the back button, so the context must be an Activity or the cast throws
        // ClassCastException.
        findViewById(R.id.tv_search_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) getContext()).onBackPressed();
            }
        });

        deleteHistoryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clearHistory();
            }
        });

        initView();

        historyFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(view, position, parent);
                }
                // Returns false whether or not a listener is set, and ignores the forwarded
                // listener's return value.
                return false;
            }
        });
    }

    /**
     * Both adapters are created once over the field lists, and later data changes reuse them.
     */
    private void initView() {
        historyAdapter = new SearchTagAdapter(getContext(), historyList);
        historyFlow.setAdapter(historyAdapter);
        hotAdapter = new SearchTagAdapter(getContext(), searchHotList);
        hotFlow.setAdapter(hotAdapter);
    }

    public CommonSearchView setHistoryTagClickListener(TagFlowLayout.OnTagClickListener itemTagListener) {
        this.tagClickListener = itemTagListener;
        return this;
    }

    public CommonSearchView setHotTagClickListener(TagFlowLayout.OnTagClickListener itemTagListener) {
        // Unlike history clicks, hot-tag clicks go straight to hotFlow, so a later call replaces
        // the earlier listener.
        hotFlow.setOnTagClickListener(itemTagListener);
        return this;
    }

    public CommonSearchView setSearchTextChangeListener(
            ClearEditText.EditTextChangeListener editTextChangeListener) {
        searchEditText.setEditTextChangeListener(editTextChangeListener);
        return this;
    }

    public CommonSearchView setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        searchEditText.setOnEditorActionListener(editorActionListener);
        return this;
    }

    public CommonSearchView setDeleteHistoryClickListener(OnClickListener listener) {
        this.onDeleteHistoryClickListener = listener;
        return this;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public CommonSearchView setHint(String hint) {
        searchEditText.setHint(hint);
        return this;
    }

    public  <T extends SearchTagItem> CommonSearchView setHistory(List<T> historyList) {
        this.historyList.clear();
        // Because the list is cleared before items are added, calling this with this view's own
        // list, as clearHistory does, leaves that list empty.
        this.historyList.addAll(historyList);
        historyAdapter.notifyDataChanged();
        return this;
    }

    public  <T extends SearchTagItem> CommonSearchView setHotList(List<T> hotList) {
        // Copying first keeps the items when the caller passes back the list from
        // getSearchHotList, which the clear below would otherwise empty.
        List<T> copy = new ArrayList<>(hotList);
        this.searchHotList.clear();
        this.searchHotList.addAll(copy);
        hotAdapter.notifyDataChanged();
        return this;
    }

    public void refreshVisibility() {
        // While results are showing (the list is visible and has at least one child), the tag
        // sections are left as they are.
        if (recyclerView.getVisibility() == View.VISIBLE && recyclerView.getChildCount() > 0) {
            //有搜索结果的时候
            return;
        }
        // Each section shows only when its list has items, and the container hides only when both
        // lists are empty. For example, with no history and three hot tags, history is GONE while
        // hot and the container are VISIBLE.
        setHistoryVisible(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        setHotVisible(searchHotList.isEmpty() ? View.GONE : View.VISIBLE);
        setHistoryAndHotContainerVisibility(historyList.isEmpty() && searchHotList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setHistoryAndHotContainerVisibility(int visibility) {
        historyContainer.setVisibility(visibility);
    }

    private void setHistoryVisible(int visible) {
        llHistoryTip.setVisibility(visible);
        historyFlow.setVisibility(visible);
    }

    private void setHotVisible(int visible) {
        tvHotSearch.setVisibility(visible);
        hotFlow.setVisibility(visible);
    }

    private void clearHistory() {
        historyList.clear();
        // Refreshes the adapter and the visibility before telling the listener, and passes the
        // delete button as the clicked view.
        setHistory(historyList).refreshVisibility();
        if (onDeleteHistoryClickListener != null) {
            onDeleteHistoryClickListener.onClick(deleteHistoryButton);
        }
    }

    /**
     * Returns the live list that backs hotAdapter, not a copy.
     */
    public List<SearchTagItem> getSearchHotList() {
        return searchHotList;
    }
}
