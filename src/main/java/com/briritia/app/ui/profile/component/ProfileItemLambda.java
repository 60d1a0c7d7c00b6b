/*
 * A no-argument Kotlin function whose every invoke returns
 * ComposableSingletons$ProfileItemKt$1.defaultAction().
 */
package com.briritia.app.ui.profile.component;

import kotlin.jvm.functions.Function0;

public final class ProfileItemLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ProfileItemKt$1.defaultAction();
    }
}
