/*
 * Shows one map point's details in a dialog that back and outside touch cannot close: picture,
 * name, address, contact, star rating and minimum consumption. setData can come before or after
 * creation. Before, it only stores the bean and onCreate fills the views. After, the views are
 * already bound by ButterKnife, so setData fills them at once. The detail link opens
 * ScenicSpotDetailActivity with the bean's id and then dismisses; the close icon only dismisses.
 * Tapping the phone text dials the contact through CallPhoneUtil.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.core.utils.DensityUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;
import com.solrino.ningxiangconnect.widget.CustomRoundAngleImageView;

/**
 * 地图上信息展示弹窗
 */
public class TourInfoDialog extends Dialog {

    /**
     * Assigned by ButterKnife.bind in onCreate through TourInfoDialog_ViewBinding, so these fields
     * must not be private and stay null until then.
     */
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_pic)
    CustomRoundAngleImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    /**
     * Null until setData is called.
     */
    private TourDataBean.DataBean mDataBean;

    public TourInfoDialog(@NonNull Context context) {
        super(context, R.style.Mydialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tour_map);
        ButterKnife.bind(this);

        //设置宽度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Screen width minus 80dp, converted to pixels.
        lp.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 80);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Covers the case where setData ran before the views existed.
        if (mDataBean != null) {
            Glide.with(getContext()).load(mDataBean.getPic_url()).into(iv_pic);
            tv_name.setText(mDataBean.getName());
            tv_address.setText(mDataBean.getAddress());
            tv_phone.setText(mDataBean.getContact());
            mRatingBar.setRating((float) mDataBean.getStar());
            // Appending "" turns the value into its string form; for an int this avoids the
            // setText(int) overload, which looks up a string resource.
            tv_amount.setText(mDataBean.getMin_consumption() + "");

            // Registered only if a bean was present at onCreate; the number is read from mDataBean
            // at click time, so a later setData changes the number dialled.
            tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallPhoneUtil.callPhone(getContext(), mDataBean.getContact());
                }
            });
        }
    }

    public void setData(TourDataBean.DataBean bean) {
        mDataBean = bean;
        // A non-null iv_pic means onCreate has already bound the views; otherwise onCreate applies
        // the stored bean later.
        if (iv_pic != null) {
            Glide.with(getContext()).load(mDataBean.getPic_url()).into(iv_pic);
            tv_name.setText(mDataBean.getName());
            tv_address.setText(mDataBean.getAddress());
            tv_phone.setText(mDataBean.getContact());
            mRatingBar.setRating((float) mDataBean.getStar());
            tv_amount.setText(mDataBean.getMin_consumption() + "");
        }
    }

    @OnClick({R.id.tv_detail, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // With no bean set, the detail link only dismisses.
                if (mDataBean != null) {
                    ScenicSpotDetailActivity.startAction(getContext(), mDataBean.getId());
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
