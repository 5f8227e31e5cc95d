/*
 * Single-button form of the message dialog: shows the caller's text and one button whose label
 * falls back to a fixed default when given as an empty string. Tapping the button dismisses the
 * dialog and then notifies the optional SureClickListener.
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
public class CommonDialog2 extends Dialog {

    private String content;
    private Context context;
    private String btnText = "";
    private SureClickListener mSureClickListener;

    public CommonDialog2(Context context, String content, String btnText) {
        super(context, R.style.Mydialog);
        this.content = content;
        this.context = context;
        this.btnText = btnText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog2_common);
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_content = findViewById(R.id.tv_content);
        // btnText must not be null, since equals is called on it directly.
        if(btnText.equals("")){
            tv_ok.setText("确定");
        }else {
            tv_ok.setText(btnText);
        }
        tv_content.setText(content);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog2.this.dismiss();
                if(mSureClickListener != null){
                    mSureClickListener.onClick();
                }
            }
        });
        // The back key closes the dialog while outside taps do not, and closing by the back key
        // skips the listener.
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
