/*
 * A one-argument function holding five values that, by type, either builds the car fine navigation
 * graph or handles a snackbar event. invoke casts the five fields and the call argument to the
 * chosen function's parameter types, so the constructor order must match that function's parameter
 * order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.briritia.app.ui.car_service.car_fine.CarFineNavScreenKt;
import com.briritia.app.ui.component.snackbar.CustomScaffoldKt;
import com.briritia.app.ui.component.snackbar.SnackbarEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object argument) {
        // Type 0 expects NavHostController, State, Function3 and two Function1 values, with a
        // NavGraphBuilder as the argument; every other type expects Context, CoroutineScope,
        // MutableState, SnackbarHostState and SnackbarDuration, with a SnackbarEvent as the
        // argument.
        switch (this.type) {
            case 0:
                return CarFineNavScreenKt.buildCarFineNavGraph((NavHostController)this.first, (State)this.second, (Function3)this.third, (Function1)this.fourth, (Function1)this.fifth, (NavGraphBuilder)argument);
            default:
                return CustomScaffoldKt.onSnackbarEvent((Context)this.first, (CoroutineScope)this.second, (MutableState)this.third, (SnackbarHostState)this.fourth, (SnackbarDuration)this.fifth, (SnackbarEvent)argument);
        }
    }
}
