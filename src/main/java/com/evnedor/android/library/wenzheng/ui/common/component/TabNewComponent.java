/*
 * A horizontal bar of six radio tabs that reports the checked tab's type string to a
 * TabNewListener. selectDefaultTab checks the first tab from code.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lanvelio.android.base.framework.R;

public class TabNewComponent extends LinearLayout {


	private RadioGroup tabGroup;

	private TabNewListener	listener;

	public TabNewComponent(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL); // 初始为水平

		inflate(context, R.layout.component_tab_fenlei_type, this);

		tabGroup = (RadioGroup) findViewById(R.id.rg_tab);

		// Tab1 sends an empty string, tabs 2 to 5 send "2" to "5", and tab6 sends "8". Events are
		// dropped while the listener is null.
		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.tab1) {
					if (listener != null) {
						listener.onTabSelected("");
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
				} else if (checkedId == R.id.tab5) {
					if (listener != null) {
						listener.onTabSelected("5");
					}
				} else if (checkedId == R.id.tab6) {
					if (listener != null) {
						listener.onTabSelected("8");
					}
				}

			}
		});

	}

	/**
	 * The change callback fires only if tab1 was not already checked, so this may report nothing.
	 * The listener must be set beforehand for the empty type to reach it.
	 */
	public void selectDefaultTab() {
		tabGroup.check(R.id.tab1);
	}

	public TabNewListener getListener() {
		return listener;
	}

	/**
	 * Replacing the listener affects only later tab changes; the current tab is not sent again.
	 */
	public void setListener(TabNewListener listener) {
		this.listener = listener;
	}

	public interface TabNewListener {
		void onTabSelected(String type);
	}
}
