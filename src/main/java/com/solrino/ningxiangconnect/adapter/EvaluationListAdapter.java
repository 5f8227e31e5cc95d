/*
 * Shows scenic-spot reviews from either of two bean types by converting the item at a position
 * into a fresh EvaluationModel whenever it is needed. Only one list is expected; if both are
 * given, detailList wins in both getCount and getModel, so the two methods stay consistent. Each
 * row shows the avatar, name, star rating, text and a nested picture grid. A tap opens the review
 * detail with the model built for that row.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.EvaluationDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluateBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluationModel;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.util.RatingBarUtil;
import com.solrino.ningxiangconnect.widget.MyGridView;

import java.util.List;

/**
 * 景区评价列表：显示景区详情里的最新评价（detailList）或评价列表页的分页评价（evaluationList），
 * 两者只传其一；点击一条评价打开评价详情
 */
public class EvaluationListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ScenicDetailBean.DataBeanXXXX.EvaluationBean.DataBean> detailList;
    private List<EvaluateBean.DataBeanX.DataBean.ListBean> evaluationList;

    public EvaluationListAdapter(Context context, List<ScenicDetailBean.DataBeanXXXX.EvaluationBean.DataBean> detailList,
                                 List<EvaluateBean.DataBeanX.DataBean.ListBean> evaluationList) {
        this.mContext = context;
        this.detailList = detailList;
        this.evaluationList = evaluationList;
    }

    @Override
    public int getCount() {
        // detailList takes priority even when it is empty: an empty, non-null detailList gives
        // zero rows even if evaluationList has items.
        if (detailList != null) {
            return detailList.size();
        }
        // With both lists null the count is zero, so getModel is never asked for a position in
        // that case.
        return evaluationList == null ? 0 : evaluationList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns a newly built model on every call, so edits to the result do not affect later
        // calls.
        return getModel(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 两种评价数据统一转为EvaluationModel
     */
    private EvaluationModel getModel(int position) {
        // Copies the same five fields from either bean. A field added to EvaluationModel must be
        // set in both branches to appear for both sources.
        EvaluationModel model = new EvaluationModel();
        if (detailList != null) {
            ScenicDetailBean.DataBeanXXXX.EvaluationBean.DataBean bean = detailList.get(position);
            model.setCustomer_name(bean.getCustomer_name());
            model.setCustomer_pic_url(bean.getCustomer_pic_url());
            model.setEvaluation_star(bean.getEvaluation_star());
            model.setEvaluation_content(bean.getEvaluation_content());
            model.setPics(bean.getPics());
        } else {
            EvaluateBean.DataBeanX.DataBean.ListBean bean = evaluationList.get(position);
            model.setCustomer_name(bean.getCustomer_name());
            model.setCustomer_pic_url(bean.getCustomer_pic_url());
            model.setEvaluation_star(bean.getEvaluation_star());
            model.setEvaluation_content(bean.getEvaluation_content());
            model.setPics(bean.getPics());
        }
        return model;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout attributes on the row's root are not applied.
            convertView = View.inflate(mContext, R.layout.adapter_evaluation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The model is built once per bind and captured by the click listener, so the detail
        // screen receives the same values the row shows.
        final EvaluationModel model = getModel(position);
        Glide.with(mContext).load(model.getCustomer_pic_url()).error(R.mipmap.spot_user_icon).into(holder.imgIcon);
        holder.tvName.setText(model.getCustomer_name());
        RatingBarUtil.setRating(holder.ratingBar, model.getEvaluation_star());
        holder.tvContent.setText(model.getEvaluation_content());
        // A new CommentPicAdapter is made on every bind, so a recycled row never keeps the
        // previous review's pictures. A null pics list gives an empty grid, because that adapter
        // counts null as zero items.
        holder.gridView.setAdapter(new CommentPicAdapter(mContext, model.getPics()));
        // The listener is replaced on each bind, so a recycled row opens the review it currently
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluationDetailActivity.startAction(mContext, model);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView imgIcon;
        TextView tvName;
        RatingBar ratingBar;
        TextView tvContent;
        MyGridView gridView;

        ViewHolder(View view) {
            imgIcon = (ImageView) view.findViewById(R.id.img_customer_icon);
            tvName = (TextView) view.findViewById(R.id.tv_customer_name);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            tvContent = (TextView) view.findViewById(R.id.tv_evaluate_content);
            // The cast to MyGridView requires the gridView view in adapter_evaluation to be of
            // that class.
            gridView = (MyGridView) view.findViewById(R.id.gridView);
        }
    }
}
