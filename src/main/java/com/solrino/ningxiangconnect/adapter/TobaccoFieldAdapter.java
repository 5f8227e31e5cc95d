/*
 * Shows a list of field types where one row at a time is selected; each row has a check button, a
 * name, a clickable area and a time-range input. The checked flag lives in the models. getView
 * reads that flag, enables the button of the checked row, and records that row's position, type id
 * and EditText as the current choice. Tapping another row unchecks the recorded position, checks
 * the tapped one and calls notifyDataSetChanged, so the rows redraw and the record is refreshed.
 * Callers read the result through getChosenTypeId and getInputTimeRange.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.model.TobaccoFieldModel;

import java.util.List;

public class TobaccoFieldAdapter extends BaseAdapter {

    private Context context;
    private List<TobaccoFieldModel> fieldModelList;
    /**
     * These hold the position, type id and input of the row last drawn as checked, and they are
     * updated only inside getView.
     */
    private int chosenPosition;
    private int chosenTypeId;
    private EditText chosenEditText;

    public TobaccoFieldAdapter(Context context, List<TobaccoFieldModel> fieldModelList) {
        this.context = context;
        this.fieldModelList = fieldModelList;
    }

    public int getChosenTypeId() {
        return chosenTypeId;
    }

    public String getInputTimeRange() {
        // Returns an empty string until a checked row has been drawn; after that it returns the
        // input text with surrounding spaces removed.
        return chosenEditText == null ? "" : chosenEditText.getText().toString().trim();
    }

    @Override
    public int getCount() {
        return fieldModelList == null ? 0 : fieldModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return fieldModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_tobacco_field_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TobaccoFieldModel fieldModel = fieldModelList.get(position);
        if (fieldModel.isChecked()) {
            viewHolder.btnCheck.setEnabled(true);
            chosenPosition = position;
            chosenTypeId = fieldModel.getFiledId();
            chosenEditText = viewHolder.etTimeRange;
        } else {
            viewHolder.btnCheck.setEnabled(false);
        }
        viewHolder.tvName.setText(fieldModel.getFieldTypeName());
        viewHolder.llClickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already chosen does nothing. For example, with row 2
                // chosen, a tap on row 4 unchecks model 2 and checks model 4, and the redraw moves
                // the record to 4.
                if (position == chosenPosition && fieldModelList.get(position).isChecked()){
                    return;
                } else {
                    fieldModelList.get(chosenPosition).setChecked(false);
                    fieldModelList.get(position).setChecked(true);
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.btn_check)    Button btnCheck;
        @BindView(R.id.tv_name)  TextView tvName;
        @BindView(R.id.ll_click_area)    LinearLayout llClickArea;
        @BindView(R.id.et_time_range)  EditText etTimeRange;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
