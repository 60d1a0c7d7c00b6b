/*
 * Stores the arguments of one of two composables so Compose can rerun it with a new composer and
 * changed mask: kind 0 shows the IPG info section from a String, and kind 1 shows an operator item
 * from an OperatorDto. Each constructor fixes its own kind, and the shared content field holds
 * whichever value that kind needs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.data.remote.operator.response.OperatorDto;
import com.briritia.app.ui.component.operator.OperatorItemKt;
import com.briritia.app.ui.pre_receipt.component.IpgInfoSectionKt;

import kotlin.jvm.functions.Function2;

public final class OperatorOrIpgComposable implements Function2 {
    public final Object content;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flagsA;
    public final int kind;
    public final int flagsB;

    /**
     * Operator constructor: kind 1 sends invoke to the default branch.
     */
    public OperatorOrIpgComposable(Modifier modifier, OperatorDto content, boolean enabled, int flagsA, int flagsB) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * IPG constructor: its argument order is modifier, enabled, then content, matching the IPG
     * section call, while the operator call takes content before enabled.
     */
    public OperatorOrIpgComposable(Modifier modifier, boolean enabled, String content, int flagsA, int flagsB) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Modifier modifier2 = this.modifier;
                // This cast matches the String stored by the kind 0 constructor.
                String ipg = (String) this.content;
                boolean enabled2 = this.enabled;
                Composer $composer2 = (Composer) obj;
                int $changed2 = (Integer) obj2;
                // obj is the Composer and obj2 is the boxed changed mask, which is unboxed before
                // the call.
                return IpgInfoSectionKt.invokeIpgInfoSection(modifier2, enabled2, ipg, flagsA, flagsB, $composer2, $changed2);

            default:
                Modifier modifier = this.modifier;
                OperatorDto op = (OperatorDto) this.content;
                boolean enabled = this.enabled;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                return OperatorItemKt.updateOperatorItem(modifier, op, enabled, flagsA, flagsB, $composer, $changed);
        }
    }
}
