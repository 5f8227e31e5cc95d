/*
 * Wraps a Dialog that shows either a progress spinner or a static icon, plus optional text, built
 * from a fixed layout and style. The constructors inflate the content and find its views once. The
 * setters then restyle those views, and show, hide and dismiss pass through to the dialog.
 */
package com.garneren.business.mine.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.mine.R;
import com.garneren.lib.widget.DensityUtils;

public class LoadingDialog {
    private Context context;
    TextView textView;
    private Dialog dialog;
    ProgressBar progressBar;
    ImageView ivIcon;
    View loadingContainer;

    public LoadingDialog(Context context) {
        this(context, true);
    }

    public LoadingDialog(Context context, boolean showProgressBar){
        this.context = context;
        dialog = new Dialog(context, R.style.common_loading_dialog);
        dialog.setContentView(R.layout.mine_layout_icon_loading);

        textView = dialog.findViewById(R.id.common_dialog_loading_textview);
        loadingContainer = dialog.findViewById(R.id.common_dialog_loading_relativelayout);
        progressBar = dialog.findViewById(R.id.common_dialog_loading_progressbar);
        ivIcon = dialog.findViewById(R.id.common_dialog_icon);

        // Exactly one of the spinner and the icon is visible; INVISIBLE rather than GONE keeps the
        // hidden one's space in the layout.
        progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.INVISIBLE);
        ivIcon.setVisibility(!showProgressBar ?  View.VISIBLE : View.INVISIBLE);
    }

    /**
     * This delegates to the one-argument constructor, so the spinner is the one shown.
     */
    public LoadingDialog(Context context, String content){
        this(context);
        this.setContent(content);
    }

    public LoadingDialog(Context context, int content){
        this(context);
        this.setContentRes(content);
    }

    /**
     * The casts require the spinner and container to sit in a RelativeLayout. Showing the text
     * gives the spinner only a 24dp top margin and widens the container to 220dp; hiding it gives
     * the spinner a 30dp margin on every side.
     */
    public void setTextVisible(boolean visible){
        if (visible){
            textView.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams)progressBar.getLayoutParams()).setMargins(0, DensityUtils.dp2px(24f),0,0);
            ((RelativeLayout.LayoutParams)loadingContainer.getLayoutParams()).width = DensityUtils.dp2px(220f);
        }else{
            textView.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams)progressBar.getLayoutParams()).setMargins(DensityUtils.dp2px(30f),DensityUtils.dp2px(30f),DensityUtils.dp2px(30f),DensityUtils.dp2px(30f));
        }
    }

    public void setBackgroundResource(int resId){
        if (loadingContainer != null){
            loadingContainer.setBackgroundResource(resId);
        }
    }

    public void setBackgroundDrawable(Drawable drawable){
        if (loadingContainer != null){
            loadingContainer.setBackgroundDrawable(drawable);
        }
    }

    public View getContainer(){
        return loadingContainer;
    }

    public TextView getTextView(){
        return textView;
    }

    public void setContent(String content){
        if (textView != null)
            textView.setText(content);
    }

    public void setContentRes(int content){
        if (textView != null)
            textView.setText(content);
    }

    public void show(){
        // Guarded so that a second show call on an already visible dialog does nothing.
        if(!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide(){
        // Dialog.hide keeps the dialog so show can display it again, while dismiss below removes
        // it.
        dialog.hide();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }
}
