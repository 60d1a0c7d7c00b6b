/*
 * Captures a string and an int so that either the invitation code section or the wallet balance
 * can be recomposed later through the Function2 callback Compose expects, choosing by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.invitation_code.InvitationCodeSectionKt;
import com.briritia.app.ui.wallet.component.WalletBalanceKt;

import kotlin.jvm.functions.Function2;

public final class InvitationWalletComposable implements Function2 {
    public final int kind;
    public final String text;
    public final int value;

    /**
     * Constructor order is (text, value, kind); kind 0 gives the invitation section and every
     * other value gives the wallet balance.
     */
    public InvitationWalletComposable(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return InvitationCodeSectionKt.recomposeInvitationCodeSection(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
            default:
                return WalletBalanceKt.recomposeWalletBalance(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
