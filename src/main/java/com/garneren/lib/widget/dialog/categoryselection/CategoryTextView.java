/*
 * A TextView that shows the selected colour while pressed and returns to the list colour on
 * release or cancel, without consuming touch events. Every constructor calls init, which reads
 * both colours from resources once.
 */
package com.garneren.lib.widget.dialog.categoryselection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garneren.lib.widget.R;

/**
 * 说明：自定义的textview
 * 按下时文字变为选中颜色
 */
@SuppressLint("AppCompatCustomView")
public class CategoryTextView extends TextView {

    /**
     * Because the colours are fixed at init, any text colour set in XML or by setTextColor is
     * replaced by mTextColor after the first release or cancel.
     */
    private int selectedColor;
    private int mTextColor;

    public CategoryTextView(Context context) {
        super(context);
        init();
    }

    public CategoryTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        selectedColor = getResources().getColor(R.color.category_check_color);
        mTextColor = getResources().getColor(R.color.category_list_text_color);

        // Returning false leaves each event to TextView's own handling, so click listeners still
        // fire. ACTION_DOWN sets the selected colour; ACTION_UP and ACTION_CANCEL restore the
        // normal one.
        setOnTouchListener(new OnTouchListener() {
            boolean toucheds = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MOVE leaves the colour as it is, so the text keeps the pressed colour
                // while the finger slides until UP or CANCEL arrives.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        toucheds = true;
                        setTextColor(selectedColor);
                        break;

                    case MotionEvent.ACTION_UP:
                        toucheds = false;
                        setTextColor(mTextColor);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        toucheds = false;
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        toucheds = false;
                        setTextColor(mTextColor);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

}
