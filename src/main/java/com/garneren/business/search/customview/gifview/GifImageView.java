/*
 * Draws an android.graphics.Movie frame by frame, scaled to fit, and restarts the clock on each
 * start. Each onDraw picks the frame from the elapsed uptime and asks for another frame, so
 * drawing continues until clear sets the movie to null.
 */
package com.garneren.business.search.customview.gifview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** Plays a GIF given as bytes, over and over, until clear. */
public class GifImageView extends AppCompatImageView {
    private Movie movie;
    private long startTime;

    public GifImageView(Context context) {
        this(context, null);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(byte[] bytes) {
        // decodeByteArray returns null for bytes it can't decode; the view then draws as a plain
        // image view and isPlaying is false. A null array throws here.
        movie = Movie.decodeByteArray(bytes, 0, bytes.length);
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void clear() {
        movie = null;
        invalidate();
    }

    public boolean isPlaying() {
        return movie != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Movie current = movie;
        if (current == null || current.width() == 0 || current.height() == 0) {
            super.onDraw(canvas);
            return;
        }
        // A zero duration, as in a single-frame image, becomes 1000 ms so the modulo never divides
        // by zero.
        int duration = current.duration() > 0 ? current.duration() : 1000;
        // Example: 2,500 ms after start, a 1,000 ms animation shows its frame at 500 ms.
        current.setTime((int) ((SystemClock.uptimeMillis() - startTime) % duration));
        // The same factor on both axes keeps the aspect ratio. The image is drawn from the
        // top-left corner, not centred.
        float scale = Math.min(getWidth() / (float) current.width(), getHeight() / (float) current.height());
        canvas.save();
        canvas.scale(scale, scale);
        current.draw(canvas, 0, 0);
        canvas.restore();
        // Asks for the next frame; the loop stops only once the movie is null or has no size.
        postInvalidateOnAnimation();
    }
}
