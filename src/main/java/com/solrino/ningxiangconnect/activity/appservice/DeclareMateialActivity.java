/*
 * Shows the materials required for a task in a DeclareMaterialFragment and offers attachment
 * downloads through beginDownLoad. startAction passes the material list as a Serializable extra;
 * onCreate injects GovPresenterNing and initView hands the list to the fragment. The presenter's
 * reply to a download request arrives in receiveGetDownLoadUrlResult, which opens the attachment
 * URL with a view intent or toasts an error description.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.fragment.DeclareMaterialFragment;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.GetDownLoadUrlRequest;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class DeclareMateialActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    private FragmentManager fragmentManager;
    private List<TaskDetailResult.UserAreaBean.MatericalListBean> materialList;
    private FragmentTransaction transaction;
    private DeclareMaterialFragment mDeclareMaterialFragment;
    @Inject
    GovPresenterNing mGovPresenterNing;

    /**
     * The cast needs the runtime list to be Serializable or it throws ClassCastException; initView
     * reads it back under the same "materialList" key.
     */
    public static void startAction(Context context, List<TaskDetailResult.UserAreaBean.MatericalListBean> materialList) {
        Intent intent = new Intent(context, DeclareMateialActivity.class);
        intent.putExtra("materialList", (Serializable) materialList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this, "", ""))
                .build()
                .inject(this);
        mGovPresenterNing.setFromTag("NetDoWorkActivity");
        initView();
    }


    private void initView() {
        tv_title.setText("所需材料");

        // Null if the activity was started without the extra; that null is handed to newInstance
        // as it is.
        materialList = (List<TaskDetailResult.UserAreaBean.MatericalListBean>) getIntent().getSerializableExtra("materialList");
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment under its tag, so reusing it
        // avoids adding a second copy to R.id.content; only a newly built fragment receives
        // materialList.
        mDeclareMaterialFragment = (DeclareMaterialFragment) fragmentManager.findFragmentByTag("declare_material");
        transaction = fragmentManager.beginTransaction();
        if (mDeclareMaterialFragment == null) {
            mDeclareMaterialFragment = DeclareMaterialFragment.newInstance(materialList);
            transaction.add(R.id.content, mDeclareMaterialFragment, "declare_material");
        } else {
            transaction.show(mDeclareMaterialFragment);
        }
        transaction.commit();
    }

    /**
     * content becomes the attachment GUID; the presenter's Subscription is returned so the caller
     * may unsubscribe.
     */
    public Subscription beginDownLoad(String content) {
        GetDownLoadUrlRequest request = new GetDownLoadUrlRequest();
        GetDownLoadUrlRequest.ParasBean bean = new GetDownLoadUrlRequest.ParasBean();
        bean.setAttachGuid(content);
        request.setParas(bean);
        return mGovPresenterNing.getDownLoadUrl(request);
    }

    @Override
    public void receiveGetDownLoadUrlResult(ResponseBody body) {
        dismissDialog();
        String json;
        JSONObject reply;
        // An unreadable body or invalid JSON is logged and dropped with no message to the user.
        try {
            json = body.string();
            reply = new JSONObject(json);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            JSONObject returnInfo = reply.optJSONObject("ReturnInfo");
            JSONObject businessInfo = reply.optJSONObject("BusinessInfo");
            // Both codes equal to 1 opens UserArea.AttachURL in an app that handles ACTION_VIEW;
            // otherwise a ReturnInfo code of 0 is checked before BusinessInfo. E.g. ReturnInfo 1
            // and BusinessInfo 0 shows the business description, while codes other than 0 or 1
            // show nothing.
            if (returnInfo.getInt("Code") == 1 && businessInfo.getInt("Code") == 1) {
                JSONObject userArea = reply.optJSONObject("UserArea");
                String url = userArea.getString("AttachURL");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else if (returnInfo.getInt("Code") == 0) {
                showToast(returnInfo.getString("Description"));
            } else if (businessInfo.getInt("Code") == 0) {
                showToast(businessInfo.getString("Description"));
            }
        } catch (JSONException e) {
            // An absent Code, Description or AttachURL key lands here and is only logged.
            e.printStackTrace();
        }
    }
}
