/*
 * verify reads and checks the form fields, copies them into the host activity's TobaccoSaveData,
 * opens a progress dialog and asks the presenter to validate name and ID number. The presenter
 * answers through personInfoValidSuccess or onFailed, and both close that dialog. currentPostType
 * is the only state kept between clicks; setPostType changes it together with the buttons and
 * fields, and verify uses it to decide which extra field is required.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tobacco.bean.InfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.model.TobaccoSaveData;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 第一步：事项信息填写。Collects the applicant's identity, addresses, phones and how the documents
 * are delivered, has the presenter check name and ID number, then opens the liveness check, whose
 * pass moves the flow on to the next step.
 */
public class TobaccoMatterInfoFragment extends BaseFragment {
    @Inject
    TobaccoSellApprovalPresenter presenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_living_address)
    EditText etLivingAddress;
    @BindView(R.id.et_phone_must)
    EditText etPhoneMust;
    @BindView(R.id.et_phone_optional)
    EditText etPhoneOptional;
    @BindView(R.id.et_phone_for_sms)
    EditText etPhoneForSms;
    @BindView(R.id.btn_post)
    Button btnPost;
    @BindView(R.id.btn_delivery)
    Button btnDelivery;
    @BindView(R.id.btn_else)
    Button btnElse;
    @BindView(R.id.et_post_type_else)
    EditText etPostTypeElse;
    @BindView(R.id.ll_mail_address)
    LinearLayout llMailAddress;
    @BindView(R.id.et_address_mail)
    EditText etAddressMail;
    /**
     * Set in onCreateView and used in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * 文书送达方式: 1 mail (the mailing address is required and sent), 2 collect in person,
     * 3 other (its description is required). Starts at 1, as the layout shows.
     */
    private int currentPostType = 1;

    /**
     * No arguments bundle is set, so each instance starts from the layout and currentPostType 1.
     */
    public static TobaccoMatterInfoFragment newInstance() {
        return new TobaccoMatterInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tobacco_matter_info, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs once the host activity exists; presenter is null until then.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view tree goes away; a later onCreateView binds again to
        // the new tree.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_post, R.id.ll_delivery, R.id.ll_else, R.id.tv_next})
    public void onViewClicked(View view) {
        // tv_next starts validation; the three rows choose post types 1, 2 and 3.
        switch (view.getId()) {
            case R.id.tv_next:
                verify();
                break;
            case R.id.ll_post:
                setPostType(1);
                break;
            case R.id.ll_delivery:
                setPostType(2);
                break;
            case R.id.ll_else:
                setPostType(3);
                break;
        }
    }

    /**
     * The enabled button marks the chosen type, as on the premises choice of the next step.
     */
    private void setPostType(int postType) {
        currentPostType = postType;
        btnPost.setEnabled(postType == 1);
        btnDelivery.setEnabled(postType == 2);
        btnElse.setEnabled(postType == 3);
        // Choosing 1 shows the mail address block; 2 or 3 hide it but keep its text, which verify
        // still copies into saveData.
        llMailAddress.setVisibility(postType == 1 ? View.VISIBLE : View.GONE);
        etPostTypeElse.setEnabled(postType == 3);
        // Leaving type 3 empties its description so an old entry is not carried into saveData.
        if (postType != 3) {
            etPostTypeElse.setText("");
        }
    }

    /**
     * 参数校验
     */
    private void verify() {
        // All inputs are read and trimmed up front; the checks below stop at the first failure
        // with a toast, so the user sees one message at a time.
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String registerAddress = etRegisterAddress.getText().toString().trim();
        String livingAddress = etLivingAddress.getText().toString().trim();
        String phoneMust = etPhoneMust.getText().toString().trim();
        String phoneOptional = etPhoneOptional.getText().toString().trim();
        String phoneForSms = etPhoneForSms.getText().toString().trim();
        String postTypeElse = etPostTypeElse.getText().toString().trim();
        String mailAddress = etAddressMail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("申请人姓名不能为空");
            return;
        }
        //15位身份号码  和  18位身份号码
        if (!Pattern.matches("^[1-9]\\d{14}$", idCard) && !Pattern.matches("^[1-9]\\d{16}[\\dxX]$", idCard)) {
            ToastUtil.showToast("身份证号必须为15或18位数字");
            return;
        }
        if (TextUtils.isEmpty(registerAddress)) {
            ToastUtil.showToast("证件地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(livingAddress)) {
            ToastUtil.showToast("住址不能为空");
            return;
        }
        // phoneOptional is the only phone never checked; it is saved even when empty.
        if (TextUtils.isEmpty(phoneMust)) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(phoneForSms)) {
            ToastUtil.showToast("短信接收手机号码不能为空");
            return;
        }
        // Only the chosen post type's extra field is required: the mail address for 1, the
        // description for 3, nothing more for 2.
        if (currentPostType == 1 && TextUtils.isEmpty(mailAddress)) {
            ToastUtil.showToast("邮寄地址不能为空");
            return;
        }
        if (currentPostType == 3 && TextUtils.isEmpty(postTypeElse)) {
            ToastUtil.showToast("请填写其他送达方式");
            return;
        }
        // The form is copied only when the host is a TobaccoSellApprovalActivity; in any other
        // host nothing is kept, yet the identity check below still runs.
        FragmentActivity activity = getActivity();
        if (activity instanceof TobaccoSellApprovalActivity) {
            TobaccoSaveData saveData = ((TobaccoSellApprovalActivity) activity).getSaveData();
            saveData.setProposerName(name);
            saveData.setProposerId(idCard);
            saveData.setIdCardAddress(registerAddress);
            saveData.setLivingAddress(livingAddress);
            saveData.setPhoneMust(phoneMust);
            saveData.setPhoneOptional(phoneOptional);
            saveData.setPhoneForSms(phoneForSms);
            // The post type is stored as text, for example "1" for mail.
            saveData.setPostType("" + currentPostType);
            saveData.setPostAddress(mailAddress);
            saveData.setPostTypeElseDesc(postTypeElse);
        }
        showDialog("身份信息验证中...");
        // The reply arrives in personInfoValidSuccess or onFailed, which both dismiss the dialog
        // opened above.
        presenter.personInfoValid(name, idCard);
    }

    @Override
    public void onFailed(Throwable e) {
        // Closes the progress dialog opened by verify; no message is shown and the user can tap
        // next again.
        dismissDialog();
    }

    /**
     * 身份信息验证结果：ret 1 and isExist 1 open the liveness check for the same person.
     */
    @Override
    public void personInfoValidSuccess(InfoValidResult result) {
        dismissDialog();
        if (result.getRet() == 1) {
            InfoValidResult.DataBean data = result.getData();
            // A null data part, or isExist other than 1, is handled like a failed ret and falls
            // through to the error toast.
            if (data != null && data.getIsExist() == 1) {
                Intent intent = new Intent(getActivity(), TobaccoLivingValidationActivity.class);
                // Name and ID are read again from the fields, trimmed as in verify, and passed
                // under the keys username and idCard.
                intent.putExtra("username", etName.getText().toString().trim());
                intent.putExtra("idCard", etIdCard.getText().toString().trim());
                startActivity(intent);
                return;
            }
        }
        ToastUtil.showToast("身份信息有误，请查验后再提交");
    }
}
