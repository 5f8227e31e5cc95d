/*
 * Draws a horizontal step indicator: numbered circles spread evenly across the view's vertical
 * middle, joined by line segments, each with a title above and lines of text below. The
 * constructor reads layout attributes into fields and builds the paints from them. onMeasure then
 * turns the node list into center points stored on each NodeItem, and onDraw paints lines, then
 * circles, then text from those points. Whether a node counts as reached comes from currentNode
 * and nextFlag, while the text below a node uses currentNode plus extraProgress. Touch releases
 * are matched against boxes around each node and reported to the OnProgressItemTouchListener.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class NodeProgressView1 extends View {
    private Paint circlePaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint titlePaint, markPaint;
    private Paint numPaint;
    private int mWidth;
    private int mHeight;
    /**
     * Set by setNodes. onMeasure replaces null with an empty list and writes each item's point, so
     * the draw and touch code rely on a measure pass having run first.
     */
    private List<NodeItem> nodes;
    private int mNumber;
    /**
     * Step index compared against each node index in isNodeReached and isExtraReached.
     */
    private int currentNode;
    /**
     * Circle radius in pixels. It is also the unit for the gaps around line segments and for the
     * touch boxes.
     */
    private int nodeRadius;
    private Canvas mCanvas;
    private int nodeColor;
    private int lineColor;
    private int progressBarColor;
    private int nodeProgressColor;
    private int mTextColor;
    private int nodeProgressTipColor;
    private int titleTipColor;
    private int titleProgressTipColor;
    private int titleTipMarkColor;
    private int numTipColor;
    private int numProgressTipColor;

    private OnProgressItemTouchListener onItemTouchListener;

    private int titleFontSize;
    private int textFontSize;
    private int numFontSize;
    private int titleMarginLine;
    private int textMarginLine;
    private int lineSize;
    /**
     * Node indices added by setTitleMark, with duplicates kept. Any listed index makes that node's
     * title area clickable, but the '!' marker is drawn only for index 0.
     */
    private List<Integer> titleMarks;

    private boolean nextFlag = true;//当前节点是否算作已到达
    private int extraProgress;//额外进度

    /**
     * Takes effect at the next draw; call refresh to repaint.
     */
    public void setNextFlag(boolean nextFlag) {
        this.nextFlag = nextFlag;
    }

    public OnProgressItemTouchListener getOnItemTouchListener() {
        return onItemTouchListener;
    }

    public void setOnItemTouchListener(OnProgressItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
        initDefaults();
    }


    public NodeProgressView1(Context context) {
        this(context, null);
        initDefaults();
    }

    public NodeProgressView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public NodeProgressView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        init();
        initDefaults();

    }

    private void initDefaults() {

    }

    /**
     * Requests layout rather than only a redraw, because center points are assigned only in
     * onMeasure and every draw step reads them.
     */
    public void setNodes(List<NodeItem> nodes) {
        this.nodes = nodes;
        requestLayout();
    }

    /**
     * Does not redraw; call refresh afterwards for the marker to appear.
     */
    public void setTitleMark(int index) {
        if (titleMarks == null) {
            titleMarks = new ArrayList<>();
        }
        titleMarks.add(index);
    }

    public void clearTitleMarks() {
        if (titleMarks != null) {
            titleMarks.clear();
        }
    }

    public boolean hasTitleMark(int index) {
        if (titleMarks != null) {
            return titleMarks.contains(index);
        }
        return false;
    }

    private void readAttributes(AttributeSet attrs) {
        // Each attribute falls back to the default shown when it is absent from the layout; the
        // array is recycled once all values are copied out.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.nodeProgress1);
        nodeColor = array.getColor(R.styleable.nodeProgress1_node_bar, Color.GRAY);
        nodeProgressColor = array.getColor(R.styleable.nodeProgress1_node_progresscolor, Color.RED);
        mTextColor = array.getColor(R.styleable.nodeProgress1_node_tip, Color.GRAY);
        nodeProgressTipColor = array.getColor(R.styleable.nodeProgress1_node_progress_tip, Color.WHITE);
        titleTipColor = array.getColor(R.styleable.nodeProgress1_title_tip, Color.GRAY);
        titleProgressTipColor = array.getColor(R.styleable.nodeProgress1_title_progress_tip, Color.WHITE);
        titleTipMarkColor = array.getColor(R.styleable.nodeProgress1_title_tip_mark, Color.RED);
        numTipColor = array.getColor(R.styleable.nodeProgress1_num_tip, Color.GRAY);
        numProgressTipColor = array.getColor(R.styleable.nodeProgress1_num_progress_tip, Color.RED);

        // Reads the same attribute as nodeColor, so unreached segments and unreached circles share
        // one color.
        lineColor = array.getColor(R.styleable.nodeProgress1_node_bar, Color.GRAY);
        progressBarColor = array.getColor(R.styleable.nodeProgress1_node_progress_bar, Color.RED);
        // Defaults to 2. onMeasure sets it to the node count.
        mNumber = array.getInt(R.styleable.nodeProgress1_node_num, 2);
        currentNode = array.getInt(R.styleable.nodeProgress1_node_current, 0);
        // The fallback dimensions are raw pixels, not dp.
        nodeRadius = array.getDimensionPixelSize(R.styleable.nodeProgress1_node_radio, 10);
        titleFontSize = array.getDimensionPixelSize(R.styleable.nodeProgress1_title_font_size, 10);
        textFontSize = array.getDimensionPixelSize(R.styleable.nodeProgress1_text_font_size, 10);
        numFontSize = array.getDimensionPixelSize(R.styleable.nodeProgress1_num_font_size, 10);

        titleMarginLine = array.getDimensionPixelSize(R.styleable.nodeProgress1_title_margin_line, 10);
        textMarginLine = array.getDimensionPixelSize(R.styleable.nodeProgress1_text_margin_line, 10);
        lineSize = array.getDimensionPixelSize(R.styleable.nodeProgress1_line_size, 5);
        array.recycle();

    }

    /**
     * Paints take their colors and sizes from the fields readAttributes filled, so this has to run
     * after it. The circle, line, title, text and number paint colors are switched per node while
     * drawing.
     */
    private void init() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(nodeColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(mTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textFontSize);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.STROKE);
        titlePaint.setColor(titleTipColor);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(titleFontSize);

        markPaint = new Paint();
        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setColor(titleTipMarkColor);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setStyle(Paint.Style.STROKE);
        // Stroke width of the ring around the '!' marker: one dp converted to pixels.
        markPaint.setStrokeWidth(ScreenUtils.dp2px(getContext(), 1.0F));


        numPaint = new Paint();
        numPaint.setAntiAlias(true);
        numPaint.setStyle(Paint.Style.STROKE);
        numPaint.setColor(numTipColor);
        numPaint.setTextAlign(Paint.Align.CENTER);
        numPaint.setTextSize(ScreenUtils.dp2px(getContext(), numFontSize));
        numPaint.setTextSize(numFontSize);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineSize);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets the measured size from the specs; this method adds no size of its own and
        // only derives node positions from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        if (mNumber != nodes.size()) {
            mNumber = nodes.size();
        }
        // 计算间距
        int space = mNumber > 1 ? (mWidth - getPaddingLeft() - getPaddingRight() - nodeRadius * 2) / (mNumber - 1) : 0;
        // Example: width 500, padding 20 on each side, radius 10 and five nodes give space
        // (500-40-20)/4 = 110 and centers x = 30, 140, 250, 360, 470. The last node is pinned to
        // the right edge, so leftovers from integer division don't shift it. A single node takes
        // only the first branch, and every center uses half the measured height.
        for (int i = 0; i < nodes.size(); i++) {
            if (i == 0) {
                Point point = new Point(getPaddingLeft() + nodeRadius, mHeight / 2);
                nodes.get(i).setPoint(point);
            } else if (i == mNumber - 1) {
                Point point = new Point(mWidth - getPaddingRight() - nodeRadius, mHeight / 2);
                nodes.get(i).setPoint(point);
            } else {
                Point point = new Point(getPaddingLeft() + space * i + nodeRadius, mHeight / 2);
                nodes.get(i).setPoint(point);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mCanvas = canvas;
        // Order matters: lines first so the circles cover segment ends, then text last so the
        // numbers show on top of the circles.
        drawLines(canvas);
        drawNodes(canvas);
        drawNodeTexts(canvas);
    }

    public void clear() {
        // Drops the nodes and asks for a new draw pass, which then leaves the view empty until
        // setNodes is called again.
        nodes = new ArrayList<>();
        invalidate();
    }

    private void drawLines(Canvas canvas) {
        // Segments run from the right edge of one circle to the left edge of the next. The first
        // starts at paddingLeft + 2r, the right edge of node 0. Each later start is stopX + 2r,
        // the right edge of node i. The segment ending at node i takes node i's reached color.
        int startX = getPaddingLeft() + nodeRadius * 2;
        for (int i = 1; i < nodes.size(); i++) {
            int x = nodes.get(i).getPoint().x;
            int y = nodes.get(i).getPoint().y;
            int startY = y;
            int stopX = x - nodeRadius;
            if (isNodeReached(i)) {
                linePaint.setColor(progressBarColor);
                canvas.drawLine(startX, startY, stopX, startY, linePaint);
            } else {
                linePaint.setColor(lineColor);
                canvas.drawLine(startX, startY, stopX, startY, linePaint);
            }
            startX = stopX + nodeRadius * 2;

        }
    }

    private boolean isNodeReached(int index) {
        // With currentNode 2, nextFlag true marks nodes 0 to 2 as reached; false marks only 0 and
        // 1.
        return nextFlag ? currentNode >= index : currentNode > index;
    }

    /**
     * 加上额外进度后是否已到达
     */
    private boolean isExtraReached(int index) {
        // Example: currentNode 1, extraProgress 1 and nextFlag true highlight the texts of nodes 0
        // to 2, while only circles 0 and 1 count as reached.
        int progress = currentNode + extraProgress;
        return nextFlag ? progress >= index : progress > index;
    }

    private void drawNodes(Canvas canvas) {
        for (int i = 0; i < nodes.size(); i++) {
            Point point = nodes.get(i).getPoint();
            if (isNodeReached(i)) {
                circlePaint.setColor(nodeProgressColor);
                canvas.drawCircle(point.x, point.y, nodeRadius, circlePaint);
            } else {
                circlePaint.setColor(nodeColor);
                canvas.drawCircle(point.x, point.y, nodeRadius, circlePaint);
            }
        }
    }

    private void drawNodeTexts(Canvas canvas) {
        for (int i = 0; i < nodes.size(); i++) {
            NodeItem item = nodes.get(i);
            Point point = item.getPoint();
            List<String> texts = item.getTexts();
            String title = item.getTitle();
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // top is negative, so this moves the first baseline down by the font's top. That puts
            // the top of the first text line textMarginLine below the circle.
            int textDelY = -fontMetricsInt.top;
            int lineHeight = fontMetricsInt.bottom - fontMetricsInt.top;

            //draw title
            fontMetricsInt = titlePaint.getFontMetricsInt();
            // Raising the title baseline by the font's bottom keeps its lowest glyph pixels
            // titleMarginLine above the circle's top.
            int titleDelY = -fontMetricsInt.bottom;

            fontMetricsInt = numPaint.getFontMetricsInt();
            // Centers the number on the circle. With top -30 and bottom 8, numDelY = -8 + 19 = 11,
            // so the text spans from y-19 to y+19.
            int numDelY = -fontMetricsInt.bottom + (fontMetricsInt.bottom - fontMetricsInt.top) / 2;

            if (isNodeReached(i)) {
                numPaint.setColor(numProgressTipColor);
                // The marker appears only when node 0 is reached and marked. titlePaint takes the
                // mark color for it and is reset just after.
                if (isFirstNodeMarked(i)) {
                    titlePaint.setColor(titleTipMarkColor);
                    int r = (titleFontSize / 2) + 2;
                    // Horizontal offset of the marker center: half the title width, then the ring
                    // radius, then 6 px, so the ring sits to the right of the title.
                    float startX = titlePaint.measureText(title) / 2 + r + 6;
                    canvas.drawText("!", point.x + startX, point.y - nodeRadius - titleMarginLine + titleDelY, titlePaint);
                    // The ring center is one more font-bottom height above the '!' baseline, since
                    // titleDelY is negative.
                    canvas.drawCircle(point.x + startX, point.y - nodeRadius - titleMarginLine + titleDelY + titleDelY, r, markPaint);
                }
                titlePaint.setColor(titleProgressTipColor);
                canvas.drawText("" + (i + 1), point.x, point.y + numDelY, numPaint);
                canvas.drawText(title, point.x, point.y - nodeRadius - titleMarginLine + titleDelY, titlePaint);
            } else {
                textPaint.setColor(mTextColor);
                titlePaint.setColor(titleTipColor);
                numPaint.setColor(numTipColor);
                canvas.drawText("" + (i + 1), point.x, point.y + numDelY, numPaint);
                canvas.drawText(title, point.x, point.y - nodeRadius - titleMarginLine + titleDelY, titlePaint);
            }
            //draw text
            if (isExtraReached(i)) {
                textPaint.setColor(nodeProgressTipColor);
                drawTexts(canvas, texts, point.x, point.y + nodeRadius + textMarginLine + textDelY, lineHeight);
            } else {
                textPaint.setColor(mTextColor);
                drawTexts(canvas, texts, point.x, point.y + nodeRadius + textMarginLine + textDelY, lineHeight);
            }

        }
    }

    private boolean isFirstNodeMarked(int i) {
        return i == 0 && hasTitleMark(i);
    }

    private void drawTexts(Canvas canvas, List<String> texts, int originX, int topY, int lineHeight) {
        // Null texts draw nothing. Each further line drops by lineHeight, the font's top-to-bottom
        // height.
        if (texts == null)
            return;
        for (int i = 0; i < texts.size(); i++) {
            canvas.drawText(texts.get(i), originX, topY + i * lineHeight, textPaint);
        }
    }

    public void setmNumber(int number) {
        // This does not request a measure pass, and the next one replaces it with the node count.
        mNumber = number;
    }

    /**
     * Does not redraw; call refresh to show the change.
     */
    public void setCurrentNode(int currentNode) {
        this.currentNode = currentNode;
    }

    /**
     * Only invalidates and does not recompute positions; use setNodes when the list itself
     * changes.
     */
    public void refresh() {
        invalidate();
    }

    private void drawDebugGuides(Canvas canvas) {
        Paint testPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        testPaint.setStrokeWidth(3);
        testPaint.setTextSize(40);

        Paint.FontMetricsInt fontMetricsInt = testPaint.getFontMetricsInt();


        Rect singleBound = new Rect();
        testPaint.getTextBounds("测", 0, 1, singleBound);
        Rect textBound = new Rect();
        testPaint.getTextBounds("测试：ijk", 0, "测试：ijk".length(), textBound);

        float startX = 10;
        float startY = 400;

        canvas.drawText("测试：ijkJQKA:1234", startX, startY, testPaint);

        testPaint.setStyle(Paint.Style.STROKE);
        canvas.save();
        canvas.translate(startX, startY);
        testPaint.setColor(Color.GREEN);
        canvas.drawRect(singleBound, testPaint);
        canvas.restore();

        canvas.save();
        testPaint.setColor(Color.MAGENTA);
        canvas.translate(startX, startY);
        canvas.drawRect(textBound, testPaint);
        canvas.restore();

        testPaint.setColor(Color.RED);
        canvas.drawLine(startX, startY, 1024, startY, testPaint);

        testPaint.setColor(Color.YELLOW);
        canvas.drawLine(startX, startY + fontMetricsInt.ascent, 1024, startY + fontMetricsInt.ascent, testPaint);

        testPaint.setColor(Color.BLUE);
        canvas.drawLine(startX, startY + fontMetricsInt.descent, 1024, startY + fontMetricsInt.descent, testPaint);

        testPaint.setColor(Color.DKGRAY);
        canvas.drawLine(startX, startY + fontMetricsInt.top, 1024, startY + fontMetricsInt.top, testPaint);

        testPaint.setColor(Color.GREEN);
        canvas.drawLine(startX, startY + fontMetricsInt.bottom, 1024, startY + fontMetricsInt.bottom, testPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Handles taps here instead of in onTouchEvent. It returns true for every event without
     * calling super, so the view keeps receiving the gesture and View's own touch and click
     * handling is not run.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // Only the release is tested, so the down position doesn't matter. The first node in index
        // order whose box contains the point wins where boxes overlap.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < nodes.size(); i++) {
                NodeItem item = nodes.get(i);
                // Both boxes span from 2r left to 4r right of the center, 6r wide. The title box
                // runs from 4r to r above the center, the text box from r to 4r below. With r 10
                // and center (140, 100), a release at (150, 70) hits the title box and one at
                // (150, 120) hits the text box.
                int leftX = item.getPoint().x - nodeRadius * 2;
                int rightX = item.getPoint().x + nodeRadius * 4;
                int bottomTitleY = item.getPoint().y - nodeRadius;
                int topTitleY = item.getPoint().y - nodeRadius * 4;
                int topBottomY = item.getPoint().y + nodeRadius;
                int bottomBottomY = item.getPoint().y + nodeRadius * 4;
                // Non-short-circuit & evaluates every comparison but gives the same result as &&.
                // A title hit on an unmarked node falls through, and the loop moves on to the next
                // node.
                if ((y > topTitleY & (x > leftX & x < rightX)) & y < bottomTitleY) {
                    if (hasTitleMark(i)) {
                        if (onItemTouchListener != null) {
                            onItemTouchListener.onTitleClick(i, item);
                        }
                        return true;
                    }
                }
                if ((x > leftX & x < rightX) & (y > topBottomY & y < bottomBottomY)) {
                    if (onItemTouchListener != null) {
                        onItemTouchListener.onTextClick(i, item);
                    }
                    // The event is consumed even when no listener is set.
                    return true;
                }
            }
        }
        return true;
    }

    public int getExtraProgress() {
        return extraProgress;
    }

    /**
     * Affects only text highlighting, through isExtraReached; call refresh to repaint.
     */
    public void setExtraProgress(int extraProgress) {
        this.extraProgress = extraProgress;
    }

    /**
     * Callbacks from dispatchTouchEvent with the node index and item. onTitleClick fires only for
     * indices that have a title mark.
     */
    public interface OnProgressItemTouchListener {
        void onTitleClick(int index, NodeItem nodeItem);

        void onTextClick(int index, NodeItem nodeItem);
    }


    /**
     * Data for one step. point is written by the view during measure, and title and texts are
     * drawn as given.
     */
    public static class NodeItem {
        private Point point;
        private String title;
        private List<String> texts;


        public String getTitle() {
            return title;
        }

        public NodeItem() {
        }

        /**
         * point stays null until the owning view measures.
         */
        public NodeItem(String title, List<String> texts) {
            this.texts = texts;
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Point getPoint() {
            return point;
        }

        public void setPoint(Point point) {
            this.point = point;
        }

        public List<String> getTexts() {
            return texts;
        }

        public void setTexts(List<String> texts) {
            this.texts = texts;
        }
    }

}
