/*
 * A four-slot verification code input. One EditText receives the typed text, and four TextViews
 * show its characters. Each slot has a cursor ImageView that marks the next position to fill. The
 * constructors inflate the layout, then bindViews reads styled attributes into the fields and
 * applies them to slots and cursors, and setListeners wires the click, text and focus handlers.
 * The text watcher mirrors the EditText into the slots and forwards each change to an optional
 * OnInputListener; getCode reads straight from the EditText.
 */
package com.garneren.business.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garneren.business.user.R;

public class VerificationCodeEditText extends FrameLayout {
    /**
     * Kept from the constructor for inflation, styled attributes and the input method service.
     */
    private Context context;
    /**
     * The only real input; the slots only display its characters, so getCode reads this view.
     */
    private EditText codeInput;
    private TextView codeText0;
    private TextView codeText1;
    private TextView codeText2;
    private TextView codeText3;

    private ImageView codeImage0;
    private ImageView codeImage1;
    private ImageView codeImage2;
    private ImageView codeImage3;

    private LinearLayout codeContainer;

    private OnInputListener inputListener;

    private String TAG = VerificationCodeEditText.class.getSimpleName();

    /**
     * Default used when the XML gives no attribute, as are the size 14 below, the bottom-border
     * background and the cursor drawable.
     */
    private int textColor = Color.BLACK;
    /**
     * Applied as sp when it stays at this default, but as px once XML supplies a size.
     */
    private int textSize = 14;
    private int textBackground = R.drawable.bg_border_bottom_gold;

    private int cursorImage = R.drawable.guangbiao;

    /**
     * Default cursor height of 30 raw pixels, since it is written straight into
     * LayoutParams.height.
     */
    private int cursorHeight = 30;

