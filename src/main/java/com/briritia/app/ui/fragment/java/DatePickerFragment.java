/*
 * Shows a bottom sheet with year, month and day number pickers on the Persian calendar and hands
 * the chosen date back to the screen that opened it. onCreateView binds the four child views into
 * binding, and init then sets the picker ranges, the starting date from the navigation arguments
 * and the listeners. Month and year changes pass through the static forwarders to updateMonthDays
 * and updateLeapDay, which keep the day picker's maximum in step. The confirm button runs
 * confirmDate, which checks the choice, can reject dates after today, stores the time in the
 * previous back stack entry's SavedStateHandle and navigates up.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.briritia.app.R;
import com.briritia.app.databinding.FragmentDatePickerBinding;
import com.briritia.app.ui.custom.PersianNumberPicker;
import com.briritia.app.ui.fragment.BaseBottomSheet;
import com.briritia.app.util.DateChecker;

import java.time.LocalDate;

import saman.zamani.persiandate.PersianDate;

public class DatePickerFragment extends BaseBottomSheet {

    /**
     * Set only when onCreateView finds all four views, and cleared in onDestroyView, so every
     * method that reads it must run while the view exists.
     */
    private FragmentDatePickerBinding binding;
    private Fragment mFragment;

    /**
     * Static forwarders called from the listener lambdas in init; each one only passes the event
     * on to the instance method.
     */
    public static void onMonthChanged(DatePickerFragment instance, NumberPicker picker, int oldVal, int newVal) {
        instance.updateMonthDays(picker, oldVal, newVal);
    }

    public static void onYearChanged(DatePickerFragment instance, NumberPicker picker, int oldVal, int newVal) {
        instance.updateLeapDay(picker, oldVal, newVal);
    }

    public static void onConfirmClicked(DatePickerFragment instance, View v) {
        instance.confirmDate(v);
    }

    /**
     * Parses the arguments on every call; isActiveFuture defaults to true when the key was not
     * passed, and then no date is rejected as being in the future.
     */
    private boolean isAddDateInFutureEnabled() {
        return DatePickerFragmentArgs.fromBundle(getArguments()).getIsActiveFuture();
    }

    /**
     * Converts the Persian date to Gregorian fields and compares it with today's date in
     * DateChecker.utcZone. Returns true only for a date strictly after today; today itself or any
     * earlier day gives false.
     */
    private boolean isDateInFuture(PersianDate persianDate) {
        int year = persianDate.getGrgYear();
        int month = persianDate.getGrgMonth();
        int day = persianDate.getGrgDay();

        LocalDate selectedDate = LocalDate.of(year, month, day);
        LocalDate approveDate = LocalDate.now(DateChecker.utcZone);
        return !(selectedDate.isBefore(approveDate) || selectedDate.isEqual(approveDate));
    }

    /**
     * The day picker's maximum follows the month: 30 above month 6, otherwise 31. Month 12 gets
     * 29 when i(year) is true for the selected year.
     */
    private void updateMonthDays(NumberPicker picker, int oldVal, int newVal) {
        // check serves only to call i on the selected year, and only month 12 depends on that
        // result.
        PersianDate check = new PersianDate();
        if (newVal == 12 && check.i(binding.yearPicker.getValue())) {
            binding.dayPicker.setMaxValue(29);
            if (binding.dayPicker.getValue() == 30) {
                binding.dayPicker.setValue(29);
            }
        } else if (newVal > 6) {
            binding.dayPicker.setMaxValue(30);
        } else {
            binding.dayPicker.setMaxValue(31);
        }
    }

    /**
     * Recomputes the day maximum on a year change only while month 12 is selected, because for
     * months 1 to 11 the year does not change the limit. Example: month 12, day 30, and a year
     * where i is true gives a maximum of 29 and moves the day to 29; a year where i is false
     * restores a maximum of 30.
     */
    private void updateLeapDay(NumberPicker picker, int oldVal, int newVal) {
        PersianDate check = new PersianDate();
        if (check.i(newVal)) {
            if (binding.monthPicker.getValue() == 12) {
                // Adjust the day of the month if it exceeds the maximum days
                binding.dayPicker.setMaxValue(29);
                if (binding.dayPicker.getValue() == 30) {
                    binding.dayPicker.setValue(29);
                }
            }
        } else if (binding.monthPicker.getValue() == 12) {
            binding.dayPicker.setMaxValue(30);
        }
    }

    /**
     * Reads the pickers into a PersianDate in the order year, month, day. It throws
     * IllegalArgumentException for a year of 0 or less or a month outside 1 to 12, and sets the
     * day without a check, relying on the picker's range.
     */
    private void confirmDate(View view) {
        PersianDate maxDate = new PersianDate();
        int maxYear = binding.yearPicker.getValue();
        if (maxYear>0) {
            maxDate.setShYear(maxYear);
        } else{
            throw new IllegalArgumentException("PersianDate Error: ##=> Year must be greater than 0");
        }
        int maxMonth = binding.monthPicker.getValue();
        if (maxMonth>0 && maxMonth<=12) {
            maxDate.setShMonth(maxMonth);
        } else {
            throw new IllegalArgumentException("PersianDate Error: ##=> Month must be between 1 and 12");
        }
        maxDate.setShDay(binding.dayPicker.getValue());


        // When future dates are disabled, a date after today shows an error message and returns,
        // so the sheet stays open and nothing is written back.
        if (!isAddDateInFutureEnabled()) {
            if (isDateInFuture(maxDate)) {
                messageHelper.showMessage(getString(R.string.date_picker_input_local_date_error));
                return;
            }
        }

        // The result key is DateReturn only when typeTravel equals ReturnDate; a null or any other
        // typeTravel stores the value under Date. In every case the value is maxDate.getTime().
        if(DatePickerFragmentArgs.fromBundle(getArguments()).getTypeTravel()!=null){
            if(DatePickerFragmentArgs.fromBundle(getArguments()).getTypeTravel().equals("ReturnDate")){
                NavHostFragment.findNavController(mFragment)
                        .getPreviousBackStackEntry()
                        .getSavedStateHandle()
                        .set("DateReturn", maxDate.getTime());
            }else{
                NavHostFragment.findNavController(mFragment)
                        .getPreviousBackStackEntry()
                        .getSavedStateHandle()
                        .set("Date", maxDate.getTime());
            }
        }else{
            NavHostFragment.findNavController(mFragment)
                    .getPreviousBackStackEntry()
                    .getSavedStateHandle()
                    .set("Date", maxDate.getTime());
        }
        // Runs only after the result is set, so the value is already in the previous entry's
        // handle when this sheet is popped.
        NavHostFragment.findNavController(mFragment).navigateUp();
    }

    @Override
    public void init() {
        if(!DatePickerFragmentArgs.fromBundle(getArguments()).getVisibleDayPicker()){
            binding.dayPicker.setVisibility(View.GONE);
        }
        binding.dayPicker.setMinValue(1);//default day min value
        binding.dayPicker.setMaxValue(30);//default day max value

        binding.monthPicker.setMinValue(1);
        binding.monthPicker.setMaxValue(12);
        binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(DatePickerFragment.this, picker, oldVal, newVal));//OnMonthChanged
        binding.yearPicker.setMinValue(new PersianDate().getShYear() - 100);
        binding.yearPicker.setMaxValue(new PersianDate().getShYear() + 100);
        binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(DatePickerFragment.this, picker, oldVal, newVal));

        PersianDate initial;
        // An InitialDate of 0, which is also the default when the key is absent, or any negative
        // value falls back to the current date.
        if (DatePickerFragmentArgs.fromBundle(getArguments()).getInitialDate() > 0L){
            initial = new PersianDate(DatePickerFragmentArgs.fromBundle(getArguments()).getInitialDate());//Initial date passed in the arguments
        } else{
            initial = new PersianDate();//Default get current date
        }

        // These values are set after the listeners are attached, but NumberPicker.setValue does
        // not fire OnValueChangedListener, so the day maximum is worked out again here rather than
        // through updateMonthDays.
        binding.yearPicker.setValue(initial.getShYear());
        binding.monthPicker.setValue(initial.getShMonth());
        if (initial.getShMonth() == 12 && new PersianDate().i(initial.getShYear())) {
            // Adjust the day of the month if it exceeds the maximum days
            binding.dayPicker.setMaxValue(29);
            if (binding.dayPicker.getValue() == 30) {
                binding.dayPicker.setValue(29);
            }
        } else if (initial.getShMonth() > 6) {
            binding.dayPicker.setMaxValue(30);
        } else {
            binding.dayPicker.setMaxValue(31);
        }
        // Set last so that the maximum already fits the month; with the default maximum of 30, day
        // 31 of month 1 would otherwise be clamped to 30.
        binding.dayPicker.setValue(initial.getShDay());

        binding.confirmButton.setOnClickListener(v -> onConfirmClicked(DatePickerFragment.this, v));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_picker, container, false);
        // Bind the child views by hand; report the first one that is missing
        int missingId = R.id.day_picker;
        PersianNumberPicker dayPicker = (PersianNumberPicker) ViewBindings.findChildViewById(view, R.id.day_picker);
        if (dayPicker != null) {
            missingId = R.id.month_picker;
            PersianNumberPicker monthPicker = (PersianNumberPicker) ViewBindings.findChildViewById(view, R.id.month_picker);
            if (monthPicker != null) {
                missingId = R.id.confirm_button;
                MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.confirm_button);
                if (confirmButton != null) {
                    missingId = R.id.year_picker;
                    PersianNumberPicker yearPicker = (PersianNumberPicker) ViewBindings.findChildViewById(view, R.id.year_picker);
                    if (yearPicker != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new FragmentDatePickerBinding(root, dayPicker, monthPicker, confirmButton, yearPicker);
                        mFragment = this;
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Clearing binding drops the references to the destroyed views; the listeners set in init
        // read binding, so they must not fire after this point.
        super.onDestroyView();
        binding = null;
    }
}
