package com.garneren.lib.widget.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.R;

/**
 * Fluent builder for a custom rounded toast. Create one per toast with create(context) and finish
 * with show().
 */
@SuppressLint("InflateParams")
public class ToastBuilder {

    /**
     * If set to {@code true}, the drawable icon will automatically tinted using the text color
     */
    private static boolean useTint = true;
    /**
     * The default text size
     */
    private static int textSize = 17;
    /**
     * The default text color
     */
    @ColorInt
    private static int textColor = Color.parseColor("#deffffff");
    /**
     * The default color used to tint the background. See {@link #tintBackground} for more info
     */
    @ColorInt
    private static int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#de333333");

    /**
     * The default typeface used in texts
     */
    private static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    /**
     * The fields above are static, so they are shared by every builder instance.
     */
    private static Typeface typeface = condensedTypeface;

    /**
     * The text to show. Can be formatted text.
     */
    CharSequence text;
    /**
     * Whether the toast shows an icon.
     */
    boolean withIcon = false;
    /**
     * The toast icon. You can use your personal icon, just turn the <b>withIcon</b> flag up
     */
    Drawable icon;
    /**
     * The toast duration
     */
    int duration = Toast.LENGTH_LONG;
    /**
     * The background color. See {@link #tintBackground} for more info
     */
    int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    /**
     * If set to {@code true} (default) the background drawable of the toast will be tinted automatically
     * with the specified color in {@link #backgroundColor}. Otherwise the default background drawable
     * is used untinted
     */
    boolean tintBackground = true;
    /**
     * The toast gravity
     */
    int gravity = Gravity.CENTER;
    /**
     * The toast context
     */
    Context context;
    /**
     * The toast transparency. Must be between [0f .. 1f]
     */
    float alpha = 0.87f;
    /**
     * The default icon resource, used when no icon drawable is given
     */
    @DrawableRes
    int iconRes = R.drawable.ic_toast_info;

    private ToastBuilder(Context context) {
        this.context = context;
    }

    /**
     * Creates new {@link ToastBuilder} instance
     *
     * @param context The application context
     * @return {@link ToastBuilder} new instance with default values
     */
    public static ToastBuilder create(Context context) {
        return new ToastBuilder(context);
    }

    /**
     * Overrides the default text
     *
     * @param text The text which will displayed in the toast
     * @return {@link ToastBuilder} current instance {@code this}
     */
    public ToastBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    /**
     * Overrides the default transparency
     *
     * @param alpha Must be between 0f and 1f
     * @return {@link ToastBuilder} current instance {@code this}
     */
    public ToastBuilder setAlpha(float alpha) {
        // Passed to View.setAlpha unchecked; callers keep it within 0f to 1f.
        this.alpha = alpha;
        return this;
    }

    /**
     * Creates and re-initialize a new toast with the attributes specified by this instance
     */
    public void show() {

        // Validate context and text values
        if (this.context == null)
            return;
        // A null context or empty text makes show() do nothing, with no error.
        if (TextUtils.isEmpty(text))
            return;

        // If not given, load the icon from the icon resource
        if (icon == null) {
            // The resource is only loaded when no drawable was given. An icon set through setIcon
            // therefore wins over any iconRes, including the one set by success() or error(). The
            // loaded drawable stays in this builder for later show() calls.
            this.icon = DrawableUtils.getDrawable(context, iconRes);
        }

        buildToast(context, text, icon, backgroundColor, duration, withIcon, tintBackground, gravity, alpha).show();

    }

    /**
     * Creates a toast with the specified properties
     *
     * @param context          The application context
     * @param text             The text to show
     * @param icon             The icon to show
     * @param background       The background color (see <b>tintBackground</b>)
     * @param duration         The toast duration
     * @param withIcon         Specify if the toast includes the icon
     * @param tintBackground   Set to {@code true} to colorize automatically the toast background
     * @param gravity          Gravity for toast position
     * @param alpha            The desired alpha value
     * @return {@link android.widget.Toast} The inflated custom toast view
     */
    private Toast buildToast(Context context, CharSequence text, Drawable icon, int background, int duration,
                             boolean withIcon, boolean tintBackground, int gravity, float alpha) {
        // The empty text only satisfies makeText; the whole view is replaced by setView below.
        Toast toast = Toast.makeText(context, "", duration);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View roundedToast = inflater.inflate(R.layout.toast_layout, null);
        roundedToast.setAlpha(alpha);
        ImageView toastIcon = (ImageView) roundedToast.findViewById(R.id.toast_icon);

        TextView textView = (TextView) roundedToast.findViewById(R.id.toast_text);

        LinearLayout toastRoot = (LinearLayout) roundedToast.findViewById(R.id.toast_root);

        // With tinting, bg_toast is recoloured with backgroundColor; without it, bg_toast is used
        // as is and backgroundColor is ignored.
        Drawable msgBg = tintBackground ? DrawableUtils.getTintedBackground(context, background)
                                        : DrawableUtils.getDrawable(context, R.drawable.bg_toast);

        DrawableUtils.setBackground(roundedToast, msgBg);


        if (withIcon) {

            // Fails fast rather than showing an empty icon slot.
            if (icon == null)
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");

            // Tints the icon to the text colour so the icon and text match.
            icon = useTint ? DrawableUtils.tint(icon, textColor) : icon;

            toastIcon.setImageDrawable(icon);
            // Padding of 24dp left and right and 10dp top and bottom, applied only when an icon is
            // shown.
            toastRoot.setPadding(DensityUtils.dp2px(24), DensityUtils.dp2px(10), DensityUtils.dp2px(24), DensityUtils.dp2px(10));
        }else {
            toastIcon.setVisibility(View.GONE);
        }

        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTypeface(typeface);
        textView.setTextSize(textSize);


        toast.setView(roundedToast);
        // TOP and BOTTOM toasts are pushed 64dp away from the screen edge, and other gravities get
        // no offset. For example, at density 2.0 the offset is 128 px.
        toast.setGravity(gravity, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                                     gravity == Gravity.BOTTOM || gravity == Gravity.TOP
                                                                             ? 64 : 0,
                                                                     context.getResources().getDisplayMetrics()));

