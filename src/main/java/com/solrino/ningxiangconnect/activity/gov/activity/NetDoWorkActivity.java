/*
 * Shows one government service item across four tabs and lets the user start an online application
 * for it. onCreate injects the presenter, reads the stored login and real-name flags and the task
 * id from the intent, sets up the tabs and the pager, and requests the task detail.
 * receiveTaskDetailResult then splits the reply across the four fragments by array index. Download
 * requests come back through receiveGetDownLoadUrlResult, which sends the link either to the
 * basic-info fragment or to an external viewer, depending on downLoadForInfoFra. The tab strip and
 * the pager keep each other's selection in step.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.fragment.BaseInfoFragment;
import com.solrino.ningxiangconnect.activity.gov.fragment.CommonIssueFragment;
import com.solrino.ningxiangconnect.activity.gov.fragment.DeclareConditionFragment;
import com.solrino.ningxiangconnect.activity.gov.fragment.DeclareMaterialFragment;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TaskDetailRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.IssueBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.GetDownLoadUrlRequest;
import com.solrino.ningxiangconnect.util.TabLayoutUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 网上办事
 */

public class NetDoWorkActivity extends BaseActivity {

    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.net_view_pager)
    ViewPager mNetViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * The index order must match the tab order added in initView and the casts in the result
     * handlers: 0 basic info, 1 materials, 2 conditions, 3 common questions.
     */
    private Fragment[] mInnerFragments = new Fragment[4];
    /**
     * Intent extra key under which callers pass the task id that onCreate reads.
     */
    public final static String TaskGuid = "taskGuid";
    private String mTaskGuid;
    @Inject
    GovPresenterNing mGovPresenterNing;
    /**
     * When true, the next download link goes to the basic-info fragment instead of an external
     * viewer. It is cleared after one use.
     */
    public boolean downLoadForInfoFra;
    private boolean isLogin;
    /**
     * Real-name status read from storage; only the value "1" allows applying.
     */
    private String isAuthen = "";

    /**
     * The fragments are created once per activity; after recreation the pager puts the restored
     * ones in their place. The pager and the result handlers always use these same objects.
     */
    public NetDoWorkActivity(){
        mInnerFragments[0] = new BaseInfoFragment();
        mInnerFragments[1] = DeclareMaterialFragment.newInstance(null);
        mInnerFragments[2] = new DeclareConditionFragment();
        mInnerFragments[3] = new CommonIssueFragment();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_net_do_work);
        ButterKnife.bind(this);
        // Injection must come before setFromTag and initData, because both use mGovPresenterNing.
        DaggerNetComponent.builder().netModule(new NetModule(this, this,"","")).build().inject(this);
        // Missing keys default to not logged in and an empty status, so tapping apply on a fresh
        // install leads to the login dialog.
        isLogin = Hawk.get("isLogin", false);
        isAuthen = Hawk.get("is_authentication", "");
        mTaskGuid =getIntent().getStringExtra(TaskGuid);
        mGovPresenterNing.setFromTag("NetDoWorkActivity");
        initView();
        initData();
    }
    private void initView(){
        mTvTitle.setText("在线办理");
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRightText.setText("申报");

        // A limit of 4 covers all four pages, so the pager creates every fragment up front and
        // none is destroyed when the user swipes away.
        mNetViewPager.setOffscreenPageLimit(4);
        tabLayout.addTab(tabLayout.newTab().setText("基本信息"));
        tabLayout.addTab(tabLayout.newTab().setText("申报材料"));
        tabLayout.addTab(tabLayout.newTab().setText("申报条件"));
        tabLayout.addTab(tabLayout.newTab().setText("常见问题"));
        // Queued on the tab strip so the indicator is adjusted after onCreate returns, not before
        // the tabs are shown.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtil.setIndicator(tabLayout,10,10);
            }
        });
        // The tab listener and the pager listener feed each other. The loop stops because
        // selecting the tab that is already selected fires onTabReselected, and setting the page
        // that is already current fires no onPageSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mNetViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mNetViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void initData(){
        // The adapter is attached before the detail request so the pager can create the fragments
        // that receiveTaskDetailResult will later fill.
        mNetViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        getTaskDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flags are read again on every resume, so a login or verification finished in another
        // screen takes effect when the user comes back.
        isLogin = Hawk.get("isLogin", false);
        isAuthen = Hawk.get("is_authentication", "");
    }

    //申报
    @OnClick(R.id.toolbar_right)
    public void onClick() {
        // Three outcomes: logged in with status "1" opens the application screen with the task id;
        // logged in with any other status only shows a toast; not logged in shows the login
        // dialog.
        if (isLogin){
            if ("1".equals(isAuthen)){
                Intent intent = OnLineDeclareActivity.newIntent(this,OnLineDeclareActivity.class);
                // Passed under the key "mTaskGuid", not under the TaskGuid key this activity
                // reads.
                intent.putExtra("mTaskGuid",mTaskGuid);
                startActivity(intent);
            }else {
                showToast("您还没有实名认证哦！");
            }
        }else {
            showLoginDialog();
        }
    }
    private void showLoginDialog() {
        new AlertDialog.Builder(this)
                .setMessage("您还未登录哦！")
                .setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(LoginActivity.newIntent(NetDoWorkActivity.this, LoginActivity.class));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // The negative button only closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .create().show();
    }



    /**
     * Returns the presenter's subscription; the reply is handled in receiveGetDownLoadUrlResult.
     */
    public Subscription beginDownLoad(String attachGuid){
        GetDownLoadUrlRequest request =  new GetDownLoadUrlRequest();
        GetDownLoadUrlRequest.ParasBean bean = new GetDownLoadUrlRequest.ParasBean();
        bean.setAttachGuid(attachGuid);
        request.setParas(bean);
        return mGovPresenterNing.getDownLoadUrl(request);
    }
    @Override
    public void receiveGetDownLoadUrlResult(ResponseBody data) {
        dismissDialog();
        JSONObject retJsonObj;
        try {
            // A read or parse failure is only logged and ends the handler, so the user sees
            // nothing beyond the dismissed dialog.
            String ret = data.string();
            retJsonObj = new JSONObject(ret);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        JSONObject returnInfo = retJsonObj.optJSONObject("ReturnInfo");
        JSONObject businessInfo = retJsonObj.optJSONObject("BusinessInfo");
        try {
            // Success needs both codes equal to 1. Otherwise ReturnInfo is checked first. For
            // example, with ReturnInfo 1 and BusinessInfo 0, the first two tests fail and the
            // BusinessInfo description is shown. Codes other than 0 and 1 show nothing.
            if (returnInfo.getInt("Code") == 1 && businessInfo.getInt("Code") == 1){
                JSONObject userArea = retJsonObj.optJSONObject("UserArea");
                String attachUrl = userArea.getString("AttachURL");
                if (downLoadForInfoFra){  //基本信息界面
                    // Reset before the handoff, so a later download from another tab opens in a
                    // viewer again.
                    downLoadForInfoFra =false;
                    ((BaseInfoFragment)mInnerFragments[0]).finishDownLoad(attachUrl);
                }else {
                    // Opens the attachment URL with whichever app handles ACTION_VIEW for it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(attachUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }

            }else if (returnInfo.getInt("Code") == 0){
                showToast(returnInfo.getString("Description"));
            }else if (businessInfo.getInt("Code") == 0){
                showToast(businessInfo.getString("Description"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves the fixed fragment array as the four pages. getItem is consulted only when the
     * FragmentManager has no fragment for a position yet.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mInnerFragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super first looks for a fragment already held by the manager for this position and
            // calls getItem only when none is found. Storing the result keeps each array slot
            // pointing at the fragment that is actually attached.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mInnerFragments[position] = fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            return mInnerFragments.length;
        }
    }

    /**
     * Shows the progress dialog that receiveTaskDetailResult or onFailed dismisses. mTaskGuid must
     * already have been read from the intent.
     */
    public Subscription getTaskDetail(){
        showDialog();
        TaskDetailRequest request = new TaskDetailRequest();
        TaskDetailRequest.ParasBean bean = new TaskDetailRequest.ParasBean();
        bean.setTaskGuid(mTaskGuid);
        request.setParas(bean);
        return mGovPresenterNing.getTaskDetail(request);
    }

    @Override
    public void receiveTaskDetailResult(TaskDetailResult data) {
        dismissDialog();
        // Every field comes from the same UserArea object; CONDITION goes both to the basic-info
        // tab and to the conditions tab.
        String taskName = data.getUserArea().TaskName;
        String item_ID = data.getUserArea().Item_ID;
        String OUName = data.getUserArea().OUName;
        String LINK_TEL = data.getUserArea().LINK_TEL;
        String PromiseDay = data.getUserArea().PROMISE_DAY;
        String condition = data.getUserArea().CONDITION;
        String webType = data.getUserArea().WEBAPPLYTYPE;
        String applyType = data.getUserArea().APPLYERTYPE;
        String chargeFlag = data.getUserArea().CHARGE_FLAG;
        String attachGuid = data.getUserArea().TaskOutImgAttachGuid;
        //基本信息
        ((BaseInfoFragment)(mInnerFragments[0])).receiveData(taskName, item_ID, OUName, LINK_TEL,
                PromiseDay,condition,webType,applyType,chargeFlag,attachGuid);
        //申报材料
        ((DeclareMaterialFragment) mInnerFragments[1]).notifyDataSetChange(data.getUserArea().MatericalList);
        //申报条件
        ((DeclareConditionFragment)(mInnerFragments[2])).receiveData(condition);
        //常见问题
        List<IssueBean> lists = new ArrayList<>();
        // Each FAQ entry becomes an IssueBean holding its question and answer, in the order the
        // server returned them.
        List<TaskDetailResult.UserAreaBean.TaskFAQListBean> faqList = data.getUserArea().TaskFAQList;
        for (int i = 0;i <faqList.size();i++){
            IssueBean bean = new IssueBean();
            bean.answer = faqList.get(i).TaskFAQInfo.Answer;
            bean.question = faqList.get(i).TaskFAQInfo.Question;
            lists.add(bean);
        }
        ((CommonIssueFragment)(mInnerFragments[3])).notifyDataSetChange(lists);
    }

    @Override
    public void onFailed(Throwable e) {
        // Only closes the progress dialog; no message is shown here.
        dismissDialog();
    }
}
