/*
 * Builds one styled string by appending pieces. start remembers where the latest piece begins, and
 * setForegroundColor colours from there to the current end.
 */
package com.lanvelio.android.base.framework.uitl;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 拼接带颜色的文字：of(文字).setForegroundColor(颜色).append(文字)...create()，颜色作用于最近一段文字
 */
public final class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Offset in builder where the most recent append began.
     */
    private int start;

    private SpanUtils() {
    }

    public static SpanUtils of(CharSequence text) {
        return new SpanUtils().append(text);
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        // A null piece appends nothing but still moves start to the end, so a colour set right
        // after it covers an empty range.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        // Example: of("ab").append("cd") leaves start at 2, so the span covers 2..4, which is
        // "cd". EXCLUSIVE_EXCLUSIVE keeps later appends uncoloured.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the live builder, not a copy, so appends after create change the returned text.
        return builder;
    }
}
