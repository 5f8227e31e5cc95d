/*
 * Shows a confirmation dialog with an optional icon, close icon, title, description, check row and
 * two buttons, all driven by one ConfirmController. ConfirmBuilder gathers settings in
 * ConfirmController.Params, and build() copies them into a new fragment's controller. onCreate
 * then picks the window style from that controller, onCreateView binds the views and wires the
 * clicks, and onStart applies cancelability. Each click goes to the close, confirm or choice-state
 * listener in the controller, or falls back to dismiss() when none is set, so a listener that is
 * set is the one that must dismiss the dialog.
 */
package com.garneren.lib.widget.dialog.common;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmChoiceStateListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;

public class ConfirmDialogFragment extends BaseDialogFragment {

    /**
     * Holds every display setting and listener. build() fills it before the fragment is shown, and
     * onCreateView may replace it with one restored from the saved-state bundle.
     */
    private ConfirmController controller = new ConfirmController();

    /**
     * Kept as fields because registerListener attaches click handlers to them after onCreateView
     * binds them.
     */
    private ImageView closeView;
    private TextView cancelView;
    private TextView confirmView;

    //autoDismiss 时的控件
    private LinearLayout checkLayout;
    /**
     * Its checked state is read only when confirm is clicked while the check row is shown.
     */
    private CheckBox checkBox;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the style comes from the controller filled by build().
        // TRANSLATE_BOTTOM selects the select-item style, and null or any other type falls back to
        // InsetDialog.
        if (controller.getAnimationType() == null){
            setStyle(STYLE_NO_FRAME, R.style.InsetDialog);
        }else if (controller.getAnimationType() == AnimationType.TRANSLATE_BOTTOM){
            setStyle(STYLE_NO_FRAME, R.style.style_dialog_select_item);
        }else {
            setStyle(STYLE_NO_FRAME, R.style.InsetDialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the dialog attaches the returned view itself.
        View mView = inflater.inflate(R.layout.pasc_widget_confirm_dialog, container, false);

        //claim reference
        ImageView img_id = mView.findViewById(R.id.img_id);
        TextView title = mView.findViewById(R.id.title);
        TextView desc = mView.findViewById(R.id.desc);
        RelativeLayout closeImgLayout = mView.findViewById(R.id.rel_del_img);
        closeView = mView.findViewById(R.id.close);
        checkLayout = mView.findViewById(R.id.lin_check);
        checkBox = mView.findViewById(R.id.check_id);
        LinearLayout bottomLayout = mView.findViewById(R.id.ll_btn);
        cancelView = mView.findViewById(R.id.cancel_tv);
        confirmView = mView.findViewById(R.id.confirm_tv);
        View mLineView = mView.findViewById(R.id.line_view);
        View mVerticalView = mView.findViewById(R.id.vertical_line);

        //恢复配置参数
        if (savedInstanceState != null) {
            // A controller stored under key_save replaces the built one; when the key is absent or
            // holds null, the current controller stays.
            ConfirmController controller = (ConfirmController) savedInstanceState.getSerializable("key_save");
            if (controller != null) {
                this.controller = controller;
            }
        }

        //加载数据
        if (controller == null) {
            return mView;
        }
        //1 隐藏、显示布局
        if (controller.getLineSpacingExtra() != 0) {
            // The value is in dp: dp2px converts it, and it is added to each line's height with
            // multiplier 1, so 4 adds dp2px(4) pixels per line; 0 keeps the layout's spacing.
            desc.setLineSpacing(DensityUtils.dp2px(controller.getLineSpacingExtra()), 1);
        }
        // buttonGravity carries the close icon's drawable id from setCloseIconResId. A non-zero id
        // both sets the image and shows its container, while 0 hides the whole close area.
        if (controller.getButtonGravity() != 0) {
            closeView.setImageResource(controller.getButtonGravity());
            closeImgLayout.setVisibility(View.VISIBLE);
        } else {
            closeImgLayout.setVisibility(View.GONE);
        }
        // contentGravity is the header icon id. With an icon, the title gets an 11dp top margin
        // and the description 4dp, or a lone text gets 11dp; with no icon, only the
        // title-plus-description case changes, giving the description 8dp.
        if (controller.getContentGravity() != 0) {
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
            if (controller.getTitle() == null && controller.getDesc() != null){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)desc.getLayoutParams();
                setTopMargin(params,11);
                desc.setLayoutParams(params);
            }
        } else {
            if (controller.getTitle() != null && controller.getDesc() != null){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)desc.getLayoutParams();
                setTopMargin(params,8);
                desc.setLayoutParams(params);
            }
        }
        // Without an icon id the image view is removed from the layout; otherwise that drawable is
        // shown.
        if (controller.getContentGravity() == 0) {
            img_id.setVisibility(View.GONE);
        } else {
            img_id.setImageResource(controller.getContentGravity());
        }
        if (controller.getTitle() != null) {
            title.setText(controller.getTitle());
            // Zero keeps the layout's size, and the int goes to setTextSize(float), which reads it
            // as sp. Likewise a color of 0 keeps the layout color, so a fully transparent color
            // cannot be requested.
            if (controller.getTitleSize() != 0) {
                title.setTextSize(controller.getTitleSize());
            }
            if (controller.getTitleColor() != 0) {
                title.setTextColor(controller.getTitleColor());
            }
        } else {
            title.setVisibility(View.GONE);
        }
        if (controller.getDesc() != null) {
            desc.setText(controller.getDesc());
            if (controller.getDescTextColor() != 0) {
                // descTextColor holds the value from setDescSize and is used as a text size, while
                // descTextSize holds the value from setDescColor and is used as a color, so each
                // builder call ends on the property it names.
                desc.setTextSize(controller.getDescTextColor());
            }
            if (controller.getDescTextSize() != 0) {
                desc.setTextColor(controller.getDescTextSize());
            }
        } else {
            desc.setVisibility(View.GONE);
        }

