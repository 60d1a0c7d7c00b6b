/*
 * Passes an EnergyType, together with the stored callback, to one of two dashboard click handlers
 * chosen by kind.
 */
package com.briritia.app.ui.energy_management.dashboard;

import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType;

import kotlin.jvm.functions.Function1;

public final class EnergyTypeHandler implements Function1 {
    public final int kind;
    public final Function1 callback;

    /**
     * The callback comes first and kind second here, while the fields are declared in the opposite
     * order.
     */
    public EnergyTypeHandler(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to onEnergyPricesClicked$lambda$26 and any other value goes to
        // onEnergyDetailsClicked$lambda$27, so only 0 selects prices.
        switch (this.kind) {
            case 0:
                return EnergyDashboardScreenKt$EnergyDashboardContent$3.onEnergyPricesClicked$lambda$26(this.callback, (EnergyType) obj);
            default:
                return EnergyDashboardScreenKt$EnergyDashboardContent$3.onEnergyDetailsClicked$lambda$27(this.callback, (EnergyType) obj);
        }
    }
}
