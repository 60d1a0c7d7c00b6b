/*
 * Static wrappers over WindowInsetsController appearance flags and WindowInsets.Builder setters.
 * The set and clear pairs for light status and navigation bars each pass one flag as the mask and
 * differ only in the appearance value: the flag itself to set it, 0 to clear it.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * setSystemBarsAppearance takes (appearance, mask), and only bits in the mask change.
 */
public abstract class WindowInsetsHelper2 {
    public static void clearLightNavigationBars(final WindowInsetsController controller) {
        // The navigation mask with appearance 0 clears only the navigation flag and leaves the
        // status flag as it was.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightStatusBars(final WindowInsetsController controller) {
        // The status-bar counterpart of the navigation clear: mask APPEARANCE_LIGHT_STATUS_BARS
        // with appearance 0, so the navigation flag keeps its value.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void resetSystemBarsAppearance(final WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void setInsets(final WindowInsets.Builder builder, final int typeMask, final Insets insets) {
        // typeMask is a bitwise OR of WindowInsets.Type values, and every type in it receives the
        // same insets.
        builder.setInsets(typeMask, insets);
    }

    public static void setInsetsIgnoringVisibility(final WindowInsets.Builder builder, final int typeMask, final Insets insets) {
        // Sets the values reported whether or not the bars are visible. The platform rejects the
        // IME type here with IllegalArgumentException.
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static void setLightNavigationBars(final WindowInsetsController controller) {
        // Appearance and mask are both the navigation flag, so only that bit is switched on and
        // the status flag is kept.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(final WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * Marks every type in typeMask as visible or hidden in the insets being built.
     */
    public static void setVisible(final WindowInsets.Builder builder, final int typeMask, final boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}
