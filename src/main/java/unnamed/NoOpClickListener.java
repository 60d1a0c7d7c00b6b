package unnamed;

import android.content.DialogInterface;

// Dialog button listener that does nothing.
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    /**
     * When used as an AlertDialog button listener, the dialog still dismisses itself after the
     * tap.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
