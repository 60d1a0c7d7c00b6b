/*
 * Returns the ordinal of each of fifteen BlendMode constants. Each value is read from the enum at
 * call time, so it follows the platform's declaration order rather than a fixed table. Code that
 * compares these ints with stored ones should fetch them here instead of hard-coding numbers.
 */
package unnamed;

import android.graphics.BlendMode;

public abstract class BlendModeOrdinals {
    public static int getHardLightOrdinal() {
        return BlendMode.HARD_LIGHT.ordinal();
    }

    public static int getSoftLightOrdinal() {
        return BlendMode.SOFT_LIGHT.ordinal();
    }

    public static int getModulateOrdinal() {
        return BlendMode.MODULATE.ordinal();
    }

    public static int getClearOrdinal() {
        // CLEAR, SRC and DST_OVER are Porter-Duff modes, while most of the others here are
        // separable colour blend modes; ordinals do not group them.
        return BlendMode.CLEAR.ordinal();
    }

    public static int getDstOverOrdinal() {
        return BlendMode.DST_OVER.ordinal();
    }

    public static int getDifferenceOrdinal() {
        return BlendMode.DIFFERENCE.ordinal();
    }

    public static int getExclusionOrdinal() {
        return BlendMode.EXCLUSION.ordinal();
    }

    public static int getSrcOrdinal() {
        return BlendMode.SRC.ordinal();
    }

    public static int getMultiplyOrdinal() {
        return BlendMode.MULTIPLY.ordinal();
    }

    public static int getScreenOrdinal() {
        return BlendMode.SCREEN.ordinal();
    }

    public static int getOverlayOrdinal() {
        return BlendMode.OVERLAY.ordinal();
    }

    public static int getDarkenOrdinal() {
        return BlendMode.DARKEN.ordinal();
    }

    public static int getLightenOrdinal() {
        return BlendMode.LIGHTEN.ordinal();
    }

    public static int getColorDodgeOrdinal() {
        return BlendMode.COLOR_DODGE.ordinal();
    }

    public static int getColorBurnOrdinal() {
        return BlendMode.COLOR_BURN.ordinal();
    }
}
