/*
 * Fills a lazy list scope with recent entries: invoked with a LazyListScope, it passes the two
 * stored lists and the stored Function1 to either the recent mobile bills builder or the recent
 * numbers builder and returns that builder's result.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.briritia.app.ui.bill.mobile.component.RecentMoblieBillsKt;
import com.briritia.app.ui.component.operator.RecentNumbersKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecentItemsSectionBuilder implements Function1 {
    public final List transformer;
    public final Function1 callback;
    public final List otherList;
    public final int selector;

    public RecentItemsSectionBuilder(List list, List list2, int i, Function1 function1) {
        this.selector = i;
        this.transformer = list;
        this.callback = function1;
        this.otherList = list2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 picks the bills builder, any other the numbers one; the callback goes between
        // the two lists, not in constructor order.
        switch (this.selector) {
            case 0:
                return RecentMoblieBillsKt.addRecentBillsItems(this.transformer, this.callback, this.otherList, (LazyListScope) obj);
            default:
                return RecentNumbersKt.addRecentNumbersItems(this.transformer, this.callback, this.otherList, (LazyListScope) obj);
        }
    }
}
