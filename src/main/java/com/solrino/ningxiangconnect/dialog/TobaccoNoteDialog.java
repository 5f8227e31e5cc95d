/*
 * Shows a purchase notice, centred and sized to the screen width minus 60dp, that the user cannot
 * close by back key or outside touch. onCreate wires the phone text, the checkbox row and the
 * button to onClick. Tapping the row flips the checkbox and relabels the button between 取消 and 确定.
 * The button then picks onConfirm or onCancel by reading its own label, so that label is the state
 * shared by the two click paths. The dialog never dismisses itself, so closing it is up to the
 * FunctionClickListener.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solrino.core.utils.DensityUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;

/**
 * Description: 烟草购买须知
 */
public class TobaccoNoteDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvPhone;
    private CheckBox cbSure;
    private Button btnConfirmCancel;
    /**
     * When null, phone and button taps do nothing, though the checkbox row still toggles.
     */
    private FunctionClickListener functionClickListener;

    public void setFunctionClickListener(FunctionClickListener functionClickListener) {
        this.functionClickListener = functionClickListener;
    }

    public TobaccoNoteDialog(Context context) {
        super(context, R.style.Mydialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tobacco_note);

        //dialog居中，宽度为屏幕宽度减去60dp
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp;
        // getWindow can return null, in which case the centring and width setup is skipped.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            lp = dialogWindow.getAttributes();
            // Screen width minus 60dp in pixels; for example, if dp2px gives 180 for 60dp, a
            // 1080px-wide screen yields 900.
            int width=ScreenUtil.getScreenWidth(mContext)- DensityUtil.dp2px(mContext,60);
            lp.width = width;
            dialogWindow.setAttributes(lp);
        }

        tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(this);
        // The click is taken on the row container, and onClick sets the checkbox state itself
        // rather than relying on the checkbox's own toggle.
        findViewById(R.id.ll_cb_sure).setOnClickListener(this);
        cbSure = findViewById(R.id.cb_sure);
        btnConfirmCancel = findViewById(R.id.btn_confirm_cancel);
        btnConfirmCancel.setOnClickListener(this);

        // With both off, only listener code can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                if (functionClickListener != null)
                    functionClickListener.onDial(tvPhone.getText().toString().trim());
                break;
            case R.id.ll_cb_sure:
                // The checkbox state and the button label always change together here, which keeps
                // the label a faithful record of the choice.
                if (cbSure.isChecked()) {
                    cbSure.setChecked(false);
                    btnConfirmCancel.setText("取消");
                    btnConfirmCancel.setBackgroundResource(R.drawable.shape_tobacco_btn_cancel);
                } else {
                    cbSure.setChecked(true);
                    btnConfirmCancel.setText("确定");
                    btnConfirmCancel.setBackgroundResource(R.drawable.shape_tobacco_btn_confirm);
                }
                break;
            case R.id.btn_confirm_cancel:
                if (functionClickListener != null) {
                    // The label must match one of the two literals set above exactly; any other
                    // label triggers no callback.
                    String text=btnConfirmCancel.getText().toString();
                    if("确定".equals(text)){
                        functionClickListener.onConfirm();
                    }else if("取消".equals(text)){
                        functionClickListener.onCancel();
                    }
                }
                break;
        }
    }


    /**
     * 拨打电话、确定、取消的回调
     */
    public interface FunctionClickListener {
        void onDial(String number);

        void onConfirm();

        void onCancel();
    }
}
