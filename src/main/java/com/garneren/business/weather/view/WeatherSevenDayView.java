/*
 * Draws a multi-day forecast strip. Each day is a column with name, date, weather text and icon,
 * and below them sit a high-temperature curve and a low-temperature curve, joined per day by a
 * dashed line with dots and labels. setWeatherInfos stores the days, finds the overall minimum and
 * maximum temperatures, decodes each icon and calls computeLayout. onMeasure sizes the width so
 * four and a half columns span the screen, then recomputes the layout. onDraw places each column,
 * maps temperatures to y positions and passes the two point lists to drawCurves.
 */
package com.garneren.business.weather.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garneren.business.weather.R;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 七日天气预报曲线View
 */
public class WeatherSevenDayView extends View {

    private Rect textBounds;
    private int paddingLeftPx;
    private int paddingRightPx;
    private int viewWidth;
    private int viewHeight;
    // 屏幕宽度
    private int screenWidth;
    // 列表载荷
    private List<ForecastDay> forecasts = new ArrayList<>();
    // 载荷元素宽度
    private float itemWidth;
    // 曲线补齐宽度
    private float itemPadding;
    // 温度y轴缩放
    private int tempScale;
    // 最高最低温度
    private int maxTemp;
    private int minTemp;
    //曲线路径 设置
    private Path curvePath;
    private Paint paint;
    private Paint linePaint;
    // 图表顶部坐标与高度
    private int chartTop;
    private int chartHeight;
    //绘制常用颜色
    private static final int forecastLineColor = R.color.weather_forecast_line;
    private int secondaryColor;
    private int primaryColor;
    private int todayColor;
    //绘制圆点 标签间距 常使用尺寸
    private int dotRadius;
    private int labelOffset;
    private int labelGap;
    private int gapSmall;
    private int titleTextSize;
    private int smallTextSize;
    private int iconSize;
    private Context mContext;

    public WeatherSevenDayView(Context context) {
        this(context, null);
    }

