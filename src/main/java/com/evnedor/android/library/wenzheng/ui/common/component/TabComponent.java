/*
 * A horizontal tab bar of four radio tabs plus a search icon and an author label. Checking a tab
 * sends its type string to the TabListener, and taps on the search icon and the author label call
 * their own listener methods. Each event is dropped while no listener is set.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;

/**
 * 问政列表tab组件
 */
public class TabComponent extends LinearLayout {


    private RadioGroup tabGroup;

    private ImageView iconView;
    private TextView authorView;

    private TabListener listener;

    public TabComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL); // 初始为水平

        // The ids looked up below all come from this layout.
        inflate(context, R.layout.component_wenzheng_type, this);


        tabGroup = (RadioGroup) findViewById(R.id.rg_tab);

        // RadioGroup calls this on each change of the checked tab, including changes made in code
        // with check. Tabs map to types "1" to "4" in order, and any other id sends nothing.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tab1) {
                    if (listener != null) {
                        listener.onTabSelected("1");
                    }
                } else if (checkedId == R.id.tab2) {
                    if (listener != null) {
                        listener.onTabSelected("2");
                    }
                } else if (checkedId == R.id.tab3) {
                    if (listener != null) {
                        listener.onTabSelected("3");
                    }
                } else if (checkedId == R.id.tab4) {
                    if (listener != null) {
                        listener.onTabSelected("4");
                    }
                }
            }
        });

        // The search icon is not kept in a field; only its click is wired.
        ClickUtils.setOnClick(this.findViewById(R.id.im_search), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                if (listener != null) {
                    listener.onSearchClick();
                }
            }
        });


        authorView = (TextView) findViewById(R.id.tv_author);
        ClickUtils.setOnClick(authorView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                if (listener != null) {
                    listener.onAuthorClick();
                }
            }
        });


    }

    /**
     * Changes only the label text; the click handling set in init stays.
     */
    public void setAuthor(String text) {
        if (authorView != null) {
            authorView.setText(text);
        }
    }

    /**
     * Returns the current listener, which may be null.
     */
    public TabListener getListener() {
        return listener;
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    public interface TabListener {
        void onTabSelected(String type);

        void onSearchClick();

        void onAuthorClick();
    }


}
