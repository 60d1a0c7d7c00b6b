/*
 * Holds the state and callbacks for one of two screens and, when invoked with a composer and an
 * integer, passes them on to that screen's content composable. The constructor picks the screen by
 * its parameter types and records it in discriminator. primaryState and focusOrControlRef are
 * stored as Object and cast back in invoke, which works only because each constructor pairs them
 * with the matching discriminator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import com.briritia.app.ui.campaign.main.component.CelebrationController;
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelScreenKt;
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelState;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardScreenKt;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for either the card-to-card screen content or the
 * spin wheel screen content, chosen by {@code discriminator}.
 */
public final class ScreenContentComposable implements Function2 {

    public final int discriminator;
    public final Object primaryState;
    public final State animationState;
    /**
     * Holds a FocusManager for the card-to-card overload and a CelebrationController for the spin
     * wheel overload.
     */
    public final Object focusOrControlRef;
    public final Function1 eventHandler;
    /**
     * Passed through unchanged to either target; this class never reads it.
     */
    public final int navigationIndex;

    /**
     * The card-to-card overload takes the FocusManager before the State, and invoke forwards them
     * in that order.
     */
    public ScreenContentComposable(
        CardToCardState primaryState,
        FocusManager focusOrControlRef,
        State animationState,
        Function1 eventHandler,
        int navigationIndex
    ) {
        this.discriminator = 0;
        this.primaryState = primaryState;
        this.focusOrControlRef = focusOrControlRef;
        this.animationState = animationState;
        this.eventHandler = eventHandler;
        this.navigationIndex = navigationIndex;
    }

    /**
     * The spin wheel overload takes the State before the CelebrationController, and the target
     * call keeps that order. Both overloads take five parameters, so only their types tell them
     * apart.
     */
    public ScreenContentComposable(
        SpinWheelState primaryState,
        State animationState,
        CelebrationController focusOrControlRef,
        Function1 eventHandler,
        int navigationIndex
    ) {
        this.discriminator = 1;
        this.primaryState = primaryState;
        this.animationState = animationState;
        this.focusOrControlRef = focusOrControlRef;
        this.eventHandler = eventHandler;
        this.navigationIndex = navigationIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (discriminator) {
            case 0:
                // arg0 and arg1 must be a Composer and an Integer; any other type throws
                // ClassCastException.
                return CardToCardScreenKt.recomposeCardToCardContent(
                    (CardToCardState) primaryState,
                    (FocusManager) focusOrControlRef,
                    animationState,
                    eventHandler,
                    navigationIndex,
                    (Composer) arg0,
                    (Integer) arg1
                );
            default:
                return SpinWheelScreenKt.recomposeSpinWheelContent(
                    (SpinWheelState) primaryState,
                    animationState,
                    (CelebrationController) focusOrControlRef,
                    eventHandler,
                    navigationIndex,
                    (Composer) arg0,
                    (Integer) arg1
                );
        }
    }
}
