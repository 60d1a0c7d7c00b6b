/*
 * A stateless Kotlin Function0 that hands each invoke to
 * ComposableSingletons$HouseholdInfoKt$1.defaultAction and returns its result.
 */
package com.briritia.app.ui.energy_management.dashboard.household_info;

import kotlin.jvm.functions.Function0;

public final class HouseholdInfoFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$HouseholdInfoKt$1.defaultAction();
    }
}