    public WeatherSevenDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化变量
     */
    public WeatherSevenDayView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        textBounds = new Rect();
        secondaryColor = mContext.getResources().getColor(R.color.weather_secondary_text);
        primaryColor = mContext.getResources().getColor(R.color.weather_primary_text);
        todayColor = primaryColor;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setFilterBitmap(true);
        linePaint.setPathEffect(new CornerPathEffect(DensityUtils.dp2px(5)));
        linePaint.setColor(mContext.getResources().getColor(forecastLineColor));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dp2px(1));
        linePaint.setTextSize(DensityUtils.dp2px(14));
        curvePath = new Path();
        titleTextSize = DensityUtils.dp2px(15);
        smallTextSize = DensityUtils.dp2px(13);
        labelOffset = DensityUtils.dp2px(13);
        gapSmall = DensityUtils.dp2px(8);
        labelGap = DensityUtils.dp2px(10);
        dotRadius = DensityUtils.dp2px(3);
        iconSize = DensityUtils.dp2px(14);
    }

    /**
     * 测量宽高(处理7日天气控件宽度动态) 1.用于控制超出显示的宽度 2.控件去除标题后占据宽度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (forecasts != null) {
            screenWidth = DensityUtils.getScreenWidth(mContext);
            paddingLeftPx = getPaddingLeft();
            paddingRightPx = getPaddingRight();
            int size = forecasts.size();
            // Width holds size−0.5 columns of (screenWidth−paddingLeft)/4.5 each, plus both
            // paddings. Seven days on a 1080px screen with no padding give 240*6.5 = 1560px, and
            // the last column's centre, at 1500, lands itemPadding short of the right edge.
            viewWidth =
                    (int) ((screenWidth - paddingLeftPx) * (size - 0.5) / 4.5) + paddingLeftPx
                            + paddingRightPx;
        }
        setMeasuredDimension(viewWidth, heightMeasureSpec);
        this.viewHeight = getMeasuredHeight();
        // Recomputed here because viewHeight and the screen width are only known during
        // measurement.
        computeLayout();
        LogUtils.d("weather_log",
                "mViewWidth = " + viewWidth + ",  " + viewHeight + ", itemWidth = " + itemWidth + "  , "
                        + forecasts.size());
    }

    /**
     * 计算图表坐标、最高最低温度之差、温度y轴缩放 计算x轴上每项宽度、曲线补齐宽度
     */
    private void computeLayout() {
        // The chart fills the lower half: it starts labelGap below the middle, and its height
        // leaves room for labels above and below. With viewHeight 600, labelGap 30 and labelOffset
        // 39, the top is 330 and the height is 300−60−39 = 201. A 10° range then gives tempScale
        // 20 by integer division.
        chartTop = viewHeight / 2 + labelGap;
        chartHeight = viewHeight / 2 - labelGap * 2 - labelOffset;
        int tempDif = maxTemp - minTemp;
        // With a zero range every (maxTemp − temp) is 0, so all points sit at chartTop whatever
        // tempScale holds.
        if (tempDif != 0) {
            tempScale = chartHeight / tempDif;
        }
        // Replaces the constructor's 3dp dot radius with 2dp each time layout is computed.
        dotRadius = DensityUtils.dp2px(2);
        iconSize = DensityUtils.dp2px(14);
        // Column width and its quarter-width inset come from screenWidth, which stays 0 until the
        // first onMeasure.
        itemWidth = (screenWidth - paddingLeftPx) / 4.5f;
        itemPadding = itemWidth / 4;
    }

    /**
     * 绘制高低温曲线 绘制日期(周) 绘制图标 绘制天气 绘制高低点
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int size = forecasts.size();
        // Needs at least three days; with two or fewer nothing is drawn.
        if (size <= 2) {
            return;
        }
        List<Point> highs = new ArrayList<>(size);
        List<Point> lows = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ForecastDay day = forecasts.get(i);
            // Column centre: with i=2, itemWidth 240, itemPadding 60 and no padding, the centre
            // lands at 540.
            int x = (int) (i * itemWidth + itemPadding + paddingLeftPx);
            int today = 0;
            // Only the first day, and only when its name equals this literal, gets bold text and
            // todayColor, which is set to primaryColor.
            if (i == 0 && "今天".equals(day.dayName)) {
                today = 1;
            }

            paint.setTypeface(
                    today == 1 ? Typeface.defaultFromStyle(Typeface.BOLD)
                            : Typeface
                                    .defaultFromStyle(Typeface.NORMAL));
            int titleColor = today == 1 ? todayColor : secondaryColor;

            //绘制日期(周)
            int paddingTop = titleTextSize + getTop();
            paint.setColor(titleColor);
            paint.setTextSize(titleTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(day.dayName, x, paddingTop, paint);
            paint.setColor(titleColor);
            paint.setTextSize(smallTextSize);
            int dateBottom = paddingTop + titleTextSize + gapSmall;
            canvas.drawText(day.date, x, dateBottom, paint);
            //绘制天气
            String weatherState = TextUtils.isEmpty(day.weatherState) ? mContext.getResources()
                    .getString(R.string.weather_unknow) : day.weatherState;
            paint.setColor(titleColor);
            paint.setTextSize(smallTextSize);
            int weatherBottom = dateBottom + smallTextSize + gapSmall;
            canvas.drawText(weatherState, x, weatherBottom, paint);
            // 绘制图标
            int iconBottom = weatherBottom + smallTextSize + iconSize;
            if (day.icon != null) {
                day.icon.setBounds(x - iconSize, iconBottom - iconSize, x + iconSize,
                        iconBottom + iconSize);
                day.icon.draw(canvas);
            }
            // 绘制高低点
            int high = chartTop + (maxTemp - day.highTemp) * tempScale;
            int low = chartTop + (maxTemp - day.lowTemp) * tempScale;
            highs.add(new Point(x, high));
            lows.add(new Point(x, low));
        }

        drawCurves(canvas, highs, lows);
    }

    /**
     * 绘制平滑曲线
     */
    private void drawSmoothCurve(Canvas canvas, List<Point> points) {
        // 相邻两个天气点之间绘制三次贝塞尔曲线：
        // 两个控制点的横坐标取两点中点，纵坐标分别向对方移动(y1-y2)/3个单位。
        if (points.size() <= 2) {
            return;
        }
        int size = points.size();
        // At the last point x2 and y2 equal x1 and y1, so the final cubicTo is a zero-length
        // segment.
        for (int i = 0; i < size; i++) {
            Point point = points.get(i);
            float x1 = point.x;
            float y1 = point.y;
            float x2 = x1;
            float y2 = y1;
            if (i + 1 < size) {
                point = points.get(i + 1);
                x2 = point.x;
                y2 = point.y;
            }
            float axis = (x1 + x2) / 2;
            // For y1 100 and y2 160 the offset is −20, putting the control points at y 120 and
            // 140, between the two ends.
            float offset = (y1 - y2) / 3;
            float control1Y = y1 - offset;
            float control2Y = y2 + offset;
            if (i == 0) {
                // The first iteration starts the path at the first point; the lineTo to the same
                // point adds only a zero-length segment.
                curvePath.moveTo(x1, y1);
                curvePath.lineTo(x1, y1);
            }
            curvePath.cubicTo(axis, control1Y, axis, control2Y, x2, y2);
        }
        // Drawn with the corner-rounding stroke paint, then cleared so the next curve starts from
        // an empty path.
        canvas.drawPath(curvePath, linePaint);
        curvePath.reset();
    }

    /**
     * 绘制曲线
     */
    private void drawCurves(Canvas canvas, List<Point> highs, List<Point> lows) {
        // Both curves are drawn before the dots and labels, so the dots sit on top of the lines.
        drawSmoothCurve(canvas, highs);
        drawSmoothCurve(canvas, lows);
        drawPointsAndLabels(canvas, highs, lows);
    }

    /**
     * 绘制圆点与温度文本
     */
    private void drawPointsAndLabels(Canvas canvas, List<Point> highs, List<Point> lows) {
        int size = highs.size();
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setFilterBitmap(true);
        p.setStrokeWidth(DensityUtils.dp2px(1));
        Paint dashLinePaint = new Paint();
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setFilterBitmap(true);
        dashLinePaint.setColor(mContext.getResources().getColor(forecastLineColor));
        // The dash pattern alternates 5px drawn and 5px gap.
        dashLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        dashLinePaint.setStyle(Paint.Style.STROKE);
        dashLinePaint.setStrokeWidth(DensityUtils.dp2px(0.5f));
        Path dashPath = new Path();
        for (int i = 0; i < size; i++) {
            Point high = highs.get(i);
            Point low = lows.get(i);
            // 画垂直虚线
            dashPath.moveTo(high.x, high.y);
            dashPath.lineTo(high.x, low.y);
            canvas.drawPath(dashPath, dashLinePaint);
            dashPath.reset();
            // 画点
            p.setStyle(Paint.Style.STROKE);
            p.setColor(mContext.getResources().getColor(forecastLineColor));
            canvas.drawCircle(high.x, high.y, dotRadius, p);
            canvas.drawCircle(low.x, low.y, dotRadius, p);
            p.setStyle(Paint.Style.FILL);
            p.setColor(Color.WHITE);
            canvas.drawCircle(high.x, high.y, dotRadius / 2 + 1, p);
            canvas.drawCircle(low.x, low.y, dotRadius / 2 + 1, p);
            // 画文字
            paint.setColor(primaryColor);
            // High labels sit labelGap above their point; low labels sit labelGap plus labelOffset
            // below theirs, so text drawn above its baseline clears the dot.
            canvas.drawText(forecasts.get(i).highTempText, high.x, high.y - labelGap, paint);
            canvas.drawText(forecasts.get(i).lowTempText, low.x, low.y + labelGap + labelOffset,
                    paint);
        }
    }

    /**
     * 从外部获取设置七天数据
     */
    public void setWeatherInfos(List<ForecastDay> forecasts) {
        // The caller's list is stored by reference. Min and max start at the int extremes so the
        // first day sets both: the minimum comes from low temperatures and the maximum from high
        // ones.
        this.forecasts = forecasts;
        minTemp = Integer.MAX_VALUE;
        maxTemp = Integer.MIN_VALUE;
        int size = forecasts.size();
        for (int i = 0; i < size; i++) {
            ForecastDay day = this.forecasts.get(i);
            if (day.lowTemp < minTemp) {
                minTemp = day.lowTemp;
            }
            if (day.highTemp > maxTemp) {
                maxTemp = day.highTemp;
            }
            // Icons are decoded from each day's iconRes on every call.
            day.icon = new BitmapDrawable(
                    BitmapFactory.decodeResource(getResources(), day.iconRes));
        }
        // No redraw or re-measure is requested here; the new width, which depends on the list
        // size, is computed on the next onMeasure.
        computeLayout();
    }

    /**
     * 单天天气数据
     */
    public static class ForecastDay {

        public String dayName;
        public String date;
        public String highTempText;
        public String lowTempText;
        public String weatherState;
        public BitmapDrawable icon;
        public int highTemp;
        public int lowTemp;
        /**
         * Read only by setWeatherInfos in the outer class, which decodes the icon from it.
         */
        private int iconRes;

        /**
         * 赋值数据 若出现异常情况赋默认空值
         */
        public ForecastDay(String dayName, String date, String highTempText,
                String lowTempText, String weatherState, int iconRes) {
            this.dayName = dayName;
            this.date = date;
            // Empty or unparsable text becomes "0°" with value 0; otherwise the degree sign is
            // stripped and the rest parsed, so "-3°" gives −3 and "abc" falls back to 0.
            if (TextUtils.isEmpty(highTempText)) {
                this.highTempText = "0°";
                highTemp = 0;
            } else {
                this.highTempText = highTempText;
                try {
                    this.highTempText = highTempText;
                    this.highTemp = Integer.valueOf(highTempText.replace("°", ""));
                } catch (NumberFormatException e) {
                    this.highTempText = "0°";
                    this.highTemp = 0;
                }
            }
            // The low temperature follows the same rules as the high one.
            if (TextUtils.isEmpty(lowTempText)) {
                this.lowTempText = "0°";
                this.lowTemp = 0;
            } else {
                try {
                    this.lowTempText = lowTempText;
                    this.lowTemp = Integer.valueOf(lowTempText.replace("°", ""));
                } catch (NumberFormatException e) {
                    this.lowTempText = "0°";
                    this.lowTemp = 0;
                }
            }
            this.weatherState = weatherState;
            this.iconRes = iconRes;
        }
    }
}
