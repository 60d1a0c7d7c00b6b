/*
 * Function0 that runs one of two Kotlin lambda bodies with captured arguments, with kind fixed by
 * the constructor used. Kind 0 passes a ComponentActivity, CoroutineScope, MutableState and String
 * to DoubleBackPressToExitKt.DoubleBackPressToExit$lambda$0. Kind 1 passes the CoroutineScope, a
 * Function0, an Animatable and the MutableState to
 * SpinWheelKt.SpinWheelScreen$lambda$17$lambda$15, and any other kind takes that second branch
 * too.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import com.briritia.app.ui.campaign.spin_wheel.component.SpinWheelKt;
import com.briritia.app.ui.component.DoubleBackPressToExitKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenEffectLambda implements Function0 {
    public final int kind;
    /**
     * The activity for kind 0 or the Function0 callback for kind 1; invoke casts it back by kind.
     */
    public final Object activityOrCallback;
    public final CoroutineScope scope;
    public final MutableState state;
    /**
     * The String for kind 0 or the Animatable for kind 1.
     */
    public final Object textOrAnimatable;

    public ScreenEffectLambda(ComponentActivity activity, CoroutineScope scope, MutableState state, String text) {
        this.kind = 0;
        this.activityOrCallback = activity;
        this.scope = scope;
        this.state = state;
        this.textOrAnimatable = text;
    }

    public ScreenEffectLambda(CoroutineScope scope, Function0 callback, Animatable animatable, MutableState state) {
        this.kind = 1;
        this.scope = scope;
        this.activityOrCallback = callback;
        this.textOrAnimatable = animatable;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DoubleBackPressToExitKt.DoubleBackPressToExit$lambda$0((ComponentActivity) this.activityOrCallback, this.scope, this.state, (String) this.textOrAnimatable);
            default:
                return SpinWheelKt.SpinWheelScreen$lambda$17$lambda$15(this.scope, (Function0) this.activityOrCallback, (Animatable) this.textOrAnimatable, this.state);
        }
    }
}
