package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * setSystemBarsAppearance takes (appearance, mask), and only bits in the mask change. 8 is the
 * light-status-bars flag and 16 the light-navigation-bars flag.
 */
public abstract class WindowInsetsHelper2 {
    public static void clearLightNavigationBars(final WindowInsetsController obj) {
        // Mask 16 with appearance 0 clears only the navigation flag and leaves the status flag as
        // it was.
        obj.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(final WindowInsetsController obj) {
        obj.setSystemBarsAppearance(0, 8);
    }

    public static void resetSystemBarsAppearance(final WindowInsetsController obj) {
        obj.setSystemBarsAppearance(0, 0);
    }

    public static void setInsets(final WindowInsets.Builder obj, final int n, final Insets insets) {
        obj.setInsets(n, insets);
    }

    public static void setInsetsIgnoringVisibility(final WindowInsets.Builder obj, final int n, final Insets insets) {
        obj.setInsetsIgnoringVisibility(n, insets);
    }

    public static void setLightNavigationBars(final WindowInsetsController obj) {
        obj.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(final WindowInsetsController obj) {
        obj.setSystemBarsAppearance(8, 8);
    }

    public static void setVisible(final WindowInsets.Builder obj, final int n, final boolean b) {
        obj.setVisible(n, b);
    }
}
