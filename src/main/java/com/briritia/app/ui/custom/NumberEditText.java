/*
 * Turns digits typed into the field into a formatted, length-capped and validated value, according
 * to a NumberType read from the numberType XML attribute. init reads that type first, because the
 * length filter, the allowed digits and the keyboard all derive from it, and then registers a
 * watcher. On each edit the watcher normalizes and formats the text, writes it back with the
 * cursor shifted, validates the digits, sets or clears the field error and finally calls the
 * optional listeners. The ignoreChange flag keeps the write-back from re-entering the watcher.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.briritia.app.R;
import com.briritia.app.util.CurrencyFormatter;
import com.briritia.app.util.NumberUtils;
import com.briritia.app.util.ShebaNumberFormatter;
import com.briritia.app.util.StringFormatter;
import com.briritia.app.util.ValidationHelper;

public class NumberEditText extends TextInputEditText {
    /**
     * Set only while the watcher rewrites the text, so the afterTextChanged fired by that setText
     * returns at once instead of formatting again.
     */
    private boolean ignoreChange = false;

    private NumberType numberType = NumberType.getDefault();
    private ValidationListener validationListener;
    private TextChangedListener textChangedListener;

    public NumberEditText(Context context) {
        super(context);
        init(null);
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void ignoreTextChange() {
        ignoreChange = true;
    }

    private void resetIgnoreTextChange() {
        ignoreChange = false;
    }

    private boolean shouldIgnoreTextChange() {
        return ignoreChange;
    }

    /**
     * Writes the formatted text back and moves the cursor by the change in length; when there is
     * no Editable, nothing is written.
     */
    private void updateText(String newText) {
        if (getText() == null) return;

        int selectionStart = getSelectionStart();
        int newCursorPosition = calculateNewCursorPosition(getText().toString(), newText, selectionStart);

        setText(newText);
        setSelection(newCursorPosition);
    }

    /**
     * Shifts the cursor by the length change alone, wherever the change happened, then clamps it
     * to 0..newLength. Example: a text of length 4 with the cursor at 4 that becomes 5 characters
     * long puts the cursor at 5; a length of 5 shrinking to 3 with the cursor at 1 gives -1, which
     * is clamped to 0.
     */
    private int calculateNewCursorPosition(String oldText, String newText, int currentPosition) {
        int oldLength = oldText.length();
        int newLength = newText.length();
        int lengthDifference = Math.abs(newLength - oldLength);

        boolean textRemoved = oldLength > newLength;
        boolean textAdded = oldLength < newLength;

        int newPosition;
        if (textRemoved) {
            newPosition = currentPosition - lengthDifference;
        } else if (textAdded) {
            newPosition = currentPosition + lengthDifference;
        } else {
            newPosition = currentPosition;
        }

        if (newPosition < 0) return 0;
        if (newPosition > newLength) return newLength;

        return newPosition;
    }

    private String formatText(Editable s) {
        String text = NumberUtils.normalizeDigits(s.toString());

        text = formatWithInputType(text);

        // maxLength here counts characters of the formatted text, separators included, whereas
        // CustomLengthFilter counts digits only; any excess is cut from the end.
        int maxLength = numberType.getMaxLength();
        return (text.length() > maxLength) ? text.substring(0, maxLength) : text;
    }

    private String formatWithInputType(String text) {
        switch (numberType) {
            case PRICE:
                return CurrencyFormatter.formatCurrency(text, true);
            case SHEBA_NUMBER:
                return ShebaNumberFormatter.format(text);
            default:
                return text;
        }
    }

    private void init(AttributeSet attrs) {
        getNumberType(attrs);
        // setFilters replaces any filters set from XML, such as android:maxLength, with the
        // digit-counting filter.
        setFilters(new InputFilter[]{new CustomLengthFilter(numberType.getMaxLength(), 0)});
        setAllowedDigits();
        // setKeyListener also sets an input type taken from the DigitsKeyListener, so setInputType
        // must run after it for the raw type chosen per NumberType to take effect.
        setInputType();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (shouldIgnoreTextChange()) return;

                // The flag is raised before updateText and lowered after it, so the nested
                // afterTextChanged from setText is skipped; validation and the listeners then run
                // once per user edit.
                ignoreTextChange();

                String formattedText = formatText(s);

                updateText(formattedText);

                resetIgnoreTextChange();

                // Validation works on the formatted text, not on s, and its result drives both the
                // field error and the validation listener.
                boolean isValid = handleDataValidation(formattedText);
                handleError(isValid);

                if (validationListener != null) validationListener.onDataValidated(isValid);

                if (textChangedListener != null) textChangedListener.afterTextChanged(s);
            }
        });
    }

    /**
     * Keeps the default type unless the numberType attribute is present; the TypedArray is
     * recycled on both paths.
     */
    private void getNumberType(@Nullable AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.singleAttrIds, 0, 0);
        if (a.hasValue(R.styleable.singleAttrIds_numberType)) {
            int typeMode = a.getInt(R.styleable.singleAttrIds_numberType, 0);
            this.numberType = NumberType.fromId(typeMode);
        }
        a.recycle();
    }

    private void setAllowedDigits() {
        setKeyListener(DigitsKeyListener.getInstance(numberType.getAllowedDigits()));
    }

    /**
     * The raw input type only picks the soft keyboard, for example a signed numeric keypad for
     * NATIONAL_CODE and the phone keypad for ACCOUNT_NUMBER; which characters are accepted stays
     * with the DigitsKeyListener.
     */
    private void setInputType() {
        switch (numberType) {
            case SECOND_PASSWORD:
            case CVV2:
                setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                // setRawInputType leaves the transformation as it is, so the digits are masked here.
                setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;

            case NATIONAL_CODE:
                setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;

            case ACCOUNT_NUMBER:
                setRawInputType(InputType.TYPE_CLASS_PHONE);
                break;

            default:
                setRawInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    /**
     * Separators are stripped first, so each check sees digits only; any type without a case
     * returns true, empty text included.
     */
    private boolean handleDataValidation(String number) {
        number = StringFormatter.stripNonDigits(number);

        switch (numberType) {
            case SHEBA_NUMBER:
                return number.matches("^\\d{24}$");

            case CARD_NUMBER:
                return ValidationHelper.isValidCardNumber(number);

            case MOBILE_PHONE_NUMBER:
                return ValidationHelper.isValidMobileNumber(number);

            case ACCOUNT_NUMBER:
                return ValidationHelper.isValidAccountNumber(number);

            case WATER_BILL_ID:
                return number.matches("^\\d{10}$");

            case NATIONAL_CODE:
                return ValidationHelper.isValidNationalCode(number);

            case CAR_BARCODE:
                // Car barcode and booklet number are valid only when their digit count equals the
                // type's maxLength.
                return number.length() == NumberType.CAR_BARCODE.getMaxLength();

            case CAR_BOOKLET_NUMBER:
                return number.length() == NumberType.CAR_BOOKLET_NUMBER.getMaxLength();

            default:
                break;
        }

        return true;
    }

    /**
     * Returns 0 instead of failing when the text has no digits, when it is null, or when the
     * digits overflow a long, as 20 digits do.
     */
    public Long getLongValue() {
        try {
            return Long.parseLong(StringFormatter.stripNonDigits(getText().toString()));
        } catch (Exception e) {
            return 0L;
        }
    }

    private void handleError(boolean isValid) {
        String errorMessage = null;
        // An error is shown only once the text, separators included, reaches maxLength and fails
        // validation; shorter input clears any earlier error, so partial entries are never
        // flagged.
        if (getText() != null && getText().length() == numberType.getMaxLength() && !isValid) errorMessage = getErrorMessage();
        setError(errorMessage);
    }

    private String getErrorMessage() {
        switch (numberType) {
            case SHEBA_NUMBER:
                return getContext().getString(R.string.txtInvalidSheba);

            case CARD_NUMBER:
                return getContext().getString(R.string.txtInvalidCardNumber);

            case MOBILE_PHONE_NUMBER:
                return getContext().getString(R.string.errorInvalidMobileNumber);

            case ACCOUNT_NUMBER:
                return getContext().getString(R.string.errorInvalidAccountNumber);

            case WATER_BILL_ID:
                return getContext().getString(R.string.error_invalid_water_billing_id);

            case NATIONAL_CODE:
                return getContext().getString(R.string.errorInvalidNationalCode);

            case CAR_BARCODE:
                return getContext().getString(R.string.car_barcode_error_message);

            case CAR_BOOKLET_NUMBER:
                return getContext().getString(R.string.car_booklet_number_error_message);

            default:
                break;
        }

        // Types without their own message get the generic invalid-data text.
        return getContext().getString(R.string.error_invalid_data);
    }

    /**
     * Holds a single listener; a later call replaces it, and null stops the callbacks.
     */
    public void setOnValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface ValidationListener {
        void onDataValidated(boolean valid);
    }

    public interface TextChangedListener {
        void afterTextChanged(Editable s);
    }

    /**
     * Caps the number of digits the field can hold and ignores separators, so the formatted text
     * can be longer than maxLength characters.
     */
    public static final class CustomLengthFilter implements InputFilter {
        private final int maxLength;

        public CustomLengthFilter(int maxLength, int ignored) {
            this(maxLength);
        }

        private CustomLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        public int maxLength() {
            return maxLength;
        }

        @Nullable
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds the text as it would be after the edit and counts only its digits.
            String destText = StringFormatter.stripNonDigits(dest.subSequence(0, dstart) + source.toString()
                    + dest.subSequence(dend, dest.length()));

            int destLength = destText.length();
            if (destLength > maxLength) {
                // When over the limit, the returned string replaces the inserted range: the typed
                // digits that still fit. Returning null keeps the edit as typed.
                int kept = StringFormatter.stripNonDigits(dest.subSequence(0, dstart).toString()
                        + dest.subSequence(dend, dest.length())).length();
                String typed = StringFormatter.stripNonDigits(source.subSequence(start, end).toString());
                // Example: with maxLength 4, existing digits 123 and 45 typed at the end, the
                // result has 5 digits and kept is 3, so only 4 is inserted. When kept already
                // reaches maxLength, the empty string blocks the insertion; non-digit characters
                // in source are dropped.
                return typed.substring(0, Math.max(0, Math.min(typed.length(), maxLength - kept)));
            }

            return null;
        }

        /**
         * Two filters are equal when their maxLength values match, and maxLength also serves as
         * the hash code.
         */
        @Override
        public final boolean equals(Object other) {
            if (other instanceof NumberEditText.CustomLengthFilter) {
                NumberEditText.CustomLengthFilter that = (NumberEditText.CustomLengthFilter) other;
                return this.maxLength == that.maxLength;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            return this.maxLength;
        }

        /**
         * Produces CustomLengthFilter[maxLength=N].
         */
        @Override
        public final String toString() {
            Integer[] values = new Integer[]{this.maxLength};
            String[] names = "maxLength".length() == 0 ? new String[0] : "maxLength".split(";");
            StringBuilder sb = new StringBuilder();
            sb.append(NumberEditText.CustomLengthFilter.class.getSimpleName());
            sb.append("[");

            for (int i = 0; i < names.length; ++i) {
                sb.append(names[i]);
                sb.append("=");
                sb.append(values[i]);
                if (i != names.length - 1) {
                    sb.append(", ");
                }
            }

            sb.append("]");
            return sb.toString();
        }
    }
}
