/*
 * Centered report dialog where the user picks one of five reasons, can tick an anonymous flag and
 * can type details, all handed to a listener. The five radio buttons are kept mutually exclusive
 * by one shared change listener rather than a radio group, and the first is checked during setup.
 * On report, the checked button becomes a code from 1 to 5, which is passed with the flag and text
 * before the dialog closes. With no listener, the dialog closes without reporting.
 */
package com.evnedor.android.library.subscription.ui.dialog;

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

public class ReportDialog extends BaseDialog {


    private RadioButton optionOne, optionTwo, optionThree, optionFour, optionFive;
    private CheckBox anonymousCheckBox;
    private EditText contentEditText;
    /**
     * May be null; in that case the report button only dismisses the dialog.
     */
    private ReportListener listener;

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
        optionOne = (RadioButton) findViewById(R.id.checkbox_0);
        optionTwo = (RadioButton) findViewById(R.id.checkbox_1);
        optionThree = (RadioButton) findViewById(R.id.checkbox_2);
        optionFour = (RadioButton) findViewById(R.id.checkbox_3);
        optionFive = (RadioButton) findViewById(R.id.checkbox_4);
        // Keeps one option checked: checking a button clears the other four. Those clears arrive
        // here with isChecked false and return early, so they don't cascade.
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                uncheckOthers(compoundButton);
            }
        };
        optionOne.setOnCheckedChangeListener(checkedChangeListener);
        optionTwo.setOnCheckedChangeListener(checkedChangeListener);
        optionThree.setOnCheckedChangeListener(checkedChangeListener);
        optionFour.setOnCheckedChangeListener(checkedChangeListener);
        optionFive.setOnCheckedChangeListener(checkedChangeListener);

        // Checked after the listeners are attached, so the default passes through the same
        // exclusivity logic as a user tap.
        optionOne.setChecked(true);
        contentEditText = (EditText) findViewById(R.id.edit_content);
        anonymousCheckBox = (CheckBox) findViewById(R.id.checkbox_noname);


        ClickUtils.setOnClick(findViewById(R.id.btn_cancel), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                dismiss();
            }
        });

        ClickUtils.setOnClick(findViewById(R.id.btn_report), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                if (listener == null) {
                    dismiss();
                    return;
                }
                // Codes follow button order, first is 1 through fifth is 5; for example, checking
                // the third option sends 3. 0 is left only if no option is checked.
                int type = 0;
                if (optionOne.isChecked()) {
                    type = 1;
                } else if (optionTwo.isChecked()) {
                    type = 2;
                } else if (optionThree.isChecked()) {
                    type = 3;
                } else if (optionFour.isChecked()) {
                    type = 4;
                } else if (optionFive.isChecked()) {
                    type = 5;
                }

                // The text is passed as typed and may be empty; nothing is validated before
                // reporting.
                listener.onReport(type, anonymousCheckBox.isChecked(), contentEditText.getText().toString());
                dismiss();
            }
        });
    }

    /**
     * Compares by identity, so every option except the one just checked is cleared. Clearing a
     * button that is already clear raises no change event.
     */
    private void uncheckOthers(CompoundButton compoundButton) {
        if (optionOne != compoundButton) {
            optionOne.setChecked(false);
        }
        if (optionTwo != compoundButton) {
            optionTwo.setChecked(false);
        }
        if (optionThree != compoundButton) {
            optionThree.setChecked(false);
        }
        if (optionFour != compoundButton) {
            optionFour.setChecked(false);
        }
        if (optionFive != compoundButton) {
            optionFive.setChecked(false);
        }
    }

    @Override
    protected int[] getDialogSize(DisplayMetrics windowMetrics) {
        // Width is 80 percent of the screen, so a 1080-pixel-wide display gives 864; height wraps
        // the content.
        return new int[]{
                (int) (windowMetrics.widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT
        };
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Receives the reason code from 1 to 5, the anonymous flag and the typed text.
     */
    public interface ReportListener {
        void onReport(int type, boolean noname, String content);
    }
}
