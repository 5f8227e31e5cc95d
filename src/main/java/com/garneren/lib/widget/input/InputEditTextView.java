/*
 * Extends EditText with an optional clear icon at the right edge, shown while the trimmed text is
 * non-blank, and an optional "current/max" character counter drawn in the bottom-right corner. The
 * attribute constructor reads styled values first, and then init installs the length filter, the
 * text watcher and the click handler. Each text change refreshes the icon, recounts the trimmed
 * length and invalidates, so onDraw repaints the counter. Clearing takes two steps: onTouchEvent
 * marks a release in the right-hand hit zone through clearPending, and the click listener then
 * empties the text. Only the two-argument constructor reads attributes and creates mPaint, and
 * onDraw touches mPaint only when showNumber is true.
 */
package com.garneren.lib.widget.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.R;

@SuppressLint("AppCompatCustomView")
public class InputEditTextView extends EditText {

	private static final String TAG = "EditTextWithDel";
	private Drawable clearDrawable;
	private Context mContext;
	/**
	 * Feeds both the LengthFilter installed in init and the "/max" text in onDraw. A non-zero
	 * sumNumberValue attribute replaces the default of 50.
	 */
	private int maxLength = 50;
	private boolean showDeleteIcon;
	private boolean showNumber;
	private int sumNumberColor = 0;
	private int sumNumberTextSize = 0;
	/**
	 * Counts the text after trim(), so surrounding whitespace is not counted. For example, "  ab "
	 * shows 2 while the length filter counts 5 characters.
	 */
	private int currentLength = 0;
	private int currentNumberColor = 0;
	private int currentNumberTextSize = 0;
	private int numberSpacing = 5;
	private Paint mPaint;
	private Rect textBounds;

	private int mWidth;
	private int mHeight;

	private OnDeleteListener deleteListener;

	public void setOnDeleteListener(OnDeleteListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	public InputEditTextView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public InputEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setTextAlign(Paint.Align.CENTER);
		textBounds = new Rect();
		// readAttributes must run before init, because init builds the LengthFilter from maxLength
		// and would otherwise always use 50.
		readAttributes(mContext, attrs);
		init();
	}

	public InputEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputEditTextView);
		sumNumberColor = this.getResources().getColor(R.color.pasc_explain_text);
		sumNumberTextSize = 30;
		currentNumberColor = this.getResources().getColor(R.color.pasc_explain_text);
		currentNumberTextSize = 30;
		showDeleteIcon = false;
		showNumber = false;
		showDeleteIcon = a.getBoolean(R.styleable.InputEditTextView_imgDelShow, false);
		showNumber = a.getBoolean(R.styleable.InputEditTextView_numberShow, false);
		int sum = a.getInteger(R.styleable.InputEditTextView_sumNumberValue, 0);
		if (sum != 0) {
			maxLength = sum;
		}
		int sumNumberTextColor = a.getColor(R.styleable.InputEditTextView_sumNumberTextColor, 0);
		if (sumNumberTextColor != 0) {
			sumNumberColor = sumNumberTextColor;
		}
		// When the attribute is absent, getDimensionPixelSize returns the 32 px default, which is
		// non-zero and replaces the 30 set above. The 30 therefore survives only if the attribute
		// resolves to 0.
		int sumNumberTextSizeSp =
				a.getDimensionPixelSize(R.styleable.InputEditTextView_sumNumberTextSize, 2 * 16);
		if (sumNumberTextSizeSp != 0) {
			sumNumberTextSize = sumNumberTextSizeSp;
		}
		// Seeds the counter until the first afterTextChanged overwrites it with the real trimmed
		// length.
		int currentNumber = a.getInteger(R.styleable.InputEditTextView_currentNumberValue, 0);
		if (currentNumber != 0) {
			currentLength = currentNumber;
		}
		int currentNumberTextColor =
				a.getColor(R.styleable.InputEditTextView_currentNumberTextColor, 0);
		if (currentNumberTextColor != 0) {
			currentNumberColor = currentNumberTextColor;
		}
		int currentNumberTextSizeSp =
				a.getDimensionPixelSize(R.styleable.InputEditTextView_currentNumberTextSize, 2 * 16);
		if (currentNumberTextSizeSp != 0) {
			currentNumberTextSize = currentNumberTextSizeSp;
		}
		a.recycle();
	}

	private void init() {
		this.setBackgroundColor(getResources().getColor(R.color.white));
		clearDrawable = mContext.getResources().getDrawable(R.drawable.clear);
		this.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				updateClearDrawable();
				currentLength = editable.toString().trim().length();
				invalidate();
			}
		});
		// Syncs the icon with any text already present before the first edit.
		updateClearDrawable();
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// clearPending is set by onTouchEvent on ACTION_UP before super.onTouchEvent
				// dispatches the click, so this branch sees the flag for the same tap.
				if (clearPending) {
					InputEditTextView.this.setText("");
				}
			}
		});
	}

	private void updateClearDrawable() {
		if (getText().toString().trim().equals("")) {
			this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		} else if (showDeleteIcon) {
			this.setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null);
		}
	}

	boolean clearPending = false;

	/**
	 * 抬起点落在右侧清空图标区域时回调删除监听，并标记随后的点击清空文本
	 */
	@Override public boolean onTouchEvent(MotionEvent event) {
		if (clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
			int eventX = (int) event.getRawX();
			int eventY = (int) event.getRawY();
			Log.e(TAG, "eventX = " + eventX + "; eventY = " + eventY);
			Rect rect = new Rect();
			getGlobalVisibleRect(rect);
			// The hit zone is the rightmost 100 pixels of the visible rectangle at full height,
			// independent of the icon's width. For example, a right edge at 1080 gives a zone from
			// 980 to 1080.
			rect.left = rect.right - 100;
			// Reset on every release, so an earlier tap on the icon cannot clear the text on a
			// later tap elsewhere.
			clearPending = false;
			if (rect.contains(eventX, eventY) && showDeleteIcon) {
				if (deleteListener != null) {
					deleteListener.delete();
				}
				clearPending = true;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override protected void onCreateContextMenu(ContextMenu menu) {
		super.onCreateContextMenu(menu);
	}

	@Override protected void finalize() throws Throwable {
		super.finalize();
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		mWidth = getMeasuredWidth();
		mHeight = getMeasuredHeight();
	}

	@Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!showNumber) {
			return;
		}
		mPaint.setColor(sumNumberColor);
		mPaint.setTextSize(sumNumberTextSize);
		canvas.drawText("/" + maxLength, getWidth() - DensityUtils.dp2px(30.0F),
				getHeight() - DensityUtils.dp2px(8.0F), mPaint);
		mPaint.setColor(currentNumberColor);
		mPaint.setTextSize(currentNumberTextSize);
		String length = String.valueOf(currentLength);
		float lengthwidth = mPaint.measureText(length);
		// The count is centred left of the "/max" text: half its measured pixel width plus
		// numberSpacing, then added to 30 and passed through dp2px. If "7" measures 16, the offset
		// is 8+5=13 and x is width minus dp2px(43). For two or more digits the spacing is taken
		// back out, so if "12" measures 32, the offset is 16 and x is width minus dp2px(46).
		lengthwidth = lengthwidth / 2 + numberSpacing;
		if (length.length() > 1) {
			lengthwidth -= numberSpacing;
		}
		canvas.drawText(currentLength + "", getWidth() - DensityUtils.dp2px(lengthwidth + 30.0F),
				getHeight() - DensityUtils.dp2px(8.0F), mPaint);
	}

	public interface OnDeleteListener {
		void delete();
	}
}
