/*
 * Turns a DynamicScheme into the result of one of thirty static MaterialDynamicColors methods,
 * chosen by the mode fixed at construction. It offers this behind java.util.function.Function, so
 * it can be passed wherever a scheme-to-result function is accepted. Nothing is cached: each apply
 * call reads the given scheme afresh and returns the chosen method's result.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * 0 to 28 each select one method; every other value, negatives included, reaches the default
     * branch.
     */
    public final int mode;

    public DynamicColorMapper(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // The cast runs before the switch, so a non-DynamicScheme input throws ClassCastException
        // whatever the mode, while null passes through to the chosen method.
        DynamicScheme dynamicScheme = (DynamicScheme) input;
        // One instance can be applied to any number of schemes and yields a separate result for
        // each.
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.y1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.R0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.D0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.i1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.q(dynamicScheme);
            case 5:
                return MaterialDynamicColors.z(dynamicScheme);
            case 6:
                return MaterialDynamicColors.M1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.o1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.l1(dynamicScheme);
            case 9:
                return MaterialDynamicColors.M0(dynamicScheme);
            case 10:
                return MaterialDynamicColors.j1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.k1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.A(dynamicScheme);
            case 13:
                return MaterialDynamicColors.I0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.N0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.U0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.T(dynamicScheme);
            case 17:
                return MaterialDynamicColors.U1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.W(dynamicScheme);
            case 19:
                return MaterialDynamicColors.r(dynamicScheme);
            case 20:
                return MaterialDynamicColors.D1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.d0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.k0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.u0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.O(dynamicScheme);
            case 25:
                return MaterialDynamicColors.x0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.q0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.b1(dynamicScheme);
            case 28:
                return MaterialDynamicColors.J0(dynamicScheme);
            default:
                // A mode outside 0 to 28, e.g. 30, ends here without any error.
                return MaterialDynamicColors.E(dynamicScheme);
        }
    }
}
