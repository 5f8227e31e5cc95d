/*
 * Abstract base for wheel-style pickers that holds the text, color, spacing, divider and scroll
 * settings shared by every wheel. Callers set these through the setters, which only store values.
 * createWheelView and createLabelView read the fields at the moment they run and apply them to
 * each new view. getContentView builds the content once through createContentView and caches it.
 * So a primitive setting changed after that first build does not reach wheels that were already
 * built.
 */
package com.lanvelio.android.base.framework.common.picker;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvelio.android.base.framework.common.picker.WheelView.DividerConfig;

public abstract class WheelPicker extends BaseWheelPicker<View> {


    /**
     * Each wheel gets this value when createWheelView runs; the setter's annotation declares a
     * range of 2.0 to 4.0.
     */
    protected float lineSpaceMultiplier = 2.0f;
    protected int textPadding = -1;
    protected int textSize = 16;
    protected Typeface typeface = Typeface.DEFAULT;
    protected int textColorOuter = 0xFFBBBBBB;
    protected int textColorCenter = 0xFF0288CE;
    protected int labelTextColor = 0xFF0288CE;
    /**
     * One config object, handed to every wheel made by createWheelView; the divider setters change
     * this object in place.
     */
    protected DividerConfig dividerConfig = new DividerConfig();
    protected int offset = 3;
    protected boolean cycleDisable = true;
    protected boolean useWeight = true;
    protected boolean textSizeAutoFit = true;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /**
     * 设置行间距倍数,2.0-4.0
     */
    public final void setLineSpaceMultiplier(
            @FloatRange(from = 2.0, to = 4.0) float multiplier) {
        this.lineSpaceMultiplier = multiplier;
    }

    /**
     * 设置文字间水平间距
     */
    @Deprecated
    public void setPadding(int padding) {
        this.textPadding = padding;
    }

    /**
     * 设置文字间水平间距
     */
    public void setTextPadding(int padding) {
        this.textPadding = padding;
    }

    /**
     * 设置文字大小
     */
    public void setTextSize(int size) {
        // Used for both the wheels and the label views; createLabelView passes it to
        // TextView.setTextSize, which reads it in sp.
        this.textSize = size;
    }

    /**
     * 设置文字颜色
     *
     * @param centerColor  中间文字的颜色
     * @param outerColor   两边文字的颜色
     */
    public void setTextColor(@ColorInt int centerColor, @ColorInt int outerColor) {
        this.textColorCenter = centerColor;
        this.textColorOuter = outerColor;
    }

    /**
     * 设置文字颜色
     *
     * @param centerColor  中间文字的颜色
     */
    public void setTextColor(@ColorInt int centerColor) {
        this.textColorCenter = centerColor;
    }

    /**
     * 设置标签文字颜色
     */
    public void setLabelTextColor(int centerColor) {
        // Read only by createLabelView, so it affects labels, not the wheel text.
        this.labelTextColor = centerColor;
    }

    /**
     * 设置分隔线的端断顶断是否为圆角
     */
    public void setDividerCap(boolean isCap) {
        // Each divider setter rebuilds a default config if the field is null, so it never
        // dereferences null.
        if (dividerConfig == null) {
            dividerConfig = new DividerConfig();
        }
        dividerConfig.setCap(isCap);
    }

    /**
     * Same as setDividerColorWithAlpha with a fixed alpha of 100 on the 1 to 255 scale. Unlike
     * setDividerColor, it leaves visibility as it is.
     */
    public void setDividerColorWithDefaultAlpha(@ColorInt int color) {
        setDividerColorWithAlpha(color, 100);
    }

    /**
     * 设置分隔线的颜色
     *
     * @param alpha 颜色透明度
     */
    public void setDividerColorWithAlpha(@ColorInt int color,
                                @IntRange(from = 1, to = 255) int alpha) {
        if (dividerConfig == null) {
            dividerConfig = new DividerConfig();
        }
        dividerConfig.setColor(color);
        dividerConfig.setAlpha(alpha);
    }

    /**
     * 设置分隔线是否显示
     */
    public void setDividerVisible(boolean isDivider) {
        if (dividerConfig == null) {
            dividerConfig = new DividerConfig();
        }
        dividerConfig.setVisible(isDivider);
    }


    /**
     * 设置分隔线是否显示
     */
    @Deprecated
    public void setDividerEnabled(boolean isDividerEnabled) {
        setDividerVisible(isDividerEnabled);
    }

    /**
     * 设置分隔线的颜色
     */
    @Deprecated
    public void setLineColor(@ColorInt int color) {
        setDividerColor(color);
    }

    /**
     * 设置分隔线的颜色
     */
    public void setDividerColor(@ColorInt int color) {
        if (dividerConfig == null) {
            dividerConfig = new DividerConfig();
        }
        //同时设置显示且颜色生效
        dividerConfig.setVisible(true);
        dividerConfig.setColorValue(color);
    }

    /**
     * 设置分隔线的厚度
     */
    public void setDividerThickness(float thickness) {
        if (dividerConfig == null) {
            dividerConfig = new DividerConfig();
        }
        dividerConfig.setThickness(thickness);
    }

    /**
     * 设置分隔线的配置对象
     */
    public void setDividerConfig(@Nullable DividerConfig config) {
        // A null config is replaced by a fresh one that is hidden and uncapped. The defaults are
        // not kept, so passing null turns the divider off.
        if (config == null) {
            this.dividerConfig = new DividerConfig();
            // 不保留默认样式
            this.dividerConfig.setVisible(false);
            this.dividerConfig.setCap(false);
        } else {
            this.dividerConfig = config;
        }
    }

    @Deprecated
    public void setLineConfig(DividerConfig config) {
       setDividerConfig(config);
    }

    /**
     * 设置滚轮的条目偏移量
     *
     */
    public void setOffset(@IntRange(from = 1, to = 5) int offset) {
        this.offset = offset;
    }

    /**
     * 设置是否禁用Cycle功能
     */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /**
     * 设置是否使用权重
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * 设置是否自动缩放文字
     */
    public void setTextSizeAutoFit(boolean textSizeAutoFit) {
        this.textSizeAutoFit = textSizeAutoFit;
    }

    @Override
    public View getContentView() {
        // The view is built only on the first call and the same instance is returned afterwards.
        if (contentView == null) {
            contentView = createContentView();
        }
        return contentView;
    }

    /**
     * Copies the current fields into a new WheelView; setTextColor takes the outer color first,
     * then the center color.
     */
    protected WheelView createWheelView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setLineSpaceMultiplier(lineSpaceMultiplier);
        wheelView.setTextPadding(textPadding);
        wheelView.setTextSize(textSize);
        wheelView.setTypeface(typeface);
        wheelView.setTextColor(textColorOuter, textColorCenter);

        wheelView.setDividerConfig(dividerConfig);
        wheelView.setOffset(offset);
        wheelView.setCycleDisable(cycleDisable);
        wheelView.setUseWeight(useWeight);
        wheelView.setTextSizeAutoFit(textSizeAutoFit);
        return wheelView;
    }

    /**
     * Label views use wrap-content size with the label color and the shared text size.
     */
    protected TextView createLabelView() {
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(labelTextColor);
        textView.setTextSize(textSize);// 以sp为单位
        return textView;
    }

}
