/*
 * Draws a voice input indicator with four states: idle bars that bob with the input volume, bars
 * rising when listening starts, a ring that widens, and a looping loading arc. A worker thread
 * launched by start() rescales the bars about every 200 ms while idle and otherwise waits on this
 * view's monitor; setVolume, startIdle and destroy call notifyAll to wake it. Listening chains its
 * stages through animator end callbacks: the index animator, then the width animator, then the
 * loading AnimatorSet, which rebuilds itself each time the arc passes a threshold. onDraw chooses
 * what to paint from status alone.
 */
package com.garneren.business.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class SpeechView extends View {

  /**
   * Bars per half: the constructor builds barCount + 1 up bars, as many down bars and one
   * highlight bar, so 8 gives 19 bars.
   */
  private int barCount = 8;

  /**
   * One past the last regular index, so the single centre bar gets index 9 and falls in the high
   * colour band.
   */
  private int highlightIndex = barCount + 1;

  private int maxHeight = 80;
  private int barOffset = 45;
  /**
   * Used for every bar, for the shadow radius, for the arc stroke at half width and as the
   * starting ring size of the pulse.
   */
  private float strokeWidth = 20f;

  /**
   * The pulse grows currentWidth from strokeWidth to expandedWidth, and loading draws its ring at
   * expandedWidth; layoutArc treats both as the ring's diameter.
   */
  private float expandedWidth = 120f;
  private float currentWidth = strokeWidth;

  private int bgColor = 0xff000000;
  private int colorLow = Color.parseColor("#4e72b8");
  private int colorMid = Color.parseColor("#585eaa");
  private int colorHigh = Color.parseColor("#afb4db");

  private int shadowColor = Color.parseColor("#2a5caa");
  private int trackColor = Color.parseColor("#666666");
  private Paint fillPaint;
  private Paint wideArcPaint;
  private Paint arcPaint;

  /**
   * Values for status; idle is the only state in which the worker moves the bars and setVolume has
   * any effect.
   */
  private int STATE_IDLE = 0;
  private int STATE_RISING = 1;
  private int STATE_PULSING = 2;
  private int STATE_LOADING = 3;

  /**
   * Set by startListening (rising), startPulse (pulsing), startLoading (loading) and startIdle
   * (idle); the middle two are entered from animator end callbacks.
   */
  private int status = STATE_IDLE;
  private AnimatorSet loadingAnimator;
  private ValueAnimator indexAnimator;
  private ValueAnimator widthAnimator;
  /**
   * True while the worker thread should keep looping; start() checks it so only one thread is
   * launched, and destroy() clears it to end the loop.
   */
  private boolean running = false;
  /**
   * Multiplier applied to the idle bar scales; 1 for quiet input.
   */
  private float volume = 1;
  /**
   * Segments per loading cycle. Each segment runs two phases of loadingDuration / arcCount / 2 ms,
   * so 3 segments and 3000 ms give 500 ms phases and a 3000 ms cycle.
   */
  private int arcCount = 3;
  private final float sweepBase = 5;

  /** 扫掠起始角度 */
  private float sweepStart;
  /** 扫掠角度 */
  private float sweepAngle;

  /**
   * Extra rotation added to sweepStart in onDraw; over segment i it moves from i * 240 to (i + 1)
   * * 240 degrees.
   */
  private float sweepOffset;

  /** 重新绘制的临界点 */
  private final int resetThreshold = 620;

  /** loading动画的时长 */
  private int loadingDuration = 3 * 1000;

  /**
   * Holds up bars with indices 0..8, then the highlight bar, then down bars with indices 8..0;
   * onDraw depends on this order and finds the highlight at position barCount + 1.
   */
  private List<WaveBar> bars = new ArrayList<>();

  public SpeechView(Context context) {
    this(context, null);
  }

  public SpeechView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // 创建柱形条
    // up
    for (int i = 0; i <= barCount; i++) {
      WaveBar waveBar = createBar();
      int color = getColor(i);

      waveBar.setColor(color);
      waveBar.setIndex(i);
      waveBar.setDirection(true);

      bars.add(waveBar);
    }

    // Built without setDirection, unlike every other bar.
    WaveBar waveBar = createBar();
    waveBar.setIndex(highlightIndex);
    waveBar.setColor(getColor(highlightIndex));
    bars.add(waveBar);

    for (int i = barCount; i >= 0; i--) {
      WaveBar downBar = createBar();
      downBar.setIndex(i);
      downBar.setColor(getColor(i));
      downBar.setDirection(false);
      bars.add(downBar);
    }

    oval = new RectF();

    init(context);
  }

  /**
   * Reused by each ring draw rather than allocated inside onDraw.
   */
  RectF oval;

  /**
   * Maps an index to one of three bands: 0 to 3 low, 4 and 5 mid, 6 and above high, which includes
   * the highlight index 9.
   */
  private int getColor(int i) {
    int color;
    if (i <= 3) {
      color = colorLow;
    } else if (i <= 5) {
      color = colorMid;
    } else {
      color = colorHigh;
    }
    return color;
  }

  /**
   * Takes effect only while idle. Example: 5 gives 1, 20 gives log10(2) + 0.8 ≈ 1.10, 100 gives
   * 1.8. notifyAll cuts short the worker's 200 ms wait so the new level shows at once.
   */
  public synchronized void setVolume(float volume) {

    if (status == STATE_IDLE) {
      // 音量不超过10时保持原始幅度，否则按对数放大
      if (volume <= 10) {
        this.volume = 1;
      } else {
        this.volume = (float) Math.log10(volume / 10) + 0.8f;
      }
      notifyAll();
    }
  }

  /** 启动监听动画 */
  public synchronized void startListening() {
    // Each bar starts aiming at its own index, with no offset and full scale; the index animator
    // then moves these targets on.
    status = STATE_RISING;
    for (WaveBar bar : bars) {
      bar.setUseTarget(true);
      bar.setOffsetIndex(0);
      bar.setScale(1f);
      bar.setTargetIndex(bar.getIndex());
    }
    // Cancelling first marks any running pass as cancelled so its end callback doesn't start the
    // pulse; start() then runs again from 0.
    cancelIndexAnimation();
    if (indexAnimator != null) {
      indexAnimator.start();
    }
    // There is no notifyAll here: an idle worker sees the new status once its current 200 ms wait
    // ends, and then blocks.
    stopLoading();
  }

  /** 停止索引动画 */
  public synchronized void cancelIndexAnimation() {
    if (indexAnimator != null) {
      indexAnimator.cancel();
    }
  }

  /**
   * Reached only when the index animator finishes without being cancelled; the width animator's
   * own natural end then calls startLoading.
   */
  private synchronized void startPulse() {
    status = STATE_PULSING;
    cancelPulse();
    if (widthAnimator != null) {
      widthAnimator.start();
    }
  }

  private synchronized void cancelPulse() {
    if (widthAnimator != null) {
      widthAnimator.cancel();
    }
  }

  /**
   * Returns to bars from any state: it stops every animator, clears the bar targets, makes sure
   * the worker exists and wakes it in case it is blocked in its untimed wait.
   */
  public synchronized void startIdle() {
    status = STATE_IDLE;
    cancelIndexAnimation();
    cancelPulse();
    stopLoading();
    for (WaveBar bar : bars) {
      bar.setUseTarget(false);
      bar.setTargetIndex(0);
      bar.setScale(1f);
    }
    start();
    notifyAll();
  }

  private synchronized void start() {
    if (running) {
      return;
    }
    running = true;

    new Thread(
            new Runnable() {
              @Override
              public void run() {
                int timeTick = 0;

                while (running) {
                  if (status == STATE_IDLE) {
                    for (int i = 0; i < bars.size(); i++) {
                      // The phase depends on the bar's list position and moves one radian per
                      // tick, so neighbouring bars bob out of step; for example, tick 0 and
                      // position 1 give |sin 1| ≈ 0.84.
                      float scale = (float) Math.abs(Math.sin((i + timeTick)));
                      // The 0.2 floor keeps every bar visible before the volume is applied; with
                      // volume 1.8 the scales range from 0.36 to 1.8.
                      if (scale <= 0.2f) {
                        scale = 0.2f;
                      }
                      scale = scale * volume;
                      bars.get(i).setScale(scale);
                    }
                    // Uses postInvalidate because this runs off the UI thread.
                    postInvalidate();

                    timeTick++;

                    // Resets the counter as it reaches Integer.MAX_VALUE, before the increment
                    // could overflow.
                    if (timeTick >= Integer.MAX_VALUE) {
                      timeTick = 0;
                    }

                    synchronized (SpeechView.this) {
                      try {
                        // The timed wait paces ticks at about 200 ms but returns early on
                        // notifyAll.
                        SpeechView.this.wait(200);
                      } catch (InterruptedException e) {
                        e.printStackTrace();
                      }
                    }
                  } else {
                    synchronized (SpeechView.this) {
                      try {
                        // Untimed wait while not idle; only notifyAll from setVolume (when idle),
                        // startIdle or destroy wakes it.
                        SpeechView.this.wait();
                      } catch (Exception e) {
                        e.printStackTrace();
                      }
                    }
                  }
                }
              }
            })
        .start();
  }

  /**
   * For the index animator's value, every bar whose target equals that value moves on one step,
   * and every bar records the value as its offset. Example: at value 3 a bar aiming at 3 now aims
   * at 4, while the highlight's target of 9 is never reached by 0..8.
   */
  private void updateBars(int index) {
    for (WaveBar bar : bars) {
      if (bar.getTargetIndex() == index) {
        bar.setTargetIndex(bar.getTargetIndex() + 1);
      }
      bar.setOffsetIndex(index);
    }
  }

  /**
   * Clearing running and then waking the worker lets it leave its loop; all three animators are
   * stopped as well.
   */
  public synchronized void destroy() {
    running = false;
    cancelIndexAnimation();
    cancelPulse();
    stopLoading();
    notifyAll();
  }

  /**
   * Entered when the pulse ends; after that resetAnimation keeps the loop going.
   */
  public synchronized void startLoading() {
    status = STATE_LOADING;
    resetAnimation();
  }

  /**
   * Removing the listeners and dropping the reference leaves nothing of the old loop, so the next
   * resetAnimation builds a fresh one.
   */
  public synchronized void stopLoading() {
    if (loadingAnimator != null) {
      loadingAnimator.cancel();
      loadingAnimator.removeAllListeners();
      loadingAnimator = null;
    }
  }

  /**
   * Every bar gets the same geometry; only index, colour and direction differ.
   */
  private WaveBar createBar() {
    return new WaveBar(barCount, highlightIndex, maxHeight, barOffset, strokeWidth);
  }

  void init(Context context) {
    // 阴影效果需要软件绘制
    setLayerType(LAYER_TYPE_SOFTWARE, null);

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setStrokeCap(Paint.Cap.ROUND);
    fillPaint.setShadowLayer(strokeWidth / 2, 0, 0, shadowColor);

    wideArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    wideArcPaint.setStyle(Paint.Style.STROKE);
    wideArcPaint.setStrokeCap(Paint.Cap.ROUND);
    wideArcPaint.setStrokeWidth(strokeWidth * 1.2f);

    arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPaint.setStrokeCap(Paint.Cap.ROUND);
    arcPaint.setStrokeWidth(strokeWidth / 2);
    arcPaint.setShadowLayer(strokeWidth / 2, 0, 0, shadowColor);

    // Steps 0..barCount over 200 ms with acceleration, so the later steps come faster.
    indexAnimator = new ValueAnimator();
    indexAnimator = ValueAnimator.ofInt(0, barCount);
    indexAnimator.setDuration(200);
    indexAnimator.setInterpolator(new AccelerateInterpolator());
    indexAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            int index = (int) animation.getAnimatedValue();

            updateBars(index);
            invalidate();
          }
        });

    // Android calls onAnimationEnd after onAnimationCancel, so the flag lets only a natural finish
    // move on to the pulse; onAnimationStart clears it for the next run.
    indexAnimator.addListener(
        new AnimatorListenerAdapter() {
          private boolean cancelled;

          @Override
          public void onAnimationStart(Animator animation) {
            cancelled = false;
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            if (!cancelled) {
              startPulse();
            }
          }

          @Override
          public void onAnimationCancel(Animator animation) {
            cancelled = true;
          }
        });

    // Grows the ring diameter from 20 to 120 linearly over 500 ms; the listener below uses the
    // same flag pattern to move on to loading.
    widthAnimator = new ValueAnimator();
    widthAnimator = ValueAnimator.ofFloat(strokeWidth, expandedWidth);
    widthAnimator.setDuration(500);
    widthAnimator.setInterpolator(new LinearInterpolator());
    widthAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float width = (float) animation.getAnimatedValue();
            currentWidth = width;
            invalidate();
          }
        });
    widthAnimator.addListener(
        new AnimatorListenerAdapter() {
          private boolean cancelled;

          @Override
          public void onAnimationStart(Animator animation) {
            cancelled = false;
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            if (!cancelled) {
              startLoading();
            }
          }

          @Override
          public void onAnimationCancel(Animator animation) {
            cancelled = true;
          }
        });

    // Starts in idle mode at once, which also launches the worker thread.
    startIdle();
  }

  /**
   * 构建扫掠动画
   *
   * @param i 当前绘制的第几个圆环
   * @return 扫掠动画set
   */
  private AnimatorSet createSweepAnimator(float i) {
    // 结束时的扫掠角度
    final float sweepEnd = (arcCount - 1) * 360f / arcCount + sweepBase;
    // 开始扫掠角度，这个值要综合考虑正在绘制的第几个圆环，需要根据结束扫掠角度
    final float startSweepStart = -90f + (sweepEnd - sweepBase) * i;
    // 扫掠角度变化
    ValueAnimator sweepAngleAnimator = ValueAnimator.ofFloat(sweepBase, sweepEnd);
    // With arcCount 3, sweepEnd = 240 + 5 = 245 and startSweepStart is -90, 150 and 390 for i = 0,
    // 1 and 2.
    sweepAngleAnimator.setDuration(loadingDuration / arcCount / 2);
    sweepAngleAnimator.setInterpolator(new DecelerateInterpolator(1f));
    sweepAngleAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            // In the first phase the arc grows from 5 to 245 degrees while sweepStart stays where
            // it was.
            sweepAngle = (float) animation.getAnimatedValue();
            invalidate();
          }
        });
    sweepAngleAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            sweepAngleAnimator.removeAllListeners();
            sweepAngleAnimator.cancel();
          }
        });
    // 扫掠起始角度偏移,从开始到结束
    final float startSweepOffset = i * 720f / arcCount;
    // For i = 0 the offset runs 0 to 120 in phase one, and the supply animator continues 120 to
    // 240 in phase two; each segment covers 240 degrees, so three segments make two full turns.
    final float endSweepOffset = (0.5f + i) * 720f / arcCount;
    // 绘制起始角度运动缓动效果
    ValueAnimator sweepStartOffsetAnimator = ValueAnimator.ofFloat(startSweepOffset, endSweepOffset);
    sweepStartOffsetAnimator.setDuration(loadingDuration / arcCount / 2);
    sweepStartOffsetAnimator.setInterpolator(new LinearInterpolator());
    sweepStartOffsetAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            sweepOffset = (float) animation.getAnimatedValue();
          }
        });
    sweepStartOffsetAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            sweepStartOffsetAnimator.removeAllListeners();
            sweepStartOffsetAnimator.cancel();
          }
        });
    // In the second phase the start advances 240 degrees while the arc shrinks back.
    ValueAnimator sweepStartAnimator =
        ValueAnimator.ofFloat(startSweepStart, startSweepStart + sweepEnd - sweepBase);
    sweepStartAnimator.setDuration(loadingDuration / arcCount / 2);
    sweepStartAnimator.setInterpolator(new DecelerateInterpolator(1f));
    sweepStartAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            sweepStart = (float) animation.getAnimatedValue();
            // Keeps the arc's tail fixed at startSweepStart + 245 while its head moves. Example: i
            // = 0 and sweepStart 30 give an angle of 245 - 30 - 90 = 125.
            sweepAngle = sweepEnd - sweepStart + startSweepStart;
            invalidate();

            // 重新绘制的临界点
            if (sweepStart > resetThreshold) {
              // Only segment 2 passes 620 (it runs 390 to 630), so the loop restarts just before
              // its last phase ends, at about 96% of the eased value.
              resetAnimation();
            }
          }
        });
    sweepStartAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            sweepStartAnimator.cancel();
            sweepStartAnimator.removeAllListeners();
          }
        });
    // 扫掠起始角度偏移的补充，从结束位置到下一个圆环的开始位置
    final float startSweepOffsetSupply = endSweepOffset;
    final float endSweepOffsetSupply = (i + 1) * 720f / arcCount;
    ValueAnimator sweepStartOffsetAnimatorSupply =
        ValueAnimator.ofFloat(startSweepOffsetSupply, endSweepOffsetSupply);
    sweepStartOffsetAnimatorSupply.setDuration(loadingDuration / arcCount / 2);
    sweepStartOffsetAnimatorSupply.setInterpolator(new LinearInterpolator());
    sweepStartOffsetAnimatorSupply.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            sweepOffset = (float) animation.getAnimatedValue();
          }
        });
    sweepStartOffsetAnimatorSupply.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            sweepStartOffsetAnimatorSupply.removeAllListeners();
            sweepStartOffsetAnimatorSupply.cancel();
          }
        });

    AnimatorSet animatorSet = new AnimatorSet();
    // Phase one plays the grow animator together with the first offset animator; phase two plays
    // the start and supply animators after that offset animator ends.
    animatorSet.play(sweepAngleAnimator).with(sweepStartOffsetAnimator);
    animatorSet
        .play(sweepStartAnimator)
        .with(sweepStartOffsetAnimatorSupply)
        .after(sweepStartOffsetAnimator);

    return animatorSet;
  }

  /** 重置扫掠起始位置 */
  private void resetAnimation() {
    // Called from startLoading and from the last segment's update callback. It stops the running
    // loop, sets the arc back to its 5 degree minimum and chains one segment set after the other.
    if (loadingAnimator != null && loadingAnimator.isRunning()) {
      loadingAnimator.cancel();
    }
    sweepAngle = sweepBase;

    loadingAnimator = new AnimatorSet();

    AnimatorSet preSet = null;
    for (int i = 0; i < arcCount; i++) {
      AnimatorSet set = createSweepAnimator(i);
      AnimatorSet.Builder builder = loadingAnimator.play(set);
      if (preSet != null) {
        builder.after(preSet);
      }
      preSet = set;
    }
    loadingAnimator.start();
  }

  @Override
  protected void onDraw(Canvas canvas) {

    int canvasWidth = canvas.getWidth();
    int canvasHeight = canvas.getHeight();

    // Bars go first from up index 8 down to 0, then the down bars, then the highlight last so it
    // paints over the rest.
    if (status == STATE_IDLE || status == STATE_RISING) {
      for (int i = barCount; i >= 0; i--) {
        bars.get(i).draw(canvas, fillPaint);
      }

      for (int i = barCount + 2; i < bars.size(); i++) {
        bars.get(i).draw(canvas, fillPaint);
      }

      bars.get(barCount + 1).draw(canvas, fillPaint);
    } else if (status == STATE_PULSING) {
      // Pulsing draws a full ring whose diameter follows the width animator.
      float w = currentWidth;

      layoutArc(oval, canvasWidth, canvasHeight, w);
      arcPaint.setColor(colorHigh);
      canvas.drawArc(oval, 0, 360, false, arcPaint);

    } else {
      // Loading draws a grey full ring at the final pulse size, then the moving arc on top of it.
      float w = expandedWidth;

      layoutArc(oval, canvasWidth, canvasHeight, w);
      arcPaint.setColor(trackColor);
      canvas.drawArc(oval, 0, 360, false, arcPaint);

      arcPaint.setColor(colorHigh);
      canvas.drawArc(oval, sweepStart + sweepOffset, sweepAngle, false, arcPaint);
    }
  }

  /**
   * Centres a square with side radius, so the value acts as a diameter: a 200 by 200 canvas with
   * 120 gives 40,40 to 160,160.
   */
  void layoutArc(RectF rect, int width, int height, float radius) {
    float l = (width - radius) / 2;
    float t = (height - radius) / 2;
    rect.left = l;
    rect.top = t;
    rect.right = l + radius;
    rect.bottom = t + radius;
  }

  void layoutArcWithInset(RectF rect, int width, int height, float radius, float inset) {
    float loss = radius * inset;
    float l = (width - radius) / 2;
    float t = (height - radius) / 2 - loss;
    rect.left = l;
    rect.top = t;
    rect.right = l + radius;
    rect.bottom = t + radius + loss * 2;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Reattaching restarts idle mode, and with it the worker thread that destroy ended on detach.
    startIdle();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    destroy();
  }
}
