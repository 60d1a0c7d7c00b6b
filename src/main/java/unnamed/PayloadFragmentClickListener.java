/*
 * Relays a click to the captured fragment's g method and ignores the clicked view; clickType fixes
 * the boolean that is passed.
 */
package unnamed;

import android.view.View;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment;

/**
 * Click listener that forwards to TransactionPayloadFragment with a true or false flag.
 */
public final class PayloadFragmentClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor, so one listener always sends the same flag.
     */
    public final int clickType;
    public final TransactionPayloadFragment fragment;

    public PayloadFragmentClickListener(TransactionPayloadFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 0 passes true; every other value, negative included, passes false.
        switch (clickType) {
            case 0:
                fragment.g(true);
                break;
            default:
                fragment.g(false);
                break;
        }
    }
}
