/*
 * Fills a lazy list or grid scope from a captured item list and per-item renderer, both forwarded
 * unchanged to one of four builder functions that builderId selects.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds the content of a lazy list or lazy grid from a list of items,
 * chosen by {@code builderId}.
 */
public final class LazyListBuilder implements Function1 {

    public final int builderId;
    public final List items;
    public final Function1 itemRenderer;

    /**
     * Parameter order is items, builderId, itemRenderer, unlike the field order.
     */
    public LazyListBuilder(List items, int builderId, Function1 itemRenderer) {
        this.builderId = builderId;
        this.items = items;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The scope argument is cast by branch: ids 0 and 1 need a LazyListScope, while 2 and
        // every other value need a LazyGridScope, so passing a grid scope with id 0 throws
        // ClassCastException.
        switch (builderId) {
            case 0:
                return com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberScreenKt
                    .buildPhoneNumberList(items, itemRenderer, (LazyListScope) arg0);
            case 1:
                return com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesScreenKt
                    .buildPackageList(items, itemRenderer, (LazyListScope) arg0);
            case 2:
                return com.briritia.app.ui.offline_services.component.MainServicesSectionKt
                    .buildServiceGrid(items, itemRenderer, (LazyGridScope) arg0);
            default:
                return com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterScreenKt
                    .buildFilterGrid(items, itemRenderer, (LazyGridScope) arg0);
        }
    }
}
