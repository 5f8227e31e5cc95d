/*
 * Hosts the search box above a two-tab ViewPager and routes the box's events by the selected tab.
 * The first page is the voice search home fragment and the second is a news fragment. On tab 1 the
 * current text is broadcast as a SearchKeywordEvent over RxBus. Otherwise the text goes through
 * SearchLibManager's handleKeyword and then to the first page's onEditorAction or afterChange. The
 * page list is built in onCreate and must exist before onCreateView hands it to the pager adapter.
 * Static helpers set the text, cursor and focus of any ClearEditText, including the one
 * SearchTagView2 writes to.
 */
package com.pingan.smt.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evnedor.android.library.news.event.SearchKeywordEvent;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.garneren.business.search.SearchManager;
import com.garneren.business.search.customview.ClearEditText;
import com.garneren.lib.search.util.KeyboardUtils;
import com.garneren.lib.search.util.StringUtils;
import com.pingan.smt.R;

import java.util.ArrayList;
import java.util.List;

public class SearchViewPagerFragment extends Fragment implements SearchEditProvider {

    private SectionsPagerAdapter sectionsAdapter;
    private ClearEditText etSearch;
    private View iv_back;
    private TabLayout tabLayout;
    private View tvSearchCancel;
    /**
     * Page fragments by tab index: 0 is the search home page and 1 is the news page; the event
     * handlers cast index 0 to SearchHomeFragment2.
     */
    private List<Fragment> list = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider reads etSearch when it is called rather than now, so it yields the box once
        // onCreateView has run and null before that.
        SearchVoiceHomeFragment2 fragment = SearchVoiceHomeFragment2.newInstance();
        fragment.setSearchProvider(new SearchEditProvider() {
            @Override
            public ClearEditText getSearchEditText() {
                return etSearch;
            }
        });
        // The host's arguments bundle is given to the first page.
        fragment.setArguments(getArguments());
        list.add(fragment);
        list.add((Fragment) NewsFragmentFactory.createFragment(null, ""));
        // After a restore, the fresh instances created above are replaced. A restored
        // SearchVoiceHomeFragment2 takes slot 0 and gets this fragment as its provider, and any
        // other non-null child takes slot 1.
        if (savedInstanceState != null) {
            // Use the page fragments the child fragment manager restored, so the list matches the pager.
            for (Fragment restored : getChildFragmentManager().getFragments()) {
                if (restored instanceof SearchVoiceHomeFragment2) {
                    ((SearchVoiceHomeFragment2) restored).setSearchProvider(this);
                    list.set(0, restored);
                } else if (restored != null) {
                    list.set(1, restored);
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_viewpager, container, false);
        initView(root);
        return root;
    }

    private void initView(View root) {
        this.iv_back = root.findViewById(R.id.iv_back);
        this.etSearch = root.findViewById(R.id.et_search);
        tvSearchCancel =  root.findViewById(R.id.tv_search_cancel);

        // The pages use the child fragment manager, so they belong to this fragment and are the
        // same ones scanned in onCreate.
        sectionsAdapter = new SectionsPagerAdapter(getActivity(), getChildFragmentManager(),list);

        ViewPager viewPager = root.findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsAdapter);
        tabLayout = root.findViewById(R.id.tabs);
        TabLayoutHelper.setIndicatorMargin(tabLayout, 24);
        // Tabs are bound after the adapter is set, so they are built from its pages.
        tabLayout.setupWithViewPager(viewPager);

        // The back icon is hidden, though its click handler is still wired.
        iv_back.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchFocus(etSearch, false);
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search action, tab 1 only receives the broadcast keyword. Tab 0 gets
                // handleKeyword's result, hides the keyboard and lets the first page run its own
                // search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    if(tabLayout.getSelectedTabPosition()== 1){
                        RxBus.getDefault().post(new SearchKeywordEvent(etSearch.getText().toString()));
                        // Returning false leaves the action unconsumed, so the editor's default
                        // handling still applies.
                        return false;
                    }
                    boolean handled = com.garneren.lib.search.SearchLibManager.instance().getApi().handleKeyword(getActivity(),etSearch.getText().toString());
                    KeyboardUtils.hideSoftInput(etSearch, getContext());
                    SearchHomeFragment2 fragment = ((SearchHomeFragment2) list.get(0));
                    fragment.onEditorAction(v, actionId, event, handled);

                }
                return false;
            }
        });

        etSearch.setIconDismissListener(new ClearEditText.IconDismissListener() {
            @Override
            public void onIconClick() {
                // 清除事件
                SearchHomeFragment2 fragment = ((SearchHomeFragment2) list.get(0));
                fragment.onIconClick();
            }
        });

        etSearch.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                // 搜索句的变化
                if(tabLayout.getSelectedTabPosition()== 1){
                    RxBus.getDefault().post(new SearchKeywordEvent(text));
                    return;
                }
                // On tab 0 every text change is forwarded to the first page.
                SearchHomeFragment2 fragment = ((SearchHomeFragment2) list.get(0));
                fragment.afterChange(text);
            }
        });

        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消按钮
                setSearchFocus(etSearch, false);
                // The activity finishes before the back event is reported, and the event uses the
                // first page's home event id.
                getActivity().finish();
                SearchHomeFragment2 fragment = ((SearchHomeFragment2) list.get(0));
                SearchManager.instance().getApi().onEvent(getActivity(),fragment.getHomeEventId(),"返回",null);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // viewPage切换
                if(i == 1){
                    RxBus.getDefault().post(new SearchKeywordEvent(etSearch.getText().toString()));
                    return;
                }
                // Returning to tab 0 reruns the search with the current text as if the search key
                // were pressed, passing a null KeyEvent; moving to tab 1 only rebroadcasts the
                // text.
                boolean handled = com.garneren.lib.search.SearchLibManager.instance().getApi().handleKeyword(getActivity(),etSearch.getText().toString());
                KeyboardUtils.hideSoftInput(etSearch, getContext());
                SearchHomeFragment2 fragment = ((SearchHomeFragment2) list.get(0));
                fragment.onEditorAction(etSearch, EditorInfo.IME_ACTION_SEARCH, null, handled);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });



        tvSearchCancel.setVisibility(View.VISIBLE);
    }


    /**
     * Writes text with the change callback flag switched off.
     */
    public static void setSearchText(ClearEditText searchEditText, CharSequence text) {
        setSearchTextWithCallback(searchEditText, text, false);
    }

    public static void setSearchTextWithCallback(ClearEditText searchEditText, CharSequence text, boolean changeCallBack) {
        // The flag is set before setText so that it is in place for the change setText causes.
        searchEditText.setChangeCallBack(changeCallBack);
        searchEditText.setText(text);
        // Moves the cursor to the end: "abc" gives 3, and empty text gives 0.
        int selectIndex = StringUtils.isEmpty(text) ? 0 : text.length();
        // Any exception from setSelection is swallowed, so a failed cursor move does not stop the
        // caller.
        try {
            searchEditText.setSelection(selectIndex);
        } catch (Exception e) {

        }
    }

    /**
     * false clears focus and hides the keyboard; true only asks for the keyboard and does not
     * request focus itself.
     */
    public static void setSearchFocus(ClearEditText searchEditText, boolean focus) {
        if (focus) {
            KeyboardUtils.showSoftInput(searchEditText, searchEditText.getContext());
        } else {
            searchEditText.clearFocus();
            KeyboardUtils.hideSoftInput(searchEditText, searchEditText.getContext());
        }
    }

    /**
     * Returns null until onCreateView has run.
     */
    @Override
    public ClearEditText getSearchEditText() {
        return etSearch;
    }
}
