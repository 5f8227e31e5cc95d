/*
 * Shows a comment input dialog that checks text against shared static rules, hands it to an
 * OnSubmitListener and keeps unsent drafts per key. showWithDraft stores the previous key's text
 * before loading the new key's draft and hint, and initView applies whatever key and hint are set
 * when the view is built. Submitting dismisses first, which also hides the soft keyboard, then
 * clears the field only if the listener returns true.
 */
package com.lanvelio.android.base.framework.common.comment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.dialog.BaseDialog;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.watcher.TextChangeWatcher;

import java.util.HashMap;

/**
 * 通用评论编辑输入框
 */
public class CommentDialog extends BaseDialog{
    private CommentDialog.OnSubmitListener listener;
    /**
     * Draft text per key, written only when showWithDraft switches away from a key, not on
     * dismiss.
     */
    private HashMap<String, String> drafts;
    /**
     * These static settings apply to every CommentDialog in the process, so changing one affects
     * all dialogs.
     */
    public static int MAX_TEXT_LENGTH = 500;
    /**
     * 是否限制长度
     */
    public static boolean limitLength;
    /**
     * 不允许为空
     */
    public static boolean requireNonEmpty = true;
    public static String overLimitMessage = "评论超过字数限制";
    public static String emptyMessage = "评论不能为空";
    private String key;
    private String hint;

    private TextView commentEdit;
    private TextView submitButton;

    public CommentDialog(Context context, @NonNull CommentDialog.OnSubmitListener listener) {
        super(context, R.style.CommentDialog);
        this.listener = listener;
        this.drafts = new HashMap();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_comment_edit;
    }

    protected int getWindowAnimations() {
        return 0;
    }

    protected void initView(View v) {
        this.commentEdit = (TextView)v.findViewById(R.id.action_bar_edittext);
        this.commentEdit.setHint(this.hint);
        this.commentEdit.setText((CharSequence)this.drafts.get(this.key));
        this.submitButton = (TextView)v.findViewById(R.id.action_bar_submit);
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String commentContent = CommentDialog.this.commentEdit.getText().toString();
                // With MAX_TEXT_LENGTH at 500, a 500-character comment passes and a 501-character
                // one shows overLimitMessage and keeps the dialog open.
                if(limitLength&&!TextUtils.isEmpty(commentContent)&&commentContent.length()>MAX_TEXT_LENGTH){
                    ToastUtils.show(overLimitMessage);
                    return;
                }
                if(requireNonEmpty&&TextUtils.isEmpty(commentContent)) {
                    ToastUtils.show(emptyMessage);
                    return;
                }
                // Dismissing before the callback closes the keyboard whatever the listener does; a
                // false result leaves the typed text in place.
                CommentDialog.this.dismiss();
                if(CommentDialog.this.listener.onSubnit(commentContent) && CommentDialog.this.commentEdit != null) {
                    CommentDialog.this.commentEdit.setText((CharSequence)null);
                }

            }
        });
        if(requireNonEmpty){
            // When empty input is rejected, the button's enabled state is set to the inverse of
            // the flag the watcher reports; otherwise the button stays enabled.
            ClickUtils.watchEmpty(new TextChangeWatcher.OnChangeListener() {
                @Override
                public void onChange(boolean changed) {
                    submitButton.setEnabled(!changed);
                }
            },commentEdit);
        }else {
            submitButton.setEnabled(true);
        }
    }

    public String getText() {
        return this.commentEdit != null?this.commentEdit.getText().toString():null;
    }

    public void showWithDraft(String key, String hint) {
        // Saves the current text under the old key first, so switching from key A to key B and
        // back restores A's unsent text.
        if(this.key != null) {
            this.drafts.put(this.key, this.commentEdit.getText().toString());
        }

        this.key = key;
        this.hint = hint;
        // Before the view exists, key and hint are only stored and initView applies them.
        if(this.commentEdit != null) {
            this.commentEdit.setText((CharSequence)this.drafts.get(this.key));
            this.commentEdit.setHint(hint);
        }

        this.show();
    }

    public void dismiss() {
        InputMethodManager inputMethodManager = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager != null && this.commentEdit != null) {
            inputMethodManager.hideSoftInputFromWindow(this.commentEdit.getWindowToken(), 0);
        }

        super.dismiss();
    }

    public String getKey() {
        return this.key;
    }

    public interface OnSubmitListener {
        boolean onSubnit(String text);
    }
}
