/*
 * Lets a MainModel result be delivered to a MainActivity through a Kotlin Function1. invoke casts
 * its argument and returns whatever the static handler chosen by kind returns, so the caller
 * receives that handler's value.
 */
package unnamed;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that passes a {@link MainModel} result to the MainActivity handler
 * selected by kind.
 */
public final class MainActivityModelInvoker implements Function1 {
   public final int kind;
    public final MainActivity activity;

    public MainActivityModelInvoker(MainActivity activity,int kind) {
        this.activity = activity;
        this.kind = kind;

    }

    @Override
    public final Object invoke(Object model) {

        // Kinds 0 and 1 pick fixed handlers; every other kind, negatives included, goes to
        // onReleaseNoteResult.
        switch (kind){
            case 0:
                MainModel result = (MainModel) model;
              return   MainActivity.onFirstPopupResult(activity,result);
            case 1:
                MainModel modelResult = (MainModel) model;
                return MainActivity.onReceiptResult(activity,modelResult);
            default:
                MainModel mainModel= (MainModel) model;
                return MainActivity.onReleaseNoteResult(activity,mainModel);

        }
    }
}
