/*
 * Shows a list of image addresses as swipeable photos, with a row of indicator dots. startAction
 * passes the list in the intent, and initView reads it back. For each image, initView adds one
 * radio button and one inflated PhotoView page, and Glide loads the image into that page. The
 * pager's listener then checks the dot at the selected page's index, so dot i and page i belong to
 * the same image.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.pagerAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.util.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PictureBrowserActivity extends BaseActivity {

    @BindView(R.id.radiogroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private ArrayList<View> viewList;
    private List<String> imgList;

    //跳转至该页面的方法
    public static void startAction(Context context, List<String> imgList) {
        Intent intent = new Intent(context, PictureBrowserActivity.class);
        // The list is cast to Serializable, so it must be a serializable implementation such as
        // ArrayList, or the cast throws.
        intent.putExtra("imgList", (Serializable) imgList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_browser);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        viewList = new ArrayList<>();
        imgList = (List<String>) getIntent().getSerializableExtra("imgList");
        // A null or empty list leaves the pager without an adapter and the indicator without dots.
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                //添加指示点到指示器
                initRadioGroup();
                //添加图片
                View view = LayoutInflater.from(this).inflate(R.layout.layout_photo_view, null, false);
                PhotoView photoView = (PhotoView) view.findViewById(R.id.photoView);
                //加载图片
                Glide.with(this)
                        .load(imgList.get(i))
                        .into(photoView);
                // The dots and viewList grow together, one of each per image, which keeps their
                // indices matched.
                viewList.add(view);
            }
            mViewPager.setCurrentItem(0);
            // Clicking the first dot checks it, marking page 0 as current before any swipe.
            mRadioGroup.getChildAt(0).performClick();
            mViewPager.setAdapter(new pagerAdapter(viewList));
            mViewPager.setOnPageChangeListener(listener);
        }
    }

    private void initRadioGroup() {
        // 添加指示器
        RadioButton radioButton = new RadioButton(this);
        //设置RadioButton之间的横向间距
        radioButton.setPadding(DensityUtil.dp2px(this, 5f), 0, 0, DensityUtil.dp2px(this, 10f));
        // The dots use this drawable as their button instead of the default radio circle.
        radioButton.setButtonDrawable(R.drawable.shape_bus_transfer_radiobtn);
        mRadioGroup.addView(radioButton);
    }

    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Clicking the dot at the new position checks it, and the RadioGroup unchecks the one
            // checked before.
            mRadioGroup.getChildAt(position).performClick();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @OnClick(R.id.toolbar_left)
    public void onClick() {
        // The toolbar's left button closes the browser.
        finish();
    }
}
