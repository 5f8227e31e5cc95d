/*
 * Shows a permission prompt with an optional icon, title, description, close icon and a single
 * confirm button. PermissionBuilder fills a PermissionDialogParams builder, and build() applies it
 * to the fragment's controller and stores each listener as a Message in the arguments Bundle.
 * onCreateView binds views from the controller; a click sends a copy of the stored Message, or
 * dismisses when none is stored, and onStart applies cancelability. DismissHandler dismisses a
 * dialog it holds weakly when it receives code 0.
 */
package com.garneren.lib.widget.dialog.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;

import java.lang.ref.WeakReference;

public class PermissionDialogFragment extends BaseDialogFragment {

    private RelativeLayout closeLayout;

    /**
     * Filled by build() through applyTo before the fragment is shown; read in onCreateView and
     * onStart.
     */
    final PermissionDialogParams controller = new PermissionDialogParams();
    /**
     * Message code handled by DismissHandler.
     */
    private static final int MSG_DISMISS2 = 0;

    private View mView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.InsetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.permission_dialog_fragment, container, false);
        Button confirm = mView.findViewById(R.id.confirm);
        ImageView img_id = mView.findViewById(R.id.img_id);
        closeLayout = mView.findViewById(R.id.rel_close_img);
        TextView title = mView.findViewById(R.id.title);
        TextView desc = mView.findViewById(R.id.desc);
        ImageView close = mView.findViewById(R.id.close);

        // canceledOnTouchOutside holds the value of setCloseVisible; false hides the close icon
        // area.
        if (!controller.isCanceledOnTouchOutside()) {
            closeLayout.setVisibility(View.GONE);
        }

        // titleRes is the icon id from setIconResId. The margins follow the same 11dp/4dp and 8dp
        // rules, chosen by whether an icon is present.
        if (controller.getTitleRes() != 0){
            if (controller.getTitle() != null && controller.getDesc() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)title.getLayoutParams();
                setTopMargin(params,11);
                title.setLayoutParams(params);
                LinearLayout.LayoutParams desParams = (LinearLayout.LayoutParams)desc.getLayoutParams();
                setTopMargin(desParams,4);
                desc.setLayoutParams(desParams);
            }
            if (controller.getTitle() != null && controller.getDesc() == null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)title.getLayoutParams();
                setTopMargin(params,11);
                desc.setLayoutParams(params);
            }
            if (controller.getTitle() == null && controller.getDesc() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)desc.getLayoutParams();
                setTopMargin(params,11);
                desc.setLayoutParams(params);
            }
        }else{
            if (controller.getTitle() != null && controller.getDesc() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)desc.getLayoutParams();
                setTopMargin(params,8);
                desc.setLayoutParams(params);
            }
        }

        // An icon id of 0 removes the image view from the layout.
        if (controller.getTitleRes() == 0) {
            img_id.setVisibility(View.GONE);
        } else {
            img_id.setImageResource(controller.getTitleRes());
        }

        if (controller.getTitle() != null) {
            title.setText(controller.getTitle());
        } else {
            title.setVisibility(View.GONE);
        }

        // autoDismiss holds the value of setTitleVisible; false hides the title even when text was
        // set.
        if (!controller.isAutoDismiss()) {
            title.setVisibility(View.GONE);
        }

        if (controller.getDesc() != null) {
            desc.setText(controller.getDesc());
        } else {
            desc.setVisibility(View.GONE);
        }
        if (controller.getCloseText() != null){
            confirm.setText(controller.getCloseText());
        }

        // Captured once for both click handlers. It is null when the fragment was created without
        // arguments, in which case clicks only dismiss.
        final Bundle args = getArguments();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean handled = false;
                if (args != null) {
                    Parcelable msg = args.getParcelable("onCloseListener");
                    if (msg != null && msg instanceof Message) {
                        // Sends a copy because a sent Message is recycled after delivery, while
                        // the stored original stays usable for later clicks. The copy keeps the
                        // original's target handler.
                        Message.obtain((Message) msg).sendToTarget();
                        handled = true;
                    }
                }
                // Without a stored Message the click dismisses; when one is sent, dismissing is
                // left to its receiver.
                if (!handled) {
                    dismiss();
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean handled = false;
                if (args != null) {
                    Parcelable msg = args.getParcelable("onConfirmListener");
                    if (msg != null && msg instanceof Message) {
                        Message.obtain((Message) msg).sendToTarget();
                        handled = true;
                    }
                }
                if (!handled) {
                    dismiss();
                }
            }
        });

        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mView;
    }

    private void setTopMargin(LinearLayout.LayoutParams layoutParams, int top) {
        layoutParams.setMargins(0, DensityUtils.dp2px(top), 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the back-key cancel flag is applied here; this method does not set the tap-outside
        // flag.
        getDialog().setCancelable(controller.isCancelable());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns the manager this fragment is attached to, or null when it is not attached.
     */
    public FragmentManager getManager(){
        return getFragmentManager();
    }

    /**
     * Fluent builder over a public controllerBuilder; each setter stores its value and returns
     * this.
     */
    public static class PermissionBuilder{
        public final PermissionDialogParams.PermissionDialogParamsBuilder controllerBuilder = new PermissionDialogParams.PermissionDialogParamsBuilder();

        public PermissionBuilder setCancelable(boolean cancelable) {
            controllerBuilder.cancelable = cancelable;
            return this;
        }

        public PermissionBuilder setIconResId(@DrawableRes int iconResId) {
            controllerBuilder.titleRes = iconResId;
            return this;
        }

        public PermissionBuilder setTitle(CharSequence title) {
            controllerBuilder.title = title;
            return this;
        }

        public PermissionBuilder setDesc(CharSequence desc) {
            controllerBuilder.desc = desc;
            return this;
        }

        /**
         * Stored as canceledOnTouchOutside, which onCreateView uses only to show or hide the close
         * area.
         */
        public PermissionBuilder setCloseVisible(boolean closeVisible) {
            controllerBuilder.canceledOnTouchOutside = closeVisible;
            return this;
        }

        /**
         * Stored as autoDismiss, which decides whether the title is shown.
         */
        public PermissionBuilder setTitleVisible(boolean autoDismiss) {
            controllerBuilder.autoDismiss = autoDismiss;
            return this;
        }

        public PermissionBuilder setConfirmText(CharSequence content) {
            controllerBuilder.content = content;
            return this;
        }

        public PermissionBuilder setConfirmListener(OnConfirmListener<PermissionDialogFragment> listener) {
            controllerBuilder.confirmListener = listener;
            return this;
        }

        public PermissionBuilder setCloseListener(OnCloseListener<PermissionDialogFragment> listener) {
            controllerBuilder.closeListener = listener;
            return this;
        }

        /**
         * Each build makes a new fragment and Bundle. Listeners become Messages with code 2 for
         * confirm, 3 for close and 4 for single choice, stored under fixed keys so the click
         * handlers can find them.
         */
        public PermissionDialogFragment build() {
            PermissionDialogFragment fragment = new PermissionDialogFragment();

            controllerBuilder.applyTo(fragment.controller);

            Bundle args = new Bundle();

            if (controllerBuilder.confirmListener != null) {
                Message msg = fragment.obtainMessage(2, controllerBuilder.confirmListener);
                args.putParcelable("onConfirmListener",msg);
            }

            if (controllerBuilder.closeListener != null) {
                Message msg = fragment.obtainMessage(3, controllerBuilder.closeListener);
                args.putParcelable("onCloseListener",msg);
            }

            // No setter in this builder fills singleChoiceListener; it is assigned through
            // controllerBuilder directly.
            if (controllerBuilder.singleChoiceListener != null) {
                Message msg = fragment.obtainMessage(4, controllerBuilder.singleChoiceListener);
                args.putParcelable("onSingleChoiceListener",msg);
            }

            // The Bundle is set before the fragment is shown, even when it holds no Messages.
            fragment.setArguments(args);
            fragment.setCancelable(controllerBuilder.cancelable);

            return fragment;
        }

        public PermissionDialogFragment show(FragmentManager manager, String tag) {
            PermissionDialogFragment fragment = build();
            fragment.show(manager, tag);
            return fragment;
        }
    }

    /**
     * Holds the dialog through a WeakReference so queued messages don't keep it alive. A message
     * with what equal to MSG_DISMISS2 (0) dismisses the dialog if it is still reachable; other
     * codes are ignored.
     */
    public static class DismissHandler extends Handler {
        private WeakReference<Dialog> dialogRef;

        public DismissHandler(Dialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS2:
                    Dialog dialog = dialogRef.get();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    }

    public interface ViewCallback{
        void onViewClick(View view);
    }
}
