/*
 * Captures the argument lists of three different composable calls in one shared set of fields and
 * replays the chosen call when invoked with a Composer and a boxed int. Each constructor stores
 * its arguments into first, second, third, action, callback and flag in its own arrangement and
 * sets kind itself. invoke casts the fields back by that same arrangement, so adding or reordering
 * a constructor parameter needs a matching change in the cast list of the case that reads it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.data.remote.energy_management.response.EnergyWalletResponse;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType;
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyWalletKt;
import com.briritia.app.ui.home.component.ServicesSectionKt;
import com.briritia.app.ui.routing.components.UpdateDialogKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable callbacks with captured arguments; the constructor used sets the kind.
public final class ComposeFunctionAdapter implements Function2 {
    /**
     * Only the constructors set this: 0 for the EnergyWalletResponse overload, 1 for the Modifier
     * overload, 2 for the List-first overload.
     */
    public final int kind;
    /**
     * first, second and third are typed Object because their meaning changes with kind. For kind
     * 2, second holds a Long and third a Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Declared as the common Function supertype so it can hold the Function1 of kind 0 or the
     * Function0 of kinds 1 and 2.
     */
    public final Function action;
    public final int changed;
    public final int defaultFlags;
    public final Function1 callback;
    public final boolean flag;

    /**
     * Kind 1 stores the modifier, list and text in first, second and third, and the Function0 in
     * action.
     */
    public ComposeFunctionAdapter(Modifier modifier, List list, boolean flag, String text, Function1 callback, Function0 action, int changed, int defaultFlags) {
        this.kind = 1;
        this.first = modifier;
        this.second = list;
        this.flag = flag;
        this.third = text;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                // action is cast back to Function1 here because only the kind 0 constructor stores
                // a Function1 in it.
                return EnergyWalletKt.restartGroup((EnergyWalletResponse) this.first, (EnergyType) this.second, (EnergyType) this.third, this.flag, this.callback, (Function1) this.action, this.changed, this.defaultFlags, composer, intValue);
            case 1:
                return ServicesSectionKt.restartGroup((Modifier) this.first, (List) this.second, this.flag, (String) this.third, this.callback, (Function0) this.action, this.changed, this.defaultFlags, composer, intValue);
            default:
                // For kind 2 the call order is list, flag, Long, callback, then the two Function0
                // values. The Long is read from second and the first Function0 from third.
                return UpdateDialogKt.restartGroup((List) this.first, this.flag, (Long) this.second, this.callback, (Function0) this.third, (Function0) this.action, this.changed, this.defaultFlags, composer, intValue);
        }
    }

    /**
     * The two EnergyType values go into second and third in the order given, so swapping the
     * arguments swaps them in the replayed call.
     */
    public ComposeFunctionAdapter(EnergyWalletResponse energyWalletResponse, EnergyType energyType, EnergyType otherEnergyType, boolean flag, Function1 callback, Function1 action, int changed, int defaultFlags) {
        this.kind = 0;
        this.first = energyWalletResponse;
        this.second = energyType;
        this.third = otherEnergyType;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Long is boxed and may be null. It is stored and passed through unchanged.
     */
    public ComposeFunctionAdapter(List list, boolean flag, Long value, Function1 callback, Function0 firstAction, Function0 secondAction, int changed, int defaultFlags) {
        this.kind = 2;
        this.first = list;
        this.flag = flag;
        this.second = value;
        this.callback = callback;
        this.third = firstAction;
        this.action = secondAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
