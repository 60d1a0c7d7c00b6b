/*
 * Maps a DynamicScheme to one color role from MaterialDynamicColors, with the role fixed by the
 * type given to the constructor. Because each instance is a plain Function, code can hold many of
 * them and apply each to the same scheme. apply casts its argument to DynamicScheme, so any other
 * argument throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeMapper2 implements Function {
    public final int type;
    public ColorSchemeMapper2(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object argument) {
        // The cast runs before the switch, so a wrong argument fails for every type, the default
        // included.
        DynamicScheme scheme = (DynamicScheme)argument;
        // Types 0 to 28 each select one distinct static accessor, and every other value, negative
        // ones and 29 upward, falls to the default. Example: type 3 returns the result of
        // l(scheme), while type 40 returns I1(scheme), just as 29 would.
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.n1(scheme);
            case 1:
                return MaterialDynamicColors.b2(scheme);
            case 2:
                return MaterialDynamicColors.N(scheme);
            case 3:
                return MaterialDynamicColors.l(scheme);
            case 4:
                return MaterialDynamicColors.n(scheme);
            case 5:
                return MaterialDynamicColors.n0(scheme);
            case 6:
                return MaterialDynamicColors.s(scheme);
            case 7:
                return MaterialDynamicColors.e(scheme);
            case 8:
                return MaterialDynamicColors.G(scheme);
            case 9:
                return MaterialDynamicColors.b0(scheme);
            case 10:
                return MaterialDynamicColors.e0(scheme);
            case 11:
                return MaterialDynamicColors.F0(scheme);
            case 12:
                return MaterialDynamicColors.i(scheme);
            case 13:
                return MaterialDynamicColors.E0(scheme);
            case 14:
                return MaterialDynamicColors.e2(scheme);
            case 15:
                return MaterialDynamicColors.C0(scheme);
            case 16:
                return MaterialDynamicColors.V(scheme);
            case 17:
                return MaterialDynamicColors.a2(scheme);
            case 18:
                return MaterialDynamicColors.r0(scheme);
            case 19:
                return MaterialDynamicColors.p(scheme);
            case 20:
                return MaterialDynamicColors.t1(scheme);
            case 21:
                return MaterialDynamicColors.T1(scheme);
            case 22:
                return MaterialDynamicColors.g0(scheme);
            case 23:
                return MaterialDynamicColors.z0(scheme);
            case 24:
                return MaterialDynamicColors.Y(scheme);
            case 25:
                return MaterialDynamicColors.W0(scheme);
            case 26:
                return MaterialDynamicColors.I(scheme);
            case 27:
                return MaterialDynamicColors.H(scheme);
            case 28:
                return MaterialDynamicColors.w(scheme);
            // Because unknown types end here, a mistyped constant does not fail but quietly yields
            // this accessor's result.
            default:
                return MaterialDynamicColors.I1(scheme);
        }
    }
}