        //2 配置数据
        if (controller.isAutoDismiss()) {
            checkLayout.setVisibility(View.VISIBLE);
        } else {
            checkLayout.setVisibility(View.GONE);
        }
        // showClose is true after setCancelHidden(true). Hiding either button also hides the
        // vertical divider between them.
        if (controller.isShowClose()) {
            mVerticalView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }
        if (controller.isShowConfirm()) {
            mVerticalView.setVisibility(View.GONE);
            confirmView.setVisibility(View.GONE);
        }
        if (controller.getCancelText() != null) {
            // The cancel-named fields carry the values of setConfirmText, setConfirmTextSize and
            // setConfirmTextColor, so they style confirmView; the confirm-named ones below style
            // cancelView. A size or color of 0 keeps the layout default.
            confirmView.setText(controller.getCancelText());
        }
        if (controller.getCancelTextColor() != 0) {
            confirmView.setTextSize(controller.getCancelTextColor());
        }
        if (controller.getCancelTextSize() != 0) {
            confirmView.setTextColor(controller.getCancelTextSize());
        }
        if (controller.getConfirmText() != null) {
            cancelView.setText(controller.getConfirmText());
        }
        if (controller.getConfirmTextColor() != 0) {
            cancelView.setTextSize(controller.getConfirmTextColor());
        }
        if (controller.getConfirmTextSize() != 0) {
            cancelView.setTextColor(controller.getConfirmTextSize());
        }

        //3 注册监听
        registerListener();

