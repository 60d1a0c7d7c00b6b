/*
 * Adapts a two-argument call: it casts the first argument to Integer and the second to UpdateLink,
 * then returns whatever itemKey computes from them.
 */
package com.briritia.app.ui.routing.components;

import com.briritia.app.ui.routing.UpdateLink;

import kotlin.jvm.functions.Function2;

public final class UpdateDialogLinkFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return UpdateDialogKt$UpdateDialog$3.itemKey((Integer) obj, (UpdateLink) obj2);
    }
}
