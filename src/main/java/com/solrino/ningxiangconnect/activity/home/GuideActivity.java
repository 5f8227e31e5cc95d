/*
 * Shows a three-page swipeable guide whose pages are inflated from layouts and paired with a
 * RadioGroup indicator. The "from" extra passed to startAction picks the mode. With "setting", the
 * toolbar shows with a title and the last page's button is hidden. Otherwise the toolbar is hidden
 * and that button leads to MainActivity. Opening the screen in either mode stores false under the
 * is_first key in Hawk.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.adapter.pagerAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class GuideActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.radiogroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_left)
    FrameLayout fl_back;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private View view1, view2, view3;//展示的view
    private ArrayList<View> viewList;//view数组
    private TextView tv_experience;
    private ImmersionBar mImmersionBar;// 初始化状态栏
    private String from = "";

    /**
     * Starts the guide with a mode string stored as the from extra; passing "setting" selects the
     * toolbar mode.
     */
    public static void startAction(Context context, String from) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // A missing extra gives null here, and the null-safe "setting".equals checks treat null as
        // the non-setting mode.
        from = getIntent().getStringExtra("from");
        if ("setting".equals(from)) {
            mToolbar.setVisibility(View.VISIBLE);
            tv_title.setText("版本说明");
        } else {
            mToolbar.setVisibility(View.GONE);
        }
        Hawk.put("is_first", false);
        initView();
    }

    //初始化
    private void initView() {
        // Selects the first indicator to match page 0, which the pager shows first.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        mRadioGroup.getChildAt(0).setClickable(true);
        /*绑定布局*/
        view1 = View.inflate(this, R.layout.guide_viewpage1, null);
        view2 = View.inflate(this, R.layout.guide_viewpage2, null);
        view3 = View.inflate(this, R.layout.guide_viewpage3, null);
        // Only the third page has the experience button, so the listener is set on that view
        // alone.
        tv_experience = (TextView) view3.findViewById(R.id.tv_experience);
        tv_experience.setOnClickListener(this);
        if ("setting".equals(from)) {
            //设置状态栏颜色
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
            tv_experience.setVisibility(View.GONE);
        } else {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.fitsSystemWindows(true).transparentStatusBar().init();   //透明状态栏
        }
        fl_back.setOnClickListener(this);
        viewList = new ArrayList<>();
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        viewPager.setAdapter(new pagerAdapter(viewList));
        viewPager.setOnPageChangeListener(listener);
    }

    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Clicking the radio child at the page index checks it. This means the group must hold
            // at least as many children as there are pages (three here).
            mRadioGroup.getChildAt(i).performClick();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Opens the main screen and finishes the guide so that Back does not return to it.
     */
    private void turnToMaintance() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.tv_experience:
                turnToMaintance();
                //直接跳转页面
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state that initView set up, in either mode.
        ImmersionBar.with(this).destroy();
    }
}
