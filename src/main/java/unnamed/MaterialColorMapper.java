/*
 * Function from DynamicScheme to whatever one of thirty static MaterialDynamicColors helpers
 * returns, with the helper fixed per instance by kind. Kinds 0 through 28 each name one helper,
 * and every other value, including 29, 100 or any negative number, reaches
 * MaterialDynamicColors.J. Each call passes the stored MaterialDynamicColors first and the cast
 * scheme second.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorMapper implements Function {
    /**
     * Selector fixed at construction. The constructor takes the helper's number, so renumbering or
     * reordering the cases below would silently change which helper existing instances call.
     */
    public final int kind;
    /**
     * Passed as the first argument of every helper call; the same instance is reused for each
     * scheme applied.
     */
    public final MaterialDynamicColors colors;

    public MaterialColorMapper(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object scheme) {
        // Example: kind 5 selects g1, kind 28 selects e1, and kind 29 falls through to the default
        // branch and J.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.Z1(this.colors, (DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.C(this.colors, (DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.A1(this.colors, (DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.Q1(this.colors, (DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.L1(this.colors, (DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.g1(this.colors, (DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.i0(this.colors, (DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.m(this.colors, (DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.K1(this.colors, (DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.B0(this.colors, (DynamicScheme) scheme);
            case 10:
                return MaterialDynamicColors.V0(this.colors, (DynamicScheme) scheme);
            case 11:
                return MaterialDynamicColors.D(this.colors, (DynamicScheme) scheme);
            case 12:
                return MaterialDynamicColors.B(this.colors, (DynamicScheme) scheme);
            case 13:
                return MaterialDynamicColors.o0(this.colors, (DynamicScheme) scheme);
            case 14:
                return MaterialDynamicColors.X1(this.colors, (DynamicScheme) scheme);
            case 15:
                return MaterialDynamicColors.m1(this.colors, (DynamicScheme) scheme);
            case 16:
                return MaterialDynamicColors.H0(this.colors, (DynamicScheme) scheme);
            case 17:
                return MaterialDynamicColors.y(this.colors, (DynamicScheme) scheme);
            case 18:
                return MaterialDynamicColors.z1(this.colors, (DynamicScheme) scheme);
            case 19:
                return MaterialDynamicColors.S(this.colors, (DynamicScheme) scheme);
            case 20:
                return MaterialDynamicColors.o(this.colors, (DynamicScheme) scheme);
            case 21:
                return MaterialDynamicColors.Z0(this.colors, (DynamicScheme) scheme);
            case 22:
                return MaterialDynamicColors.E1(this.colors, (DynamicScheme) scheme);
            case 23:
                return MaterialDynamicColors.Q(this.colors, (DynamicScheme) scheme);
            case 24:
                return MaterialDynamicColors.u(this.colors, (DynamicScheme) scheme);
            case 25:
                return MaterialDynamicColors.S1(this.colors, (DynamicScheme) scheme);
            case 26:
                return MaterialDynamicColors.f0(this.colors, (DynamicScheme) scheme);
            case 27:
                return MaterialDynamicColors.x(this.colors, (DynamicScheme) scheme);
            case 28:
                return MaterialDynamicColors.e1(this.colors, (DynamicScheme) scheme);
            // Catch-all for every kind not listed above; an out-of-range kind is not rejected but
            // quietly mapped to J.
            default:
                return MaterialDynamicColors.J(this.colors, (DynamicScheme) scheme);
        }
    }
}
