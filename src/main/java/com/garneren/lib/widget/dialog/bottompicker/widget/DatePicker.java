package com.garneren.lib.widget.dialog.bottompicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.bottompicker.utils.ChineseCalendar;
import com.garneren.lib.widget.dialog.bottompicker.utils.PickerDateType;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A view for selecting a year / month / day with number spinners.
 */
public class DatePicker extends FrameLayout {
    private static final String LOG_TAG = "DatePicker";

    /**
     * Pattern for the minDate and maxDate style attributes, e.g. "01/31/2020".
     */
    private static final String DATE_FORMAT = "MM/dd/yyyy";

    /**
     * The callback used to indicate the user changed the date.
     */
    public interface OnDateChangedListener {

        /**
         * Called upon a date change.
         *
         * @param view The view associated with this listener.
         * @param year The year that was set.
         * @param monthOfYear The month that was set (0-11).
         * @param dayOfMonth The day of the month that was set.
         */
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);

        /**
         * Called instead of onDateChanged from updateSpinners while list mode is active, with the
         * list spinner's position.
         */
        void onListValueChanged(int selectedPosition);
    }

    private static int DEFAULT_START_YEAR = 1970;
    private static int DEFAULT_END_YEAR = 2036;

    private static final boolean SHOW_DEFAULT = true;
    int startYear;
    int endYear;

    private final NumberPicker yearPicker;
    private final EditText yearInput;

    private final NumberPicker monthPicker;
    private final EditText monthInput;

    private final NumberPicker dayPicker;
    private final EditText dayInput;

    private final NumberPicker lunarPicker;

    NumberPicker.ValueFormatter lunarDayFormatter = new NumberPicker.ValueFormatter() {

        @Override
        public String format(int index) {
            // Indexed directly by the day value, which starts at 1. lunarDayNames must have more
            // entries than the largest day shown.
            return lunarDayNames[index];
        }
    };

    private final NumberPicker listPicker;
    private final EditText listInput;

    private boolean isListMode = false;

    private LinearLayout pickerLayout;

    private Locale currentLocale;

    private OnDateChangedListener onDateChangedListener;

    private String[] lunarDayNames = null;
    private String[] monthNames;
    private String[] calendarTypes;
    private String yearSuffix = "";
    private String monthSuffix = "";
    private String daySuffix = "";

    private Calendar tempCalendar;
    private ChineseCalendar minCalendar;
    private ChineseCalendar maxCalendar;
    private ChineseCalendar selectedCalendar;

    private final DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);

    /** True, if picker is enabled. */
    private boolean pickerEnabled = true;
    /** True if unit (e.g. "month") should be shown in spinner. */
    private boolean unitShown = false;
    /** Display the lunar spinner */
    private boolean lunarShown = false;
    /** True if date should be displayed in Lunar. */
    private boolean isLunar = false;
    /** The number of months of the current locale. */
    private int monthCount;

    private Context mContext;

    /** Listener to be notified upon calendar date change. */
    CalendarView.OnDateChangeListener calendarDateChangeListener = new CalendarView.OnDateChangeListener() {

        @Override
        public void onSelectedDayChange(CalendarView view, int year, int month, int monthDay) {
            setCalendarDate(year, month, monthDay);

            updateSpinners();
            notifyListener();
        }
    };

    /** Formatter for year display. */
    NumberPicker.ValueFormatter yearFormatter = new NumberPicker.ValueFormatter() {

        @Override
        public String format(int index) {
            // The value is the real year, e.g. 2024 followed by the year suffix.
            return index + yearSuffix;
        }
    };

    /** Formatter for month display. */
    NumberPicker.ValueFormatter monthFormatter = new NumberPicker.ValueFormatter() {

        @Override
        public String format(int index) {
            // Index is the zero-based month: 0 shows "01", 8 shows "09", 9 shows "10".
            if (index < 9)
                return "0" + (index + 1) + monthSuffix;
            else
                return String.valueOf(index + 1) + monthSuffix;
        }
    };

    NumberPicker.ValueFormatter monthFormatterPlain = new NumberPicker.ValueFormatter() {

        @Override
        public String format(int index) {
            if (index < 9)
                return "0" + (index + 1);
            else
                return String.valueOf(index + 1);
        }
    };

    /** Formatter for day display. */
    NumberPicker.ValueFormatter dayFormatter = new NumberPicker.ValueFormatter() {

        @Override
        public String format(int index) {
            // Index is the day itself: 5 shows "05", 10 shows "10".
            if (index < 10)
                return "0" + index + daySuffix;
            else
                return index + daySuffix;
        }
    };

    /** Formatter for day display. */
    NumberPicker.ValueFormatter dayFormatterPlain = new NumberPicker.ValueFormatter() {

        @Override
        public String format(int index) {
            if (index < 10)
                return "0" + index;
            else
                return index + "";
        }
    };

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.datePickerStyle);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        lunarDayNames = mContext.getResources().getStringArray(R.array.lunar_day_names);
        calendarTypes = mContext.getResources().getStringArray(R.array.tws_calendar_type);

        yearSuffix = getContext().getString(
                R.string.calendar_year);

        monthSuffix = getContext().getString(
                R.string.calendar_month);

        daySuffix = getContext().getString(
                R.string.calendar_day);

        // Must run before anything touches the calendars. On the first call currentLocale is null,
        // so the equality check fails and this creates tempCalendar, minCalendar, maxCalendar and
        // selectedCalendar, which applyDateRange and the change listener rely on.
        setCurrentLocale(Locale.getDefault());

        // process style attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DatePicker, defStyleAttr, 0);

        unitShown = typedArray.getBoolean(R.styleable.DatePicker_unitShown, false);
        lunarShown = typedArray.getBoolean(R.styleable.DatePicker_lunarShown, false);

        startYear = typedArray.getInt(R.styleable.DatePicker_startYear, DEFAULT_START_YEAR);
        endYear = typedArray.getInt(R.styleable.DatePicker_endYear, DEFAULT_END_YEAR);

        String minDate = typedArray.getString(R.styleable.DatePicker_minDate);
        String maxDate = typedArray.getString(R.styleable.DatePicker_maxDate);
        int layoutResourceId = typedArray.getResourceId(R.styleable.DatePicker_layout, R.layout.date_picker);

        typedArray.recycle();

        // inflate the main layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the returned view is this DatePicker itself, so lookups search
        // the whole inflated layout.
        View mainView = inflater.inflate(layoutResourceId, this, /* attachToRoot */ true);
        pickerLayout = (LinearLayout) mainView.findViewById(R.id.line_picker);

        NumberPicker.ValueChangeListener tempChangeListener = new NumberPicker.ValueChangeListener() {

            @Override
            @SuppressLint("WrongConstant")
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                // Start from the current selection so the spinner delta is applied to it. The
                // result goes back through setCalendarDate, which clamps it to the range.
                tempCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis());

                // Lunar spinner value 0 means lunar and 1 means solar. This order must match the
                // entries of calendarTypes.
                if (picker == lunarPicker) {
                    if (newVal == 0) {
                        setIsLunar(true);
                    } else {
                        setIsLunar(false);
                    }
                }

                if (picker == dayPicker) {
                    // A relative add keeps a wrap inside the month. Scrolling from day 31 to 1
                    // gives a delta of -30, so Jan 31 becomes Jan 1, not Feb 1.
                    tempCalendar.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
                } else if (picker == monthPicker) {
                    // add clamps the day to the new month's length, so Jan 31 plus one month gives
                    // Feb 28 in a non-leap year. A wrap from 11 to 0 is a delta of -11 and stays
                    // in the same year.
                    tempCalendar.add(Calendar.MONTH, newVal - oldVal);
                } else if (picker == yearPicker) {
                    // The year spinner holds real years, so the value is set directly. Unlike add,
                    // set does not clamp the day: on a lenient Gregorian calendar, Feb 29 2024 set
                    // to 2023 becomes Mar 1 2023.
                    tempCalendar.set(Calendar.YEAR, newVal);
                }

                setCalendarDate(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH),
                        tempCalendar.get(Calendar.DATE));

                // updateSpinners already reports to the listener (onDateChanged, or
                // onListValueChanged in list mode), and notifyListener reports again. A listener
                // therefore sees each scroll more than once.
                updateSpinners();
                notifyDateChanged();
                notifyListener();
            }
        };

        lunarPicker = (NumberPicker) findViewById(R.id.lunar);
        lunarPicker.setTextAlignType(0);
        lunarPicker.setOnLongPressUpdateInterval(100);
        lunarPicker.setOnValueChangedListener(tempChangeListener);
        lunarPicker.setMinValue(0);
        lunarPicker.setMaxValue(1);
        // Start on value 1, the solar calendar.
        lunarPicker.setValue(1);
        lunarPicker.setDisplayedValues(calendarTypes);
        lunarPicker.setSlowScroller(true);

        dayPicker = (NumberPicker) findViewById(R.id.day);
        dayPicker.setOnLongPressUpdateInterval(100);
        dayPicker.setOnValueChangedListener(tempChangeListener);
        // The inner input field of each spinner; hideKeyboard checks these to close the soft
        // keyboard.
        dayInput = (EditText) dayPicker.findViewById(R.id.numberpicker_input);

        monthPicker = (NumberPicker) findViewById(R.id.month);
        monthPicker.setOnLongPressUpdateInterval(100);
        monthPicker.setOnValueChangedListener(tempChangeListener);
        monthInput = (EditText) monthPicker.findViewById(R.id.numberpicker_input);

        yearPicker = (NumberPicker) findViewById(R.id.year);
        yearPicker.setOnLongPressUpdateInterval(100);
        yearPicker.setOnValueChangedListener(tempChangeListener);
        yearInput = (EditText) yearPicker.findViewById(R.id.numberpicker_input);

        yearPicker.setFormatter(yearFormatter);
        monthPicker.setFormatter(monthFormatter);
        dayPicker.setFormatter(dayFormatter);

        listPicker = (NumberPicker) findViewById(R.id.picker_list);
        listPicker.setOnLongPressUpdateInterval(100);
        listPicker.setOnValueChangedListener(tempChangeListener);
        listInput = (EditText) listPicker.findViewById(R.id.numberpicker_input);

        // Besides setting the range, this resets the selection to the current time and, through
        // setDateAndListener, leaves onDateChangedListener null.
        applyDateRange(startYear, endYear, minDate, maxDate);

        // accessibility
        AccessibilityManager manager = (AccessibilityManager)
                mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Descriptions are set only if accessibility is on when the view is built.
        if (manager.isEnabled()) {
            setAccessibilityDescriptions();
        }
    }

    /**
     * A parseable minDate/maxDate in MM/dd/yyyy wins. An empty or unparseable one falls back to
     * Jan 1 of startYear or Dec 31 of endYear. clear() zeroes the time fields, so both bounds sit
     * at midnight.
     */
    private void applyDateRange(int startYear, int endYear, String minDate, String maxDate) {
        // set the minimal date
        tempCalendar.clear();

        /* The range rules:
         * Priority goes as:
         *   minDate (maxDate)
         *   startYear/endYear
         *   1970 (DEFAULT_START_YEAR) to 2036 (DEFAULT_END_YEAR)
         * startYear/endYear and minDate/maxDate are unrelated. minDate/maxDate priority is higher.
         */
        if (!TextUtils.isEmpty(minDate)) {
            if (!parseDateInto(minDate, tempCalendar)) {
                tempCalendar.set(startYear, 0, 1);
            }
        } else {
            tempCalendar.set(startYear, 0, 1);
        }
        setMinDate(tempCalendar.getTimeInMillis());

        // set the maximal date
        tempCalendar.clear();
        if (!TextUtils.isEmpty(maxDate)) {
            if (!parseDateInto(maxDate, tempCalendar)) {
                tempCalendar.set(endYear, 11, 31);
            }
        } else {
            tempCalendar.set(endYear, 11, 31);
        }
        // The maximum is midnight at the start of its day. A selection later on that same day
        // counts as after it and is pulled back to that midnight.
        setMaxDate(tempCalendar.getTimeInMillis());

        // initialize to current date
        selectedCalendar.setTimeInMillis(System.currentTimeMillis());

        setDateAndListener(selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH), null);
    }

    /**
     * Switches to a single list spinner. selectedPosition must lie in 0..displayedValues.length-1;
     * an empty array gives a max value of -1.
     */
    public void showDisplayedList(String[] displayedValues, int selectedPosition, boolean wrapselectorwheel) {
        isListMode = true;
        yearPicker.setVisibility(View.GONE);
        monthPicker.setVisibility(View.GONE);
        dayPicker.setVisibility(View.GONE);
        listPicker.setVisibility(View.VISIBLE);

        listPicker.setDisplayedValues(displayedValues);
        listPicker.setMinValue(0);
        listPicker.setMaxValue(displayedValues.length - 1);
        listPicker.setValue(selectedPosition);

        if (wrapselectorwheel) {
            listPicker.setWrapSelectorWheel(true);
        } else {
            listPicker.setWrapSelectorWheel(false);
        }

        // The weight sum equals the number of spinners made visible: one for the list, three for
        // year/month/day, two for the pairs.
        pickerLayout.setWeightSum(1);
        invalidate();
    }

    public void showYearMonthDayPickers(boolean wrapselectorwheel) {
        isListMode = false;
        yearPicker.setVisibility(View.VISIBLE);
        monthPicker.setVisibility(View.VISIBLE);
        dayPicker.setVisibility(View.VISIBLE);
        listPicker.setVisibility(View.GONE);
        pickerLayout.setWeightSum(3);
        if (wrapselectorwheel) {
            yearPicker.setWrapSelectorWheel(true);
            monthPicker.setWrapSelectorWheel(true);
            dayPicker.setWrapSelectorWheel(true);
        } else {
            yearPicker.setWrapSelectorWheel(false);
            monthPicker.setWrapSelectorWheel(false);
            dayPicker.setWrapSelectorWheel(false);
        }
        invalidate();
    }

    /**
     * Set the start year of limiting range
     *
     */
    public void setStartYear(int startYear) {
         this.startYear = startYear;
        // applyDateRange passes a null listener to setDateAndListener. Any listener registered
        // earlier is dropped, the selection jumps back to today, and minDate/maxDate from style
        // attributes no longer apply. Register the listener again after calling this.
        applyDateRange(this.startYear,endYear,null, null);
    }

    /**
     * Set the end year of limiting range
     *
     */
    public void setEndYear(int endYear) {
        this.endYear = endYear;
        // Same side effects as setStartYear: the listener is cleared, the selection resets to
        // today, and attribute min/max dates are ignored.
        applyDateRange(startYear,this.endYear,null, null);
    }

    /**
     * Set datepicker year, month (starting from one) and day
     *
     */
    public void setDateOneBasedMonth(int year, int month, int day) {
        // Converts month 1-12 to Calendar's 0-11. Like the other setters, this clears the date
        // listener.
        setDateAndListener(year,month-1,day, null);
    }

    /**
     * YEAR_MONTH takes (year, one-based month) and keeps the current day. MONTH_DAY takes
     * (one-based month, day) and keeps the current year. Other types do nothing. Both clear the
     * listener.
     */
    public void setDateByType(int first, int second, PickerDateType pickerDateType) {
        if(pickerDateType == PickerDateType.YEAR_MONTH ) {
            setDateAndListener(first,second-1,selectedCalendar.get(Calendar.DAY_OF_MONTH), null);
        } else if( pickerDateType == PickerDateType.MONTH_DAY) {
            setDateAndListener(selectedCalendar.get(Calendar.YEAR),first -1, second, null);
        }
    }

    public void showYearMonthPickers(boolean wrapselectorwheel) {
        isListMode = false;
        yearPicker.setVisibility(View.VISIBLE);
        monthPicker.setVisibility(View.VISIBLE);
        dayPicker.setVisibility(View.GONE);
        listPicker.setVisibility(View.GONE);
        pickerLayout.setWeightSum(2);
        if (wrapselectorwheel) {
            yearPicker.setWrapSelectorWheel(true);
            monthPicker.setWrapSelectorWheel(true);
        } else {
            yearPicker.setWrapSelectorWheel(false);
            monthPicker.setWrapSelectorWheel(false);
        }
        invalidate();
    }

    public void showMonthDayPickers(boolean wrapselectorwheel) {
        isListMode = false;
        yearPicker.setVisibility(View.GONE);
        monthPicker.setVisibility(View.VISIBLE);
        dayPicker.setVisibility(View.VISIBLE);
        listPicker.setVisibility(View.GONE);
        pickerLayout.setWeightSum(2);
        if (wrapselectorwheel) {
            dayPicker.setWrapSelectorWheel(true);
            monthPicker.setWrapSelectorWheel(true);
        } else {
            dayPicker.setWrapSelectorWheel(false);
            monthPicker.setWrapSelectorWheel(false);
        }
        invalidate();
    }

    public void setLunarShown(boolean isShow) {
        // No-op when the state is unchanged. Hiding also disables the spinner.
        if (lunarPicker == null || isShow == lunarShown) {
            return;
        }
        lunarShown = isShow;
        lunarPicker.setEnabled(lunarShown);
        if (lunarShown) {
            lunarPicker.setVisibility(View.VISIBLE);
        } else {
            lunarPicker.setVisibility(View.GONE);
        }
        invalidate();
    }

    public void setUnitShown(boolean unitShown) {
        if (this.unitShown == unitShown) {
            return;
        }

        this.unitShown = unitShown;
        if (this.unitShown) {
            // formatters with units
            yearPicker.setFormatter(yearFormatter);

            // In lunar mode the day shows lunar day names and the month uses the picker's own
            // formatting.
            if (isLunar) {
                dayPicker.setFormatter(lunarDayFormatter);
                monthPicker.setFormatter(null);
            } else {
                monthPicker.setFormatter(monthFormatter);
                dayPicker.setFormatter(dayFormatter);
            }
        } else {
            // plain numbers without units
            yearPicker.setFormatter(null);
            monthPicker.setFormatter(monthFormatterPlain);
            dayPicker.setFormatter(dayFormatterPlain);
        }

        yearPicker.invalidate();
        monthPicker.invalidate();
        dayPicker.invalidate();
    }

    /**
     * Gets the minimal date supported by this {@link DatePicker} in milliseconds since January 1,
     * 1970 00:00:00 in {@link TimeZone#getDefault()} time zone.
     *
     * <p>Note: The default minimal date is 01/01/1970.
     * <p>Note: TimeZone and DST settings can affect the returned value.
     *
     * @return The minimal supported date.
     */
    public long getMinDate() {
        return minCalendar.getTimeInMillis();
    }

    /**
     * Sets the minimal date supported by this {@link DatePicker} in milliseconds since January 1,
     * 1970 00:00:00 in {@link TimeZone#getDefault()} time zone.
     *
     * @param minDate The minimal supported date.
     */
    public void setMinDate(long minDate) {
        tempCalendar.setTimeInMillis(minDate);
        if (tempCalendar.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR)
                && tempCalendar.get(Calendar.DAY_OF_YEAR) == minCalendar.get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        minCalendar.setTimeInMillis(minDate);
        // A selection before the new minimum is moved up to it.
        if (selectedCalendar.before(minCalendar)) {
            selectedCalendar.setTimeInMillis(minCalendar.getTimeInMillis());
            notifyDateChanged();
        }
        updateSpinners();
    }

    /**
     * Gets the maximal date supported by this {@link DatePicker} in milliseconds since January 1,
     * 1970 00:00:00 in {@link TimeZone#getDefault()} time zone.
     *
     * <p>Note: The default maximal date is 12/31/2036.
     * <p>Note: TimeZone and DST settings can affect the returned value.
     *
     * @return The maximal supported date.
     */
    public long getMaxDate() {
        return maxCalendar.getTimeInMillis();
    }

    /**
     * Sets the maximal date supported by this {@link DatePicker} in milliseconds since January 1,
     * 1970 00:00:00 in {@link TimeZone#getDefault()} time zone.
     *
     * @param maxDate The maximal supported date.
     */
    public void setMaxDate(long maxDate) {
        tempCalendar.setTimeInMillis(maxDate);
        if (tempCalendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR)
                && tempCalendar.get(Calendar.DAY_OF_YEAR) == maxCalendar.get(Calendar.DAY_OF_YEAR)) {
            return;
        }
        maxCalendar.setTimeInMillis(maxDate);
        // A selection after the new maximum is moved down to it.
        if (selectedCalendar.after(maxCalendar)) {
            selectedCalendar.setTimeInMillis(maxCalendar.getTimeInMillis());
            notifyDateChanged();
        }
        updateSpinners();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the day, month and year spinners follow. The lunar and list spinners keep their own
        // enabled state. pickerEnabled starts true, so setEnabled(true) on a new view does
        // nothing.
        if (pickerEnabled == enabled) {
            return;
        }
        super.setEnabled(enabled);
        dayPicker.setEnabled(enabled);
        monthPicker.setEnabled(enabled);
        yearPicker.setEnabled(enabled);
        pickerEnabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return pickerEnabled;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Only this view's own text is added; child spinners are not asked to populate the event.
        // Returning true marks it handled.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);

        final int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
        String selectedDateUtterance = DateUtils.formatDateTime(mContext,
                selectedCalendar.getTimeInMillis(), flags);
        event.getText().add(selectedDateUtterance);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setCurrentLocale(newConfig.locale);
    }

    /**
     * Sets the current locale.
     *
     * @param locale The current locale.
     */
    private void setCurrentLocale(Locale locale) {
        // With the same locale nothing changes. A different locale replaces minCalendar,
        // maxCalendar and selectedCalendar with new instances. All calendars keep their time,
        // so the range and selection are carried over.
        if (locale.equals(currentLocale)) {
            return;
        }
        currentLocale = locale;

        tempCalendar = copyCalendarForLocale(tempCalendar, currentLocale);
        minCalendar = copyChineseCalendar(minCalendar);
        maxCalendar = copyChineseCalendar(maxCalendar);
        selectedCalendar = copyChineseCalendar(selectedCalendar);
        // Highest zero-based month plus one; for the Gregorian calendar this is 11 + 1 = 12.
        monthCount = tempCalendar.getActualMaximum(Calendar.MONTH) + 1;

        monthNames = new DateFormatSymbols().getShortMonths();

        // Use numeric month names
        if (usesNumericMonthNames()) {
            monthNames = new String[monthCount];
            // The pre-increment inside format both advances i and makes the text one-based:
            // monthNames[0] = "1" ... monthNames[11] = "12".
            for (int i = 0; i < monthCount; ) {
                monthNames[i] = String.format("%d", ++i);
            }
        }
    }

    /**
     * Creates a new calendar for the given locale, keeping the time of the old one if not null.
     * @param oldCalendar The old calendar instance.
     * @param locale The locale.
     * @return The instance.
     */
    private Calendar copyCalendarForLocale(Calendar oldCalendar, Locale locale) {
        if (oldCalendar == null) {
            return Calendar.getInstance(locale);
        }
        final long currentTimeMillis = oldCalendar.getTimeInMillis();
        Calendar newInstance = Calendar.getInstance(locale);
        newInstance.setTimeInMillis(currentTimeMillis);
        return newInstance;
    }

    /**
     * Creates a new ChineseCalendar, keeping the time of the old one if not null.
     */
    private ChineseCalendar copyChineseCalendar(ChineseCalendar oldCalendar) {
        ChineseCalendar newInstance = new ChineseCalendar(getContext());
        if (oldCalendar != null) {
            newInstance.setTimeInMillis(oldCalendar.getTimeInMillis());
        }
        return newInstance;
    }

    /**
     * Updates the current date.
     *
     * @param year The year.
     * @param month The month which is <strong>starting from zero</strong>.
     * @param dayOfMonth The day of the month.
     */
    public void updateDate(int year, int month, int dayOfMonth) {
        // The check uses the raw arguments, before clamping. An out-of-range date that clamps back
        // to the current one still triggers a notification.
        if (!isDifferentDate(year, month, dayOfMonth)) {
            return;
        }
        setCalendarDate(year, month, dayOfMonth);
        updateSpinners();
        notifyDateChanged();
        notifyListener();
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is restored; the child spinners' saved state is skipped.
        // Their values are rebuilt from SavedState in onRestoreInstanceState.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, getYear(), getMonth(), getDayOfMonth());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState; any other Parcelable fails this cast.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setCalendarDate(ss.savedYear, ss.savedMonth, ss.savedDay);
        updateSpinners();
        // Unlike updateDate, restoring does not call notifyListener, though updateSpinners still
        // reports to any listener.
        notifyDateChanged();
    }

    /**
     * Sets the current date.
     *
     * @param year The year.
     * @param month The month which is <strong>starting from zero</strong>.
     * @param dayOfMonth The day of the month.
     */
    public void setDateAndListener(int year, int month, int dayOfMonth,
                                   OnDateChangedListener onDateChangedListener) {
        setCalendarDate(year, month, dayOfMonth);
        updateSpinners();
        notifyDateChanged();
        // The listener is replaced only after updateSpinners. The previous listener, not the new
        // one, receives the onDateChanged fired for this date. Passing null clears it.
        this.onDateChangedListener = onDateChangedListener;
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    /**
     * Parses the given <code>date</code> and in case of success sets
     * the result to the <code>outDate</code>.
     *
     * @return True if the date was parsed.
     */
    private boolean parseDateInto(String date, Calendar outDate) {
        try {
            // Only a ParseException is caught. On failure outDate is left untouched and the caller
            // applies its fallback.
            outDate.setTime(dateFormat.parse(date));
            return true;
        } catch (ParseException e) {
            Log.w(LOG_TAG, "Date: " + date + " not in format: " + DATE_FORMAT);
            return false;
        }
    }

    /**
     * @return Returns whether the given date is different from the current
     *     one.
     */
    private boolean isDifferentDate(int year, int month, int day) {
        return (selectedCalendar.get(Calendar.YEAR) != year
                || selectedCalendar.get(Calendar.MONTH) != month
                || selectedCalendar.get(Calendar.DAY_OF_MONTH) != day);
    }

    /**
     * Sets the current date.
     *
     * @param year The year.
     * @param month The month which is <strong>starting from zero</strong>.
     * @param dayOfMonth The day of the month.
     */
    private void setCalendarDate(int year, int month, int dayOfMonth) {
        // Clamp into [minCalendar, maxCalendar]. The comparison includes the time of day, not only
        // the date.
        selectedCalendar.set(year, month, dayOfMonth);
        if (selectedCalendar.before(minCalendar)) {
            selectedCalendar.setTimeInMillis(minCalendar.getTimeInMillis());
        } else if (selectedCalendar.after(maxCalendar)) {
            selectedCalendar.setTimeInMillis(maxCalendar.getTimeInMillis());
        }
    }

    @SuppressLint("WrongConstant")
    private void updateSpinners() {
        yearPicker.setMinValue(minCalendar.get(Calendar.YEAR));
        yearPicker.setMaxValue(maxCalendar.get(Calendar.YEAR));
        if (unitShown) {
            yearPicker.setFormatter(yearFormatter);

            monthPicker.setFormatter(monthFormatter);
            dayPicker.setFormatter(dayFormatter);
        } else {
            yearPicker.setFormatter(null);
            monthPicker.setFormatter(monthFormatterPlain);
            dayPicker.setFormatter(dayFormatterPlain);
        }

        dayPicker.setMinValue(1);
        // The day range follows the selected month's length, e.g. 28 for Feb 2023. It is set
        // before the day value so that value fits.
        dayPicker.setMaxValue(selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        // Month values are zero-based (0-11) whatever the min and max months are; the formatters
        // add one for display.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setValue(selectedCalendar.get(Calendar.MONTH));
        dayPicker.setValue(selectedCalendar.get(Calendar.DAY_OF_MONTH));
        yearPicker.setValue(selectedCalendar.get(Calendar.YEAR));

        if (isListMode) {
            if (onDateChangedListener != null) {
                onDateChangedListener.onListValueChanged(listPicker.getValue());
            }
        } else {
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(this, yearPicker.getValue(),
                        monthPicker.getValue(), dayPicker.getValue());
            }
        }
    }

    /**
     * @return The selected year.
     */
    public int getYear() {
        return selectedCalendar.get(Calendar.YEAR);
    }

    /**
     * @return The selected month.
     */
    public int getMonth() {
        return selectedCalendar.get(Calendar.MONTH);
    }

    /**
     * @return The selected day of month.
     */
    public int getDayOfMonth() {
        return selectedCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return The {@link CalendarView} displayed by this view.
     */
    public CalendarView getCalendarView() {
        return null;
    }

    /**
     * Sets whether the {@link CalendarView} displayed by this widget is shown.
     *
     * @param shown True if the calendar view is to be shown.
     */
    public void setCalendarViewShown(boolean shown) {
        // no-op
    }

    /**
     * @return True if the calendar view is shown.
     */
    public boolean getCalendarViewShown() {
        return false;
    }

    /**
     * Sets lunar spinner visibility; hiding it switches back to the solar calendar.
     *
     * @param isVisibility true is visibility
     */
    public void setLunarSpinnerVisibility(boolean isVisibility) {
        lunarPicker.setVisibility(isVisibility ? View.VISIBLE : View.GONE);

        // Hiding the lunar spinner also switches back to solar and shows value 1.
        if (!isVisibility) {
            lunarPicker.setValue(1);
            setIsLunar(isVisibility);
        }

        invalidate();
    }

    /**
     * Sets year spinner visibility
     *
     * @param isVisibility true is visibility
     */
    public void setYearSpinnerVisibility(boolean isVisibility) {
        yearPicker.setVisibility(isVisibility ? View.VISIBLE : View.GONE);

        invalidate();
    }

    /**
     * Called after the selected date changed; does nothing.
     */
    private void notifyDateChanged() {
    }

    /**
     * Sets the content descriptions of the increment and decrement buttons of the spinners.
     */
    private void setAccessibilityDescriptions() {
        setContentDescriptionFor(dayPicker, R.id.increment, R.string.date_picker_increment_day_button);
        setContentDescriptionFor(dayPicker, R.id.decrement, R.string.date_picker_decrement_day_button);
        setContentDescriptionFor(monthPicker, R.id.increment, R.string.date_picker_increment_month_button);
        setContentDescriptionFor(monthPicker, R.id.decrement, R.string.date_picker_decrement_month_button);
        setContentDescriptionFor(yearPicker, R.id.increment, R.string.date_picker_increment_year_button);
        setContentDescriptionFor(yearPicker, R.id.decrement, R.string.date_picker_decrement_year_button);
    }

    private void setContentDescriptionFor(View root, int resId, int strRes) {
        View target = root.findViewById(resId);
        if (target != null) {
            target.setContentDescription(mContext.getString(strRes));
        }
    }

    /**
     * Sets "next" as IME action for all spinners but the last one, which gets "done".
     */
    private void setImeOptions(NumberPicker spinner, int spinnerCount, int spinnerIndex) {
        // For three spinners, indices 0 and 1 get "next" and index 2 gets "done".
        int imeOptions = spinnerIndex < spinnerCount - 1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
        ((TextView) spinner.findViewById(R.id.numberpicker_input)).setImeOptions(imeOptions);
    }

    /**
     * Class for managing state storing/restoring.
     */
    private static class SavedState extends BaseSavedState {

        private final int savedYear;

        private final int savedMonth;

        private final int savedDay;

        /**
         * Constructor called from {@link DatePicker#onSaveInstanceState()}
         */
        private SavedState(Parcelable superState, int year, int month, int day) {
            super(superState);
            savedYear = year;
            savedMonth = month;
            savedDay = day;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            // Reads must follow the write order in writeToParcel: year, month (zero-based), day.
            super(in);
            savedYear = in.readInt();
            savedMonth = in.readInt();
            savedDay = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(savedYear);
            dest.writeInt(savedMonth);
            dest.writeInt(savedDay);
        }

        @SuppressWarnings("all")
        // suppress unused and hiding
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    private boolean usesNumericMonthNames() {
        return true;
    }

    private void notifyListener() {
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(this,getYear(), getMonth(),getDayOfMonth());
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMgr = (InputMethodManager)mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr == null) {
            return;
        }

        // Only the first active field among year, month and day is cleared; the list input is not
        // checked.
        if (inputMgr.isActive(yearInput)) {
            yearInput.clearFocus();
            inputMgr.hideSoftInputFromWindow(getWindowToken(), 0);
        } else if (inputMgr.isActive(monthInput)) {
            monthInput.clearFocus();
            inputMgr.hideSoftInputFromWindow(getWindowToken(), 0);
        } else if (inputMgr.isActive(dayInput)) {
            dayInput.clearFocus();
            inputMgr.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * updateSpinners here fires the listener. The spinner value is then kept in step: 0 for lunar,
     * 1 for solar.
     */
    public void setIsLunar(boolean isLunar) {
        this.isLunar = isLunar;
        updateSpinners();
        lunarPicker.setValue((isLunar == false) ? 1 : 0);
    }

    public boolean isLunar() {
        return isLunar;
    }

}
