/*
 * A TextView that draws plain String text itself, spreading the characters of every line but the
 * last to fill the width between the paddings. The last line stays left-aligned. With
 * alignOnlyOneLine set, a text that fits on one line is spread as well. Styled, non-String text is
 * left to the standard drawing.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import com.lanvelio.android.base.framework.R;

public class AlignTextView  extends AppCompatTextView {

    private boolean alignOnlyOneLine;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = a.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        a.recycle();

        // Re-applying the current color pushes it into the paint through the override below, since
        // onDraw draws with getPaint() directly and skips the standard drawing.
        int textColor = getCurrentTextColor();
        setTextColor(textColor);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        getPaint().setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!(getText() instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String text = (String) getText();
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            // Layout baselines are relative to the text area, so the top padding is added to get
            // canvas coordinates.
            int lineBaseLine = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                String lineText = text.substring(lineStart, lineEnd);
                float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
                drawJustifiedLine(canvas, lineText, lineBaseLine, lineWidth);
            } else {
                // The last line is drawn unjustified from its start to the end of the text, and
                // the loop ends there.
                if (i == layout.getLineCount() - 1) {
                    String lastLine = text.substring(lineStart);
                    canvas.drawText(lastLine, getPaddingLeft(), lineBaseLine, getPaint());
                    return;
                }
                String lineText = text.substring(lineStart, lineEnd);
                float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
                drawJustifiedLine(canvas, lineText, lineBaseLine, lineWidth);
            }
        }
    }

    private void drawJustifiedLine(Canvas canvas, String lineText, float baseLine, float lineWidth) {
        if (lineText.length() < 1) {
            return;
        }
        float drawX = getPaddingLeft();
        boolean lineEndWithLineBreake = lineText.charAt(lineText.length() - 1) == '\n';
        // Extra space is shared among the gaps between characters, which number one fewer than the
        // characters.
        int blankCount = lineText.length() - 1;
        // Lines ending in a newline are drawn as they are, and so are single-character lines,
        // which have no gap to widen.
        if (lineEndWithLineBreake || blankCount == 0) {
            canvas.drawText(lineText, drawX, baseLine, getPaint());
            return;
        }
        // E.g. a 300 px view with 10 px padding on each side and a 250 px line of 6 characters
        // gives (300 - 250 - 20) / 5 = 6 px added after each character.
        float blankWidth = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / blankCount;
        for (int i = 0; i < lineText.length(); i++) {
            String ch = String.valueOf(lineText.charAt(i));
            float currentDesiredWidth = StaticLayout.getDesiredWidth(ch, getPaint());
            canvas.drawText(ch, drawX, baseLine, getPaint());
            drawX += (currentDesiredWidth + blankWidth);
        }

    }
}
