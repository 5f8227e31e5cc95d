/*
 * Shows the keyword history through SearchTagView2 and keeps it as a JSON array string in the
 * smt_search preferences file. Every change follows one path: read the array, edit the list, write
 * it back with apply, then let showHistory rebuild the tag view from storage. Keywords are saved
 * both when the search key is pressed and when a history tag is tapped, which moves that keyword
 * to the front.
 */
package com.pingan.smt.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.lib.search.bean.SearchItem;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The search home page: the keywords searched before (the latest first, at most ten), kept on this
 * device; tapping one searches it again, the bin forgets them.
 */
public class SearchHomeFragment2 extends Fragment {
    private static final String PREFS = "smt_search";
    private static final String HISTORY_KEY = "history";
    private static final int HISTORY_MAX = 10;

    protected SearchEditProvider searchProvider;
    private SearchTagView2 tagView;

    public void setSearchProvider(SearchEditProvider searchProvider) {
        this.searchProvider = searchProvider;
        // The provider may arrive before or after the view exists; when it comes later, the
        // existing tag view is updated too.
        if (tagView != null) {
            tagView.setSearchProvider(searchProvider);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tagView = new SearchTagView2(getActivity()).setSearchProvider(searchProvider);
        tagView.setHistoryItemListener(new SearchTagView2.TagItemClickListener() {
            @Override
            public void itemClick(SearchItem bean, boolean handled) {
                saveKeyword(bean.keyword());
            }
        }).setOnDeleteHistoryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the key makes history() fall back to "[]", so the view then shows an
                // empty list.
                prefs().edit().remove(HISTORY_KEY).apply();
                showHistory();
            }
        });
        showHistory();
        return tagView;
    }

    public String getHomeEventId() {
        return "smt_search_home";
    }

    /** The search key was pressed in the search box (handled: the search library took the keyword). */
    public void onEditorAction(TextView v, int actionId, KeyEvent event, boolean handled) {
        saveKeyword(v.getText().toString());
    }

    public void onIconClick() {
        if (tagView != null) {
            tagView.showContentView(false);
        }
    }

    public void afterChange(String text) {
        if (TextUtils.isEmpty(text)) {
            onIconClick();
        }
    }

    private SharedPreferences prefs() {
        // Needs an attached activity; getActivity() is null before attach and after detach.
        return getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    List<String> history() {
        List<String> keywords = new ArrayList<>();
        try {
            // A stored value that is not a JSON array is logged and treated as empty. If parsing
            // fails partway, the keywords read before the failure are kept.
            JSONArray array = new JSONArray(prefs().getString(HISTORY_KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                keywords.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return keywords;
    }

    private void saveKeyword(String keyword) {
        // Blank or whitespace-only input is ignored. The keyword itself is saved untrimmed, so "
        // a" and "a" become separate entries.
        if (getActivity() == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        List<String> keywords = history();
        // Removing any existing copy first keeps the entries unique. Example: [a, b, c] with b
        // saved becomes [b, a, c]; with ten entries, a new keyword pushes the list to eleven and
        // the oldest is dropped.
        keywords.remove(keyword);
        keywords.add(0, keyword);
        while (keywords.size() > HISTORY_MAX) {
            keywords.remove(keywords.size() - 1);
        }
        prefs().edit().putString(HISTORY_KEY, new JSONArray(keywords).toString()).apply();
        showHistory();
    }

    private void showHistory() {
        // Runs after every save or clear; before the view exists there is nothing to refresh.
        if (tagView == null) {
            return;
        }
        List<SearchItem> items = new ArrayList<>();
        for (final String keyword : history()) {
            // Each keyword is wrapped in an anonymous SearchItem that only supplies keyword().
            items.add(new SearchItem() {
                @Override
                public String keyword() {
                    return keyword;
                }
            });
        }
        tagView.setHistoryData(items);
    }
}
