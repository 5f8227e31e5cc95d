/*
 * Animated voice waveform view that draws sine curves whose amplitude follows a volume level. A
 * repeating ValueAnimator serves only as a per-frame tick. Each update reads the volume from the
 * VolumeProvider if one is set, otherwise from setVolume, then advances the phases and
 * invalidates. onDraw rebuilds paths from that shared state: either two gradient-stroked curves or
 * five mirrored outlines whose gradient colors shift on every draw, depending on mode.
 * onSizeChanged must have run for drawing to be meaningful, because it supplies the width, height
 * and end coordinate that the path builders divide by.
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
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class WaveView extends View {

  private int lineHeight = 6;
  private int waveCount = 5;
  private final int modeGradient = 0;

  private final int modeMultiLine = 1;
  private int waveWidth = 2;
  private int mode = modeMultiLine;
  /**
   * Both arrays are sized from waveCount when the object is created.
   */
  private Path[] wavePaths = new Path[waveCount];
  private Paint[] wavePaints = new Paint[waveCount];
  private Paint primaryPaint;
  private Paint secondaryPaint;
  /**
   * 振幅依赖声音
   */
  private VolumeProvider volumeListener;
  private ValueAnimator animator;
  float halfWidth, halfHeight;

  // The frequency of the sine curves
  float frequency, frequency2;
  float curveScale;
  /**
   * amplitude is the floored volume that the path builders use. targetVolume is the fallback level
   * set through setVolume.
   */
  float phase, phase2, amplitude, targetVolume = 0.1f;
  float minVolume, startX, endX, baseOffset, extraOffset, volume, stepSize;
  float phaseSpeed, phase2Speed;
  float viewHeight, viewWidth;
  Path primaryPath = new Path();
  Path secondaryPath = new Path();

  public WaveView(Context context) {
    this(context, null);
  }

  public WaveView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Counter that drives the gradient color cycle. It grows by one on each updateGradients call.
   */
  int offset = 0;

  public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayerType(LAYER_TYPE_HARDWARE, null);

    primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    primaryPaint.setStrokeWidth(lineHeight);
    primaryPaint.setStrokeCap(Paint.Cap.ROUND);
    primaryPaint.setStyle(Paint.Style.STROKE);
    primaryPath.reset();

    secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    secondaryPaint.setStrokeWidth(lineHeight);
    secondaryPaint.setStrokeCap(Paint.Cap.ROUND);
    secondaryPaint.setStyle(Paint.Style.STROKE);
    secondaryPath.reset();

    // Only multi-line mode uses per-wave paints. The first wave gets the full stroke width and the
    // rest get two thirds of it.
    if (mode == modeMultiLine) {
      for (int i = 0; i < wavePaths.length; i++) {
        wavePaths[i] = new Path();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStyle(Paint.Style.STROKE);
        if (i == 0) {
          p.setStrokeWidth(lineHeight);
        } else {
          p.setStrokeWidth(lineHeight / 1.5f);
        }
        wavePaints[i] = p;
      }
    }

    init();

    // The animated values from 0.1 to 0.2 are never read. The infinite repeat just keeps the
    // update listener firing every frame.
    animator = ValueAnimator.ofFloat(.1f, .2f);
    animator.setDuration(200);
    animator.setRepeatCount(Animation.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float v = targetVolume;
        if (volumeListener != null) {
          v = volumeListener.getVolume();
          advanceWave(v);
        } else {
          v = targetVolume;

          advanceWave(v);
        }
      }
    });
    // The animation starts in the constructor, before the view is attached. The direct advanceWave
    // call sets an initial amplitude and phase right away.
    animator.start();
    advanceWave(targetVolume);
  }

  public void startAnimation() {
    if (!animator.isRunning()) {
      animator.start();
    }
  }

  public void stopAnimation() {
    if (animator.isRunning()) {
      animator.cancel();
    }
  }

  private boolean runningWhenDetached;

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (runningWhenDetached) {
      runningWhenDetached = false;
      startAnimation();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Records whether the animation was running, so reattaching resumes it only in that case and
    // an explicit stopAnimation stays in effect across a detach.
    runningWhenDetached = animator.isRunning();
    stopAnimation();
    super.onDetachedFromWindow();
  }

  void init() {
    // Frequency 2.0 gives two sine cycles across the width, and frequency2 gives 1.6. The slightly
    // different phase speeds make the two gradient-mode curves drift against each other.
    frequency = 1.6f * 1.25f;
    frequency2 = frequency * 0.8f;
    amplitude = 1f;
    minVolume = 0.05f;
    phase = 0f;
    phase2 = 0f;
    phaseSpeed = -0.22f;
    phase2Speed = -0.2194f;
    stepSize = 4f;
    startX = 0f;
    extraOffset = 0f;
    baseOffset = 0f;
    volume = 0.05f;
    curveScale = 1f;
  }

  /**
   * Zero or negative volumes are ignored and the last positive value is kept. Amplitude is then
   * floored at minVolume 0.05 so the wave never goes flat. Each call moves the phases, which
   * scrolls the curves.
   */
  private void advanceWave(float volume) {
    if (volume > 0) {
      this.volume = volume;
    }
    phase = phase + phaseSpeed;
    phase2 = phase2 + phase2Speed;
    amplitude = Math.max(this.volume, minVolume);
    invalidate();
  }

  @Override
  protected void
  onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewHeight = h;
    viewWidth = w;
    halfWidth = viewWidth / 2f;
    halfHeight = viewHeight * .5f;
    // endX is one step past the width so the sampling loop reaches the right edge. For example,
    // width 100 samples x = 0, 4, ..., 100.
    endX = viewWidth + stepSize;//largeur de chaque point constituant une onde

    if (mode == modeGradient) {
      //渐变
      int primaryStartColor = Color.parseColor("#8D67E6");
      int primaryEndColor = Color.parseColor("#62C4F8");
      LinearGradient primaryLg = new LinearGradient(0, 0, viewWidth, 0,
          new int[]{primaryStartColor, primaryEndColor}, null, Shader.TileMode.CLAMP);
      primaryPaint.setShader(primaryLg);

      int secondaryStartColor = Color.parseColor("#62C5F8");
      int secondaryEndColor = Color.parseColor("#C589F8");
      LinearGradient secondaryLg = new LinearGradient(0, 0, viewWidth, 0,
          new int[]{secondaryStartColor, secondaryEndColor}, null, Shader.TileMode.CLAMP);
      secondaryPaint.setShader(secondaryLg);
    } else {
      updateGradients();
    }
  }

  /*
  * Updates the linear gradients of the multi-line wave
  */
  void updateGradients() {

    // Don't do anything if the view has no width yet.
    if (viewWidth <= 0) return;
    // Offset the gradients (to produce the moving gradient effect)
    float offset1 = (float) Math.sin(
        (offset++ % 255f) * Math.PI / 255.0
    ); // [0, 1]


    // Calculate gradients
    for (int i = 0; i < wavePaints.length; i++) {
      // For wave 1 of 5, 0.8 becomes 0.8*2/3 + 1/3 ≈ 0.87, giving an alpha of about 0.52. Wave 0
      // is always opaque.
      float roundWidth = 1 - ((float) i / wavePaints.length);
      roundWidth = Math.min(roundWidth / 3f * 2f + (1f / 3f), 1f);

      float newAlpha = 0 == i ? 1f : roundWidth * 1f * (3 / 5f);

      // Set the color gradient
      int startColor = argb(newAlpha, offset1, 1f, 1f);
      int endColor = argb(newAlpha, 1f, 1 - offset1, 1f);
      LinearGradient gradient = new LinearGradient(
          0, 0,
          viewWidth, 0,
          new int[]{startColor, endColor},
          null, Shader.TileMode.CLAMP
      );

      wavePaints[i].setShader(gradient);
    }
  }

  /**
   * Samples a sine every stepSize pixels and tapers it with 1 - (x/halfWidth - 1)^2. The taper is
   * 0 at both edges and 1 at the center, so the curve pinches to the vertical middle at the sides.
   * Amplitude above 1 is capped, so scale is the largest half-height.
   */
  private void buildWave(Path path, float scale, float phase, float frequency) {
    float realAmplitude = Math.min(this.amplitude, 1.0f);
    path.reset();

    for (float x = startX; x < endX; x += stepSize) {
      float scaling = (float) -Math.pow(x / halfWidth - 1, 2) + 1;
      float sine = (float) Math.sin(x / viewWidth * (2 * Math.PI) * frequency + phase);
      float y = scaling * scale * realAmplitude * curveScale * sine + viewHeight * .5f;
      // The first sample starts the path. The comparison holds because x begins exactly at startX.
      if (startX == x) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
    }
  }

  /**
   * Traces the same tapered curve shifted up by centerOffset, then traces it back shifted down,
   * forming a closed band 2*centerOffset tall.
   */
  private void buildMirroredWave(Path p, float scale, float phase, float frequency, int centerOffset) {
    float realAmplitude;
    float x, xx, y = 0f;
    p.reset();

    realAmplitude = Math.min(this.amplitude, 1.0f);

    for (x = startX; x < endX; x += stepSize) {
      float scaling = (float) (-Math.pow(x / halfWidth - 1, 2) + 1);
      y = (float) (scaling * scale * realAmplitude * curveScale
          * Math.sin(x / viewWidth * (2 * Math.PI) * frequency + phase) + (viewHeight * .5 - centerOffset));
      if (startX == x) {
        p.moveTo(x, y);
      } else {
        p.lineTo(x, y);
      }
    }

    // After the loop, x is the first value at or past endX, so x - stepSize is the last sampled
    // point. This line drops straight down to the lower copy.
    p.lineTo(x - stepSize, y + centerOffset * 2);
    for (xx = x - stepSize; xx >= startX; xx -= stepSize) {
      float scaling = (float) (-Math.pow(xx / halfWidth - 1, 2) + 1);
      y = (float) (scaling * scale * realAmplitude * curveScale
          * Math.sin(xx / viewWidth * (2 * Math.PI) * frequency + phase) + (viewHeight * .5 + centerOffset));
      p.lineTo(xx, y);
    }
    // xx has gone one step below startX, so xx + stepSize is the leftmost point. Rising by
    // 2*centerOffset joins the lower trace back to where the upper one began.
    p.lineTo(xx + stepSize, y - centerOffset * 2);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Skips path building while hidden, though the animator keeps invalidating.
    if (getVisibility() != VISIBLE) return;
    if (mode == modeGradient) {

      buildWave(primaryPath, halfHeight, phase, frequency);
      buildWave(secondaryPath, halfHeight * .8f, phase2 + 3f, frequency2);
      canvas.drawPath(primaryPath, primaryPaint);
      canvas.drawPath(secondaryPath, secondaryPaint);
    } else {

      // Update all gradient shaders
      updateGradients();
      int i = 0;
      for (Path p : wavePaths) {
        // waveWidth 2 gives offset 2 for wave 0 and 1 for the others. Halving leaves centerOffset
        // 1 and 0, so only the first wave is a band and the rest are single lines traced twice.
        int offset = i == 0 ? 1 * waveWidth : waveWidth / 2;
        // The height factors for the five waves are 1.0, 0.7, 0.4, 0.1 and -0.2, so the last is
        // inverted. All waves share phase and frequency.
        float scaling = (1 - (float) i / wavePaths.length) * 1.5f - .5f;
        buildMirroredWave(p, halfHeight * scaling, phase, frequency, offset / 2);
        canvas.drawPath(p, wavePaints[i]);
        i++;
      }
    }
  }

  /**
   * A provider set here is polled on every tick and overrides setVolume.
   */
  public void setSyncVolumeListener(VolumeProvider listener) {
    volumeListener = listener;
  }

  public void setVolume(float v) {
    targetVolume = v;
  }

  public interface VolumeProvider {

    float getVolume();
  }

  /**
   * Each channel in 0..1 is scaled to 0..255 and rounded, so 0.5 becomes 128. The channels are
   * packed as alpha, red, green, blue.
   */
  public static int argb(float a, float r, float g, float b) {
    return ((int) (a * 255.0f + 0.5f)) << 24 |
        ((int) (r * 255.0f + 0.5f)) << 16 |
        ((int) (g * 255.0f + 0.5f)) << 8 |
        ((int) (b * 255.0f + 0.5f));
  }
}
