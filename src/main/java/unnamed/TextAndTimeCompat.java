/*
 * Groups static helpers for newer Android text, time-format, accessibility, input and
 * back-navigation APIs behind plain method calls. Each method reads an ICU hour-cycle enum
 * ordinal, measures or builds a BoringLayout, creates an EditorBoundsInfo builder, casts an object
 * to a framework listener type, or registers a back callback.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class TextAndTimeCompat {
    /**
     * Returns the enum's ordinal rather than the constant, so callers compare hour cycles as ints.
     */
    public static int getHourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int getHourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int getHourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    /**
     * Passes true for fallback line spacing and null for the metrics, so a new Metrics object is
     * made; the result is null when the text is not boring.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    /**
     * The parameter order differs from the framework constructor: fallbackLineSpacing comes before
     * ellipsize here but is the constructor's last argument, so callers must follow this method's
     * order.
     */
    public static BoringLayout createBoringLayout(CharSequence text,
                                                  TextPaint paint,
                                                  int width,
                                                  Layout.Alignment align,
                                                  float spacingMult,
                                                  float spacingAdd,
                                                  BoringLayout.Metrics metrics,
                                                  boolean includePad,
                                                  boolean fallbackLineSpacing,
                                                  TextUtils.TruncateAt ellipsize,
                                                  int ellipsizedWidth) {
        return new BoringLayout(
                text,
                paint,
                width,
                align,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                fallbackLineSpacing
        );
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener
    asStateChangeListener(Object listener) {
        // This cast is unchecked, so an object of any other type throws ClassCastException here.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        // Each call returns a new, empty builder.
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // This cast is unchecked, so an object of any other type throws ClassCastException here.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher d, androidx.appcompat.app.b cb) {
        // Registers cb at PRIORITY_OVERLAY, which the dispatcher serves ahead of callbacks at the
        // default priority.
        d.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, cb);
    }
}
