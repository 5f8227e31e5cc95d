/*
 * An image view that reports each call to setVisibility to one optional listener, so other code
 * can react when the view is shown or hidden.
 */
package com.garneren.business.voice;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/** 动作视图 */
public class ActionView extends android.support.v7.widget.AppCompatImageView {

  public interface VisibilityListener {

    void visibility(boolean isVisible);
  }

  private VisibilityListener visibilityListener;

  public void setVisibilityListener(VisibilityListener visibilityListener) {
    this.visibilityListener = visibilityListener;
  }

  public ActionView(Context context) {
    super(context);
  }

  public ActionView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener l) {
    super.setOnClickListener(l);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // The listener is told after the parent has applied the change, on every call, even when the
    // value is unchanged; only VISIBLE reports true, so INVISIBLE and GONE both report false.
    if (visibilityListener != null) {
      if (visibility == VISIBLE) {
        visibilityListener.visibility(true);
      } else {
        visibilityListener.visibility(false);
      }
    }
  }
}
