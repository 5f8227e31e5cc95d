/*
 * Builds a deprecated confirm-or-cancel dialog that shows the given content text. The constructor
 * inflates dialog_tel and sets its root width to the screen width minus 100 dp. It also removes
 * the window's decor padding and makes the window background transparent, so only the layout's own
 * background shows. setOnButtonClickListener runs the listener's callback and then dismisses the
 * dialog.
 */
package com.garneren.lib.widget.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.ScreenUtils;

@Deprecated
public class TelDialog extends Dialog {

  TextView contentText;
  TextView confirmText;
  TextView tvCancel;

  public TelDialog(@NonNull Context context,String content) {
    super(context,R.style.style_dialog_select_item);
    final int width = ScreenUtils.getScreenWidth();
    View   view = LayoutInflater.from(context).inflate(R.layout.dialog_tel,null);
    setContentView(view);
    contentText = (TextView)findViewById(R.id.tv_content);
    confirmText = (TextView)findViewById(R.id.tv_confirm);
    tvCancel = (TextView)findViewById(R.id.tv_cancel);
    contentText.setText(content);
    // This must come after setContentView: inflating with a null parent leaves the root's layout
    // params null until then, and the cast needs margin params.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // For example, a 1080 px screen at density 3 gives 1080 − 300 = 780 px.
    params.width = width - DensityUtils.dp2px(100.0F);
    view.setLayoutParams(params);
    //去掉窗口内边距并使背景透明
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
  }


  public TelDialog setOnButtonClickListener(final OnTelClickListener listener){
    // The listener must not be null; each button calls its callback before dismissing.
    confirmText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onSelected();
        TelDialog.this.dismiss();
      }
    });
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onCancel();
        TelDialog.this.dismiss();
      }
    });
    return this;
  }

  public interface OnTelClickListener{
    void onSelected();
    void onCancel();
  }
}
