/*
 * Replaces the height spec with AT_MOST at the largest size a MeasureSpec can hold, so ListView
 * takes the summed height of all its rows.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自定义ListView，重写onMeasure，嵌套在ScrollView中时显示全部条目
 */
public class MyListView extends ListView {

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The mode occupies the spec's top two bits, so a larger size would spill into them.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