    /**
     * With null attrs, obtainStyledAttributes finds no values, so every styled field keeps its
     * default.
     */
    public VerificationCodeEditText(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Every constructor calls init, so views, attributes and listeners always exist.
        init(attrs);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * Only one listener is held: a second call replaces the first, and null stops the forwarding.
     */
    public void setOnInputListener(OnInputListener listener) {
        this.inputListener = listener;
    }

    /**
     * Inflation must come first, because bindViews looks up children of the inflated layout and
     * setListeners needs them bound.
     */
    private void init(AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this view as root attaches the layout to it and returns this view, so the
        // lookups in bindViews search the inflated children.
        View view = inflater.inflate(R.layout.edittext_verification_code, this);
        bindViews(view, attrs);
        setListeners();
    }

    private void bindViews(View view, AttributeSet attrs) {
        codeContainer = view.findViewById(R.id.user_ll_codeMain);
        codeInput = view.findViewById(R.id.user_edit_codeNum);

        codeText0 = view.findViewById(R.id.user_tuser_code0);

        codeText1 = view.findViewById(R.id.user_tuser_code1);
        codeText2 = view.findViewById(R.id.user_tuser_code2);
        codeText3 = view.findViewById(R.id.user_tuser_code3);
        codeImage0 = view.findViewById(R.id.user_img_code0);
        codeImage1 = view.findViewById(R.id.user_img_code1);
        codeImage2 = view.findViewById(R.id.user_img_code2);
        codeImage3 = view.findViewById(R.id.user_img_code3);

        // Attributes are read only here; changing the fields later does not update the views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.user_code_edittext);
        textColor = typedArray.getColor(R.styleable.user_code_edittext_user_codeTextColor,
                textColor);
        // The unit follows where the size came from. getDimensionPixelSize already converts an XML
        // size to pixels, so it is applied as px; without one, the default 14 is applied as sp.
        // Example: 16sp in XML on a 3x density screen at normal font scale arrives as 48 and is
        // set as 48 px.
        int textSizeUnit = typedArray.hasValue(R.styleable.user_code_edittext_user_codeTextSize)
                ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP;
        textSize = typedArray.getDimensionPixelSize(R.styleable.user_code_edittext_user_codeTextSize,
                textSize);
        textBackground = typedArray.getResourceId(R.styleable.user_code_edittext_user_codeTextBackgroud,
                textBackground);
        cursorImage = typedArray.getResourceId(R.styleable.user_code_edittext_user_codeCursorImg,
                cursorImage);
        cursorHeight = typedArray.getDimensionPixelSize(R.styleable.user_code_edittext_user_codeCursorHeight,cursorHeight);

        // Recycling here is fine because every value is already copied into a field.
        typedArray.recycle();

        Log.d(TAG, cursorImage + "");

        codeText0.setTextColor(textColor);
        codeText1.setTextColor(textColor);
        codeText2.setTextColor(textColor);
        codeText3.setTextColor(textColor);

        codeText0.setTextSize(textSizeUnit, textSize);
        codeText1.setTextSize(textSizeUnit, textSize);
        codeText2.setTextSize(textSizeUnit, textSize);
        codeText3.setTextSize(textSizeUnit, textSize);

        codeText0.setBackgroundResource(textBackground);
        codeText1.setBackgroundResource(textBackground);
        codeText2.setBackgroundResource(textBackground);
        codeText3.setBackgroundResource(textBackground);

        // The cast assumes each cursor's parent is a FrameLayout, since LayoutParams here means
        // FrameLayout's. The height is set in pixels and written back so the change takes effect.
        LayoutParams params0 = (LayoutParams) codeImage0.getLayoutParams();
        params0.height = cursorHeight;
        codeImage0.setLayoutParams(params0);

        LayoutParams params1 = (LayoutParams) codeImage1.getLayoutParams();
        params1.height = cursorHeight;
        codeImage1.setLayoutParams(params1);

        LayoutParams params2 = (LayoutParams) codeImage2.getLayoutParams();
        params2.height = cursorHeight;
        codeImage2.setLayoutParams(params2);

        LayoutParams params3 = (LayoutParams) codeImage3.getLayoutParams();
        params3.height = cursorHeight;
        codeImage3.setLayoutParams(params3);

        // Glide loads the cursor drawable resource into all four cursor images.
        Glide.with(getContext()).load(cursorImage).into(codeImage0);
        Glide.with(getContext()).load(cursorImage).into(codeImage1);
        Glide.with(getContext()).load(cursorImage).into(codeImage2);
        Glide.with(getContext()).load(cursorImage).into(codeImage3);

    }

    private void setListeners() {

        // Tapping anywhere on the slot row gives the EditText focus and opens the soft keyboard,
        // so typing works even though the slots are plain TextViews.
        codeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusability is switched on before requestFocus, which has no effect on a view
                // that cannot take focus.
                codeInput.setFocusable(true);
                codeInput.setFocusableInTouchMode(true);
                codeInput.requestFocus();
                InputMethodManager manager =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(codeInput, 0);
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The switch sets only the slot at the newest position. The earlier-slot loop and
                // the clearing of the following slot keep the others correct both when typing and
                // when deleting.
                if (s.length() > 0) {
                    Log.d(TAG, s.toString());
                    char[] chars = s.toString().toCharArray();
                    // Earlier slots are filled too, so text inserted in one step shows completely.
                    if (chars.length <= 4) {
                        TextView[] texts = {codeText0, codeText1, codeText2};
                        ImageView[] images = {codeImage0, codeImage1, codeImage2};
                        for (int i = 0; i < chars.length - 1; i++) {
                            texts[i].setText("" + chars[i]);
                            images[i].setVisibility(INVISIBLE);
                        }
                    }
                    // Example: typing "12" reaches case 2, which puts '2' in slot 1, clears slot
                    // 2, shows cursor 2 and hides cursors 1 and 3. Deleting back to "1" reaches
                    // case 1, which clears slot 1, shows cursor 1 and hides cursors 0 and 2.
                    switch (s.length()) {
                        case 1:
                            if ("" + chars[0] != null) {
                                codeText0.setText("" + chars[0]);
                                codeText1.setText("");
                                codeImage1.setVisibility(VISIBLE);
                                codeImage0.setVisibility(INVISIBLE);
                                codeImage2.setVisibility(INVISIBLE);
                            }
                            break;
                        case 2:
                            if ("" + chars[1] != null) {
                                codeText1.setText("" + chars[1]);
                                codeText2.setText("");
                                codeImage2.setVisibility(VISIBLE);
                                codeImage1.setVisibility(INVISIBLE);
                                codeImage3.setVisibility(INVISIBLE);
                            }
                            break;
                        case 3:
                            if ("" + chars[2] != null) {
                                codeText2.setText("" + chars[2]);
                                codeText3.setText("");
                                codeImage3.setVisibility(VISIBLE);
                                codeImage2.setVisibility(INVISIBLE);
                            }
                            break;
                        // At four characters every slot is full, so the last cursor is hidden and
                        // no cursor remains visible.
                        case 4:
                            if ("" + chars[3] != null) {
                                codeText3.setText("" + chars[3]);
                                codeImage3.setVisibility(INVISIBLE);
                            }
                            break;
                    }
                } else {
                    // Empty text clears slot 0 and puts the cursor back on it; hiding cursor 1
                    // covers deleting the only character.
                    codeText0.setText("");
                    codeImage0.setVisibility(VISIBLE);
                    codeImage1.setVisibility(INVISIBLE);
                }

                // The listener runs after the slots are updated and gets every change, deletions
                // included, with the raw TextWatcher arguments.
                if (inputListener != null) {
                    inputListener.onTextChanged2(s, start, before, count);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On gaining focus, the cursor appears in the slot whose index equals the current length,
        // so four characters show none. On losing focus, every cursor is hidden.
        codeInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switch (codeInput.getText().toString().length()) {
                        case 0:
                            codeImage0.setVisibility(VISIBLE);
                            break;
                        case 1:
                            codeImage1.setVisibility(VISIBLE);
                            break;
                        case 2:
                            codeImage2.setVisibility(VISIBLE);
                            break;
                        case 3:
                            codeImage3.setVisibility(VISIBLE);
                            break;
                    }
                } else {
                    codeImage0.setVisibility(INVISIBLE);
                    codeImage1.setVisibility(INVISIBLE);
                    codeImage2.setVisibility(INVISIBLE);
                    codeImage3.setVisibility(INVISIBLE);
                }

            }
        });
    }

    /**
     * Returns the EditText text as is, with no length check, so it can hold fewer than four
     * characters.
     */
    public String getCode() {
        return codeInput.getText().toString();
    }

    /**
     * Callback for this input; onTextChanged2 receives each change reported by the text watcher.
     */
    public interface OnInputListener {
        void onTextChanged2(CharSequence s, int start, int before, int count);

        void onCodeInput(String code);
    }
}
