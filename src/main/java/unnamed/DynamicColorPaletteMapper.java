/*
 * Maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors methods, picked
 * by the mode given at construction, behind the java.util.function.Function interface. Its thirty
 * method names share none with those in DynamicColorMapper, so the same mode number selects a
 * different method in each class.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorPaletteMapper implements Function {
    /**
     * Never changes after construction; values 0 to 28 each name one case, and anything else falls
     * to the default.
     */
    public final int mode;

    public DynamicColorPaletteMapper(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // Casting up front makes a wrong input type fail with ClassCastException before any branch
        // runs; a null input is not rejected here.
        DynamicScheme dynamicScheme = (DynamicScheme) input;
        // Each call returns the chosen method's result directly; the class stores nothing between
        // calls.
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.x1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.f2(dynamicScheme);
            case 2:
                return MaterialDynamicColors.O1(dynamicScheme);
            case 3:
                return MaterialDynamicColors.k(dynamicScheme);
            case 4:
                return MaterialDynamicColors.c1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.G0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.j(dynamicScheme);
            case 7:
                return MaterialDynamicColors.s1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.c2(dynamicScheme);
            case 9:
                return MaterialDynamicColors.v(dynamicScheme);
            case 10:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 11:
                return MaterialDynamicColors.m0(dynamicScheme);
            case 12:
                return MaterialDynamicColors.G1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.Q0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.t(dynamicScheme);
            case 17:
                return MaterialDynamicColors.B1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.a0(dynamicScheme);
            case 19:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 20:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.w0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.g(dynamicScheme);
            case 24:
                return MaterialDynamicColors.u1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.M(dynamicScheme);
            case 26:
                return MaterialDynamicColors.c0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.L0(dynamicScheme);
            default:
                // The default also catches out-of-range modes such as -1 or 29, so a mistyped mode
                // yields a different result rather than an error.
                return MaterialDynamicColors.U(dynamicScheme);
        }
    }
}
