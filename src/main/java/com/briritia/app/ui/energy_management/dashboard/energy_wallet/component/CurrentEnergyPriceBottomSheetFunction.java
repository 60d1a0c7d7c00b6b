/*
 * A stateless Kotlin Function0 whose invoke returns whatever
 * ComposableSingletons$CurrentEnergyPriceBottomSheetKt$1.emptyUnitAction returns.
 */
package com.briritia.app.ui.energy_management.dashboard.energy_wallet.component;

import kotlin.jvm.functions.Function0;

public final class CurrentEnergyPriceBottomSheetFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$CurrentEnergyPriceBottomSheetKt$1.emptyUnitAction();
    }
}