        return mView;
    }

    /**
     * Each handler calls the controller's matching listener when one is set and leaves dismissing
     * to it; with none set, the click just dismisses the dialog.
     */
    private void registerListener() {
        // Makes the whole row tappable by flipping the checkbox, e.g. unchecked becomes checked.
        checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
            }
        });
        // The cancel button and the close icon behave the same way: onClose with this fragment, or
        // dismiss when no close listener is set.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller.getCloseListener() != null) {
                    controller.getCloseListener().onClose(ConfirmDialogFragment.this);
                } else{
                    dismiss();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller.getCloseListener() != null) {
                    controller.getCloseListener().onClose(ConfirmDialogFragment.this);
                }else{
                    dismiss();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check row is shown, only the choice-state listener is consulted, with
                // the current checked state (e.g. true after one tap on the row), and the plain
                // confirm listener is ignored.
                if (controller.isAutoDismiss()) {
                    boolean isCheck = checkBox.isChecked();
                    if (controller.getConfirmChoiceStateListener() != null) {
                        controller.getConfirmChoiceStateListener().onConfirmChoiceState(ConfirmDialogFragment.this, isCheck);
                    } else {
                        dismiss();
                    }
                } else {
                    if (controller.getConfirmListener() != null) {
                        controller.getConfirmListener().onConfirm(ConfirmDialogFragment.this);
                    } else {
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Overwrites all four margins: top becomes top dp in pixels (11 gives dp2px(11)), and left,
     * right and bottom become 0.
     */
    private void setTopMargin(LinearLayout.LayoutParams layoutParams, int top) {
        layoutParams.setMargins(0, DensityUtils.dp2px(top), 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so cancelability is applied here. One flag governs both
        // the back key and taps outside the window.
        getDialog().setCancelable(controller.isCancelable());
        getDialog().setCanceledOnTouchOutside(controller.isCancelable());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fluent builder in which every setter stores into one Params object and returns this. build()
     * may be called more than once, each time copying the same Params into a new fragment.
     */
    public static class ConfirmBuilder {

        private final ConfirmController.Params controllerBuilder = new ConfirmController.Params();

        public ConfirmBuilder setCancelable(boolean cancelable) {
            controllerBuilder.cancelable = cancelable;
            return this;
        }

        /**
         * isHidden true stores showClose true, which hides cancelView and the divider.
         */
        public ConfirmBuilder setCancelHidden(boolean isHidden) {
            controllerBuilder.showClose = isHidden;
            return this;
        }

        /**
         * isHidden true hides confirmView and the divider.
         */
        public ConfirmBuilder setConfirmHidden(boolean isHidden) {
            controllerBuilder.showConfirm = isHidden;
            return this;
        }

        /**
         * Stored as contentGravity; a non-zero id shows the icon and switches the title and
         * description margins.
         */
        public ConfirmBuilder setIconResId(@DrawableRes int iconResId) {
            controllerBuilder.contentGravity = iconResId;
            return this;
        }

        /**
         * Stored as buttonGravity; 0 hides the close area.
         */
        public ConfirmBuilder setCloseIconResId(@DrawableRes int closeIconResId) {
            controllerBuilder.buttonGravity = closeIconResId;
            return this;
        }

        public ConfirmBuilder setTitle(CharSequence title) {
            controllerBuilder.title = title;
            return this;
        }

        public ConfirmBuilder setTitleSize(int title) {
            controllerBuilder.titleSize = title;
            return this;
        }

        public ConfirmBuilder setTitleColor(int titleColor) {
            controllerBuilder.titleColor = titleColor;
            return this;
        }

        public ConfirmBuilder setDesc(CharSequence desc) {
            controllerBuilder.desc = desc;
            return this;
        }

        public ConfirmBuilder setLineSpacingExtra(int lineSpacingExtra) {
            controllerBuilder.lineSpacingExtra = lineSpacingExtra;
            return this;
        }

        /**
         * Kept in descTextColor, which onCreateView passes to setTextSize.
         */
        public ConfirmBuilder setDescSize(int descTextColor) {
            controllerBuilder.descTextColor = descTextColor;
            return this;
        }

        public ConfirmBuilder setDescColor(int descTextSize) {
            controllerBuilder.descTextSize = descTextSize;
            return this;
        }

        /**
         * Shows the check row and sends confirm clicks to the choice-state listener.
         */
        public ConfirmBuilder setCheckShown(boolean autoDismiss) {
            controllerBuilder.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * Stored as cancelText, which onCreateView writes onto confirmView.
         */
        public ConfirmBuilder setConfirmText(CharSequence cancelText) {
            controllerBuilder.cancelText = cancelText;
            return this;
        }

        public ConfirmBuilder setConfirmTextSize(int cancelTextColor) {
            controllerBuilder.cancelTextColor = cancelTextColor;
            return this;
        }

        public ConfirmBuilder setConfirmTextColor(int cancelTextSize) {
            controllerBuilder.cancelTextSize = cancelTextSize;
            return this;
        }

        /**
         * Stored as confirmText, which onCreateView writes onto cancelView.
         */
        public ConfirmBuilder setCancelText(CharSequence confirmText) {
            controllerBuilder.confirmText = confirmText;
            return this;
        }

        public ConfirmBuilder setCancelTextSize(int confirmTextColor) {
            controllerBuilder.confirmTextColor = confirmTextColor;
            return this;
        }

        public ConfirmBuilder setCancelTextColor(int confirmTextSize) {
            controllerBuilder.confirmTextSize = confirmTextSize;
            return this;
        }

        public ConfirmBuilder setAnimationType(AnimationType animationType){
            controllerBuilder.animationType = animationType;
            return this;
        }

        /**
         * Used only when the check row is not shown.
         */
        public ConfirmBuilder setConfirmListener(OnConfirmListener<ConfirmDialogFragment> listener) {
            controllerBuilder.confirmListener = listener;
            return this;
        }

        /**
         * Receives the checkbox state on confirm; used only after setCheckShown(true).
         */
        public ConfirmBuilder setChoiceStateListener(OnConfirmChoiceStateListener<ConfirmDialogFragment> listener) {
            controllerBuilder.confirmChoiceStateListener = listener;
            return this;
        }

        /**
         * Shared by the cancel button and the close icon.
         */
        public ConfirmBuilder setCloseListener(OnCloseListener<ConfirmDialogFragment> listener) {
            controllerBuilder.closeListener = listener;
            return this;
        }

        public ConfirmDialogFragment build() {
            ConfirmDialogFragment fragment = new ConfirmDialogFragment();

            // Copies the settings into the new fragment's controller before any lifecycle call, so
            // onCreate can already read the animation type.
            controllerBuilder.apply(fragment.controller);

            // Also set on the fragment itself, in addition to the dialog-level flags applied in
            // onStart.
            fragment.setCancelable(controllerBuilder.cancelable);

            return fragment;
        }

        /**
         * Builds a fresh fragment and shows it under tag; the returned fragment lets the caller
         * dismiss it later.
         */
        public ConfirmDialogFragment show(FragmentManager manager, String tag) {
            ConfirmDialogFragment fragment = build();
            fragment.show(manager, tag);
            return fragment;
        }
    }
}
