/*
 * Adapts a one-argument callback by casting its argument to Long and passing it to
 * CelebrationOverlayKt$CelebrationOverlay$2$1.identityLong.
 */
package com.briritia.app.ui.campaign.main.component;

import kotlin.jvm.functions.Function1;

public final class CelebrationOverlayCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return CelebrationOverlayKt$CelebrationOverlay$2$1.identityLong((Long) obj);
    }
}
