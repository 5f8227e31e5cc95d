/*
 * Image view that supports pinch zoom, double-tap zoom and dragging by driving the image matrix
 * itself. On the first global layout that has a drawable it fits the image inside the view,
 * centres it, and fixes three zoom levels: the fitted scale as minimum, twice it as middle and
 * four times it as maximum. onTouch passes each event to a double-tap detector and a pinch
 * detector, then turns the averaged pointer movement into translation. Every change goes to the
 * shared mMatrix, then through a limit step that closes gaps at the edges or centres the image,
 * and only then is applied with setImageMatrix.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

public class ScaleView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    private boolean canScrollHorizontal;
    private boolean canScrollVertical;
    private float mMaxScale;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ScaleView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        setOnTouchListener(this);
        mMatrix = new Matrix();

        // MATRIX mode makes the drawn image follow mMatrix; the other scale types ignore the image
        // matrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {

                // A double tap during a running ZoomAnimator is consumed and ignored, so two
                // animations never scale the matrix at once.
                if (isZooming) {
                    return true;
                }

                float x = e.getX();
                float y = e.getY();

                // Below the middle level a double tap zooms in to midScale around the tap point;
                // at or above it, it zooms back out to minScale. The first frame runs after 16 ms.
                if (getScale() < midScale) {
                    postDelayed(new ZoomAnimator(x, y, midScale), 16);
                    isZooming = true;
                } else {
                    postDelayed(new ZoomAnimator(x, y, minScale), 16);
                    isZooming = true;
                }

                return true;
            }
        });
        // Minimum distance in pixels a single move must cover before it counts as a drag; see
        // exceedsTouchSlop.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Set once the fit scale is computed, so later layout passes keep the user's zoom and
     * position.
     */
    private boolean isInitialized = false;

    @Override
    public void onGlobalLayout() {
        if (!isInitialized) {
            int width = getWidth();
            int height = getHeight();

            Drawable drawable = getDrawable();
            // Without a drawable the flag stays false, so the fit is tried again on the next
            // layout pass.
            if (drawable == null) {
                return;
            }

            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();

            // The fit scale is the smaller axis ratio, so the whole image fits in the view; each
            // case checked below yields that same ratio. Example: view 1000 x 2000 and image 500 x
            // 500 give min(2.0, 4.0) = 2.0, so the levels become 2, 4 and 8.
            float scale = Math.min(width * 1.0f / drawableWidth, height * 1.0f / drawableHeight);
            if (drawableWidth > width && drawableHeight < height) {
                scale = width * 1.0f / drawableWidth;
            }
            if (drawableHeight > height && drawableWidth < width) {
                scale = height * 1.0f / drawableHeight;
            }

            if ((drawableWidth > width && drawableHeight > height) || (drawableWidth < width && drawableHeight < height)) {
                scale = Math.min(width * 1.0f / drawableWidth, height * 1.0f / drawableHeight);
            }

            minScale = scale;
            midScale = scale * 2;
            mMaxScale = scale * 4;

            // The image is first moved so its centre sits on the view centre, then scaled around
            // that centre, so it stays centred. In the example above ddx = 500 - 250 = 250 and ddy
            // = 1000 - 250 = 750.
            int ddx = width / 2 - drawableWidth / 2;
            int ddy = height / 2 - drawableHeight / 2;

            mMatrix.postTranslate(ddx, ddy);
            mMatrix.postScale(scale, scale, width / 2, height / 2);

            setImageMatrix(mMatrix);

            isInitialized = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout listener is registered only while attached and removed on detach, so the tree
        // observer does not keep calling a detached view.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    /**
     * Reads the X scale from the matrix; every scale this class applies is uniform, so it stands
     * for Y as well.
     */
    public float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    //缩放
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale;

        if (getDrawable() == null) {
            return true;
        }

        float incScale = detector.getScaleFactor();
        scale = getScale();

        // A pinch only acts while it moves toward a limit not yet reached, and the factor is
        // clamped so the product lands exactly on the limit. Example: scale 7, maximum 8 and
        // factor 1.2 would give 8.4, so the factor becomes 8 / 7 and the new scale is 8.
        if ((scale < mMaxScale && incScale > 1.0f) || (scale > minScale && incScale < 1.0f)) {

            if (scale * incScale < minScale) {
                incScale = minScale / scale;
            }

            if (scale * incScale > mMaxScale) {
                incScale = mMaxScale / scale;
            }

            // Scaling around the pinch focus keeps the point between the fingers under the
            // fingers.
            mMatrix.postScale(incScale, incScale, detector.getFocusX(), detector.getFocusY());

            limitMatrixAfterScale();
            setImageMatrix(mMatrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    private Matrix mMatrix;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float midScale;
    private float minScale;
    /**
     * True while a ZoomAnimator runs; set in onDoubleTap and cleared by the animator's last frame.
     */
    private boolean isZooming;

    /**
     * Animates a zoom by multiplying the scale by a fixed factor around the tap point once per
     * posted frame until it passes the target, then correcting to the exact target.
     */
    private class ZoomAnimator implements Runnable {

        private static final float ZOOM_IN_FACTOR = 1.08f;
        private static final float ZOOM_OUT_FACTOR = 0.96f;
        private float targetScale;
        private float scaleStep;
        private float x;
        private float y;

        public ZoomAnimator(float x, float y, float targetScale) {
            this.x = x;
            this.y = y;
            this.targetScale = targetScale;

            if (getScale() < targetScale) {
                scaleStep = ZOOM_IN_FACTOR;
            } else if (getScale() > targetScale) {
                scaleStep = ZOOM_OUT_FACTOR;
            }

        }

        @Override
        public void run() {
            mMatrix.postScale(scaleStep, scaleStep, x, y);
            limitMatrixAfterScale();
            setImageMatrix(mMatrix);

            float currentScale = getScale();
            // Example: zooming from 2 to 4 with factor 1.08, nine steps reach about 3.998 and the
            // tenth about 4.318, so the final frame multiplies by 4 / 4.318 to land on 4.
            if ((scaleStep > 1.0f && currentScale < targetScale) || (scaleStep < 1.0f && currentScale > targetScale)) {
                postDelayed(this, 16);
            } else {
                float scale = targetScale / currentScale;
                mMatrix.postScale(scale, scale, x, y);
                limitMatrixAfterScale();
                setImageMatrix(mMatrix);
                isZooming = false;
            }
        }
    }

    //平移
    public RectF getMatrixRectF() {
        // Maps the drawable's intrinsic bounds through mMatrix to get where the image lies in the
        // view; with no drawable the rect stays empty at zero.
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mMatrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * After a zoom, an axis where the image is at least as large as the view is shifted so no gap
     * shows at either edge, and an axis where it is smaller is centred. Example: view width 1000
     * and an image spanning 100 to 700 give deltaX = 500 - 700 + 300 = 100, moving it to 200 to
     * 800.
     */
    private void limitMatrixAfterScale() {
        RectF rect = getMatrixRectF();
        float deltaX = 0;
        float deltaY = 0;

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // 不允许拖拽出现留白
        if (rect.width() >= viewWidth) {
            if (rect.left > 0) {
                deltaX = -rect.left;
            }
            if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
            }
        }
        if (rect.height() >= viewHeight) {
            if (rect.top > 0) {
                deltaY = -rect.top;
            }
            if (rect.bottom < viewHeight) {
                deltaY = viewHeight - rect.bottom;
            }
        }
        // 允许拖拽留白 -->
        if (rect.width() < viewWidth) {
            deltaX = viewWidth * 1.0f / 2 - rect.right;
            deltaX += rect.width() * 1.0f / 2;
        }
        if (rect.height() < viewHeight) {
            deltaY = viewHeight * 1.0f / 2 - rect.bottom;
            deltaY += rect.height() * 1.0f / 2;
        }

        mMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Averaged pointer position of the previous event, used to turn each move into a delta.
     */
    private float lastX;
    private float lastY;
    /**
     * Pointer count of the previous event; a change means a finger was added or lifted.
     */
    private int lastPointerCount;

    private boolean isDragged;
    private int mTouchSlop;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        scaleDetector.onTouchEvent(event);

        float x = 0;
        float y = 0;

        // The drag point is the average of all pointers, so a two-finger gesture moves the image
        // by the movement of their midpoint.
        final int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;

        // When the pointer count changes the averaged point jumps, so the last point and drag
        // state are reset here to keep that jump from moving the image.
        if (lastPointerCount != pointerCount) {
            isDragged = false;
            lastX = x;
            lastY = y;
        }

        lastPointerCount = pointerCount;
        RectF rectF = getMatrixRectF();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the image is wider than the view the parent is asked not to intercept, so
                // horizontal drags pan the image instead of scrolling the parent.
                if (rectF.width() > getWidth()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (rectF.width() > getWidth()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float dx = x - lastX;
                float dy = y - lastY;

                // Until the slop is passed, each move is measured only from the previous event,
                // since lastX and lastY are updated below in either case.
                if (!isDragged) {
                    isDragged = exceedsTouchSlop(dx, dy);
                }

                if (isDragged) {
                    // 图片为空返回
                    if (getDrawable() == null) {
                        return true;
                    }
                    canScrollVertical = true;
                    canScrollHorizontal = true;
                    // An axis where the image is smaller than the view is locked, and the flags
                    // tell limitMatrixAfterTranslate which axes to clamp.
                    if (rectF.width() < getWidth()) {
                        canScrollHorizontal = false;
                        dx = 0;
                    }
                    if (rectF.height() < getHeight()) {
                        canScrollVertical = false;
                        dy = 0;
                    }
                    mMatrix.postTranslate(dx, dy);
                    limitMatrixAfterTranslate();
                    setImageMatrix(mMatrix);
                }

                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松开
                lastPointerCount = 0;
                break;

        }
        return true;
    }

    // 缩放不允许拖拽出现留白
    private void limitMatrixAfterTranslate() {
        // Clamps only the axes onTouch marked scrollable, moving the image back so that axis shows
        // no gap at its edges.
        RectF rect = getMatrixRectF();
        float deltaX = 0;
        float deltaY = 0;

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        if (rect.top > 0 && canScrollVertical) {
            deltaY = -rect.top;
        }
        if (rect.bottom < viewHeight && canScrollVertical) {
            deltaY = viewHeight - rect.bottom;
        }
        if (rect.left > 0 && canScrollHorizontal) {
            deltaX = -rect.left;
        }
        if (rect.right < viewWidth && canScrollHorizontal) {
            deltaX = viewWidth - rect.right;
        }

        mMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Compares the straight-line length of the move with the system touch slop; a move exactly at
     * the slop does not count.
     */
    private boolean exceedsTouchSlop(float dx, float dy) {
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > mTouchSlop) {
            return true;
        }
        return false;
    }

}
