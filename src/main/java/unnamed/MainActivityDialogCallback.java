/*
 * One object serves as both a dialog's positive-button listener and a data receiver. Each event is
 * forwarded, with the captured activity, to a static MainActivity handler, and the two paths share
 * only that activity reference.
 */
package unnamed;

import com.briritia.app.data.datastore.DataReceiver;
import com.briritia.app.ui.activity.MainActivity;
import com.briritia.app.ui.custom.JiringDialog;

/**
 * Dialog positive-button and data callbacks that forward to MainActivity.
 */
public final class MainActivityDialogCallback implements JiringDialog.JiringDialogInterface.Positive, DataReceiver {
	public final MainActivity activity;

    public MainActivityDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
	public void positiveButton() {
		MainActivity.onReleaseNoteConfirmed(activity);
	}

	@Override
	public void receive(Object data) {
		// data must be a String or null; any other type throws ClassCastException.
		MainActivity.onRefreshDataResult(activity,(String)data);

	}

}
