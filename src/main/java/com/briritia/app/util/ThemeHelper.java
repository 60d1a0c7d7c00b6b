/*
 * Static theme and color helpers. Two of them read one attribute from the context's styled
 * attributes and recycle the TypedArray right after that single read. darken scales a color's HSV
 * value. getContrastTextColor picks a text color resource from a background's weighted brightness.
 */
package com.briritia.app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.briritia.app.R;

public class ThemeHelper {
    /**
     * Cut-off on the weighted brightness, which runs from 0 to 255; sums below it select the
     * dark-variant text color.
     */
    private static final double LUMINANCE_DIVIDE = 177.0;
    /**
     * The three channel weights add up to 1.0, so a weighted sum of 0 to 255 channels also stays
     * in 0 to 255.
     */
    private static final double RED_COEFFICIENT = 0.299;
    private static final double GREEN_COEFFICIENT = 0.587;
    private static final double BLUE_COEFFICIENT = 0.114;
    private static final float DARKEN_VALUE = 0.7f;

    public static int getThemeColor(final Context context, final int id) {
        final TypedValue typedValue = new TypedValue();
        final TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[] { id });
        // getColor falls back to 0 when the attribute holds no color.
        final int theme_color = typedArray.getColor(0, 0);
        typedArray.recycle();
        return theme_color;
    }

    public static Typeface getThemeFont(final Context context) {
        final TypedValue outValue = new TypedValue();
        final TypedArray t = context.obtainStyledAttributes(outValue.data, new int[] { android.R.attr.fontFamily });
        // fontId falls back to 0 when the theme gives no fontFamily resource.
        final int fontId = t.getResourceId(0, 0);
        t.recycle();
        return ResourcesCompat.getFont(context, fontId);
    }

    public static int darken(final int color) {
        final float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        // Only brightness changes; for example, a value of 1.0 becomes 0.7 while hue and
        // saturation are kept.
        hsv[2] *= DARKEN_VALUE;
        return android.graphics.Color.HSVToColor(hsv);
    }

    public static int getContrastTextColor(final Context context, final int color) {
        // Get the background color's lightness level
        final double r =
                android.graphics.Color.red(color) * RED_COEFFICIENT +
                        android.graphics.Color.green(color) * GREEN_COEFFICIENT +
                        android.graphics.Color.blue(color) * BLUE_COEFFICIENT;

        // Examples: white gives 255 and yellow (255,255,0) gives about 225.9, both at or above
        // 177, so the light color is returned; pure red gives about 76.2, so the dark color is
        // returned.
        if (r < LUMINANCE_DIVIDE) {
            return context.getResources().getColor(R.color.primary_text_default_material_dark);
        } else {
            return context.getResources().getColor(R.color.primary_text_default_material_light);
        }
    }
}
