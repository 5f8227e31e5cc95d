/*
 * Shows the search screen's keyword area, made of a flow of history tags, a grid of hot keywords
 * and a grid of assigned items, and swaps it with a content view the caller supplies. Callers push
 * lists in through the set-data methods. Each one refills its backing list in place, refreshes the
 * matching adapter and hides its section when the list is empty. Tapping a history or hot tag
 * sends the keyword to SearchLibManager's handleKeyword, writes it into the provider's search box
 * without focus, then tells the registered listener whether it was handled. Assign taps go
 * straight to their listener. The builder-style setters return this so they can be chained.
 */
package com.pingan.smt.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.business.search.customview.SearchAssignTagAdapter;
import com.garneren.business.search.customview.SearchHistoryTagAdapter;
import com.garneren.business.search.customview.SearchHotTagAdapter;
import com.garneren.business.search.customview.SelectDialog;
import com.garneren.lib.widget.flowlayout.FlowLayout;
import com.garneren.lib.widget.flowlayout.TagFlowLayout;
import com.garneren.lib.search.SearchLibManager;
import com.garneren.lib.search.bean.SearchItem;
import com.garneren.lib.search.util.KeyboardUtils;
import com.pingan.smt.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTagView2 extends FrameLayout {

    /**
     * Backing lists are handed to the adapters in initView, and the click handlers read them by
     * adapter position, so they are refilled with clear and addAll rather than reassigned.
     */
    private List<SearchItem> historyBeans = new ArrayList<>();
    private SearchHistoryTagAdapter historyTagAdapter;
    private List<SearchItem> hotBeans = new ArrayList<>();
    private List<SearchItem> assignBeans = new ArrayList<>();
    SearchHotTagAdapter hostTagAdapter;
    SearchAssignTagAdapter assignTagAdapter;
    private TagFlowLayout searchHistoryFlow;
    private TextView tvHistory;
    private TextView tvHotSearch;
    private View ivSearchHistoryDelete;
    View rv_root_view;
    private LinearLayout llHistoryTip;
    private View llKeywordLayout;
    /**
     * Supplies the search box; until it is set, history and hot taps are ignored entirely and
     * their listeners are not called.
     */
    private SearchEditProvider searchProvider;
    private Context context;
    /**
     * Set only when the constructor's context is itself an Activity; hideKeyboard depends on it,
     * whereas getActivity also unwraps ContextWrapper chains.
     */
    private Activity activity;

    private TagItemClickListener hotItemListener;
    private TagItemClickListener assignItemListener;
    private TagItemClickListener historyItemListener;

    private View.OnClickListener onDeleteHistoryClickListener;
    private View.OnClickListener onDeleteHistoryCancelClickListener;
    View ll_assign;
    GridView gv_search_hot;
    GridView gv_assign;
    ViewGroup fl_content;

    public SearchTagView2(@NonNull Context context) {
        this(context, null);
    }

    public SearchTagView2 setSearchProvider(SearchEditProvider searchProvider) {
        this.searchProvider = searchProvider;
        return this;
    }

    public SearchTagView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated and attached to this view before initView runs, so every findViewById
     * there searches this view's own children; if the order were reversed, each lookup would
     * return null.
     */
    public SearchTagView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        LayoutInflater.from(context).inflate(R.layout.pasc_search_action_view2, this, true);
        initView();
    }

    private void initView() {
        rv_root_view = findViewById(R.id.rv_root_view);
        fl_content = (ViewGroup) findViewById(R.id.fl_content);
        gv_assign = findViewById(R.id.gv_assign);
        gv_search_hot = findViewById(R.id.gv_search_hot);
        ll_assign = findViewById(R.id.ll_assign);
        llHistoryTip = findViewById(R.id.ll_history_tip);
        ivSearchHistoryDelete = findViewById(R.id.iv_search_history_delete);
        searchHistoryFlow = findViewById(R.id.flow_history);
        tvHotSearch = findViewById(R.id.tv_hot_search);
        tvHistory = findViewById(R.id.tv_history);
        llKeywordLayout = findViewById(R.id.ll_keyword_layout);
        // Adapters are wired once here; later data changes only mutate the lists they were given.
        historyTagAdapter = new SearchHistoryTagAdapter(context, historyBeans);
        searchHistoryFlow.setAdapter(historyTagAdapter);
        searchHistoryFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (searchProvider != null) {
                    SearchItem bean = historyBeans.get(position);
                    // The keyword is handled before it is written into the box, and the boolean
                    // result is passed on to the listener as handled.
                    boolean handle = SearchLibManager.instance().getApi().handleKeyword(getActivity(), bean.keyword());
                    // Focus is cleared and the keyboard hidden first; setSearchText then writes
                    // the keyword with the box's change callback flag turned off.
                    SearchViewPagerFragment.setSearchFocus(searchProvider.getSearchEditText(), false);
                    SearchViewPagerFragment.setSearchText(searchProvider.getSearchEditText(), bean.keyword());
                    if (historyItemListener != null) {
                        historyItemListener.itemClick(bean, handle);
                    }
                }

                return false;
            }
        });
        hostTagAdapter = new SearchHotTagAdapter(context, hotBeans);
        gv_search_hot.setAdapter(hostTagAdapter);

        assignTagAdapter = new SearchAssignTagAdapter(context, assignBeans);
        gv_assign.setAdapter(assignTagAdapter);

        gv_assign.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (assignItemListener != null) {
                    // Assign items skip handleKeyword and the search box, and always report
                    // handled as false.
                    assignItemListener.itemClick(assignBeans.get(position), false);
                }
            }
        });

        gv_search_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchProvider != null) {
                    SearchItem bean = hotBeans.get(position);
                    boolean handle = SearchLibManager.instance().getApi().handleKeyword(getActivity(), bean.keyword());
                    SearchViewPagerFragment.setSearchFocus(searchProvider.getSearchEditText(), false);
                    SearchViewPagerFragment.setSearchText(searchProvider.getSearchEditText(), bean.keyword());
                    if (hotItemListener != null) {
                        hotItemListener.itemClick(bean, handle);
                    }
                }
            }
        });

        // Attached to the root so a touch down anywhere in this view can dismiss the keyboard.
        hideKeyboard(rv_root_view);

        ivSearchHistoryDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(view);
            }
        });

    }

    /**
     * Follows getBaseContext through nested ContextWrappers until it reaches an Activity. It
     * returns null if the chain ends in a context that is neither a wrapper nor an Activity.
     */
    public Activity getActivity() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * Confirming calls the delete listener and cancelling calls the cancel listener, each
     * receiving the tapped delete icon as its argument; a listener left unset makes that choice do
     * nothing here.
     */
    void showDeleteDialog(final View v) {
        SelectDialog dialog = new SelectDialog(context);
        dialog.setOnSelectedListener(new SelectDialog.OnSelectedListener() {
            @Override
            public void onSelected() {
                if (onDeleteHistoryClickListener != null) {
                    onDeleteHistoryClickListener.onClick(v);
                }
            }

            @Override
            public void onCancel() {
                if (onDeleteHistoryCancelClickListener != null) {
                    onDeleteHistoryCancelClickListener.onClick(v);
                }
            }
        }).show();
    }


    void hideKeyboard(View view) {
        // Without an Activity the touch listener is never installed, so the keyboard is not hidden
        // on touch.
        if (activity == null) {
            return;
        }
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on ACTION_DOWN, and only while some view holds focus and that view is
                // attached to a window, so its token is non-null.
                if (event.getAction() == android.view.MotionEvent.ACTION_DOWN
                        && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                    KeyboardUtils.hideKeyboard(activity);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }

        });

    }

    /**
     * Replaces the history tags. An empty list hides both the tip row and the flow, and any other
     * size shows both; a null list throws at addAll.
     */
    public <T extends SearchItem> void setHistoryData(List<T> data) {
        historyBeans.clear();
        historyBeans.addAll(data);
        historyTagAdapter.notifyDataChanged();

        int visible = historyBeans.size() > 0 ? VISIBLE : GONE;
        llHistoryTip.setVisibility(visible);
        searchHistoryFlow.setVisibility(visible);
    }

    /**
     * Same in-place refill for the hot grid; its title and grid are shown or hidden together.
     */
    public <T extends SearchItem> void setHotData(List<T> data) {
        hotBeans.clear();
        hotBeans.addAll(data);
        hostTagAdapter.notifyDataSetChanged();

        int visible = hotBeans.size() > 0 ? VISIBLE : GONE;
        tvHotSearch.setVisibility(visible);
        gv_search_hot.setVisibility(visible);

    }

    /**
     * Picks the column count from the item count. One to four items share a single row (3 items
     * give 3 columns). Five or six use 3 columns (6 gives two full rows of 3). Zero, or seven and
     * more, use 4 (10 gives rows of 4, 4 and 2).
     */
    public <T extends SearchItem> void setAssignData(List<T> data) {
        int size = data.size();
        if (size > 0 && size <= 4) {
            gv_assign.setNumColumns(size);//列宽几个
        } else if (size >= 5 && size <= 6) {
            gv_assign.setNumColumns(3);//列宽几个
        } else {
            gv_assign.setNumColumns(4);//列宽几个
        }
        assignBeans.clear();
        assignBeans.addAll(data);
        assignTagAdapter.notifyDataSetChanged();

        // An empty list hides the whole assign container.
        int visible = assignBeans.size() > 0 ? VISIBLE : GONE;
        ll_assign.setVisibility(visible);

    }

    public SearchTagView2 setHistoryTitle(CharSequence sequence) {
        tvHistory.setText(sequence);
        return this;
    }

    public SearchTagView2 setHotTitle(CharSequence sequence) {
        tvHotSearch.setText(sequence);
        return this;
    }

    public SearchTagView2 setHotItemListener(TagItemClickListener listener) {
        hotItemListener = listener;
        return this;
    }
    public SearchTagView2 setAssignItemListener(TagItemClickListener listener) {
        assignItemListener = listener;
        return this;
    }

    public SearchTagView2 setHistoryItemListener(TagItemClickListener listener) {
        historyItemListener = listener;
        return this;
    }

    /**
     * Runs when the delete dialog is confirmed and receives the delete icon view.
     */
    public SearchTagView2 setOnDeleteHistoryListener(OnClickListener listener) {
        onDeleteHistoryClickListener = listener;
        return this;
    }

    /**
     * Runs when the delete dialog is cancelled, with the same view argument.
     */
    public SearchTagView2 setOnDeleteHistoryCancelListener(OnClickListener listener) {
        onDeleteHistoryCancelClickListener = listener;
        return this;
    }

    /**
     * 替换内容区域的视图
     */
    public SearchTagView2 setContentView(View view) {
        // Any previous content is removed first, so only the newest view is shown.
        fl_content.removeAllViews();
        fl_content.addView(view);
        return this;
    }

    /**
     * 切换关键词区域与内容区域的显示
     */
    public void showContentView(boolean show) {
        // The keyword area and the content area are always opposite: true shows the content and
        // hides the keywords, false does the reverse.
        llKeywordLayout.setVisibility(show ? GONE : VISIBLE);
        fl_content.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * handled carries handleKeyword's result for hot and history taps and is always false for
     * assign taps.
     */
    public interface TagItemClickListener {
        void itemClick(SearchItem bean, boolean handled);
    }
}
