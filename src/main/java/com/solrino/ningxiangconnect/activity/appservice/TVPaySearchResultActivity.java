/*
 * Shows a cable TV account that was looked up earlier and lets the user pay either a typed
 * recharge amount or one listed product, then opens the returned payment URL in a web page. The
 * caller passes a TVPayParams through startAction. onCreate reads it, injects the presenter, then
 * initView fills the account fields and picks one of two areas by payType. initData requests the
 * product list in product mode and attaches the grid adapter. Results come back through
 * loadTVProductInfo, loadTVPay or onFailed, and each of them dismisses the progress dialog opened
 * before its request. The pay button checks the input for the current mode and calls toPay, which
 * builds the request map from payParams plus either the typed amount or the selected product.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.adapter.TVPayProductAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.TVPayBean;
import com.solrino.ningxiangconnect.bean.TVProductInfoBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.TVPayParams;
import com.solrino.ningxiangconnect.model.TVPayProduct;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the adapter's selection listener so a tap in the product grid reaches
 * onProductSelect.
 */
public class TVPaySearchResultActivity extends BaseActivity implements TVPayProductAdapter.ProductSelectListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_smart_card)
    TextView tvSmartCard;
    @BindView(R.id.tv_pay_department)
    TextView tvPayDepartment;
    @BindView(R.id.et_recharge_count)
    EditText etRechargeCount;
    @BindView(R.id.ll_pay_recharge_area)
    LinearLayout llPayRechargeArea;
    @BindView(R.id.tv_pay_product)
    TextView tvPayProduct;
    @BindView(R.id.gv_product)
    GridView gvProduct;
    @BindView(R.id.ll_pay_product_area)
    LinearLayout llPayProductArea;

    /**
     * Account data read from the launching intent; initView reads it without a null check, so
     * startAction must be given a non-null value.
     */
    private TVPayParams payParams;
    /**
     * Stays 0 when the intent carries no params; any value other than the two below shows neither
     * area, and the pay button then does nothing.
     */
    private int payType;//180代表充值缴费，181代表商品缴费
    /**
     * -1 means nothing is chosen; otherwise it is an index into productList.
     */
    private int selectProductPos; //当前商品选中位置
    /**
     * The adapter shares this list, so rows appended here appear after notifyDataSetChanged.
     */
    private List<TVPayProduct>  productList = new ArrayList<>();
    private TVPayProductAdapter adapter;

    @Inject
    public ServicePresenter mServicePresenter;

    /**
     * 启动Activity
     */
    public static void startAction(Context context,TVPayParams payParams){
        // The extra key must match the one read in onCreate.
        Intent intent = new Intent(context, TVPaySearchResultActivity.class);
        intent.putExtra("tv_pay_params",payParams);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvpay_search_result);
        ButterKnife.bind(this);
        // Injection runs before initData, because initData may call mServicePresenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this,this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        if(intent != null){
            payParams = (TVPayParams) intent.getSerializableExtra("tv_pay_params");
            if(payParams != null){
                payType = payParams.getPayType();
            }
        }

        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("有线电视缴费");

        // Masks the first character: "ABC" shows as "*BC", and a one-character name shows as "*".
        String customerName = payParams.getCustomerName();
        if(!TextUtils.isEmpty(customerName)){
            if(customerName.length() == 1){
                tvUserName.setText("*");
            }else{
                tvUserName.setText("*"+customerName.substring(1));
            }
        }


        tvSmartCard.setText(payParams.getSmartCardCode());

        String balance = payParams.getBalance();
        if(!TextUtils.isEmpty(balance)){
            try {
                // The balance is given in fen, so "12345" shows as "123.45元"; text that will not
                // parse leaves the field unchanged.
                double doubleBalance = Double.parseDouble(balance);
                tvBalance.setText(String.format("%.2f元",doubleBalance/100));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(payType == 180){
            //充值缴费
            llPayRechargeArea.setVisibility(View.VISIBLE);
            llPayProductArea.setVisibility(View.GONE);
        }else if(payType == 181){
            //商品缴费
            llPayProductArea.setVisibility(View.VISIBLE);
            llPayRechargeArea.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Only product mode needs the remote list; the dialog is closed again in loadTVProductInfo
        // or onFailed.
        if(payType == 181){
            //获取商品信息
            showDialog();
            mServicePresenter.getTVProduct(payParams.getAreaid());
        }

        selectProductPos = -1;
        adapter = new TVPayProductAdapter(this,productList);
        adapter.setProductSelectListener(this);
        gvProduct.setAdapter(adapter);
    }

    @Override
    public void loadTVProductInfo(TVProductInfoBean result) {
        dismissDialog();
        // A ret of 1 is treated as success; any other value shows the server message.
        if(result.getRet() == 1){
            List<TVProductInfoBean.DataBean> data = result.getData();
            // Each price option becomes its own entry, so a product with three price options gives
            // three rows with the same name.
            for (TVProductInfoBean.DataBean dataBean : data) {
                List<TVProductInfoBean.DataBean.PriceInfosBean> priceInfos = dataBean.getPriceInfos();
                for (TVProductInfoBean.DataBean.PriceInfosBean priceInfo : priceInfos) {
                    TVPayProduct tvPayProduct = new TVPayProduct();
                    tvPayProduct.setProductName(dataBean.getProductOfferingName());
                    tvPayProduct.setProductPrice(priceInfo.getPriceDesc());
                    tvPayProduct.setAmount(priceInfo.getAmount());
                    tvPayProduct.setMonthQty(priceInfo.getMonthQty());
                    tvPayProduct.setSku(priceInfo.getSku());//商品id
                    tvPayProduct.setSelected(false);

                    productList.add(tvPayProduct);
                }
            }
            adapter.notifyDataSetChanged();
        }else{
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public void loadTVPay(TVPayBean result) {
        dismissDialog();
        if(result.getRet() == 1){
            TVPayBean.DataBean data = result.getData();

            //跳转缴费页面
            String url = data.getUrl();
            // An empty URL closes the dialog and does nothing else.
            if(!TextUtils.isEmpty(url)){
                CommonWebViewActivity.startAction(this,url,"电视缴费支付",0);
            }
        }else{
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Failures only close the dialog and show no message.
        dismissDialog();
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked() {

        if(payType == 180){
            //充值支付
            String count = etRechargeCount.getText().toString().trim();
            if(TextUtils.isEmpty(count)){
                ToastUtil.showToast("请输入充值金额");
                return;
            }

            // Text such as "abc" shows a toast and keeps the input; "49.9" passes parsing but
            // fails the 50 minimum, which also clears the field.
            double value = 0;
            try {
                value = Double.parseDouble(count);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("输入的充值金额不合法,请检查后重试");
                return;
            }

            if(value < 50){
                ToastUtil.showToast("充值金额不能少于50元,请重新输入");
                etRechargeCount.setText("");
                return;
            }

            toPay();
        }else if(payType == 181){
            //商品支付
            if(selectProductPos < 0){
                ToastUtil.showToast("请选择要购买的商品");
                return;
            }

            toPay();
        }


    }

    /**
     * 支付
     */
    private void toPay() {
        // Account fields shared by both payment modes.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyno",payParams.getSmartCardCode());
        params.put("custname",payParams.getCustomerName());
        params.put("custid",payParams.getCustomerCode());
        params.put("servid",payParams.getUserCode());
        params.put("area",payParams.getAreaid());
        params.put("city",payParams.getCity());

        if(payType == 180){
            //充值支付
            params.put("productName",payParams.getProductName());
            //购买数量,固定写'1'
            params.put("count","1");

            //实际支付的费用,单位为"分"
            long fee = Math.round(Double.parseDouble(etRechargeCount.getText().toString().trim())*100);
            // fee goes in as a long, and totalFee as the same number in text.
            params.put("fee",fee);
            params.put("totalFee",fee + "");
            //商品ID,固定写'hnyxtyzh80000999'
            params.put("proNo","hnyxtyzh80000999");

        }else if(payType == 181){
            //商品支付
            TVPayProduct tvPayProduct = productList.get(selectProductPos);

            params.put("productName",tvPayProduct.getProductName());

            //购买数量
            params.put("count",tvPayProduct.getMonthQty());

            //实际支付的费用,单位为"分"
            params.put("fee",tvPayProduct.getAmount());
            params.put("totalFee",tvPayProduct.getAmount()+ "");
            //商品ID
            params.put("proNo",tvPayProduct.getSku());
        }

        // The dialog stays up until loadTVPay or onFailed closes it.
        showDialog();
        mServicePresenter.getTVPay(params);
    }


    @Override
    public void onProductSelect(int selectProductPos) {
        this.selectProductPos = selectProductPos;
        // The label shows the name of the chosen row in productList.
        tvPayProduct.setText(productList.get(selectProductPos).getProductName());
    }
}
