/*
 * Shows a list of hospital records in a RecyclerView, one inflated row per record, filling in
 * name, grade, nature, address and phone, and hiding the grade or nature view when it is blank.
 * Each row has two actions. Call dials the record's phone number through CallPhoneUtil. Navigate
 * opens a full-screen popup that offers whichever of two map apps is installed, each launched with
 * a URI built from the hospital name. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.core.utils.AppUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.HospitalBean;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.List;

public class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.MyViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<HospitalBean.DataBean> list;

    /**
     * Holds only the most recently opened map menu; the dismiss handlers inside showMapDialog act
     * on whatever window this field points to when they run.
     */
    private PopupWindow popupWindow;

    public HospitalAdapter(Context context, List<HospitalBean.DataBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_hospital, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_hospital_name.setText(list.get(position).getHospital_name());
        //等级,个别医院等级为null
        if (list.get(position).getHospital_grade() != null && !list.get(position).getHospital_grade().equals("")) {
            holder.tv_hospital_grade.setVisibility(View.VISIBLE);
            holder.tv_hospital_grade.setText(list.get(position).getHospital_grade());
        } else {
            holder.tv_hospital_grade.setVisibility(View.GONE);
        }
        //性质
        if (list.get(position).getHospital_nature() != null && !list.get(position).getHospital_nature().equals("")) {
            holder.tv_hopital_nature.setVisibility(View.VISIBLE);
            holder.tv_hopital_nature.setText(list.get(position).getHospital_nature());
        } else {
            holder.tv_hopital_nature.setVisibility(View.GONE);
        }
        //地址
        holder.tv_address.setText(list.get(position).getHospital_address());
        //电话
        holder.tv_phone.setText(list.get(position).getPhone_number());

        //导航
        holder.ll_navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound. The list is read again at
                // click time, so it must still hold an item at that index.
                String hospitalName = list.get(position).getHospital_name();
                showMapDialog(v, hospitalName);
            }
        });
        //呼叫
        holder.ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw phone string from the record is passed unchanged; CallPhoneUtil decides
                // how it is dialed.
                CallPhoneUtil.callPhone(mContext, list.get(position).getPhone_number());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than throwing.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hospital_name)
        TextView tv_hospital_name;
        @BindView(R.id.tv_hospital_grade)
        TextView tv_hospital_grade;
        @BindView(R.id.tv_hospital_nature)
        TextView tv_hopital_nature;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.ll_navi)
        LinearLayout ll_navi;
        @BindView(R.id.ll_call)
        LinearLayout ll_call;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated MyViewHolder_ViewBinding; the
            // inflated layout must contain every bound id or this throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds a bottom-anchored popup that lists only the installed map apps, or shows a toast if
     * neither app is installed. Each app option dismisses the popup before it launches. Tapping
     * fl_container or cancel only dismisses the popup.
     */
    private void showMapDialog(View view, final String hospitalName) {
        if (AppUtil.isAppInstalled(mContext, "com.baidu.BaiduMap") || AppUtil.isAppInstalled(mContext, "com.autonavi.minimap")) {
            View mMenuView = View.inflate(mContext, R.layout.win_select_road_soft, null);
            mMenuView.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            View fl_container = mMenuView.findViewById(R.id.fl_container);
            TextView tv_1 = (TextView) mMenuView.findViewById(R.id.tv_1);
            TextView tv_2 = (TextView) mMenuView.findViewById(R.id.tv_2);
            View tvCancel = mMenuView.findViewById(R.id.tv_cancel);
            // The menu is built only when at least one app is installed, so at most one option is
            // hidden here. For example, with only the second app installed, tv_1 is hidden and
            // tv_2 remains.
            if (!AppUtil.isAppInstalled(mContext, "com.baidu.BaiduMap"))
                tv_1.setVisibility(View.GONE);
            if (!AppUtil.isAppInstalled(mContext, "com.autonavi.minimap"))
                tv_2.setVisibility(View.GONE);
            //创建一个PopuWidow对象
            popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

            //设置popuWindow弹出窗体的动画
            popupWindow.setAnimationStyle(R.style.mmAnimation);

            //显示窗体
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

            fl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            tv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    try {
                        Intent intent = new Intent();
                        // The intent has no action or package, so the system resolves it from the
                        // URI scheme alone. If nothing can handle it, startActivity throws, and
                        // the exception's message is shown as a toast.
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + hospitalName));
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast(e.getMessage());
                    }
                }
            });

            tv_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Installation is checked again at click time. When the app is present, the
                    // intent is pinned to its package. Otherwise the same name is opened as a web
                    // URL in whatever handles http.
                    if (AppUtil.isAppInstalled(mContext, "com.autonavi.minimap")) {
                        String url = "androidamap://keywordNavi?sourceApplication=softname&keyword= " + hospitalName + "&style=2";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setPackage("com.autonavi.minimap");
                        mContext.startActivity(intent);
                    } else {
                        //在浏览器打开
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("http://m.amap.com/?k=" + hospitalName));//url为要跳转的网址
                        mContext.startActivity(intent1);
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        } else {
            // Reached when neither map app is installed: no popup is created and popupWindow keeps
            // its previous value.
            ToastUtil.showToast("请先安装百度地图或高德地图吧~");
        }

    }
}
