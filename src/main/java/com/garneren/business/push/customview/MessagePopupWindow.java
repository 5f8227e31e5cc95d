/*
 * Small popup window holding one tappable text view, sized 63x40 dp and placed over an anchor
 * view. The constructor inflates the layout and configures the window, so the setters can be
 * chained right after construction. showAtAnchor is then called last.
 */
package com.garneren.business.push.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garneren.business.push.R;
import com.garneren.lib.widget.DensityUtils;

public class MessagePopupWindow extends PopupWindow {

    /**
     * These sizes are converted from dp to pixels once per instance.
     */
    private final int popupWidth = DensityUtils.dp2px(63f);
    private final int popupHeight = DensityUtils.dp2px(40f);
    private final int anchorOffset = DensityUtils.dp2px(54f);

    private Context mContext;
    private View mLayoutView;
    private TextView textView;

    public MessagePopupWindow(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MessagePopupWindow setMessageText(String text ){
        textView.setText(text);
        return this;
    }

    public MessagePopupWindow setMessageRes(int res){
        textView.setText(res);
        return this;
    }

    public MessagePopupWindow setButtonClickListener(View.OnClickListener listener){
        textView.setOnClickListener(listener);
        return this;
    }

    public MessagePopupWindow showAtAnchor(View anchorView){
        // The x offset centres the popup on the anchor: a 100px anchor with a 63px popup gives
        // |37/2| = 18. The y offset is -(anchorHeight - 14dp), which puts the popup's top 14 dp
        // below the anchor's top instead of below its bottom.
        this.showAsDropDown(anchorView, Math.abs((anchorView.getWidth()-getWidth())/2), -(anchorView.getHeight()-(anchorOffset-popupHeight)));
        return this;
    }

    private void init() {
        // Inflated with a null root, so the layout root's size attributes are not applied. The
        // window size comes from configureWindow instead.
        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.message_popup_window_button, null);
        textView = (TextView) mLayoutView.findViewById(R.id.temp_tv_tips);
        setContentView(mLayoutView);
        configureWindow();
    }

    private void configureWindow() {
        setBackgroundDrawable(new ColorDrawable(0x00));
        setWidth(popupWidth);
        setHeight(popupHeight);
        // Being focusable and outside-touchable lets a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
    }
}
