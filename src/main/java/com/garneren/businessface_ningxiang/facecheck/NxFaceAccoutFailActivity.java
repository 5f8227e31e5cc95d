package com.garneren.businessface_ningxiang.facecheck;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.business.face.R;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.userbase.user.manager.UserManager;

import java.net.URLEncoder;
import java.util.List;

/**
 * The instance keeps appId and certToken between the init call and the later result query, so the
 * query relies on this same instance surviving the trip to the external page.
 */
public class NxFaceAccoutFailActivity extends BaseStatusBarActivity implements com.garneren.business.face.view.FaceCheckView {
    private static final int ALIPAY_REQUEST_CODE = 100;
    public static final String EXTRA_CHECK_TYPE = "checkType";
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_ID_CARD = "idCard";
    public static final String EXTRA_USER_NAME = "userName";
    /**
     * The extra is stored under the key "account". Both start methods always put it, and
     * showFailState treats a missing value as 0.
     */
    public static final String EXTRA_REMAINING_ATTEMPTS = "account";
    /**
     * TYPE_CHECK_COMPARE is the fallback when no type extra is present. Any code other than
     * TYPE_CHECK_APLI or TYPE_CHECK_ID_COMPARE, TYPE_INFO_CHECK_COMPARE included, gets the
     * general-failure layout in showFailState.
     */
    public static final int TYPE_CHECK_COMPARE = 1001;
    public static final int TYPE_CHECK_ID_COMPARE = 1002;
    public static final int TYPE_CHECK_APLI = 1003;
    public static final int TYPE_INFO_CHECK_COMPARE = 1004;

    private CommonTitleView titleView;
    private TextView tvRetry;
    private TextView hintText;
    private String appId;
    private com.garneren.business.face.presenter.FaceCheckPresenter presenter;
    private TextView selectText;
    private ImageView selectIcon;
    private TextView idRetryText;
    private TextView selectLabel;
    private LinearLayout selectLayout;
    private TextView resetText;
    /**
     * It is set in faceInitview just before openAlipayUrl starts the request that onActivityResult
     * answers. That call order is what lets the query see the token.
     */
    private String certToken;
    private int checkType = TYPE_CHECK_COMPARE;
    /**
     * It holds -1 only until showFailState runs. After that it takes the extra's value, clamped to
     * 0 when that value is zero or negative.
     */
    private int remainingAttempts = -1;
    public String userName;
    public String idCard;
    private String msg;

    /**
     * This variant is for flows keyed by appId. It puts no name or ID card, so userName and idCard
     * read as null in the new screen. An empty msg is left out rather than stored.
     */
    public static void start(Context context, String appId, int type, String msg, int
            remainingAttempts) {
        Intent intent = new Intent();
        intent.setClass(context, NxFaceAccoutFailActivity.class);
        intent.putExtra(NxFaceAccoutFailActivity.EXTRA_CHECK_TYPE, type);
        intent.putExtra("appId", appId);
        if (!TextUtils.isEmpty(msg)) {
            intent.putExtra(NxFaceAccoutFailActivity.EXTRA_MSG, msg);
        }
        intent.putExtra(NxFaceAccoutFailActivity.EXTRA_REMAINING_ATTEMPTS, remainingAttempts);
        context.startActivity(intent);
    }

