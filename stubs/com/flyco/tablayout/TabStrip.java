/*
 * Part of the Flyco TabLayout 2.1 stand-in (not served by any registry; this helper is the stand-in's own): the row
 * of tab TextViews shared by SlidingTabLayout, CommonTabLayout and SegmentTabLayout. It makes the tabs, marks the
 * current one (colour, bold, and a filled background for segments) and turns a tap into the layout's click
 * handling.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.common.OnTabSelectListener;

import java.util.List;

final class TabStrip {
    interface TabClicks {
        void onTabClick(int position);
    }

    private static final int SELECTED = 0xFF3F8CF5;
    private static final int UNSELECTED = 0xFF666666;

    final LinearLayout container;
    private final boolean segment;
    private boolean spaceEqual;
    int current;
    OnTabSelectListener listener;

    TabStrip(Context context, boolean segment) {
        this.segment = segment;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        if (segment) {
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(Math.max(1, dp(1)), SELECTED);
            frame.setCornerRadius(dp(4));
            container.setBackground(frame);
        }
    }

    private int dp(float value) {
        return (int) (value * container.getResources().getDisplayMetrics().density);
    }

    /** Replaces the tabs by one a title; icons[i] gives {unselected, selected} icons of tab i, or is null. */
    void setTabs(List<? extends CharSequence> titles, List<int[]> icons, final TabClicks clicks) {
        container.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(container.getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(dp(12), dp(8), dp(12), dp(8));
            tab.setTag(icons == null ? null : icons.get(i));
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clicks.onTabClick(position);
                }
            });
            container.addView(tab, layoutParams());
        }
        if (current >= titles.size()) {
            current = 0;
        }
        update();
    }

    void setSpaceEqual(boolean spaceEqual) {
        this.spaceEqual = spaceEqual;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setLayoutParams(layoutParams());
        }
    }

    private LinearLayout.LayoutParams layoutParams() {
        return spaceEqual || segment
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    void select(int position) {
        current = position;
        update();
    }

    /** What a tap on a tab tells the listener: a new tab, or the current one again. */
    void tellListener(int position, boolean wasCurrent) {
        if (listener == null) {
            return;
        }
        if (wasCurrent) {
            listener.onTabReselect(position);
        } else {
            listener.onTabSelect(position);
        }
    }

    private void update() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tab = (TextView) container.getChildAt(i);
            boolean selected = i == current;
            if (segment) {
                tab.setTextColor(selected ? Color.WHITE : SELECTED);
                tab.setBackgroundColor(selected ? SELECTED : Color.TRANSPARENT);
            } else {
                tab.setTextColor(selected ? SELECTED : UNSELECTED);
            }
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setSelected(selected);
            int[] icons = (int[]) tab.getTag();
            int icon = icons == null ? 0 : icons[selected ? 1 : 0];
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
