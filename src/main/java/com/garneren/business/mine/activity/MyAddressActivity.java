/*
 * Lists the user's addresses in a RecyclerView and lets each one be made default, edited or
 * deleted. The list is reloaded in every onResume, so changes made in EditAddressActivity show
 * when the user returns. A set-default or delete success reloads it through the shared reload
 * callback. In picker mode a row tap returns that address and closes the screen; otherwise a row
 * tap does nothing.
 */
package com.garneren.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.business.mine.R;
import com.garneren.business.mine.address.AddressService;
import com.garneren.business.mine.address.AddressServiceFactory;
import com.garneren.business.mine.callback.ResultCallback;
import com.garneren.business.mine.resp.AddressListResp;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.widget.toolbar.PascToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's address book: the addresses (the default one marked), each to set as default, edit or
 * delete, and a button to add one. Opened with needResult=true it is a picker: a tap on an address
 * returns it as "addressData" with RESULT_ADDRESS_OK.
 */
public class MyAddressActivity extends BaseStatusBarActivity {

    /**
     * Result code of a picked address; the picked AddressResp travels in the addressData extra.
     */
    public static final int RESULT_ADDRESS_OK = 20;

    private final AddressService service = AddressServiceFactory.createService();
    /**
     * Backing list of the adapter, refilled in place on each load.
     */
    private final List<AddressResp> addresses = new ArrayList<>();
    private final AddressAdapter adapter = new AddressAdapter();
    /**
     * Picker mode, read from the needResult extra; false when the extra is absent.
     */
    private boolean needResult;
    private TextView emptyView;

    /**
     * Opens the list in plain mode: no needResult extra is put, so a row tap returns nothing.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAddressActivity.class));
    }

    @Override
    protected int layoutResId() {
        return R.layout.mine_activity_my_address;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        needResult = getIntent().getBooleanExtra("needResult", false);
        PascToolbar toolbar = findViewById(R.id.mine_address_toolbar);
        toolbar.setBackIconClickListener(this::finish);
        emptyView = findViewById(R.id.mine_address_empty);
        RecyclerView list = findViewById(R.id.mine_address_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Adding passes a null address, which opens EditAddressActivity in add mode; the new entry
        // appears through the onResume reload.
        findViewById(R.id.mine_address_add).setOnClickListener(v -> EditAddressActivity.start(this, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, since onResume follows creation.
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        service.clearSubscriptions();
        super.onDestroy();
    }

    void loadAddresses() {
        service.loadAddressList(new ResultCallback<AddressListResp>() {
            @Override
            public void onSuccess(AddressListResp data) {
                // Cleared before adding, so a reload replaces the list rather than appending to
                // it; a null list yields an empty address book.
                addresses.clear();
                if (data.list != null) {
                    addresses.addAll(data.list);
                }
                adapter.notifyDataSetChanged();
                // The empty view follows the refreshed list: shown for zero addresses and hidden
                // otherwise.
                emptyView.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtils.toastMsg(msg);
            }
        });
    }

    /**
     * Shared by set-default and delete. A success reloads the whole list, since either call can
     * change which rows exist or which one is marked default; a failure only shows the message.
     */
    private final ResultCallback<VoidObject> reload = new ResultCallback<VoidObject>() {
        @Override
        public void onSuccess(VoidObject data) {
            loadAddresses();
        }

        @Override
        public void onFailed(String code, String msg) {
            ToastUtils.toastMsg(msg);
        }
    };

    /**
     * Outside picker mode the tap is ignored.
     */
    private void onAddressClick(AddressResp address) {
        if (needResult) {
            setResult(RESULT_ADDRESS_OK, new Intent().putExtra("addressData", address));
            finish();
        }
    }

    /**
     * Inner class, so it reads the activity's addresses, service and reload directly.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView name = itemView.findViewById(R.id.mine_address_item_name);
            final TextView mobile = itemView.findViewById(R.id.mine_address_item_mobile);
            final TextView detail = itemView.findViewById(R.id.mine_address_item_detail);
            final TextView defaultTag = itemView.findViewById(R.id.mine_address_item_default_tag);
            final TextView setDefault = itemView.findViewById(R.id.mine_address_item_set_default);
            final TextView edit = itemView.findViewById(R.id.mine_address_item_edit);
            final TextView delete = itemView.findViewById(R.id.mine_address_item_delete);

            Holder(View view) {
                super(view);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, because RecyclerView attaches rows
            // itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final AddressResp address = addresses.get(position);
            holder.name.setText(address.name);
            holder.mobile.setText(address.mobile);
            // Area name and street address are joined with no separator, and a null part becomes
            // empty: a null area with street X shows just X.
            holder.detail.setText((address.areaName == null ? "" : address.areaName) + (address.address == null ? "" : address.address));
            // Exactly one of the default tag and the set-default button is visible in each row.
            holder.defaultTag.setVisibility(address.isDefaultAddress() ? View.VISIBLE : View.GONE);
            holder.setDefault.setVisibility(address.isDefaultAddress() ? View.GONE : View.VISIBLE);
            // Listeners are replaced on each bind and capture this row's address, so a recycled
            // holder never acts on its old item.
            holder.itemView.setOnClickListener(v -> onAddressClick(address));
            holder.setDefault.setOnClickListener(v -> service.setDefaultAddress(address.addressId, reload));
            holder.edit.setOnClickListener(v -> EditAddressActivity.start(MyAddressActivity.this, address));
            holder.delete.setOnClickListener(v -> service.deleteAddress(address.addressId, reload));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }
}
