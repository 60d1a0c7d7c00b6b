/*
 * Produces a list item key for the internet-package sheet from an Integer position and an
 * OfflineInternetPackage, both cast before the itemKey call.
 */
package com.briritia.app.ui.offline_services.internet_package;

import kotlin.jvm.functions.Function2;

public final class InternetPackageSheetFunction implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return OfflineInternetPackageBottomSheetKt$InternetPackageBottomSheetSheetContent$3$1$2.itemKey(
                (Integer) p0, (OfflineInternetPackage) p1);
    }
}
