/*
 * Lists every stored service-pool entry in a RecyclerView, labelled with the name query parameter
 * of its route. Tapping a row toasts the full route and hands the identifier to ServicePoolRouter.
 * The data comes from ServicePoolManager.loadAll, which also refreshes the manager's route cache.
 */
package com.pingan.smt.servicepool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.widget.RollCallback;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.servicepool.router.ServicePoolRouter;
import com.pingan.smt.servicepool.ui.DividerDecoration;
import com.pingan.smt.servicepool.net.data.ServicePoolBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class ServicePoolTestActivity extends BaseActivity {

    private PascToolbar toolbar;
    private RecyclerView mRecyclerView;
    private ServicePoolTestAdapter adapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as the
     * application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ServicePoolTestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.temp_activity_service_pool_test;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        toolbar = findViewById(R.id.temp_view_title);
        mRecyclerView = findViewById(R.id.temp_rv_service_pool);
        toolbar.setBackIconClickListener(new RollCallback() {
            @Override
            public void callBack() {
                onBackPressed();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration(this, LinearLayoutManager.VERTICAL, R.color.gray_dddddd));
        // loadAll queries the database on the calling thread before the adapter exists, and it
        // also refreshes ServicePoolManager's route cache.
        adapter = new ServicePoolTestAdapter(ServicePoolManager.getInstance().loadAll());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServicePoolBean bean = (ServicePoolBean) adapter.getItem(position);
                // A null item is ignored before its route is read.
                if (bean == null) return;
                Toast.makeText(ServicePoolTestActivity.this, bean.route, Toast.LENGTH_LONG).show();
                ServicePoolRouter.navigate(ServicePoolTestActivity.this, bean.identifier);
            }
        });
    }


    public static class ServicePoolTestAdapter extends BaseQuickAdapter<ServicePoolBean, BaseViewHolder> {

        public ServicePoolTestAdapter(@Nullable List<ServicePoolBean> data) {
            super(R.layout.temp_item_service_pool_test, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServicePoolBean item) {
            bindServiceName(helper, item);
        }

        /**
         * The route is parsed as a Uri, and its name parameter is decoded once more with
         * URLDecoder. For example, ?name=Bus+Pass shows as Bus Pass, because Uri leaves the plus
         * sign and URLDecoder turns it into a space.
         */
        protected void bindServiceName(BaseViewHolder helper, ServicePoolBean item) {
            String name = null;
            try {
                name = URLDecoder.decode(Uri.parse(item.route).getQueryParameter("name"), "UTF-8");
                helper.setText(R.id.temp_tv_service_name, name);
            } catch (RuntimeException e) {
                // A null route or a missing name parameter makes the parse or decode throw and
                // lands here, and the text view keeps whatever it held before.
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                // The platform always supports UTF-8, so this branch exists only to satisfy the
                // checked exception.
                e.printStackTrace();
            }
        }
    }
}
