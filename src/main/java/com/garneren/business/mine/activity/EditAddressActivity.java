/*
 * Form screen for one address, in add mode or in edit mode depending on whether an AddressResp
 * came with the intent. onInit binds the fields, prefills them in edit mode and asks the
 * AddressService twice for areas; both answers feed one callback that refills the spinner. save
 * checks the form, then calls addAddress or updateAddress, and a success shows a toast, sets
 * RESULT_OK and closes the screen.
 */
package com.garneren.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.garneren.business.mine.R;
import com.garneren.business.mine.address.AddressService;
import com.garneren.business.mine.address.AddressServiceFactory;
import com.garneren.business.mine.callback.ResultCallback;
import com.garneren.business.mine.params.AddressParam;
import com.garneren.business.mine.params.OrgArea;
import com.garneren.business.mine.params.UpdateAddressParam;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.widget.toolbar.PascToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds an address, or edits the one given as "addressData": receiver, phone, area (the areas come
 * from the cache first, then the server), street address and whether it is the default. The title
 * is "addressTitle".
 */
public class EditAddressActivity extends BaseStatusBarActivity {

    /**
     * One service per screen; its subscriptions are cleared in onDestroy.
     */
    private final AddressService service = AddressServiceFactory.createService();
    /**
     * Backing list of areaAdapter, changed in place so the adapter sees new areas after
     * notifyDataSetChanged.
     */
    private final List<OrgArea> areas = new ArrayList<>();
    private ArrayAdapter<OrgArea> areaAdapter;
    /**
     * The address being edited, or null in add mode; this null check picks the mode in onInit and
     * in save.
     */
    private AddressResp editing;
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText addressEdit;
    private Spinner areaSpinner;
    private CheckBox defaultCheck;

    /**
     * A null address opens add mode: no addressData extra is put, and the add title is used.
     */
    public static void start(Context context, AddressResp address) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("addressTitle", address == null ? "添加地址" : "编辑地址");
        if (address != null) {
            intent.putExtra("addressData", address);
        }
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.mine_activity_edit_address;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        PascToolbar toolbar = findViewById(R.id.mine_edit_address_toolbar);
        toolbar.setBackIconClickListener(this::finish);
        String title = getIntent().getStringExtra("addressTitle");
        // Falls back to the add title when the extra is missing or empty.
        toolbar.setTitle(TextUtils.isEmpty(title) ? "添加地址" : title);
        nameEdit = findViewById(R.id.mine_edit_address_name);
        mobileEdit = findViewById(R.id.mine_edit_address_mobile);
        addressEdit = findViewById(R.id.mine_edit_address_detail);
        areaSpinner = findViewById(R.id.mine_edit_address_area);
        defaultCheck = findViewById(R.id.mine_edit_address_default);
        areaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, areas);
        areaSpinner.setAdapter(areaAdapter);

        // Null when no addressData extra was put, which selects add mode.
        editing = getIntent().getParcelableExtra("addressData");
        if (editing != null) {
            nameEdit.setText(editing.name);
            mobileEdit.setText(editing.mobile);
            addressEdit.setText(editing.address);
            defaultCheck.setChecked(editing.isDefaultAddress());
        }
        ResultCallback<List<OrgArea>> showAreas = new ResultCallback<List<OrgArea>>() {
            @Override
            public void onSuccess(List<OrgArea> data) {
                // A null or empty answer leaves the current list untouched, so an empty server
                // reply cannot wipe areas already shown from the cache.
                if (data == null || data.isEmpty()) {
                    return;
                }
                areas.clear();
                areas.addAll(data);
                areaAdapter.notifyDataSetChanged();
                // In edit mode this selects the area whose id matches the edited address. The loop
                // does not stop at a match, so with duplicate ids the last one wins, and with no
                // match the spinner keeps its current selection.
                for (int i = 0; editing != null && i < areas.size(); i++) {
                    if (TextUtils.equals(areas.get(i).areaId, editing.areaId)) {
                        areaSpinner.setSelection(i);
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        };
        // Both loads share showAreas, so whichever answers later replaces the list and redoes the
        // selection.
        service.loadOrgAreas(showAreas);
        service.loadAreas(showAreas);
        findViewById(R.id.mine_edit_address_save).setOnClickListener(v -> save());
    }

    @Override
    protected void onDestroy() {
        service.clearSubscriptions();
        super.onDestroy();
    }

    private void save() {
        // The parameter's class follows the mode: edit mode builds an UpdateAddressParam, which
        // later receives addressId.
        AddressParam param = editing == null ? new AddressParam() : new UpdateAddressParam();
        param.name = nameEdit.getText().toString().trim();
        param.mobile = mobileEdit.getText().toString().trim();
        param.address = addressEdit.getText().toString().trim();
        // Null when no areas have arrived yet; areaId and areaName then stay null.
        OrgArea area = (OrgArea) areaSpinner.getSelectedItem();
        if (area != null) {
            param.areaId = area.areaId;
            param.areaName = area.areaName;
        }
        // The check box maps to "1" or "0"; "1" is the code isDefaultAddress tests for.
        param.isDefault = defaultCheck.isChecked() ? "1" : "0";
        // Area is not required: only name, phone and street address must be non-empty after
        // trimming. A name of only spaces, for example, trims to empty and is rejected.
        if (TextUtils.isEmpty(param.name) || TextUtils.isEmpty(param.mobile) || TextUtils.isEmpty(param.address)) {
            ToastUtils.toastMsg("请填写完整的地址信息");
            return;
        }
        if (editing == null) {
            service.addAddress(param, new ResultCallback<AddressResp>() {
                @Override
                public void onSuccess(AddressResp data) {
                    saved();
                }

                @Override
                public void onFailed(String code, String msg) {
                    ToastUtils.toastMsg(msg);
                }
            });
        } else {
            // This cast holds because param was built as an UpdateAddressParam whenever editing is
            // non-null.
            UpdateAddressParam update = (UpdateAddressParam) param;
            update.addressId = editing.addressId;
            service.updateAddress(update, new ResultCallback<VoidObject>() {
                @Override
                public void onSuccess(VoidObject data) {
                    saved();
                }

                @Override
                public void onFailed(String code, String msg) {
                    ToastUtils.toastMsg(msg);
                }
            });
        }
    }

    /**
     * Shared success path for both modes: RESULT_OK tells a caller that started this screen for a
     * result that an address was saved.
     */
    private void saved() {
        ToastUtils.toastMsg("保存成功");
        setResult(RESULT_OK);
        finish();
    }
}
