/*
 * Shows a caller-supplied message with two buttons whose labels the caller can choose. Only the
 * confirming tap is reported, through an optional listener. The constructor stores the text and
 * labels, and onCreate applies them and wires the buttons. Both buttons dismiss the dialog; only
 * the right one then calls the SureClickListener, if one is set.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;

/**
 * @Description: 通用对话框
 */
public class CommonDialog extends Dialog {

    private String content;
    private Context context;
    private String leftBtnText = "";
    private String rightBtnText = "";
    private SureClickListener mSureClickListener;

    public CommonDialog(Context context, String content,
                        String leftBtnText, String rightBtnText) {
        super(context, R.style.Mydialog);
        this.content = content;
        this.context = context;
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_content = findViewById(R.id.tv_content);
        // An empty label falls back to a fixed default text. The label must not be null, because
        // equals is called on it directly.
        if(leftBtnText.equals("")){
            tv_cancel.setText("取消");
        }else {
            tv_cancel.setText(leftBtnText);
        }
        if(rightBtnText.equals("")){
            tv_ok.setText("确定");
        }else {
            tv_ok.setText(rightBtnText);
        }
        tv_content.setText(content);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener is invoked
                // after the close has been requested.
                CommonDialog.this.dismiss();
                if(mSureClickListener != null){
                    mSureClickListener.onClick();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.this.dismiss();
            }
        });
        // The back key can still close the dialog, but a tap outside it cannot. Closing by either
        // the back key or the left button never reaches the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setOnSureClickListener(SureClickListener sureClickListener){
        this.mSureClickListener = sureClickListener;
    }

    public interface SureClickListener{
        void onClick();
    }

}
