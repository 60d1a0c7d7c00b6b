/*
 * Function2 taking a Composer and a boxed Integer, which it forwards with the stored
 * CelebrationController and flags to one of three CelebrationOverlayKt functions picked by the
 * fixed kind. It calls recomposeOverlayChanged for 0, recomposeOverlay for 1 and
 * recomposeOverlayHidden for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.campaign.main.component.CelebrationController;
import com.briritia.app.ui.campaign.main.component.CelebrationOverlayKt;

import kotlin.jvm.functions.Function2;

public final class CelebrationOverlayLambda implements Function2 {
    public final int kind;
    public final CelebrationController controller;
    public final int flags;

    public CelebrationOverlayLambda(CelebrationController controller, int flags, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return CelebrationOverlayKt.recomposeOverlayChanged(this.controller, this.flags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return CelebrationOverlayKt.recomposeOverlay(this.controller, this.flags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return CelebrationOverlayKt.recomposeOverlayHidden(this.controller, this.flags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
