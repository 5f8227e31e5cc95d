/*
 * Builds a full-width soft keyboard page of punctuation and symbol keys and reports taps through a
 * KeyClickCallback. The constructor fills the key list, creates the shared delete listener, reads
 * the screen size, then positions every key by absolute margins inside one FrameLayout. The list
 * order fixes each key's place: three rows of ten slots (the third ends in a double-width delete
 * key), then a bottom row with a triple-width "123" key, four symbols and a triple-width "ABC"
 * key. applyStyle later restyles these children by their add position, so it depends on that same
 * order.
 */
package com.garneren.lib.keyboard;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardSpecialView extends KeyboardBaseView {

    private static final String NUMBER_KEY = "123";
    private static final String ABC_KEY = "ABC";
    private static final String DELETE_KEY = "del";
    /**
     * Only the key-width calculation uses this constant; layoutKeys splits rows with literal 10,
     * 20 and 30, so changing it alone would not reflow the rows.
     */
    private static final int KEYS_PER_ROW = 10;
    private Context mContext;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int itemSpacing = 0;
    private int itemHeight = 0;
    private int itemWidth = 0;
    private FrameLayout keyLayout;
    private LinearLayout deleteContainer;
    private ImageView deleteIcon;
    private List<String> keys;
    /**
     * One listener instance is shared by the delete container and its icon, and it only ever
     * reports onDelete.
     */
    private OnClickListener clickListener;
    /**
     * Stays null until setKeyClickCallBack is called; until then every tap is ignored.
     */
    private KeyClickCallback callback;

    public interface KeyClickCallback {// 按键点击回调

        void onNumberSwitch();

        void onLetterSwitch();

        void onDelete();

        void onKeyClick(String content);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public KeyboardSpecialView(Context context, Context mContext) {
        super(context, null);
    }

    public KeyboardSpecialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // initData and initClickListener must run before initView, because layoutKeys reads the
        // key list and attaches clickListener to the delete key.
        initData();
        initClickListener();
        // Keys are sized from the default display's width, not from the width this view is
        // measured at.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        initView();
    }

    private void initData() {
        keys = new ArrayList<>();
        keys.add(".");
        keys.add(",");
        keys.add("?");
        keys.add("'");
        keys.add("!");
        keys.add("@");
        keys.add("#");
        keys.add("$");
        keys.add("%");
        keys.add("^");
        keys.add("&");
        keys.add("*");
        keys.add("(");
        keys.add(")");
        keys.add("\"");
        keys.add("=");
        keys.add("_");
        keys.add("`");
        keys.add(":");
        keys.add(";");
        keys.add("~");
        keys.add("|");
        keys.add("+");
        keys.add("-");
        keys.add("\\");
        keys.add("/");
        keys.add("[");
        keys.add("]");
        keys.add(DELETE_KEY);
        keys.add(NUMBER_KEY);
        keys.add("{");
        keys.add("}");
        keys.add("<");
        keys.add(">");
        keys.add(ABC_KEY);
    }

    /**
     * 加载特殊字符键盘布局
     */
    private void initView() {

        removeAllViews();

        itemSpacing = (int) mContext.getResources().getDimension(R.dimen.pasc_keyboard_normal_item_spacing);
        itemHeight = (int) mContext.getResources().getDimension(R.dimen.pasc_keyboard_normal_item_height);
        // Ten keys share the row with eleven gaps, one before each key and one after the last, and
        // integer division drops the remainder. For example, a width of 1080 and spacing of 8 give
        // (1080 - 88) / 10 = 99.
        itemWidth = (screenWidth - itemSpacing * (KEYS_PER_ROW + 1)) / KEYS_PER_ROW;

        layoutKeys();
    }

    /**
     * Adds one child per list entry, in list order, so the index of each child in keyLayout
     * matches its index in keys. Row r sits at top spacing*(r+1) + itemHeight*r.
     */
    private void layoutKeys() {
        keyLayout = new FrameLayout(mContext);
        int index;
        int count = keys.size();

        // offsetX carries over between iterations: the delete key (index 28) and the "ABC" key
        // (index 34) are placed relative to the x of the key added just before them.
        int offsetX = 0;
        int offsetY;

        for (index = 0; index < count; index++) {
            if (index < 10) {
                TextView keyView = createKeyView(keys.get(index));
                styleNormalKey(keyView);

                // Column c starts at c*itemWidth + (c+1)*itemSpacing. With width 99 and spacing 8,
                // column 3 starts at 297 + 32 = 329.
                offsetX = itemWidth * index + itemSpacing * (index + 1);
                offsetY = itemSpacing;

                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(itemWidth, itemHeight);
                fl.leftMargin = offsetX;
                fl.topMargin = offsetY;

                keyLayout.addView(keyView, fl);
            } else if (index < 20) {
                offsetX = itemWidth * ((index % 10)) + itemSpacing * (((index % 10)) + 1);
                offsetY = itemSpacing * 2 + itemHeight;

                TextView keyView = createKeyView(keys.get(index));
                styleNormalKey(keyView);

                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(itemWidth, itemHeight);

                fl.leftMargin = offsetX;
                fl.topMargin = offsetY;

                keyLayout.addView(keyView, fl);

            } else if (index < 29) {
                offsetY = itemSpacing * 3 + itemHeight * 2;

                // Index 27 left offsetX at column 7, so the delete key starts at column 8 and is
                // two keys plus one gap wide, ending at column 9.
                if (index == 28) {// del

                    deleteContainer = new LinearLayout(mContext);
                    FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(itemWidth * 2 + itemSpacing, itemHeight);

                    fl.leftMargin = offsetX + itemWidth + itemSpacing;
                    fl.topMargin = offsetY;

                    deleteContainer.setBackgroundResource(R.drawable.pasc_selector_key_special);
                    deleteContainer.setOnClickListener(clickListener);

                    deleteIcon = new ImageView(mContext);
                    deleteIcon.setImageResource(R.drawable.pasc_selector_key_del);
                    deleteIcon.setOnClickListener(clickListener);

                    deleteContainer.setGravity(Gravity.CENTER);
                    deleteContainer.addView(deleteIcon);

                    keyLayout.addView(deleteContainer, fl);
                } else {
                    // Keys 20 to 27 take columns 0 to 7 of the third row.
                    offsetX = itemWidth * ((index % 20)) + itemSpacing * (((index % 20)) + 1);

                    TextView keyView = createKeyView(keys.get(index));
                    styleNormalKey(keyView);

                    FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(itemWidth, itemHeight);

                    fl.leftMargin = offsetX;
                    fl.topMargin = offsetY;

                    keyLayout.addView(keyView, fl);

                }
            } else if (index == 29) {// number key
                offsetX = itemSpacing;
                offsetY = itemSpacing * 4 + itemHeight * 3;

                TextView keyView = createKeyView(keys.get(index));
                styleSpecialKey(keyView);

                // The number switch starts at the first column and spans columns 0 to 2: three key
                // widths plus the two gaps between them.
                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(itemWidth * 3 + itemSpacing * 2, itemHeight);

                fl.leftMargin = offsetX;
                fl.topMargin = offsetY;
                // A FrameLayout counts child margins when it wraps its content, so this margin
                // adds a gap below the bottom row.
                fl.bottomMargin = itemSpacing;

                keyLayout.addView(keyView, fl);
            } else if (index == 34) {// letter key
                // Index 33 left offsetX at column 6, so "ABC" starts at column 7 and, like "123",
                // spans three columns, ending at column 9.
                offsetX = offsetX + itemWidth + itemSpacing;
                offsetY = itemSpacing * 4 + itemHeight * 3;

                TextView keyView = createKeyView(keys.get(index));
                styleSpecialKey(keyView);

                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(itemWidth * 3 + itemSpacing * 2, itemHeight);

                fl.leftMargin = offsetX;
                fl.topMargin = offsetY;

                keyLayout.addView(keyView, fl);
            } else {
                // Indexes 30 to 33 map to slots 0 to 3 after the three-column "123" key. For
                // example, index 30 gives 3*itemWidth + 3*itemSpacing + itemSpacing, which is the
                // start of column 3.
                offsetX = itemWidth * 3 + itemSpacing * 3 + itemWidth * ((index % 30)) + itemSpacing * (((index % 30)) + 1);
                offsetY = itemSpacing * 4 + itemHeight * 3;

                TextView keyView = createKeyView(keys.get(index));
                styleNormalKey(keyView);

                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(itemWidth, itemHeight);

                fl.leftMargin = offsetX;
                fl.topMargin = offsetY;

                keyLayout.addView(keyView, fl);
            }
        }

        // The grid is as wide as the screen and as tall as its children plus their margins.
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        addView(keyLayout, fl);
    }

    private void initClickListener() {
        clickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (callback != null) {
                    callback.onDelete();
                }
            }
        };
    }

    private TextView createKeyView(final String text) {
        TextView keyView = new TextView(mContext);
        keyView.setText(text);
        keyView.setTextColor(getResources().getColor(R.color.black_55));
        keyView.setTypeface(Typeface.SANS_SERIF);

        // Each key's listener captures its own label. "123" and "ABC" switch pages, and any other
        // label is sent as typed text. "del" never reaches this method, because index 28 builds a
        // separate container.
        keyView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (callback != null) {
                    if (NUMBER_KEY.equals(text)) {// 数字
                        callback.onNumberSwitch();
                    } else if (ABC_KEY.equals(text)) {// 字母
                        callback.onLetterSwitch();
                    } else {
                        callback.onKeyClick(text);
                    }
                }
            }
        });

        return keyView;
    }

    /**
     * 正常键的样式
     */
    private void styleNormalKey(TextView view) {
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.pasc_keyboard_key_normal_size));
        view.setBackgroundResource(R.drawable.pasc_selector_keyboard_btn);
    }

    /**
     * 特殊键的样式
     */
    private void styleSpecialKey(TextView view) {
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.pasc_keyboard_key_special_size));
        view.setBackgroundResource(R.drawable.pasc_selector_key_special);
    }

    /**
     * Null fields in style leave the current look in place. Nothing happens if the grid has not
     * been built.
     */
    public void applyStyle(KeyboardStyle style) {
        if (keyLayout != null) {
            for (int i = 0; i < keyLayout.getChildCount(); i++) {
                // The delete key is a LinearLayout at child 28, so this check skips it; it is
                // styled separately below.
                if (keyLayout.getChildAt(i) instanceof TextView) {
                    if (style.textColor != null) {
                        ((TextView) keyLayout.getChildAt(i)).setTextColor(style.textColor);
                    }
                    // Children 29 and 34 are the "123" and "ABC" keys, because child order matches
                    // key order. Each key gets a new drawable from the shared constant state, so
                    // each key has its own drawable instance.
                    if ((i == 29 || i == 34) && style.specialKeyBackground != null) {// 底部的按键
                        ((TextView) keyLayout.getChildAt(i)).setBackground(style.specialKeyBackground.getConstantState().newDrawable());
                    } else if (style.keyBackground != null) {// 普通按键
                        ((TextView) keyLayout.getChildAt(i)).setBackground(style.keyBackground.getConstantState().newDrawable());
                    }
                }
            }
            // The delete container gets the special-key drawable object itself, not a copy made
            // with newDrawable.
            if (deleteContainer != null && style.specialKeyBackground != null) {
                deleteContainer.setBackground(style.specialKeyBackground);
            }
            if (deleteIcon != null && style.deleteDrawable != null) {
                deleteIcon.setImageDrawable(style.deleteDrawable);
            }
        }
    }

    /**
     * Replaces any earlier callback. Passing null makes every key stop reporting taps.
     */
    public void setKeyClickCallBack(KeyClickCallback callback) {
        this.callback = callback;
    }
}