    /**
     * This variant carries the name and ID card instead of appId. appId therefore reads as null in
     * the new screen, and any startAuth from there passes null to initAuth.
     */
    public static void start(Context context, String name, String id, int type, String msg, int
            remainingAttempts) {
        Intent intent = new Intent();
        intent.setClass(context, NxFaceAccoutFailActivity.class);
        intent.putExtra(NxFaceAccoutFailActivity.EXTRA_CHECK_TYPE, type);
        intent.putExtra(NxFaceAccoutFailActivity.EXTRA_USER_NAME, name);
        intent.putExtra(NxFaceAccoutFailActivity.EXTRA_ID_CARD, id);
        if (!TextUtils.isEmpty(msg)) {
            intent.putExtra(NxFaceAccoutFailActivity.EXTRA_MSG, msg);
        }
        intent.putExtra(NxFaceAccoutFailActivity.EXTRA_REMAINING_ATTEMPTS, remainingAttempts);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.face_activity_face_check_fail;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        userName = getIntent().getStringExtra(NxFaceAccoutFailActivity.EXTRA_USER_NAME);
        idCard = getIntent().getStringExtra(NxFaceAccoutFailActivity.EXTRA_ID_CARD);
        // The presenter is created with this activity as its view before any listener that calls
        // it is attached.
        presenter = new com.garneren.business.face.presenter.FaceCheckPresenter(this);
        tvRetry = (TextView) findViewById(R.id.face_activity_face_check_fail_retry);
        hintText = (TextView) findViewById(R.id.face_activity_face_check_fail_hint);
        selectText = (TextView) findViewById(R.id.text_select);
        selectIcon = (ImageView) findViewById(R.id.face_check_selecr_icon);
        idRetryText = (TextView) findViewById(R.id.face_activity_face_check_id_reTy);
        selectLabel = (TextView) findViewById(R.id.face_check_selecr_text);
        selectLayout = (LinearLayout) findViewById(R.id.ll_select);
        resetText = (TextView) findViewById(R.id.text_reset);
        titleView = (CommonTitleView) findViewById(R.id.face_activity_face_check_fail_title);
        titleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both branches end the screen, because onBackPressed is overridden below to call finish.
        // The attempt count does not change the outcome of this click.
        idRetryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remainingAttempts <= 0) {
                    onBackPressed();
                } else {
                    finish();
                }
            }
        });

        // This button behaves the same as idRetryText. showFailState decides which of the two is
        // visible from the check type.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remainingAttempts <= 0) {
                    onBackPressed();
                } else {
                    finish();
                }

            }
        });
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.resetCheck();
            }
        });
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a TYPE_CHECK_APLI failure the user is offered method 1. Every other type
                // requests method 2, using the codes listed on startAuth.
                if (checkType == TYPE_CHECK_APLI) {
                    //去人脸核身
                    startAuth(1);
                } else {
                    //支付宝人脸
                    startAuth(2);
                }

            }
        });

        // This runs last so that every view field is bound before it changes visibility and text.
        showFailState();
    }

    private void showFailState() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type falls back to TYPE_CHECK_COMPARE and a missing count to 0. The branch
            // below treats a count of 0 as out of attempts.
            checkType = intent.getExtras().getInt(NxFaceAccoutFailActivity.EXTRA_CHECK_TYPE, TYPE_CHECK_COMPARE);
            remainingAttempts = intent.getExtras().getInt(NxFaceAccoutFailActivity.EXTRA_REMAINING_ATTEMPTS, 0);
            appId = intent.getExtras().getString("appId");
            msg = intent.getExtras().getString(NxFaceAccoutFailActivity.EXTRA_MSG);
            if (checkType == TYPE_CHECK_APLI) {
                titleView.setTitleText(getString(R.string.face_check_apli));
                selectLabel.setText(getString(R.string.face_check_compare));
                selectIcon.setImageResource(R.drawable.cert_ic_face_verify);
                idRetryText.setVisibility(View.VISIBLE);

            } else if (checkType == TYPE_CHECK_ID_COMPARE) {
                //证件人脸比对失败 去支付宝人脸
                idRetryText.setVisibility(View.VISIBLE);

                titleView.setTitleText(getString(R.string.face_check_compare));
                selectLabel.setText(getString(R.string.face_check_apli));
                selectIcon.setImageResource(R.drawable.face_check_icon_alipay);
                // Logged-out users are not shown the alternative-method row.
                if (!UserManager.getInstance().isLogin()) {
                    selectLayout.setVisibility(View.GONE);
                    selectText.setVisibility(View.GONE);
                }
            } else {
                //整体流程失败
                tvRetry.setVisibility(View.VISIBLE);
                titleView.setTitleText(getString(R.string.face_check));
                resetText.setVisibility(View.VISIBLE);
                selectLayout.setVisibility(View.GONE);
                selectText.setVisibility(View.GONE);
            }
            // These lines hide both select views after every branch, so this method leaves the
            // alternative-method row hidden whatever the type.
            selectLayout.setVisibility(View.GONE);
            selectText.setVisibility(View.GONE);
            // When no attempts remain, reset and select are hidden, both retry buttons are
            // relabelled with the return label, and the count is set to 0.
            if (remainingAttempts <= 0) {
                resetText.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
                selectText.setVisibility(View.GONE);
                remainingAttempts = 0;
                idRetryText.setText(R.string.face_return);
                String hintString = getResources().getString(R.string.face_check_failed_more_then_five);
                resetText.setVisibility(View.GONE);
                tvRetry.setText(R.string.face_return);
                // The hint is coloured in three ranges: characters 0 to 9 and from 11 to the end
                // in gray, and the single character at index 10 in the primary colour. The offsets
                // are fixed, so the face_check_failed_more_then_five string must be at least 11
                // characters long or setSpan throws IndexOutOfBoundsException.
                SpannableString spannableString = new SpannableString(hintString);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                        .pasc_primary)), 10, 11, Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                        .gray_999999)), 0, 10, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                        .gray_999999)), 11, hintString.length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                hintText.setText(spannableString);
            } else {
                // While attempts remain, the hint is shown as plain text with no colouring.
                String hintString = getResources().getString(R.string.face_check_failed_hint);
                hintText.setText(hintString);
            }
        }
    }


    /**
     * This is overridden to a plain finish, which the retry buttons rely on when they call it.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * @param type 1：人脸核身
     *             2：支付宝人脸比对
     */
    private void startAuth(int type) {
        presenter.initAuth(appId, type, "smt://com.pingan.smt/alipayAuth");
    }

    /**
     * This presenter callback restarts verification with method 1 and ignores its argument.
     */
    @Override
    public void faceDelect(Object o) {
        //继续验证
        startAuth(1);
    }

    /**
     * On failure the screen is relaunched as TYPE_CHECK_APLI with the returned remainingCount and
     * a fixed retry message. The current instance finishes either way, so a success simply closes
     * it.
     */
    @Override
    public void faceResult(com.garneren.business.face.model.response.FaceCheckResult result) {
        if (!result.success) {
            start(this, appId, TYPE_CHECK_APLI, "请重新识别完成认证", result.remainingCount);
        }
        finish();
    }

    /**
     * A status of "1" or "2" closes the screen with no further step. Otherwise a present
     * alipayCert supplies the token kept for the later query and the URL to open. Without it, a
     * toast asks the user to pick another method.
     */
    @Override
    public void faceInitview(com.garneren.business.face.model.response.FaceInitResult result) {
        if ("1".equals(result.status) || "2".equals(result.status)) {
            finish();
        } else {
            if (result.alipayCert != null) {
                certToken = result.alipayCert.token;
                openAlipayUrl(result.alipayCert.url);
            } else {
                ToastUtils.toastMsg("支付宝认证初始化失败，请选择其他认证方式");
            }
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        if ("40001".equals(errorCode)) {
            start(this, appId, checkType, "请重新识别完成认证", 0);
            finish();
        } else {
            ToastUtils.toastMsg(errorMsg);
        }
    }

    /**
     * These two methods map the presenter's loading calls onto the base activity's loading dialog.
     */
    @Override
    public void showLoadings() {
        showLoading();
    }

    @Override
    public void dismissLoadings() {
        dismissLoading();
    }

    /**
     * The handler check comes first. Without a handler a toast is shown and no request starts, so
     * onActivityResult is not reached for this attempt.
     */
    private void openAlipayUrl(String url) {
        if (!isAlipayInstalled(this)) {
            ToastUtils.toastMsgRes(R.string.face_check_no_apli);
            return;
        }
        Intent alipayIntent = new Intent(Intent.ACTION_VIEW);
        alipayIntent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode
                (url)));
        // The request code is what lets onActivityResult tell this reply apart from others.
        startActivityForResult(alipayIntent, ALIPAY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, cancel included, triggers the query. The outcome comes from
        // queryAuthResult with the kept appId and certToken, not from resultCode or data.
        if (requestCode == ALIPAY_REQUEST_CODE) {
            presenter.queryAuthResult(appId, certToken);
        }
    }

    /**
     * 判断是否安装支付宝
     */
    public static boolean isAlipayInstalled(Context context) {
        final String alipaySchemePrefix = "alipays://";
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(alipaySchemePrefix));
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager
                .GET_RESOLVED_FILTER);
        return !(resolveInfos == null || resolveInfos.size() <= 0);
    }
}
