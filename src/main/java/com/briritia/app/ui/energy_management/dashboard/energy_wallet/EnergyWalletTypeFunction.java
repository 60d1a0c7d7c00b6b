/*
 * Adapts two EnergyType handlers on ComposableSingletons$EnergyWalletKt$1 into one Kotlin
 * Function1, and the index fixed at construction chooses which handler each call reaches.
 */
package com.briritia.app.ui.energy_management.dashboard.energy_wallet;

import kotlin.jvm.functions.Function1;

public final class EnergyWalletTypeFunction implements Function1 {
    public final int index;

    public EnergyWalletTypeFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object handleEnergyTypeFirst;
        // Index 0 goes to handleEnergyTypeFirst, and every other value, negative or large, falls
        // to handleEnergyTypeSecond. The argument is cast to EnergyType, so any other type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                handleEnergyTypeFirst = ComposableSingletons$EnergyWalletKt$1.handleEnergyTypeFirst((EnergyType) obj);
                return handleEnergyTypeFirst;
            default:
                handleEnergyTypeFirst = ComposableSingletons$EnergyWalletKt$1.handleEnergyTypeSecond((EnergyType) obj);
                return handleEnergyTypeFirst;
        }
    }
}
