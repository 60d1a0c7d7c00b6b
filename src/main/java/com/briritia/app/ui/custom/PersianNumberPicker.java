/*
 * Number picker that applies the theme font from ThemeHelper to each EditText child as it is
 * added, including the input field that NumberPicker inflates for itself; other children keep
 * their own look.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.briritia.app.util.ThemeHelper;

public class PersianNumberPicker extends NumberPicker {

    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateView(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setTypeface(ThemeHelper.getThemeFont(getContext()));
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // ViewGroup routes the shorter addView overloads into the three-argument one, so a child
        // may get the font twice, with the same result.
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }
}
