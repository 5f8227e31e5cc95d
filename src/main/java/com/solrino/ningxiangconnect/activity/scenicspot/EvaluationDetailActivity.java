/*
 * Read-only screen showing one evaluation passed in through startAction: the customer's name and
 * avatar, the star rating, the text and a grid of its pictures. onCreate binds the views and then
 * initView fills them from the intent extra. If the extra is missing, every view keeps its layout
 * default apart from the title.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluationModel;
import com.solrino.ningxiangconnect.adapter.CommentPicAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.util.RatingBarUtil;
import com.solrino.ningxiangconnect.widget.RoundCornerImageView;

public class EvaluationDetailActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gridView)
    GridView mGridView;
    @BindView(R.id.img_customer_icon)
    RoundCornerImageView img_customer_icon;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_evaluate_content)
    TextView tv_evaluation_content;
    private EvaluationModel mEvaluationModel;
    private CommentPicAdapter mCommentPicAdapter;

    /**
     * The model travels as a serializable extra under the key that initView reads back.
     */
    public static void startAction(Context context, EvaluationModel model) {
        Intent intent = new Intent(context, EvaluationDetailActivity.class);
        intent.putExtra("evaluationModel",model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("评价详情");
        // The model is read from the intent on every onCreate, so a recreated activity gets the
        // data again from the same extra.
        mEvaluationModel = (EvaluationModel) getIntent().getSerializableExtra("evaluationModel");
        if(mEvaluationModel!=null){
            tv_customer_name.setText(mEvaluationModel.getCustomer_name());
            // If the avatar fails to load, a default user icon is shown instead.
            Glide.with(this)
                    .load(mEvaluationModel.getCustomer_pic_url())
                    .error(R.mipmap.spot_user_icon)
                    .into(img_customer_icon);
            RatingBarUtil.setRating(mRatingBar,mEvaluationModel.getEvaluation_star());
            tv_evaluation_content.setText(mEvaluationModel.getEvaluation_content());
            // The picture adapter is only created when a model exists, so without one the grid has
            // no adapter.
            mCommentPicAdapter = new CommentPicAdapter(this,mEvaluationModel.getPics());
            mGridView.setAdapter(mCommentPicAdapter);
        }
    }
}
