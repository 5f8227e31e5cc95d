/*
 * Builds a fixed title bar entirely in code inside a FrameLayout. A 48dp-high left row holds the
 * back and close icons, a title TextView is centred over the whole bar, and a right-hand row
 * collects text buttons. The three parts are placed independently by gravity, so the title stays
 * centred whatever the side rows contain. Callers add behaviour afterwards through the setters,
 * which only attach click listeners or change visibility on the views created here.
 */
package com.garneren.lib.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.RollCallback;

/**
 * The screens' title bar: a back icon, a close icon (shown once it has a listener), the title in
 * the middle (the android:text of the layout, or setTitle) and text buttons on the right.
 */
public class PascToolbar extends FrameLayout {
    private final ImageView backView;
    private final ImageView closeView;
    private final TextView titleView;
    private final LinearLayout rightLayout;

    public PascToolbar(Context context) {
        this(context, null);
    }

    public PascToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One pixel height is shared by both side rows and the square icons, so they line up
        // vertically.
        int height = DensityUtils.dip2px(context, 48);
        LinearLayout left = new LinearLayout(context);
        backView = icon(context, android.R.drawable.ic_media_previous, height);
        closeView = icon(context, android.R.drawable.ic_menu_close_clear_cancel, height);
        // Stays hidden until setCloseIconClickListener is called, which is the only place that
        // makes it visible.
        closeView.setVisibility(GONE);
        left.addView(backView);
        left.addView(closeView);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine();
        // Reads android:text from the layout XML. When the attribute is absent, or attrs is null
        // from the one-argument constructor, getText returns null and the title starts empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightLayout = new LinearLayout(context);
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Makes a square ImageView of size pixels; CENTER scaling draws the drawable at its own size
     * without stretching it.
     */
    private static ImageView icon(Context context, int res, int size) {
        ImageView view = new ImageView(context);
        view.setImageResource(res);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return view;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Each click runs callback.callBack(); a later call replaces the earlier listener.
     */
    public void setBackIconClickListener(final RollCallback callback) {
        backView.setOnClickListener(v -> callback.callBack());
    }

    public void setCloseIconClickListener(final RollCallback callback) {
        closeView.setVisibility(VISIBLE);
        closeView.setOnClickListener(v -> callback.callBack());
    }

    /** Shows or hides the back and close icons. */
    public void setNavViewVisible(boolean visible) {
        ((View) backView.getParent()).setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Appends a padded TextView to the right row, after any added earlier, filling the bar's
     * height. It returns the view so the caller can style it and set its click listener.
     */
    public TextView addRightTextButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        int padding = DensityUtils.dip2px(getContext(), 12);
        button.setPadding(padding, 0, padding, 0);
        rightLayout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return button;
    }
}
