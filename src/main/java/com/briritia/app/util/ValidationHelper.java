package com.briritia.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.briritia.app.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationHelper {
    private static final String VERSION_FORMAT = "\\.";
    private static final String VERSION = "4.22.2";
    private static final Pattern CARD_NUMBER_PATTERN =
            Pattern.compile("\\b(?:\\d{4}[- ]){3}\\d{4}\\b|\\b\\d{16}\\b");

    // true if the given version is not newer than VERSION
    public static boolean isVersionSupported(final String version) {
        try {
            final String[] vals1 = version.split(VERSION_FORMAT);
            final String[] vals2 = VERSION.split(VERSION_FORMAT);
            for (int i = 0; i < 3; i++) {
                final int v1 = Integer.parseInt(vals1[i]);
                final int v2 = Integer.parseInt(vals2[i]);
                if (v1 > v2) {
                    return false;
                } else if (v2 > v1) {
                    // A lower earlier part decides, and later parts are not compared.
                    break;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Counts each visible failing TextInputLayout once. It recurses into other ViewGroups but not
     * into a TextInputLayout's own children, and it sets or clears the error on every
     * TextInputLayout it reaches.
     */
    public static int countInvalidInputs(final Context context, final ViewGroup container) {
        int invalidInputCount = 0;

        for (int containerIndex = 0; containerIndex < container.getChildCount(); containerIndex++) {
            // get container's child
            final View containerChild = container.getChildAt(containerIndex);

            // if child is TextInputLayout
            if (containerChild instanceof TextInputLayout) {
                final TextInputLayout tilChild = (TextInputLayout) containerChild;

                // clear any previous error
                tilChild.setError(null);

                // if child is not visible
                if (containerChild.getVisibility() != View.VISIBLE) {
                    // the field must not be validated
                    continue;
                }

                /*
                 If tag is not set then the field is required.

                 If tag is set to "optional" then the field is skipped.

                 If tag is set to another value then the field is required
                 and its length must be equal to or greater than that value.
                 */

                if (containerChild.getTag() == null) {
                    // if editText is empty
                    if (TextUtils.isEmpty(tilChild.getEditText().getText())) {
                        tilChild.setError(context.getString(R.string.mustBeNotEmpty));
                        context.getResources().getResourceEntryName(containerChild.getId());
                    } else {
                        continue;
                    }
                } else if (containerChild.getTag().equals("optional")) {
                    continue;
                } else {
                    // if editText is empty
                    if (TextUtils.isEmpty(tilChild.getEditText().getText())) {
                        // Empty text gets the required message before any length check, even with
                        // a tag of "0".
                        tilChild.setError(context.getString(R.string.mustBeNotEmpty));
                        context.getResources().getResourceEntryName(containerChild.getId());
                    } else {
                        // The tag must be a decimal integer. With "4", "abc" fails and "abcd"
                        // passes; any other tag that is not "optional" makes parseInt throw
                        // NumberFormatException out of this method.
                        if (tilChild.getEditText().getText().length() < Integer.parseInt(containerChild.getTag().toString())) {
                            tilChild.setError(context.getString(R.string.invalid_length));
                            context.getResources().getResourceEntryName(containerChild.getId());
                        } else {
                            continue;
                        }
                    }
                }
                // Reached only by failing fields, since every passing or skipped field continues
                // above.
                invalidInputCount++;
            } else if (containerChild instanceof ViewGroup) {
                // add the invalid inputs found inside the nested container
                invalidInputCount += countInvalidInputs(context, (ViewGroup) containerChild);
            }
        }

        return invalidInputCount;
    }

    public static boolean isFormValid(final Context context, final ViewGroup container) {
        // Runs the full pass, so every invalid field shows its error, not just the first.
        return countInvalidInputs(context, container) == 0;
    }

    // Luhn checksum over a 16-digit number
    public static boolean isValidCardNumber(String cardNumber) {
        // Here \d matches only ASCII 0-9, so spaces or dashes between groups fail. A null argument
        // throws NullPointerException.
        if (!cardNumber.matches("\\d{16}")) return false;

        int sum = 0;
        boolean alternate = false;
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int n = Integer.parseInt(String.valueOf(cardNumber.toCharArray()[i]));
            if (alternate) {
                n *= 2;
                // For doubled values 10 to 18, n%10+1 equals n-9. For example, 7 doubles to 14 and
                // becomes 5.
                if (n > 9)
                    n = (n % 10) + 1;
            }
            sum += n;
            alternate = !alternate;
        }
        // "4111111111111111" gets 8 from the undoubled ones, 14 from the doubled ones and 8 from
        // the doubled leading 4. That totals 30, so it passes.
        return (sum % 10 == 0);
    }

    public static boolean isValidAccountNumber(final String accountNumber) {
        // The length must be 6 to 24 inclusive, counting separators.
        if (accountNumber.length() > 24 || accountNumber.length() < 6) {
            return false;
        }

        // Only digits, space, dot, slash and hyphen are allowed; letters and anything else fail.
        final String allowedChars = "0123456789 ./-";
        for (final char c : accountNumber.toCharArray()) {
            if (allowedChars.indexOf(c) == -1) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when the text holds a valid card number, written as 16 digits in a row or as four
     * groups of four split by '-' or a space.
     */
    public static boolean containsCardNumber(final String text) {
        final Matcher matcher = CARD_NUMBER_PATTERN.matcher(text);
        while (matcher.find()) {
            if (isValidCardNumber(matcher.group().replaceAll("[- ]", ""))) return true;
        }
        return false;
    }

    public static boolean isMobileNumber(final String s) {
        return isValidMobileNumber(s);
    }

    public static boolean isValidMobileNumber(final String s) {
        // These are whole-string matches: 11 digits starting "09" or 12 starting "98", e.g.
        // "09123456789". A leading "+" fails.
        return s.matches("09\\d{9}") || s.matches("98\\d{10}");
    }

    // 10 digits, not all equal, last digit is a mod-11 check digit
    public static boolean isValidNationalCode(final String s) {
        // Rejects ten repeats of one digit, e.g. "1111111111", which would otherwise pass the
        // checksum (sum 54, remainder 10, check digit 1).
        final String threeNumber = "(\\d)\\1{9}";
        if (s.length() != 10) {
            return false;
        } else
            if (s.matches(threeNumber)) {
                return false;
            } else {
            long l = 0;

            try {
                l = Long.parseLong(s);
            } catch (final NumberFormatException ignored) {
                return false;
            }

            // i[0] is the last digit and i[9] the first. Leading zeros survive because ten digits
            // are always taken.
            final byte[] i = new byte[10];
            int j = 0;

            while (j < 10) {
                i[j] = (byte) (l % 10);
                l /= 10;
                j += 1;
            }

            int s1 = 0;

            for (j = 9; j > 0; j -= 1) {
                // Weights run from 10 for the first digit down to 2 for the ninth.
                s1 += (j + 1) * i[j];
            }

            final int r = s1 % 11;
            // For "1234567891" the weighted sum is 210 and 210 % 11 = 1, so the check digit must
            // be 1. Remainders 2 to 10 need 11 minus the remainder.
            return r < 2 ? (i[0] == r) : (i[0] == 11 - r);
        }
    }
}
