/*
 * Shows a search screen with a title, a search text box, a clear icon and a search button, with
 * views injected by ButterKnife.bind in onCreate. initView sets the title, hint and button text
 * and installs a watcher that shows the clear icon only while the box holds text. onClick either
 * clears the box or shows a fixed toast.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.util.ToastUtil;

/**
 * 宁乡路况
 */
public class NXTranfficActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit)
    TextView tv_search;
    @BindView(R.id.et_search)
    EditText et_content;
    @BindView(R.id.img_delete)
    ImageView img_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nx_traffic);
        // bind must come after setContentView, because the binding looks the ids up in the
        // inflated layout; initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("宁乡路况");
        et_content.setHint("输入你要查找的路况");
        tv_search.setText("搜索");
        //监听输入框内容
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s, which holds the same text. An empty string hides
                // the icon with GONE so it takes no space. Before the first edit, the icon's
                // visibility is whatever the layout gives it.
                if (et_content.getText().toString().equals("")) {
                    img_delete.setVisibility(View.GONE);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @OnClick({R.id.img_delete, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing the text fires afterTextChanged, which then hides img_delete.
                et_content.setText("");
                break;
            // R.id.tv_edit is the view bound to the field tv_search.
            case R.id.tv_edit:
                ToastUtil.showToast("暂无数据");
                break;
            default:
                break;
        }
    }
}