        return toast;

    }

    /**
     * Sets the gravity to {@code top}
     *
     * @return {@link ToastBuilder} current instance {@code this}
     */
    public ToastBuilder top() {
        return setGravity(Gravity.TOP);
    }

    /**
     * Sets the gravity to {@code bottom}
     *
     * @return {@link ToastBuilder} current instance {@code this}
     */
    public ToastBuilder bottom() {
        return setGravity(Gravity.BOTTOM);
    }

    /**
     * Sets the gravity to {@code center}
     *
     * @return {@link ToastBuilder} current instance {@code this}
     */
    public ToastBuilder center() {
        return setGravity(Gravity.CENTER);
    }

    /**
     * Overrides the default gravity
     *
     * @param gravity The gravity to be set (see {@link Gravity})
     * @return {@link ToastBuilder} current instance {@code this}
     */
    private ToastBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Specifies if the toast will show an icon
     *
     * @param withIcon Set to {@code true} if you want to show an icon
     * @return {@link ToastBuilder} current instance {@code this}
     */
    public ToastBuilder setWithIcon(boolean withIcon) {
        this.withIcon = withIcon;
        return this;
    }

    /**
     * Sets the duration to {@link android.widget.Toast#LENGTH_SHORT}
     *
     * @return {@link ToastBuilder} current instance {@code this}
     */
    public ToastBuilder lengthShort() {
        return setDuration(Toast.LENGTH_SHORT);
    }

    /**
     * Sets the duration to {@link android.widget.Toast#LENGTH_LONG}
     *
     * @return {@link ToastBuilder} current instance {@code this}
     */
    public ToastBuilder lengthLong() {
        return setDuration(Toast.LENGTH_LONG);
    }

    /**
     * Overrides the default duration
     *
     * @param duration The duration to set
     * @return {@link ToastBuilder} current instance {@code this}
     */
    private ToastBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Overrides the default icon resources
     *
     * @param iconRes The icon resource to set (make sue that this icon is saved in your own resources)
     * @return {@link ToastBuilder} The current instance of the builder
     */
    public ToastBuilder setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        // Choosing an icon resource also turns the icon on.
        return setWithIcon(true);
    }

    /**
     * Overrides the default icon
     *
     * @param icon The icon to set (make sure that this icon is yours)
     * @return {@link ToastBuilder} The current instance of the builder
     */
    public ToastBuilder setIcon(Drawable icon) {
        this.icon = icon;
        // Setting a drawable also turns the icon on. The drawable is tinted in place when shown.
        return setWithIcon(true);
    }

    /**
     * Changes only the icon; the background colour stays as it is.
     */
    public ToastBuilder successIcon() {
        return setIconRes(R.drawable.ic_toast_success);
    }

    /**
     * Sets the success icon and the success background color
     *
     * @return {@link ToastBuilder} The current instance of the builder
     */
    public ToastBuilder success() {
        // Sets the icon and the background colour. The colour only shows while tintBackground is
        // true.
        return setIconRes(R.drawable.ic_toast_success)
                .setBackgroundColor(context.getResources().getColor(R.color.pasc_success));
    }

    public ToastBuilder info() {
        return setIconRes(R.drawable.ic_toast_info)
                .setBackgroundColor(context.getResources().getColor(R.color.pasc_clickable));
    }

    /**
     * Changes only the icon; the background colour stays as it is.
     */
    public ToastBuilder errorIcon() {
        return setIconRes(R.drawable.ic_toast_error);
    }
    /**
     * Sets the error icon and the error background color
     *
     * @return {@link ToastBuilder} The current instance of the builder
     */
    public ToastBuilder error() {
        return setIconRes(R.drawable.ic_toast_error)
                .setBackgroundColor(context.getResources().getColor(R.color.pasc_error));
    }

    public ToastBuilder warning() {
        return setIconRes(R.drawable.ic_toast_warn)
                .setBackgroundColor(context.getResources().getColor(R.color.pasc_warning));
    }

    /**
     * Overrides the default background color
     *
     * @param backgroundColor The background color value to set
     * @return {@link ToastBuilder} The current instance of the builder
     */
    public ToastBuilder setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
}
