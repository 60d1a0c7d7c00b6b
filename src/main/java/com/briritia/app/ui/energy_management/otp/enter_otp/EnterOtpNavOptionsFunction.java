/*
 * A Kotlin Function1 that, by its construction index, forwards to one of two navigation-option
 * helpers on EnergyManagementEnterOTPScreenKt$EnergyManagementEnterOTPScreen$1$1.
 */
package com.briritia.app.ui.energy_management.otp.enter_otp;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class EnterOtpNavOptionsFunction implements Function1 {
    public final int index;

    public EnterOtpNavOptionsFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object configurePopUpTo;
        // Index 0 expects a PopUpToBuilder, and any other index expects a NavOptionsBuilder.
        // Passing the wrong builder for the index fails with ClassCastException.
        switch (this.index) {
            case 0:
                configurePopUpTo = EnergyManagementEnterOTPScreenKt$EnergyManagementEnterOTPScreen$1$1.configurePopUpTo((PopUpToBuilder) obj);
                return configurePopUpTo;
            default:
                configurePopUpTo = EnergyManagementEnterOTPScreenKt$EnergyManagementEnterOTPScreen$1$1.popUpToUserInformation((NavOptionsBuilder) obj);
                return configurePopUpTo;
        }
    }
}
