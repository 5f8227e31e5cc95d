/*
 * Looks up a customer by smart card number before the pay step. The user types a number or picks
 * one that was accepted before, and the presenter fetches the customer. loadTVCustomerInfo then
 * packs the result, together with the pay type from the launching intent, into TVPayParams for
 * TVPaySearchResultActivity. Numbers that return success are saved for the dropdown, and touching
 * outside the focused text field closes the soft keyboard.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.TVCustomerInfoBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.TVPayParams;
import com.solrino.ningxiangconnect.util.AutoCompleteDataUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;

import javax.inject.Inject;

/**
 * 湖南有线电视缴费充值
 */
public class TVPaySearchActivity extends BaseActivity {


    @BindView(R.id.ll_root)
    LinearLayout mRootView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_pay_type_name)
    TextView tvPayTypeName;

    @BindView(R.id.act_user_code)
    AutoCompleteTextView actUserCode;

    /**
     * Read from the launching intent; it decides the title and whether a product is required.
     */
    private int payType;

    @Inject
    public ServicePresenter mServicePresenter;

    /**
     * The pay type travels as the tv_pay_type extra.
     */
    public static void startAction(Context context, int payType) {
        Intent intent = new Intent(context, TVPaySearchActivity.class);
        intent.putExtra("tv_pay_type", payType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvpay_search);
        ButterKnife.bind(this);
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        Intent it = getIntent();
        if (null != it) {
            // 180 is used when the extra is missing.
            payType = it.getIntExtra("tv_pay_type", 180);
        }
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("用户查询");
        // Only 180 and 181 set a name; any other value keeps the layout's text.
        if (payType == 180) {
            tvPayTypeName.setText("湖南有线电视缴费充值");
        } else if (payType == 181) {
            tvPayTypeName.setText("湖南有线电视产品订购");
        }
    }

    private void initData() {
        // Numbers accepted before. With none, the field stays a plain input with no suggestion
        // list.
        String[] validTVUserCodes = AutoCompleteDataUtil.getAllValidTVUserCode();
        if (null != validTVUserCodes && validTVUserCodes.length > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, validTVUserCodes);
            actUserCode.setAdapter(adapter);
            // Opens the suggestion list as soon as the field gains focus, without waiting for
            // typed text.
            actUserCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    AutoCompleteTextView view = (AutoCompleteTextView) v;
                    if (hasFocus) {
                        view.showDropDown();
                    }
                }
            });
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Checks run on the trimmed text. Empty text shows one prompt, and any length
                // other than 16, such as 15 or 17 characters, shows another. Only a 16-character
                // number reaches the presenter.
                String userCode = actUserCode.getText().toString().trim();
                if (TextUtils.isEmpty(userCode)) {
                    ToastUtil.showToast("请输入智能卡号");
                    return;
                }
                if (userCode.length() != 16) {
                    ToastUtil.showToast("输入的智能卡号长度不合法,请检查后重试");
                    return;
                }
                // The dialog is closed again in loadTVCustomerInfo or onFailed.
                showDialog();
                mServicePresenter.getTVCustomerInfo(userCode);
                break;
        }
    }


    //获取智能卡下的客户信息
    @Override
    public void loadTVCustomerInfo(TVCustomerInfoBean tvCustomerInfoBean) {
        dismissDialog();
        // Success saves the number for later suggestions even when no data follows.
        if (tvCustomerInfoBean.getRet() == 1) {
            AutoCompleteDataUtil.saveValidTVUserCode(actUserCode.getText().toString().trim());
            TVCustomerInfoBean.DataBean data = tvCustomerInfoBean.getData();
            // With ret 1 but no data, nothing happens beyond saving the number.
            if (null != data) {
                TVPayParams tvPayParams = new TVPayParams();
                tvPayParams.setPayType(payType);
                tvPayParams.setCustomerName(data.getCustomerName());
                tvPayParams.setCustomerCode(data.getCustomerCode());
                tvPayParams.setAreaid(data.getAreaid());
                tvPayParams.setSmartCardCode(actUserCode.getText().toString().trim());
                tvPayParams.setCity(data.getCity());
                tvPayParams.setBalance(data.getBalance());
                // Only the first product is used. A recharge sends its name, so a missing or empty
                // product list shows a message there; a product purchase does not need it.
                if (null != data.getProductInfos() && !data.getProductInfos().isEmpty()) {
                    TVCustomerInfoBean.DataBean.ProductInfosBean productInfosBean = data.getProductInfos().get(0);
                    tvPayParams.setProductName(productInfosBean.getProductName());
                    tvPayParams.setSku(productInfosBean.getSku());
                } else if (payType == 180) {
                    ToastUtil.showToast("未查询到该智能卡的产品信息");
                    return;
                }
                // The user code is sent empty; the card number travels in the smart card field.
                tvPayParams.setUserCode("");
                TVPaySearchResultActivity.startAction(this, tvPayParams);
            }
        } else {
            ToastUtil.showToast(tvCustomerInfoBean.getMsg());
        }
    }

    /**
     * Only closes the dialog; no message is shown on this path.
     */
    @Override
    public void onFailed(Throwable e) {
        dismissDialog();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, if the focused view is a text field and the touch lands outside it, the
        // keyboard is hidden and the root is made focusable so focus can leave the field. The
        // press is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    mRootView.setClickable(true);
                    mRootView.setFocusable(true);
                    mRootView.setFocusableInTouchMode(true);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only for non-press events that no view in the window consumed.
        return onTouchEvent(ev);
    }


    /**
     * Returns true only when v is an EditText and the touch is strictly outside its box. For
     * example, a field at left 40 and top 200, 300 wide and 50 high, spans x 40 to 340 and y 200
     * to 250. A touch at (100, 220) returns false and one at (100, 260) returns true. A touch
     * exactly on an edge counts as outside, and a null or non-text view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
