/*
 * Builds a deprecated rounded message dialog from a layout resource, common_dialog by default,
 * whose views are found by fixed ids. The constructor sets the window width to 72% of the screen.
 * Callers chain setters for the title, content, button texts and colours, and pick the one- or
 * two-button row with setButtonMode. The layout must contain every id looked up here; a missing id
 * leaves its field null, and the setter that uses it then throws.
 */
package com.garneren.lib.widget.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.widget.R;

@Deprecated
public class MessageDialog extends Dialog {
  private TextView dialogTitle;
  private TextView contentView;

  private TextView mTvConfirm;
  private TextView mTvCancel;

  private TextView mTvContext;
  private TextView oneConfirmView;
  private LinearLayout twoConfirmLayout;
  private LinearLayout oneConfirmLayout;


  public MessageDialog(Context context, int layoutResID) {
    super(context, R.style.RoundDialog);
    setContentView(layoutResID);
    dialogTitle = (TextView) findViewById(R.id.dialog_title);
    contentView = (TextView) findViewById(R.id.tv_content);
    mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
    oneConfirmView = (TextView) findViewById(R.id.tv_one_confirm);
    mTvCancel = (TextView) findViewById(R.id.tv_cancel);
    mTvContext = (TextView) findViewById(R.id.tv_context);
    twoConfirmLayout = (LinearLayout) findViewById(R.id.ll_two_confirm);
    oneConfirmLayout = (LinearLayout) findViewById(R.id.ll_one_confirm);
    // The context must be an Activity, or this cast throws ClassCastException.
    adjustWidth((Activity) context);

  }

  /**
   * @param mode 1 显示单按钮，2 显示双按钮
   */
  public MessageDialog setButtonMode(int mode) {
    // Any mode other than 1 or 2 leaves both rows as the layout defines them.
    if (mode == 1) {
      oneConfirmLayout.setVisibility(View.VISIBLE);
      twoConfirmLayout.setVisibility(View.GONE);
    } else if (mode == 2) {
      oneConfirmLayout.setVisibility(View.GONE);
      twoConfirmLayout.setVisibility(View.VISIBLE);
    }
    return this;
  }

  /**
   * @param activity 设置dialog的宽度为屏幕的百分之七十二
   */
  public MessageDialog adjustWidth(Activity activity) {
    Window dialogWindow = getWindow();
    Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
    WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
    // For example, a 1080 px wide display gives 1080 × 0.72 = 777.6, truncated to 777 px.
    p.width = (int) (d.getWidth() * 0.72); // 宽度为屏幕的百分之七十二
    dialogWindow.setAttributes(p);
    return this;
  }

  /**
   * 初始化 dialog
   */
  public MessageDialog(Context context) {
    this(context, R.layout.common_dialog);
  }


  /**
   * 设置监听
   */
  public MessageDialog setOnButtonClickListener(final OnButtonClickListener2 listener) {
    // In the two-button form the dialog is dismissed before the callback runs; the single-confirm
    // listener runs the callback first. The listener must not be null.
    mTvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        listener.onSelected();

      }
    });

    mTvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        listener.onCancel();
      }
    });
    return this;
  }


  /**
   * 设置标题
   */
  public MessageDialog setTitle(String title) {
    // The title becomes visible only here, so a dialog with no title keeps the layout's own
    // visibility.
    dialogTitle.setVisibility(View.VISIBLE);
    dialogTitle.setText(title);
    return this;
  }


  public MessageDialog setContent(String content) {
    contentView.setText(content);
    return this;
  }

  public MessageDialog setConfirmText(String content) {
    mTvConfirm.setText(content);
    return this;
  }


  public MessageDialog setCancelText(String content) {
    mTvCancel.setText(content);
    return this;
  }

  public MessageDialog setConfirmTextColor(int color) {
    // Takes a colour resource id, not an ARGB value; a raw colour passed here fails the resource
    // lookup.
    mTvConfirm.setTextColor(getContext().getResources().getColor(color));
    return this;
  }

  public MessageDialog setCancelTextColor(int color) {
    mTvCancel.setTextColor(getContext().getResources().getColor(color));
    return this;
  }


  public MessageDialog setOnConfirmListener(final OnConfirmListener2 listener) {
    // Wires only the single-confirm button, so it applies to mode 1.
    oneConfirmView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onSelected();
        dismiss();
      }
    });

    return this;
  }


  /**
   * Same as setContent without chaining, for changing text on a dialog already shown.
   */
  public void updateContent(String content) {
    contentView.setText(content);
  }

  public interface OnButtonClickListener2 {

    void onSelected();
    void onCancel();
  }

  public interface OnConfirmListener2 {

    void onSelected();
  }
}
