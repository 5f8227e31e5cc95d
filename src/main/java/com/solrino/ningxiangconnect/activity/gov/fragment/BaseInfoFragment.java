/*
 * Shows a task's basic details and handles three actions: viewing its image, downloading that
 * image and calling the listed phone number. The host pushes the text in through receiveData. The
 * image is fetched through the hosting NetDoWorkActivity, which must then call finishDownLoad.
 * After that, the stored theImgUrl lets later taps open the viewer without downloading again.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.activity.NetDoWorkActivity;
import com.solrino.ningxiangconnect.activity.setting.PhotoWatchActivity;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;

public class BaseInfoFragment extends BaseFragment {
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.tv_ou)
	TextView mTvOu;
	@BindView(R.id.tv_id)
	TextView mTvId;
	@BindView(R.id.tv_limit_day)
	TextView mTvLimitDay;
	@BindView(R.id.tv_tel)
	TextView mTvTel;
	@BindView(R.id.imageView21)
	ImageView mImageView21;
	@BindView(R.id.tv_is_charge)
	TextView mTvIsCharge;
	@BindView(R.id.tv_img)
	TextView mTvImg;
	@BindView(R.id.ll_look)
	LinearLayout mLlook;
	@BindView(R.id.ll_call)
	LinearLayout mLlCall;
	Unbinder unbinder;
	/**
	 * The image source passed to receiveData. It is handed to the host activity's download on the
	 * first view request.
	 */
	private String imgUrl;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_base_info, container, false);
		unbinder = ButterKnife.bind(this, inflate);
		return inflate;
	}

	/**
	 * Sets the visible text fields and stores imgUrl. The views are bound only after onCreateView,
	 * so this must be called after it.
	 */
	public void receiveData(String title, String id, String ou, String tel, String limitDay, String extra5, String extra6, String extra7, String isCharge, String imgUrl) {
		mTvTitle.setText(title);
		mTvId.setText(id);
		mTvOu.setText(ou);
		mTvTel.setText(tel);
		mTvLimitDay.setText(limitDay);
		mTvIsCharge.setText(isCharge);
		this.imgUrl = imgUrl;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the view references so the fragment holds no views after its view is destroyed.
		unbinder.unbind();
	}

	@OnClick({R.id.tv_img, R.id.ll_look, R.id.ll_call, R.id.tv_tel})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_img:
			case R.id.ll_look:
				// An empty theImgUrl means no download has finished yet. The host is cast to
				// NetDoWorkActivity, so this branch requires that host; it sets downLoadForInfoFra
				// before the download starts. Once finishDownLoad has stored a value, taps open
				// the viewer directly.
				if (theImgUrl.equals("")) {
					NetDoWorkActivity activity = (NetDoWorkActivity) getActivity();
					activity.downLoadForInfoFra = true;
					activity.beginDownLoad(imgUrl);
				} else {
					PhotoWatchActivity.startAction(getContext(), theImgUrl, 1);
				}
				break;
			case R.id.ll_call:
			case R.id.tv_tel:
				// Dials whatever text tv_tel currently shows, which is the tel value from
				// receiveData.
				CallPhoneUtil.callPhone(getContext(), mTvTel.getText().toString());
				break;
			default:
				break;
		}
	}

	/**
	 * Holds the image location reported by finishDownLoad. It is empty until then and decides
	 * which branch onClick takes.
	 */
	String theImgUrl = "";

	/**
	 * Stores the downloaded image location so later taps skip the download, then opens the viewer
	 * at once for this first request.
	 */
	public void finishDownLoad(String theImgUrl) {
		this.theImgUrl = theImgUrl;
		PhotoWatchActivity.startAction(getContext(), theImgUrl, 1);
	}
}
