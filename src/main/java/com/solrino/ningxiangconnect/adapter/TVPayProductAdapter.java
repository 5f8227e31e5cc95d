/*
 * Lists TVPayProduct entries as selectable rows, each showing a name and a price, and moves a
 * single selection among them. The selection lives in each product's selected flag. selectPosition
 * caches the index of the selected product so a click can clear the old flag without scanning the
 * list. getView refreshes that cache as rows are drawn and styles selected and unselected rows
 * with different backgrounds and text colours. A click on an unselected row moves the flag,
 * redraws the list and reports the new index to an optional ProductSelectListener.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.model.TVPayProduct;

import java.util.List;

public class TVPayProductAdapter extends BaseAdapter {

    private List<TVPayProduct> productList;

    private Context mContext;

    static class ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Index of the product last seen with its flag set, or -1 before any; it is only as current as
     * the last getView or click.
     */
    private int selectPosition;

    public TVPayProductAdapter(Context mContext, List<TVPayProduct> productList) {
        this.mContext = mContext;
        this.productList = productList;
        //默认不选中项，为-1 表示没有选中的项
        selectPosition = -1;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so no position is ever valid for getItem or getView.
        if (productList == null) {
            return 0;
        }
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.layout_tv_pay_product_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TVPayProduct payProduct = productList.get(position);
        viewHolder.tvProductName.setText(payProduct.getProductName());
        viewHolder.tvProductPrice.setText(payProduct.getProductPrice());
        if (payProduct.isSelected()) {
            // Drawing a selected row records its index, so a product that arrives already selected
            // is found and cleared later. Example: if product 2 starts selected, drawing row 2
            // sets selectPosition to 2, and a later click on row 0 clears product 2's flag.
            selectPosition = position;
            //选中状态
            viewHolder.rlRoot.setBackgroundResource(R.drawable.bg_a9a9a9_border_009ff2_solid);
            viewHolder.tvProductName.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.tvProductPrice.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Both branches set the background and both text colours because the row view may be
            // recycled from the other state.
            viewHolder.rlRoot.setBackgroundResource(R.drawable.bg_a9a9a9_border_white_solid);
            viewHolder.tvProductName.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvProductPrice.setTextColor(Color.parseColor("#ff4e00"));
        }
        // payProduct and position are captured for this bind, and the listener is replaced
        // whenever the row is rebound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already selected row does nothing: no redraw and no callback.
                if (payProduct.isSelected()) {
                    //已经是选中状态，直接返回
                    return;
                }
                // The old flag is cleared before the new one is set, since skipping this would
                // leave two products selected; -1 means there is nothing to clear.
                if (selectPosition >= 0) {
                    //存在选中的项，设置为非选中状态
                    productList.get(selectPosition).setSelected(false);
                }
                selectPosition = position;
                productList.get(selectPosition).setSelected(true);
                // Redraws so that the old row loses the selected style and the new row gains it.
                notifyDataSetChanged();
                //通知选中了第几项
                if (productSelectListener != null) {
                    // The index passed is the list position, which can be used with getItem.
                    productSelectListener.onProductSelect(selectPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * 套餐选中监听器
     */
    public interface ProductSelectListener {
        /**
         * 当选中后，通知选中了第几项
         *
         * @param position 选中项的索引
         */
        void onProductSelect(int position);
    }

    /**
     * Optional. While it is null, clicks still change the selection but no one is told.
     */
    private ProductSelectListener productSelectListener;

    /**
     * 设置套餐选中监听器，选中后，通知选中项的索引
     *
     * @param productSelectListener 选中监听器
     */
    public void setProductSelectListener(ProductSelectListener productSelectListener) {
        this.productSelectListener = productSelectListener;
    }
}
