/*
 * Wraps a static no-argument package-item routine as a Kotlin Function0 so it can be passed as a
 * callback.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.component;

import kotlin.jvm.functions.Function0;

public final class PackageItemLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PackageItemKt$1.invokeLambda$lambda$3$lambda$2();
    }
}
