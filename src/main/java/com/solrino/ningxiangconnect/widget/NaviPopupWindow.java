/*
 * Builds a bottom popup that lets the user pick an installed navigation app and reports the pick
 * as a map type code. The constructor checks the two map packages. When at least one is installed,
 * it inflates the layout, hides the row of any missing app and wires the clicks. Otherwise it
 * shows a toast and leaves the popup unset, so show does nothing. Each choice dismisses the popup
 * before calling the listener, which is read at click time and so can be set after construction.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrino.core.utils.AppUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.util.ToastUtil;

/**
 * 切换导航地图的选择框
 */
public class NaviPopupWindow {

	/**
	 * Stays null when neither map app is installed; show checks for this before use.
	 */
	private PopupWindow popupWindow;

	private NaviMapClickListener mapClickListener;

	public void setMapClickListener(NaviMapClickListener mapClickListener) {
		this.mapClickListener = mapClickListener;
	}

	/**
	 * Codes passed to NaviMapClickListener.onMapClick for the Baidu and Gaode rows.
	 */
	public static final int MAP_TYPE_BAIDU = 100;
	public static final int MAP_TYPE_GAODE = 102;

	private static final String BAIDU_MAP_PACKNAME = "com.baidu.BaiduMap";
	private static final String GAODE_MAP_PACKNAME = "com.autonavi.minimap";

	private Context context;

	public NaviPopupWindow(Context context) {
		this.context = context;
		initView();
	}

	public void show(View v) {
		if (popupWindow != null)
			popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	private void initView() {
		// The view is built only if at least one app is present; each row is then hidden
		// separately when its own package is missing.
		if (isInstalled(BAIDU_MAP_PACKNAME)
				|| isInstalled(GAODE_MAP_PACKNAME)) {
			View view = View.inflate(context, R.layout.win_select_road_soft,
					null);
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			View container = view.findViewById(R.id.fl_container);
			TextView tvBaiduMap = (TextView) view.findViewById(R.id.tv_1);
			TextView tvGaoDeMap = (TextView) view.findViewById(R.id.tv_2);
			View tvCancel = view.findViewById(R.id.tv_cancel);
			if (!isInstalled(BAIDU_MAP_PACKNAME)) {
				tvBaiduMap.setVisibility(View.GONE);
			}
			if (!isInstalled(GAODE_MAP_PACKNAME)) {
				tvGaoDeMap.setVisibility(View.GONE);
			}
			// The last argument makes the popup focusable, and MATCH_PARENT on both sides makes it
			// fill the window it is shown in.
			popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, true);
			popupWindow.setAnimationStyle(R.style.mmAnimation);
			// A click on the fl_container view closes the popup without notifying the listener,
			// just as the cancel view does.
			container.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
				}
			});
			tvBaiduMap.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
					// The listener is optional; without one, a choice only closes the popup.
					if (mapClickListener != null) {
						mapClickListener.onMapClick(MAP_TYPE_BAIDU);
					}
				}
			});

			tvGaoDeMap.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
					if (mapClickListener != null) {
						mapClickListener.onMapClick(MAP_TYPE_GAODE);
					}
				}
			});

			tvCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
				}
			});

		} else {
			ToastUtil.showToast("请先安装百度地图或高德地图吧~");
		}
	}

	private boolean isInstalled(String packageName) {
		// An app counts as installed when the package manager reports it installed.
		return AppUtil.isAppInstalled(context, packageName);
	}

	/**
	 * Receives MAP_TYPE_BAIDU or MAP_TYPE_GAODE after the popup has been dismissed.
	 */
	public interface NaviMapClickListener {
		void onMapClick(int type);
	}
}
