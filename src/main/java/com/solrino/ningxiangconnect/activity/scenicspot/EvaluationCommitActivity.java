/*
 * Screen where a user rates and reviews a scenic spot tied to an order: it shows the spot model
 * passed in through startAction, collects review text, a star rating, a checkbox flag and picked
 * images, and submits them through the injected presenter. onCreate binds the views and injects
 * the presenter, then calls initView and initData, and both of those use the bound views. Picked
 * images arrive in onActivityResult and replace the contents of imageList, which the grid adapter
 * displays and the submit step uploads. The presenter's answer comes back through onSaveEvaluation
 * or onFailed, and both close the progress dialog that was shown before the request.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.adapter.CommentAddPicAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.event.CommonEvent;
import com.solrino.ningxiangconnect.event.EventCode;
import com.solrino.ningxiangconnect.model.ScenicInfoModel;
import com.solrino.ningxiangconnect.util.RatingBarUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.MyGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EvaluationCommitActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gridView)
    MyGridView mGridView;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.ratingBar_comment)
    RatingBar mRatingBarComment;
    @BindView(R.id.tv_comment_score)
    TextView tv_comment_score;
    @BindView(R.id.ll_spot)
    LinearLayout ll_spot;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.tv_spot_name)
    TextView tv_spot_name;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.tv_consumption)
    TextView tv_consumption;
    @BindView(R.id.tv_score)
    TextView tv_score;
    private CommentAddPicAdapter mAdapter;
    /**
     * Changed in place with clear and addAll and never reassigned, so it stays the same list
     * object that initData handed to the grid adapter.
     */
    private ArrayList<ImageItem> imageList = new ArrayList<>();
    /**
     * Request code that onActivityResult accepts for picker results; any other request code with a
     * picker result shows the no-data toast.
     */
    public static final int IMAGE_PICKER = 1;
    private ScenicInfoModel mScenicInfoModel;
    /**
     * scenicId stays 0 when no model was passed. userId is 0 when Hawk has no stored user_id.
     */
    private int scenicId, userId;
    @Inject
    ScenicSpotPresenter mScenicSpotPresenter;
    /**
     * The model travels as a serializable extra, and its key must match the one initData reads.
     */
    public static void startAction(Context context, ScenicInfoModel model) {
        Intent intent = new Intent(context, EvaluationCommitActivity.class);
        intent.putExtra("scenicInfoModel",model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        // Injection has to be complete before any click reaches onClick, because the submit branch
        // calls mScenicSpotPresenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this,this))
                .build()
                .inject(this);
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("我要评价");
        // The listener below only reacts to later changes, so the starting value is written here;
        // the float is concatenated as is, for example 4.5 becomes "4.5 分".
        tv_comment_score.setText(mRatingBarComment.getRating() + " 分");
        mRatingBarComment.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tv_comment_score.setText(rating + " 分");
            }
        });
    }

    private void initData() {
        // Without the extra, the spot header views keep the values defined in the layout.
        mScenicInfoModel = (ScenicInfoModel) getIntent().getSerializableExtra("scenicInfoModel");
        if(mScenicInfoModel!=null){
            scenicId = mScenicInfoModel.scenicId;
            tv_spot_name.setText(mScenicInfoModel.scenic_name);
            RatingBarUtil.setRating(mRatingBar,mScenicInfoModel.scenic_star);
            tv_consumption.setText(mScenicInfoModel.consumption_number+"人消费");
            tv_score.setText(mScenicInfoModel.scenic_star+"分");
            Glide.with(this)
                    .load(mScenicInfoModel.picUrl)
                    .error(R.mipmap.default_image)
                    .into(img_pic);
        }
        userId = Hawk.get("user_id",0);
        // The adapter receives the same imageList that onActivityResult refills and onClick
        // uploads.
        mAdapter = new CommentAddPicAdapter(this, imageList);
        mGridView.setAdapter(mAdapter);

    }

    @OnClick({R.id.tv_commit,R.id.ll_spot})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // trim makes input that is only whitespace count as empty, so no request is sent
                // and the user gets a toast.
                String content = et_content.getText().toString().trim();
                if(content.equals("")){
                    ToastUtil.showToast("您还没有输入内容哦~");
                    return;
                }
                // The checkbox becomes a 0/1 int for the request: checked sends 1, unchecked sends
                // 0.
                int criticize = mCheckBox.isChecked()? 1 : 0;
                float score = mRatingBarComment.getRating();
                String content2 = et_content.getText().toString().trim();
                // Each picked image becomes one multipart part under the form field "files", named
                // after the file; for example, three picked images give a parts array of length 3
                // in list order.
                if(imageList!=null&&imageList.size()>0){
                    MultipartBody.Part[] parts = new MultipartBody.Part[imageList.size()];
                    for (int i = 0; i < imageList.size(); i ++) {
                        File file = new File(imageList.get(i).path);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                        parts[i] = body;
                    }
                    // The dialog stays open until onSaveEvaluation or onFailed dismisses it.
                    showDialog();
                    mScenicSpotPresenter.saveEvaluation(mScenicInfoModel.orderId,userId,score,content2,criticize,parts);
                }else {
                    showDialog();
                    // With no images, the overload without a parts array is used.
                    mScenicSpotPresenter.saveEvaluation(mScenicInfoModel.orderId,userId,score,content2,criticize);
                }
                break;
            case R.id.ll_spot:
                // Opens the detail screen for scenicId, which is 0 if no model came with the
                // intent.
                ScenicSpotDetailActivity.startAction(EvaluationCommitActivity.this,scenicId);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without the picker's result code return quietly, so the toast below only appears
        // for picker results that have a different request code or no data.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS)
            return;
        if (data != null && requestCode == IMAGE_PICKER) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // An empty selection keeps the earlier images. A non-empty one replaces them
            // completely and does not add to them.
            if (images != null&&images.size()>0){
                imageList.clear();
                imageList.addAll(images);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveEvaluation(CommonBean commonBean) {
        super.onSaveEvaluation(commonBean);
        dismissDialog();
        // A ret of 1 means success: two events are posted so that order lists and order details
        // refresh, and then the screen closes. Any other ret shows the server message and keeps
        // the screen open so the user can submit again.
        if(commonBean.getRet()==1){
            ToastUtil.showToast("评价成功");
            EventBus.getDefault().post(new CommonEvent<>(EventCode.UPDATE_ORDER_LIST));
            EventBus.getDefault().post(new CommonEvent<>(EventCode.UPDATE_ORDER_DETAIL));
            finish();
        }else {
            ToastUtil.showToast(commonBean.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable t) {
        super.onFailed(t);
        // Without this, a failed request would leave the progress dialog from onClick on screen.
        dismissDialog();
    }
}
