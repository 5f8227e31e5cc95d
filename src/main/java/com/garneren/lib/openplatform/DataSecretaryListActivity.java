package com.garneren.lib.openplatform;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The data secretary: the open-platform services that the signed-in user let use their data (the
 * service, what data, when), as the server keeps them.
 */
public class DataSecretaryListActivity extends BaseStatusBarActivity {

    interface DataSecretaryApi {
        @POST("/api/platform/openPlatform/queryAuthorizedList")
        Single<BaseV2Resp<List<AuthRecord>>> queryAuthorizedList(@Header("token") String token);
    }

    static class AuthRecord {
        String appName;
        String authContent;
        String authTime;
    }

    private final List<AuthRecord> records = new ArrayList<>();
    private final RecordAdapter adapter = new RecordAdapter();
    private TextView emptyView;

    @Override
    protected int layoutResId() {
        return R.layout.open_platform_data_secretary;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        PascToolbar toolbar = findViewById(R.id.data_secretary_toolbar);
        toolbar.setTitle("数据秘书");
        toolbar.setBackIconClickListener(this::finish);
        emptyView = findViewById(R.id.data_secretary_empty);
        RecyclerView list = findViewById(R.id.data_secretary_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ApiGenerator.createApi(DataSecretaryApi.class)
                .queryAuthorizedList(AppProxy.getInstance().getUserManager().getToken())
                .compose(RespV2Transformer.<List<AuthRecord>>newInstance())
                // A user who let no service use their data gets no data, which the transformer gives as the VoidObject.
                .map((Object data) -> data instanceof VoidObject ? new ArrayList<AuthRecord>() : (List<AuthRecord>) data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<AuthRecord>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseRespObserver<List<AuthRecord>>() {
                    @Override
                    public void onSuccess(List<AuthRecord> list) {
                        records.clear();
                        records.addAll(list);
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        emptyView.setText(msg);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView name = itemView.findViewById(R.id.data_secretary_item_name);
            final TextView content = itemView.findViewById(R.id.data_secretary_item_content);
            final TextView time = itemView.findViewById(R.id.data_secretary_item_time);

            Holder(View view) {
                super(view);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.open_platform_data_secretary_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AuthRecord record = records.get(position);
            holder.name.setText(record.appName);
            holder.content.setText(record.authContent);
            holder.time.setText(record.authTime);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
