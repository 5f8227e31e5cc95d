/*
 * Shows a date picker pinned to the bottom of the screen, with close, title and confirm controls;
 * it can show year-month-day, year-month or month-day columns. DatePickerBuilder gathers texts, a
 * year range, a date type, a preset date and listeners. build applies them to the fragment's
 * config and stores the listeners as parcelables in the arguments. createContentView, called from
 * onCreateDialog, reads config to set up the DatePicker and keeps year, month, day and position in
 * step with it. The buttons send the stored message if there is one and otherwise dismiss; a
 * receiver reads the choice through the getters, with the month raised by one.
 */
package com.garneren.lib.widget.dialog.bottompicker;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.bottompicker.utils.PickerDateType;
import com.garneren.lib.widget.dialog.bottompicker.widget.DatePicker;

public class DatePickerDialogFragment extends BaseDialogFragment {
   final PickerConfig config = new PickerConfig<>();
    /**
     * The picker's current date: read from the picker right after setup and overwritten on each
     * change. month holds the value exactly as the picker reports it, and getMonth shifts it by
     * one.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Last position from onListValueChanged; it stays 0 until the picker reports one.
     */
    private int mPosition;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        // Returns the stored month plus one, e.g. a stored 4 comes out as 5; year and day are
        // returned as stored.
        return month + 1;
    }

    public int getDay() {
        return day;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set after super.onStart, once the dialog is running: bottom
        // gravity, full width, and height wrapping the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wmParams = window.getAttributes();
        wmParams.gravity = Gravity.BOTTOM;
        wmParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmParams);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built here with its content already set, so the view comes from
        // createContentView; back key and outside touches both cancel it.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createContentView());
        return dialog;
    }

    View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.date_picker_dialog, null);
        TextView close = view.findViewById(R.id.close_tv);
        TextView title = view.findViewById(R.id.title_tv);
        TextView confirm = view.findViewById(R.id.confirm_tv);
        // A null text keeps the layout's own label.
        if (config.getCloseText() != null) close.setText(config.getCloseText());
        if (config.getTitle() != null) title.setText(config.getTitle());
        if (config.getConfirmText() != null) confirm.setText(config.getConfirmText());
        DatePicker datePicker = view.findViewById(R.id.date_picker);
        // 0 counts as unset, so the picker keeps its own start and end years unless the builder
        // gave a nonzero year.
        if (config.getStartYear() != 0) datePicker.setStartYear(config.getStartYear());
        if (config.getEndYear() != 0) datePicker.setEndYear(config.getEndYear());

        // The date type chooses which columns the picker sets up; YEAR_MONTH and MONTH_DAY get
        // their own setup, and every other type, like a null type, gets the full year-month-day
        // columns.
        if (config.getDateType() != null) {
            if (config.getDateType() == PickerDateType.YEAR_MONTH) {
                datePicker.initYearMonth(config.isCyclic());
                // A preset is applied only when every field this type uses is nonzero, so 0 can
                // never be preset, and a partly set date leaves the picker's own default.
                if (config.getYear() != 0 && config.getMonth() != 0) {
                    datePicker.setDateByType(config.getYear(), config.getMonth(), PickerDateType.YEAR_MONTH);
                }

            } else if (config.getDateType() == PickerDateType.MONTH_DAY) {
                datePicker.initMonthDay(config.isCyclic());
                if (config.getMonth() != 0 && config.getDay() != 0) {
                    // For MONTH_DAY the month goes in the first argument and the day in the
                    // second, with the type telling the picker how to read them.
                    datePicker.setDateByType(config.getMonth(), config.getDay(), PickerDateType.MONTH_DAY);
                }

            } else {
                datePicker.initYearMonthDay(config.isCyclic());
                if (config.getYear() != 0 && config.getMonth() != 0 && config.getDay() != 0) {
                    // The config month is passed unchanged, so a preset made with setDate(y, 3,
                    // 15) reaches the picker as month 3.
                    datePicker.setDateOneBasedMonth(config.getYear(), config.getMonth(), config.getDay());
                }

            }
        } else {
            // Same full-date setup as the fallback above, used when no type was set at all.
            datePicker.initYearMonthDay(config.isCyclic());
            if (config.getYear() != 0 && config.getMonth() != 0 && config.getDay() != 0) {
                datePicker.setDateOneBasedMonth(config.getYear(), config.getMonth(), config.getDay());
            }
        }
        // Read back after setup, so the fields hold the shown date even if the user confirms
        // without scrolling.
        year = datePicker.getYear();
        month = datePicker.getMonth();
        day = datePicker.getDayOfMonth();
        // Date changes and list position changes arrive through the same listener, and each one
        // updates only its own fields.
        datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int newYear, int newMonth, int newDay) {
                year = newYear;
                month = newMonth;
                day = newDay;
            }

            @Override
            public void onListValueChanged(int position) {
                mPosition = position;
            }
        });

        // Read once and captured by both click handlers; without arguments either button just
        // dismisses.
        final Bundle arguments = getArguments();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean sended = false;
                if (arguments != null) {
                    Parcelable parcelable = arguments.getParcelable("onCloseListener");
                    if (parcelable != null && parcelable instanceof Message) {
                        // Sends a copy made by Message.obtain, because a delivered Message is
                        // recycled; the stored one stays intact for later taps.
                        Message.obtain(((Message) parcelable)).sendToTarget();
                        sended = true;
                    }
                }
                // Dismisses only when no listener message was sent; with a listener, this handler
                // leaves the dialog open.
                if (!sended){
                    dismiss();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean sended = false;
                if (arguments != null) {
                    Parcelable parcelable = arguments.getParcelable("onConfirmListener");
                    if (parcelable != null && parcelable instanceof Message) {
                        Message.obtain(((Message) parcelable)).sendToTarget();
                        sended = true;
                    }
                }
                if (!sended){
                    dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Setters fill one Params object and return the builder for chaining; nothing reaches a
     * fragment until build.
     */
    public static class DatePickerBuilder {
        public final PickerConfig.Params params = new PickerConfig.Params<>();

        public DatePickerBuilder setCloseText(CharSequence text) {
            params.closeText = text;
            return this;
        }

        public DatePickerBuilder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public DatePickerBuilder setConfirmText(CharSequence text) {
            params.confirmText = text;
            return this;
        }

        public DatePickerBuilder setDateType(PickerDateType dateType) {
            params.dateType = dateType;
            return this;
        }


        public DatePickerBuilder setConfirmListener(OnConfirmListener<DatePickerDialogFragment> listener) {
            params.dateConfirmListener = listener;
            return this;
        }

        public DatePickerBuilder setCyclic(boolean cycle) {
            params.cyclic = cycle;
            return this;
        }

        /**
         * The start and end years are only applied to the picker when nonzero, so 0 keeps the
         * picker's default range.
         */
        public DatePickerBuilder setStartYear(int year) {
            params.startYear = year;
            return this;
        }

        public DatePickerBuilder setEndYear(int year) {
            params.endYear = year;
            return this;
        }

        /**
         * 设置默认选中时间
         */
        public DatePickerBuilder setDate(int year, int month, int date) {
            // Fills all three fields whatever the dateType; YEAR_MONTH and MONTH_DAY use only the
            // two they need, and a 0 in any field they use skips the preset.
            params.year = year;
            params.month = month;
            params.day = date;
            return this;
        }

        /**
         * 设置默认选中时间
         */
        public DatePickerBuilder setPartialDate(int year, int month) {
            // Which fields the two arguments fill depends on dateType, so setDateType must be
            // called first; with any other type, or none yet, nothing is stored. For MONTH_DAY,
            // setPartialDate(3, 15) stores month 3 and day 15.
            if (params.dateType == PickerDateType.YEAR_MONTH) {
                params.year = year;
                params.month = month;
            } else if (params.dateType == PickerDateType.MONTH_DAY) {
                params.month = year;
                params.day = month;
            }
            return this;
        }

        public DatePickerBuilder setCloseListener(OnCloseListener<DatePickerDialogFragment> closeListener) {
            params.dateCloseListener = closeListener;
            return this;
        }

        /**
         * applyTo runs before setArguments and show, so config is complete when onCreateDialog
         * builds the view. Each listener present is wrapped by this fragment's obtainMessage under
         * the key its button looks up; without one, that button just dismisses.
         */
        public DatePickerDialogFragment build() {
            DatePickerDialogFragment fragment = new DatePickerDialogFragment();
            params.applyTo(fragment.config);
            Bundle bundle = new Bundle();
            if (params.dateConfirmListener != null)
                bundle.putParcelable("onConfirmListener", fragment.obtainMessage(2, params.dateConfirmListener));
            if (params.dateCloseListener != null)
                bundle.putParcelable("onCloseListener", fragment.obtainMessage(3, params.dateCloseListener));
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Builds and shows in one call, returning the shown fragment so its date getters can be
         * read later.
         */
        public DatePickerDialogFragment show(FragmentManager manager, String tag) {
            DatePickerDialogFragment fragment = build();
            fragment.show(manager, tag);
            return fragment;
        }

    }
}
