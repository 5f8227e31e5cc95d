/*
 * Shows a non-cancelable dialog with a header image, a scrollable description, a confirm button
 * and a close view, all configured only through its arguments Bundle. The nested Builder writes
 * the image, the texts and the listeners into that Bundle under fixed keys, and onViewCreated
 * reads the same keys back when it binds the view. Listeners travel as Parcelable messages made by
 * obtainMessage. Each click passes its key to sendMessageForKey, and the dialog dismisses itself
 * only when that call returns false.
 */
package com.garneren.lib.widget.dialog.inset;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;

/**
 * 确定式弹出框
 */

public class InsetDialogFragment extends BaseDialogFragment {

    /**
     * These keys are shared by Builder.build, which writes them, and onViewCreated, which reads
     * them. The listener keys are string literals that must match between the two places in the
     * same way.
     */
    private static final String imageResKey = "imageRes";
    private static final String descKey = "desc";
    private static final String confirmTextKey = "confirmText";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-frame style leaves the whole dialog look to the layout, with R.style.InsetDialog
        // as the theme.
        setStyle(STYLE_NO_FRAME,R.style.InsetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_inset, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        ImageView img = (ImageView) view.findViewById(R.id.img);
        if(arguments != null){
            @DrawableRes
            int res = arguments.getInt(imageResKey, R.drawable.bg_inset_dialog_header);
            img.setImageResource(res);
        }

        Button confirm = (Button) view.findViewById(R.id.confirm);
        if(arguments != null){
            CharSequence confirmText = arguments.getCharSequence(confirmTextKey);
            // Empty or absent text leaves the layout's own button label in place.
            if(!TextUtils.isEmpty(confirmText)){
                confirm.setText(confirmText);
            }
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key must match the one build uses for the confirm message. When
                // sendMessageForKey reports false, the click closes the dialog itself.
                if(!sendMessageForKey("onConfirmListener")){
                    dismiss();
                }
            }
        });


        View close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!sendMessageForKey("onCloseListener")){
                    dismiss();
                }
            }
        });

        TextView desc = (TextView) view.findViewById(R.id.desc);
        // The scrolling movement method lets a long description scroll inside the TextView. When
        // build skipped an empty desc, getCharSequence gives null and the text is cleared.
        desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        if(arguments != null){
            CharSequence descText = arguments.getCharSequence(descKey);
            desc.setText(descText);
        }
    }

    /**
     * Collects settings through chained setters and reads none of them until build, so the order
     * of setter calls does not matter.
     */
    public static class Builder {
        /**
         * 图片资源
         */
        @DrawableRes
        int imageRes = R.drawable.bg_inset_dialog_header;

        /**
         * 描述内容
         */
        CharSequence desc;

        /**
         * 确定按钮
         */
        CharSequence confirmText;

        /**
         * 确定事件
         */
        OnConfirmListener confirmListener;

        /**
         * 关闭
         */
        OnCloseListener closeListener;

        public Builder setImageRes(@DrawableRes int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setDesc(CharSequence desc) {
            this.desc = desc;
            return this;
        }

        public Builder setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setCloseListener(OnCloseListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public InsetDialogFragment build(){
            InsetDialogFragment insetDialog = new InsetDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(imageResKey,imageRes);

            // Empty desc and confirmText are left out of the Bundle, so the view falls back to no
            // description and to the layout's button label.
            if(!TextUtils.isEmpty(desc)){
                bundle.putCharSequence(descKey,desc);
            }
            if(!TextUtils.isEmpty(confirmText)){
                bundle.putCharSequence(confirmTextKey,confirmText);
            }

            if(confirmListener != null){
                // The listener is wrapped by this fragment's obtainMessage with code 2 (close uses
                // 3). It is stored as a Parcelable under the same key the click handler later
                // looks up.
                bundle.putParcelable("onConfirmListener", insetDialog.obtainMessage(2,confirmListener));
            }

            if(closeListener != null){
                bundle.putParcelable("onCloseListener", insetDialog.obtainMessage(3,closeListener));
            }

            insetDialog.setArguments(bundle);
            // Because the dialog is not cancelable, back presses and outside touches do not
            // dismiss it; only the confirm and close handlers can.
            insetDialog.setCancelable(false);
            return insetDialog;
        }
    }
}
