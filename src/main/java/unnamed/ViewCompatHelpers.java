/*
 * Gathers one-call static wrappers around platform APIs. Most fill a WindowInsets.Builder, one
 * sets a Trace counter, one sets a View's transition visibility, and the rest register named
 * properties with a layout inspector PropertyMapper.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Trace;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

// Direct calls into platform APIs of WindowInsets.Builder, Trace, View and PropertyMapper.
public abstract class ViewCompatHelpers {

    /**
     * The builder setters only record values. Nothing takes effect until the caller builds the
     * WindowInsets.
     */
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
    /**
     * Argument order is value then name, the reverse of Trace.setCounter, which takes the name
     * first.
     */
    public static void setTraceCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }
    /**
     * The builder starts from the given insets, so the apply methods change only the inset types
     * they set and keep the rest.
     */
    public static WindowInsets.Builder newInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
    /**
     * The int comes first and the view second, the reverse of the call on View.
     */
    public static void setViewTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    /**
     * Each map method registers one property name with the mapper and returns the int id the
     * mapper assigns. propertyId is passed as the attribute id.
     */
    public static int mapSubtitle(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("subtitle", propertyId);
    }
    public static int mapPopupTheme(PropertyMapper propertyMapper, int propertyId) {
        // popupTheme is mapped as a resource id and titleMarginBottom as an int. The other names
        // are mapped as objects.
        return propertyMapper.mapResourceId("popupTheme", propertyId);
    }
    public static int mapNavigationIcon(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("navigationIcon", propertyId);
    }
    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("navigationContentDescription", propertyId);
    }
    public static int mapTitle(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("title", propertyId);
    }
    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("titleMarginBottom", propertyId);
    }
}
