/*
 * A horizontal bar of three radio tabs that reports the checked tab's type string to a
 * Tab2Listener. selectDefaultTab checks the first tab in code, which reports its type the same way
 * a tap does.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lanvelio.android.base.framework.R;

public class TabNew2Component extends LinearLayout {


    private RadioGroup tabGroup;

    private Tab2Listener listener;

    public TabNew2Component(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL); // 初始为水平

        inflate(context, R.layout.component_tab_fenlei_type2, this);


        tabGroup = (RadioGroup) findViewById(R.id.rg_tab);

        // Types are not in tab order: tab1 sends "0", tab2 sends "1" and tab3 sends "4". Events
        // are dropped while the listener is null.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tab1) {
                    if (listener != null) {
                        listener.onTabSelected("0");
                    }
                } else if (checkedId == R.id.tab2) {
                    if (listener != null) {
                        listener.onTabSelected("1");
                    }
                } else if (checkedId == R.id.tab3) {
                    if (listener != null) {
                        listener.onTabSelected("4");
                    }
                }


            }
        });

    }

    /**
     * RadioGroup.check does nothing when tab1 is already checked, so no event fires then. Call
     * setListener first, or the first "0" is lost.
     */
    public void selectDefaultTab() {
        tabGroup.check(R.id.tab1);
    }


    public Tab2Listener getListener() {
        return listener;
    }

    public void setListener(Tab2Listener listener) {
        this.listener = listener;
    }

    public interface Tab2Listener {
        void onTabSelected(String type);
    }


}
