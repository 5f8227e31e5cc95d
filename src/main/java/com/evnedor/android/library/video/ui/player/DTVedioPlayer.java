/*
 * Overrides measuring so that, when the scale is positive and the height spec is not EXACTLY, the
 * height is computed from the given width and forced exact before IjkVideoView measures.
 */
package com.evnedor.android.library.video.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * The library's video view: DKPlayer's IjkVideoView whose height follows its width by a placeholder scale
 * (width : height) when the layout does not fix the height.
 */
public class DTVedioPlayer extends IjkVideoView {

    /**
     * The scale starts at 0, so the view measures like a plain IjkVideoView until a scale is set;
     * a negative scale behaves the same way.
     */
    private float placeholderScale;

    public DTVedioPlayer(Context context) {
        super(context);
    }

    public DTVedioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param scale width divided by height, e.g. 9/16 for a portrait video; 0 leaves the height to the layout
     */
    public void setPlaceholderScale(float scale) {
        placeholderScale = scale;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (placeholderScale > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 1080 with scale 0.5625 gives 1080 / 0.5625 = 1920; the cast
            // drops any fraction, and a width size of 0 gives a height of 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / placeholderScale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
