/*
 * A dialog with a text field and a submit button. The button is enabled only while the field is
 * non-empty. A click hands the text to the listener and dismisses the dialog only when the
 * listener returns true, so a refused submission keeps the dialog and its text. show opens the
 * dialog first and then forces the soft keyboard onto the field, skipping that step if no input
 * service is available. dismiss hides the keyboard before closing, while the field is still
 * showing. The listener is fixed at construction and is never replaced.
 */
package com.evnedor.android.library.baoliao.ui.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.watcher.TextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.dialog.BaseDialog;
import com.lanvelio.android.base.framework.uitl.DimenUtil;

public class CommentDialog extends BaseDialog {
    private CommentSubmitListener submitListener;
    private TextView editText;
    private TextView submitButton;

    public CommentDialog(Context context, @NonNull CommentSubmitListener submitListener) {
        super(context);
        this.submitListener = submitListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_baoliao_comment;
    }

    @Override
    protected void initView(View rootView) {
        editText = (TextView) rootView.findViewById(R.id.action_bar_edittext);
        submitButton = (TextView) rootView.findViewById(R.id.action_bar_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false return keeps the dialog open with the typed text intact.
                if (submitListener.onSubnit(editText.getText().toString())) {
                    dismiss();
                }
            }
        });
        // Re-evaluates emptiness on each text change of the field, so the button state follows
        // every edit.
        ClickUtils.watchEmpty(new TextChangeWatcher.OnChangeListener() {
            @Override
            public void onChange(boolean isEmpty) {
                submitButton.setEnabled(!isEmpty);
            }
        }, editText);
    }

    @Override
    public void show() {
        // The dialog is shown first so the field is on screen when the keyboard request is made.
        super.show();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void dismiss() {
        //隐藏输入法
        DimenUtil.hideKeyboard(editText);
        super.dismiss();
    }

    public interface CommentSubmitListener {
        /**
         * Returns true when the text was accepted and the dialog may close.
         */
        boolean onSubnit(String msg);
    }
}
