/*
 * Two-argument Kotlin function that re-invokes one of two recent-items composables with a captured
 * modifier, two lists, a click callback and the changed and defaults ints, plus the Composer and
 * Integer flags given at call time. Both constructors fill the same fields and differ only in
 * parameter order and the kind they set, so the order in which a caller passes the second list and
 * the callback decides which composable is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.bill.mobile.component.RecentMoblieBillsKt;
import com.briritia.app.ui.component.operator.RecentNumbersKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentItemsListLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Function1 onItemClick;
    public final List firstList;
    public final List secondList;
    public final Modifier modifier;

    /**
     * Takes the click callback before the second list and fixes kind 0, which routes to the recent
     * mobile bills list.
     */
    public RecentItemsListLambda(Modifier modifier, List firstList, Function1 onItemClick, List secondList, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.firstList = firstList;
        this.onItemClick = onItemClick;
        this.secondList = secondList;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return RecentMoblieBillsKt.recomposeRecentMobileBills(this.modifier, this.firstList, this.secondList, this.onItemClick, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return RecentNumbersKt.updateRecentNumbers(this.modifier, this.firstList, this.secondList, this.onItemClick, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Takes the second list before the click callback and fixes kind 1, so a call with the two
     * lists adjacent reaches the recent numbers list.
     */
    public RecentItemsListLambda(Modifier modifier, List firstList, List secondList, Function1 onItemClick, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstList = firstList;
        this.secondList = secondList;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
