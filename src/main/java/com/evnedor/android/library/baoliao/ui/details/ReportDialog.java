/*
 * Shows a report form with five reason options, a free-text field and an anonymity box. When the
 * report button is pressed, it passes the user's choices to a ReportListener. The five
 * RadioButtons share one change listener that unchecks all the others whenever one becomes
 * checked, so they act as a single-choice group. The first option is checked at setup. Report maps
 * the checked option to a number from 1 to 5, calls the listener and dismisses the dialog; cancel
 * only dismisses.
 */
package com.evnedor.android.library.baoliao.ui.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.dialog.BaseDialog;

/**
 * 举报爆料对话框
 */
public class ReportDialog extends BaseDialog {
    /**
     * On submit, options 0 to 4 become reasons 1 to 5.
     */
    private RadioButton reasonRadio0;
    private RadioButton reasonRadio1;
    private RadioButton reasonRadio2;
    private RadioButton reasonRadio3;
    private RadioButton reasonRadio4;
    private EditText contentEdit;
    private CheckBox anonymousCheckBox;

    private ReportListener listener;

    /**
     * The listener may be null, in which case the report button just closes the dialog.
     */
    public ReportDialog(@NonNull Context context, ReportListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_report;
    }

    @Override
    protected void initView(View view) {
        reasonRadio0 = (RadioButton) findViewById(R.id.checkbox_0);
        reasonRadio1 = (RadioButton) findViewById(R.id.checkbox_1);
        reasonRadio2 = (RadioButton) findViewById(R.id.checkbox_2);
        reasonRadio3 = (RadioButton) findViewById(R.id.checkbox_3);
        reasonRadio4 = (RadioButton) findViewById(R.id.checkbox_4);

        CompoundButton.OnCheckedChangeListener radioListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // onOptionChecked unchecks the other options, which fires this listener again with
                // isChecked false. Returning here stops that from cascading.
                if (!isChecked) {
                    return;
                }
                onOptionChecked(buttonView);
            }
        };
        reasonRadio0.setOnCheckedChangeListener(radioListener);
        reasonRadio1.setOnCheckedChangeListener(radioListener);
        reasonRadio2.setOnCheckedChangeListener(radioListener);
        reasonRadio3.setOnCheckedChangeListener(radioListener);
        reasonRadio4.setOnCheckedChangeListener(radioListener);

        // This is set after the listeners are attached, so it runs the exclusivity logic too and
        // gives a default reason of 1.
        reasonRadio0.setChecked(true);

        contentEdit = (EditText) findViewById(R.id.edit_content);
        anonymousCheckBox = (CheckBox) findViewById(R.id.checkbox_noname);

        ClickUtils.setOnClick(findViewById(R.id.btn_cancel), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                dismiss();
            }
        });

        ClickUtils.setOnClick(findViewById(R.id.btn_report), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                if (listener == null) {
                    dismiss();
                    return;
                }

                // Reason 0 is sent only if no option is checked. Otherwise the first checked
                // option in order wins; with reasonRadio2 checked, the reason is 3.
                int reason = 0;
                if (reasonRadio0.isChecked())
                    reason = 1;
                else if (reasonRadio1.isChecked())
                    reason = 2;
                else if (reasonRadio2.isChecked())
                    reason = 3;
                else if (reasonRadio3.isChecked())
                    reason = 4;
                else if (reasonRadio4.isChecked())
                    reason = 5;

                // The content is passed exactly as typed, including an empty string, and the
                // anonymity flag comes straight from the checkbox.
                listener.onReport(reason, anonymousCheckBox.isChecked(), contentEdit.getText().toString());
                dismiss();
            }
        });
    }

    /**
     * The reference comparison skips the option that just became checked. setChecked(false) on
     * each other option re-enters the listener, which filters that call out.
     */
    private void onOptionChecked(CompoundButton buttonView) {
        if (reasonRadio0 != buttonView) {
            reasonRadio0.setChecked(false);
        }
        if (reasonRadio1 != buttonView) {
            reasonRadio1.setChecked(false);
        }
        if (reasonRadio2 != buttonView) {
            reasonRadio2.setChecked(false);
        }
        if (reasonRadio3 != buttonView) {
            reasonRadio3.setChecked(false);
        }
        if (reasonRadio4 != buttonView) {
            reasonRadio4.setChecked(false);
        }
    }

    @Override
    protected int[] getDialogSize(DisplayMetrics outMetrics) {
        // Width is 80% of the screen width, truncated: a 1080-pixel screen gives 864. Height wraps
        // the content.
        return new int[]{(int) (outMetrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 举报监听器
     */
    public interface ReportListener {
        /**
         * 举报
         *
         * @param reason      举报原因，按选中的选项为 1～5
         * @param isAnonymous 是否匿名
         * @param content     填写的内容
         */
        void onReport(int reason, boolean isAnonymous, String content);
    }
}
