/*
 * Animated waveform view that draws five tapered sine curves into one reusable Path. The first
 * curve uses primaryPaint and the rest use a fading secondaryPaint. Drawing drives its own motion:
 * each onDraw advances phase and calls invalidate, so the view keeps redrawing and the scroll
 * speed follows the frame rate. The repeating animator only copies volume into amplitude each
 * frame, floored at MIN_AMPLITUDE, so a setVolume value takes effect on the next update.
 * onSizeChanged builds horizontal gradients spanning the new width.
 */
package com.garneren.business.voice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class WaveformView extends View {
  private static final float MIN_AMPLITUDE = 0.0575f;

  private float primaryStrokeWidth = 2f;
  private float secondaryStrokeWidth = 1.5f;
  private int pointStep = 2;
  private float amplitude = MIN_AMPLITUDE;
  private int waveCount = 5;
  private float frequency = 0.1875f;
  private float phaseStep = -0.1875f;
  private float phase = phaseStep;
  private Paint primaryPaint;
  private Paint secondaryPaint;
  private Path path;
  private ValueAnimator animator;
  float volume = 0.1f;

  public WaveformView(Context context) {
    this(context, null);
  }

  public WaveformView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void initialize() {
    primaryPaint = new Paint();
    primaryPaint.setStrokeWidth(primaryStrokeWidth);
    primaryPaint.setAntiAlias(true);
    primaryPaint.setStyle(Paint.Style.STROKE);
    secondaryPaint = new Paint();
    secondaryPaint.setStrokeWidth(secondaryStrokeWidth);
    secondaryPaint.setAntiAlias(true);
    secondaryPaint.setStyle(Paint.Style.STROKE);
    path = new Path();
    animator = ValueAnimator.ofFloat(.4f, .5f);
    animator.setDuration(500);
    animator.setRepeatCount(Animation.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // The animated fraction is ignored. Each update just reapplies the current volume.
        setAmplitude( volume);
      }
    });
    animator.start();
    setAmplitude( volume);
  }

  private float lastX;
  private float lastY;

  @Override
  protected void
  onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    int primaryStartColor = Color.parseColor("#8D67E6");
    int primaryEndColor = Color.parseColor("#62C4F8");
    LinearGradient primaryLg = new LinearGradient(0, 0, (float) w, 0,
        new int[]{primaryStartColor, primaryEndColor}, null, Shader.TileMode.CLAMP);
    primaryPaint.setShader(primaryLg);

    int secondaryStartColor = Color.parseColor("#62C5F8");
    int secondaryEndColor = Color.parseColor("#C589F8");
    LinearGradient secondaryLg = new LinearGradient(0, 0, (float) w, 0,
        new int[]{secondaryStartColor, secondaryEndColor}, null, Shader.TileMode.CLAMP);
    secondaryPaint.setShader(secondaryLg);
  }

  public void setAmplitude(float amplitude) {
    // Values below 0.0575, including negatives, are raised to it, so a silent input still shows a
    // small wave.
    this.amplitude = Math.max(amplitude, MIN_AMPLITUDE);
  }

  public void setVolume(float v) {
    volume = v;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restarts the animator that an earlier detach cancelled. The constructor already started it,
    // so the first attach finds it running.
    if (!animator.isStarted()) {
      animator.start();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    animator.cancel();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();

    for (int i = 0; i < waveCount; i++) {
      float frameOffset = height / 2f;
      float frameWidth = width / 2f;
      // This local shadows the field and holds a pixel half-height: a quarter of the view height
      // minus 4. For example, height 200 gives 46.
      float amplitude = frameOffset / 2 - 4;
      float multiplier = 1 - 1f * i / waveCount;
      // Multipliers 1, 0.8, 0.6, 0.4 and 0.2 give factors 1, 0.7, 0.4, 0.1 and -0.2, so inner
      // waves shrink and the last one inverts.
      float normedAmplitude = (1.5f * multiplier - 0.5f) * this.amplitude;

      // For wave 1, 0.8*2/3 + 1/3 ≈ 0.87, an alpha of about 221. Wave 0 uses primaryPaint, whose
      // alpha is left unchanged.
      float opacity = Math.min(1f, multiplier / 3f * 2f + (1f / 3f));
      if (i != 0) {
        secondaryPaint.setAlpha((int) (255 * opacity));
      }

      path.reset();
      // Looping to width + pointStep guarantees a sample at or past the right edge. For example,
      // width 101 samples up to x = 102.
      for (int x = 0; x < width + pointStep; x += pointStep) {

        // Parabolic taper that is 0 at x = 0 and x = width and 1 at the center.
        float scaling = 1 - (float) Math.pow(1f / frameWidth * (x - frameWidth), 2);

        // With frequency 0.1875 the argument spans 33.75/π ≈ 10.7 radians across the width, about
        // 1.7 cycles.
        float sinValue2 = (float) (Math.sin(x * 180 * frequency / (width * Math.PI) + phase));
        float y = scaling * amplitude * normedAmplitude * sinValue2 + frameOffset;
        if (x == 0) {
          path.moveTo(x, y);
        } else {
          path.lineTo(x, y);
        }
        lastX = x;
        lastY = y;
      }
      if (i == 0) {
        canvas.drawPath(path, primaryPaint);
      } else {
        canvas.drawPath(path, secondaryPaint);
      }
    }
    // Phase moves once per drawn frame, and invalidate schedules the next one, so the view keeps
    // redrawing whether or not the animator runs.
    phase += phaseStep;
    invalidate();
  }
}
