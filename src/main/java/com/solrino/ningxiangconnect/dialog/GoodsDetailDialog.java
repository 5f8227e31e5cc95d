/*
 * Shows a caller-supplied text in a centered dialog whose size is fixed from the screen dimensions
 * when the dialog is created.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrino.core.utils.DensityUtil;
import com.solrino.core.utils.ScreenUtil;
import com.solrino.ningxiangconnect.R;

public class GoodsDetailDialog extends Dialog {

    private Context mContext;
    private String content;
    private TextView tv_content;

    public GoodsDetailDialog(Context mContext,String content) {
        super(mContext, R.style.Mydialog);
        this.mContext = mContext;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_detail);
        tv_content = findViewById(R.id.tv_content);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 获取对话框当前的参值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is the screen width minus DensityUtil's conversion of 60. Height is 60 percent of
        // the screen height with the fraction dropped, so a 1919-pixel-tall screen gives 1151.
        p.width = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 60);
        p.height = (int) (ScreenUtil.getScreenHeight(mContext) * 0.6);
        dialogWindow.setAttributes(p);
        tv_content.setText(content);
    }


}
