/*
 * Feeds an AdapterView with one row per tour item, showing its name, address, minimum spend, star
 * rating, label tags and a navigation button. getView reuses a recycled row when it is given one,
 * keeping the row's holder in the view tag. It then rebinds every field from the list entry at
 * that position. Tapping the navigation area passes that item's address to the owning
 * TourMapFragment, which shows the dialog. The list reference is stored as given, not copied.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tour.TourMapFragment;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;

import java.util.List;

public class TourMapAdapter extends BaseAdapter {

    private List<TourDataBean.DataBean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private TourMapFragment mTourMapFragment;

    public TourMapAdapter(Context mContext, TourMapFragment mTourMapFragment, List<TourDataBean.DataBean> list) {
        this.mContext = mContext;
        this.mTourMapFragment = mTourMapFragment;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Every method reads the constructor's list directly, so it must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;

        // A null view means no recycled row is available. Otherwise the tag holds the holder that
        // was created when the row was first inflated.
        if (view == null) {
            // Inflating with no parent means the layout params declared on the XML root are not
            // applied to the row.
            view = mLayoutInflater.inflate(R.layout.adapter_tour_map, null, false);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // init flow_label
        initFlowLabel(mViewHolder.mFlowTagGroup, list.get(i).getLabel());

        mViewHolder.tv_name.setText(list.get(i).getName());

        mViewHolder.tv_address.setText(list.get(i).getAddress());

        // Appending an empty string turns the number into text, because setText with a bare int
        // would be read as a string resource id.
        mViewHolder.tv_amount.setText(list.get(i).getMin_consumption() + "");

        mViewHolder.mRatingBar.setRating((float) (list.get(i).getStar()));

        // A new listener is set on every bind so that a recycled row navigates to the item it now
        // shows. The final position i is captured for that.
        mViewHolder.ll_navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoNavi(list.get(i).getAddress());
            }
        });

        return view;
    }

    public class ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ratingBar)
        RatingBar mRatingBar;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.ll_navi)
        LinearLayout ll_navi;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.flowTagGroup)
        FlowTagGroup mFlowTagGroup;

        /**
         * ButterKnife.bind fills the annotated fields from the row view. The returned unbinder is
         * not kept, so the fields stay set for the row's lifetime.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * go to navigation
     */
    private void gotoNavi(String address) {
        mTourMapFragment.showNaiDialog(address);
    }

    /**
     * Rebuilds the tag row from scratch on every bind. It first removes a recycled row's old tags,
     * then adds one TextView per label. When the list is null or empty it hides the group instead.
     */
    private void initFlowLabel(FlowTagGroup view, List<String> strings) {
        // clear previous content
        view.removeAllViews();
        if (strings != null && strings.size() > 0) {
            view.setVisibility(View.VISIBLE);
            // layout params of label item
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.rightMargin = DensityUtil.dp2px(mContext, 5);
            params.topMargin = DensityUtil.dp2px(mContext, 4);
            for (int j = 0; j < strings.size(); j++) {   // add item label
                TextView et = new TextView(mContext);
                et.setHeight(DensityUtil.dp2px(mContext, 16));
                et.setTextColor(Color.parseColor("#ff6600"));
                et.setGravity(Gravity.CENTER);
                et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                et.setBackgroundResource(R.drawable.shape_ff6600_border_8);
                et.setPadding(DensityUtil.dp2px(mContext, 4), 0, DensityUtil.dp2px(mContext, 4), 0);
                et.setText(strings.get(j));
                view.addView(et, params);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

}
