/*
 * Lets the user browse services either by department or by topic, as two pages of one ViewPager,
 * each an ApartmentFragment held in innerFragments (index 0 departments, 1 topics). onCreate binds
 * views, injects the presenter and reads which page to open and whether the user is an individual.
 * loadData then shows a progress dialog and requests the department list and one of two topic
 * lists. Answers arrive in the overridden receive callbacks, which turn each entry into an
 * ApartmentBean and hand the list to the matching fragment. Page changes and tab taps keep the two
 * header tabs' styling in step with the visible page.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.fragment.ApartmentFragment;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TopicListRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsYuyueResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TopicListResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.ApartmentBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.PartmentRequestBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GovClassifyActivity extends BaseActivity {

    @Inject
    GovPresenterNing govPresenterNing;

    @BindView(R.id.tv_apartment)
    TextView mTvApartment;
    @BindView(R.id.tv_topic)
    TextView mTvTopic;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Intent extra keys: TYPE carries APARTMENT or TOPIC, and WHICH_PERSON carries PERSON or
     * FAREN.
     */
    public static final String TYPE = "type";
    public static final String WHICH_PERSON = "whichperson";

    public static final int APARTMENT = 0;
    public static final int TOPIC = 1;

    public static final int PERSON = 2;
    public static final int FAREN = 3;


    /**
     * Slot 0 feeds the department page and slot 1 the topic page; the adapter may replace either
     * one with a restored instance.
     */
    ApartmentFragment[] innerFragments = new ApartmentFragment[2];
    private int whichType;
    private int whichPerson;

    {
        for (int i = 0; i < 2; i++) {
            ApartmentFragment fragment = new ApartmentFragment();
            innerFragments[i] = fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_classify);
        ButterKnife.bind(this);
        // Injection must come before loadData, which calls govPresenterNing.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this, "", ""))
                .build()
                .inject(this);

        // A missing TYPE extra gives 0, which is APARTMENT, so the department page opens by
        // default.
        whichType = getIntent().getIntExtra(TYPE, 0);
        whichPerson = getIntent().getIntExtra(WHICH_PERSON, 0);
        initView();
        loadData();
    }

    private void initView() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs whenever the visible page changes, whether by swipe or by a
                // tab tap.
                resetBtn(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return innerFragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Keeps the array pointing at the fragment actually shown, including one restored
                // by the fragment manager.
                ApartmentFragment fragment = (ApartmentFragment) super.instantiateItem(container, position);
                innerFragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        mViewPager.setAdapter(adapter);

        // Any TYPE other than APARTMENT, not only TOPIC, opens the topic page.
        if (whichType == APARTMENT) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }

    private void loadData() {
        // One dialog covers both requests; each receive callback and onFailed dismisses it, so it
        // closes on the first response to arrive.
        showDialog();

        getPartmentList();
        // Only PERSON selects the individual topic list; FAREN and any other value, including the
        // default 0 from a missing extra, request the enterprise list.
        if (whichPerson == PERSON){
            getTopicListForPerson();
        }else {
            getTopicListForFaRen();
        }
    }


    private Subscription getPartmentList() {
        PartmentRequestBean partmentList = new PartmentRequestBean();
        PartmentRequestBean.ParasBean parasBean = new PartmentRequestBean.ParasBean();
        parasBean.setLobbyType("");
        partmentList.setParas(parasBean);
        return govPresenterNing.getPartmentList(partmentList);
    }

    private Subscription getTopicListForPerson() {
        TopicListRequest request = new TopicListRequest();
        TopicListRequest.ParasBean parasBean = new TopicListRequest.ParasBean();
        // CodeName is sent as the category name that picks which topic list the service returns;
        // the enterprise variant below differs only in this text.
        parasBean.CodeName = "针对个人的事项主题分类";
        request.setParas(parasBean);
        return govPresenterNing.getTopicList(request);
    }

    private Subscription getTopicListForFaRen() {
        TopicListRequest request = new TopicListRequest();
        TopicListRequest.ParasBean parasBean = new TopicListRequest.ParasBean();
        parasBean.CodeName = "针对企业的事项主题分类";
        request.setParas(parasBean);
        return govPresenterNing.getTopicList(request);
    }

    @Override
    public void receivePartmentsYuyueResult(PartmentsYuyueResult result) {
        this.dismissDialog();

        // The list is used only when both the return code and the business code equal "1".
        // Example: return "1" with business "0" skips the list and toasts the business
        // description, while a return code other than "1" toasts its own description, whatever the
        // business code.
        if (result.getReturnInfo().getCode().equals("1") && result.getBusinessInfo().getCode().equals("1")) {
            List<PartmentsYuyueResult.UserAreaBean.OUListBean> list = result.getUserArea().getList();

            List<ApartmentBean> beanList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                ApartmentBean apartmentBean = new ApartmentBean();
                apartmentBean.imgUrl = list.get(i).getOUInfo().OUUrl;
                apartmentBean.content = list.get(i).getOUInfo().name;
                // Marks entries as departments, and isPerson records the person type so the
                // fragment receives it with each entry.
                apartmentBean.isAaprtment = true;
                apartmentBean.isPerson = whichPerson == PERSON;
                apartmentBean.OUGUID = list.get(i).getOUInfo().guid;
                apartmentBean.isurl = list.get(i).getOUInfo().isurl;
                apartmentBean.url = list.get(i).getOUInfo().url;
                beanList.add(apartmentBean);
            }

            // Department entries always go to slot 0, the department page.
            innerFragments[0].notifyDataSetChange(beanList);
        } else if (!result.getReturnInfo().getCode().equals("1")) {
            this.showToast(result.getReturnInfo().getDescription());
        } else if (!result.getBusinessInfo().getCode().equals("1")) {
            this.showToast(result.getBusinessInfo().getDescription());
        }
    }

    @Override
    public void receiveTopicList(TopicListResult topicListResult) {
        this.dismissDialog();
        List<TopicListResult.UserAreaBean.ItemListBean> itemList = topicListResult.getUserArea().getItemList();

        List<ApartmentBean> beanList = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            ApartmentBean apartmentBean = new ApartmentBean();
            apartmentBean.imgUrl = itemList.get(i).getItmeInfo().getItemUrl();
            apartmentBean.content = itemList.get(i).getItmeInfo().getItemText();
            // Topic entries carry their text twice, as content and as ItemText, along with
            // ItemValue.
            apartmentBean.isAaprtment = false;
            apartmentBean.isPerson = whichPerson == PERSON;
            apartmentBean.ItemText = itemList.get(i).getItmeInfo().getItemText();
            apartmentBean.ItemValue = itemList.get(i).getItmeInfo().getItemValue();
            beanList.add(apartmentBean);
        }

        // Topic entries go to slot 1, the topic page.
        innerFragments[1].notifyDataSetChange(beanList);
    }

    @Override
    public void onFailed(Throwable e) {
        // Also closes the progress dialog shown in loadData, so a failed request does not leave it
        // open.
        this.dismissDialog();
    }

    private void resetBtn(int position) {
        // Both tabs are first reset to the unselected colours and border shapes, then only the tab
        // for the given position is highlighted; positions other than 0 and 1 leave both
        // unselected.
        mTvApartment.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTvTopic.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTvApartment.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_left_border));
        mTvTopic.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_right_border));

        switch (position) {
            case 0:
                mTvApartment.setTextColor(getResources().getColor(R.color.white));
                mTvApartment.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_left_corner));
                break;
            case 1:
                mTvTopic.setTextColor(getResources().getColor(R.color.white));
                mTvTopic.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_right_corner));
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.tv_apartment, R.id.tv_topic})
    public void onClick(View view) {
        // Tapping a tab only moves the pager; the page-change listener then restyles the tabs.
        switch (view.getId()) {
            case R.id.tv_apartment:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_topic:
                mViewPager.setCurrentItem(1);
                break;
        }
    }
}
