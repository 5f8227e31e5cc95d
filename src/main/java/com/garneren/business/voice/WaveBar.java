/*
 * Draws one bar of a horizontal bar meter onto a canvas. The bar's x position is its index
 * relative to centerIndex, times spacing, and is mirrored when direction is false. Its length
 * grows with the base-10 log of the index, multiplied by scale. With useTarget set, position
 * follows targetIndex while height follows index minus offsetIndex, so a caller can move the bar
 * and size it separately.
 */
package com.garneren.business.voice;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class WaveBar {
  private int baseIndex = 8;
  private int centerIndex = baseIndex + 1;
  private int maxHeight = 80;
  private int spacing = 45;

  private float strokeWidth = 20f;
  private int dotThreshold = 4;

  private int color = Color.parseColor("#0000ff");
  private int index = 0;
  private int targetIndex = 0;
  private int offsetIndex = 0;
  private boolean direction = true;

  private float scale = 1.0f;

  private boolean useTarget = false;

  public WaveBar() {
  }

  public WaveBar(int baseIndex, int centerIndex, int maxHeight, int spacing, float strokeWidth) {
    this.baseIndex = baseIndex;
    this.centerIndex = centerIndex;
    this.maxHeight = maxHeight;
    this.spacing = spacing;
    this.strokeWidth = strokeWidth;


  }

  public void setUseTarget(boolean useTarget) {
    this.useTarget = useTarget;
  }

  public void setScale(float scale) {
    this.scale = scale;
  }

  /**
   * The base value comes from [0.3, 1), is multiplied by sin(index) in radians and shifted by 0.5,
   * so scale lands between about -0.5 and 1.5. For index 0 it is always 0.5.
   */
  public void randomizeScale() {
    float value = (float) Math.random();
    value = (value < 0.3f) ? 0.3f : value;

    value *= Math.sin(index);

    value += 0.5f;
    setScale(value);
  }

  public void setColor(int c) {
    this.color = c;
  }

  public void setDirection(boolean direction) {
    this.direction = direction;
  }

  public void setIndex(int i) {
    index = i;
  }

  public void setOffsetIndex(int i) {
    offsetIndex = i;
  }

  public int getIndex() {
    return index;
  }

  private int effectiveIndex() {
    return useTarget ? targetIndex : index;
  }

  public void setTargetIndex(int i) {
    targetIndex = i;
  }

  public boolean isTargetDifferent() {
    return targetIndex != index;
  }

  public int getTargetIndex() {
    return targetIndex;
  }

  /**
   * With the defaults, spacing 45, centerIndex 9 and index 5 give 225 - 405 = -180, so the bar
   * sits 180 px left of center.
   */
  private float computeOffsetX() {
    return spacing * effectiveIndex() - spacing * centerIndex;
  }

  private float computeHeight() {

    float height;
    if (useTarget) {
      int factor = index - offsetIndex;
      // Clamping to 1 makes the logarithm 0, and the 0.1 floor below then keeps a minimal height.
      factor = (factor <= 1) ? 1 : factor;

      height = (float) (maxHeight * Math.log10(factor));

    } else {
      // With maxHeight 80, index 10 gives 80 and index 100 gives 160.
      height = (float) (maxHeight * Math.log10(index));
    }

    return Math.max(0.1f, height);
  }

  public void draw(Canvas canvas, Paint paint) {

    paint.setColor(color);
    paint.setStrokeWidth(strokeWidth);

    int h = canvas.getHeight();
    int w = canvas.getWidth();

    float height = computeHeight();
    float offsetX = (direction) ? computeOffsetX() : -computeOffsetX();

    float x = w / 2 + offsetX;
    float y0 = h / 2 - height / 2 * scale;
    float y1 = h / 2 + height / 2 * scale;

    // With dotThreshold 4, indexes 0 to 3 draw a centered dot of diameter strokeWidth. This test
    // reads index even when useTarget is set.
    if (index <= dotThreshold - 1) {
      canvas.drawCircle(x, h / 2, strokeWidth / 2f, paint);
    } else {
      canvas.drawLine(x, y0, x, y1, paint);
    }
  }
}
