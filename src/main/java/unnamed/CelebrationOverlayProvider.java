/*
 * Binds a celebration controller to one of two top-level handlers as a no-argument Kotlin
 * function, and returns whatever that handler returns when invoked.
 */
package unnamed;

import com.briritia.app.ui.campaign.main.component.CelebrationController;
import com.briritia.app.ui.campaign.main.component.CelebrationOverlayKt;

import kotlin.jvm.functions.Function0;

public final class CelebrationOverlayProvider implements Function0 {
    public final int mode;
    public final CelebrationController controller;

    public CelebrationOverlayProvider(CelebrationController celebrationController, int mode) {
        this.mode = mode;
        this.controller = celebrationController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 calls onDismissClicked; every other mode value calls onDismissConfirmed.
        switch (this.mode) {
            case 0:
                return CelebrationOverlayKt.onDismissClicked(this.controller);
            default:
                return CelebrationOverlayKt.onDismissConfirmed(this.controller);
        }
    }
}
