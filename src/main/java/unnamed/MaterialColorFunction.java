/*
 * A java.util.function.Function that maps a DynamicScheme to the result of one of thirty static
 * MaterialDynamicColors routines, the one picked by kind. Each instance is a fixed selector: a
 * given kind always names the same routine. The class can therefore stand in wherever a
 * scheme-to-colour function is expected, with the kind number alone telling the instances apart.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {
    /**
     * Fixed at construction. Values 0 to 28 each map to their own routine, and 29 or any other
     * value, negatives included, maps to W1.
     */
    public final int kind;
    /**
     * There is no range check, so an out-of-range kind is accepted here and later selects the
     * default branch.
     */
    public MaterialColorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        return switch (this.kind) {
            case 0: yield MaterialDynamicColors.a1((DynamicScheme)input);
            case 1: yield MaterialDynamicColors.N1((DynamicScheme)input);
            case 2: yield MaterialDynamicColors.p1((DynamicScheme)input);
            case 3: yield MaterialDynamicColors.c((DynamicScheme)input);
            case 4: yield MaterialDynamicColors.O0((DynamicScheme)input);
            case 5: yield MaterialDynamicColors.j0((DynamicScheme)input);
            case 6: yield MaterialDynamicColors.H1((DynamicScheme)input);
            case 7: yield MaterialDynamicColors.R1((DynamicScheme)input);
            case 8: yield MaterialDynamicColors.b((DynamicScheme)input);
            case 9: yield MaterialDynamicColors.l0((DynamicScheme)input);
            case 10: yield MaterialDynamicColors.Y0((DynamicScheme)input);
            case 11: yield MaterialDynamicColors.F((DynamicScheme)input);
            case 12: yield MaterialDynamicColors.T0((DynamicScheme)input);
            case 13: yield MaterialDynamicColors.w1((DynamicScheme)input);
            case 14: yield MaterialDynamicColors.P0((DynamicScheme)input);
            case 15: yield MaterialDynamicColors.X((DynamicScheme)input);
            case 16: yield MaterialDynamicColors.C1((DynamicScheme)input);
            case 17: yield MaterialDynamicColors.R((DynamicScheme)input);
            case 18: yield MaterialDynamicColors.t0((DynamicScheme)input);
            case 19: yield MaterialDynamicColors.v0((DynamicScheme)input);
            case 20: yield MaterialDynamicColors.L((DynamicScheme)input);
            case 21: yield MaterialDynamicColors.Y1((DynamicScheme)input);
            case 22: yield MaterialDynamicColors.P((DynamicScheme)input);
            case 23: yield MaterialDynamicColors.d((DynamicScheme)input);
            case 24: yield MaterialDynamicColors.K((DynamicScheme)input);
            case 25: yield MaterialDynamicColors.S0((DynamicScheme)input);
            case 26: yield MaterialDynamicColors.X0((DynamicScheme)input);
            case 27: yield MaterialDynamicColors.p0((DynamicScheme)input);
            case 28: yield MaterialDynamicColors.h0((DynamicScheme)input);
            // Default branch, covering kind 29 and every value outside 0 to 28.
            default: yield MaterialDynamicColors.W1((DynamicScheme)input);
        };
    }
}
